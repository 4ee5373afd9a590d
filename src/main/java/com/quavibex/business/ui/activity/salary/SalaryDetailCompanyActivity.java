/*
 * Shows one settlement application loaded by id and, at status 2, lets the user enter and submit
 * mailing details. initData reads the id and a flag from the Intent and asks the presenter to load
 * the record. onGetSalaryDetailInfo then fills the form and picks which sections and buttons show
 * for the status. curStep holds the mail-editing mode: next_btn moves it forward, doFinish moves
 * it back, and onChangeEmsStatus redraws the mailing section to match. Picked photos come back
 * through onActivityResult, go to the presenter for upload, and return in onUploadIdcardSuccessed,
 * which appends them to the bean's ems photo list.
 */
package com.quavibex.business.ui.activity.salary;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.quavibex.business.R;
import com.quavibex.business.app.MediaGridConfig;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.SalaryDetailBean;
import com.quavibex.business.ui.presenter.salary.SalaryDetailCompanyPresenter;
import com.quavibex.business.ui.view.salary.SalaryDetailCompanyView;
import com.quavibex.business.utils.NumberHelper;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.FormView.EditView.NormalFormView;
import com.quavibex.business.views.FormView.FormContanierView;
import com.quavibex.business.views.FormView.media.MediaHolderView;
import com.quavibex.business.views.FormView.media.MediaOptionListener;
import com.quavibex.business.views.TakePicPop;

import java.util.ArrayList;
import java.util.List;

public class SalaryDetailCompanyActivity extends MBaseActivity<SalaryDetailCompanyPresenter> implements SalaryDetailCompanyView {

    TextView lastHandle;
    NormalFormView status;
    NormalFormView settleMoney;
    NormalFormView bankAccountName;
    NormalFormView bankAccountCard;
    NormalFormView bankInfo;
    MediaHolderView billPhoto;
    NormalFormView applyUserName;
    NormalFormView applyTime;
    NormalFormView emsName;
    NormalFormView emsCode;
    MediaHolderView emsPhoto;
    TextView emsTip;
    LinearLayout emsLy;
    NormalFormView paymentTime;
    MediaHolderView paymentInfo;
    LinearLayout paymentInfoLy;
    ScrollView scrollView;
    TextView lastBtn;
    TextView nextBtn;
    LinearLayout optionLy;
    FormContanierView collectLy;

    private TakePicPop takePicPop;

    /**
     * -1 keeps the mailing section read-only and any other value makes it editable. initData seeds
     * it from the Intent flag, so a caller that passes a flag opens straight into edit mode once a
     * status-2 record loads.
     */
    private int curStep = -1;//-1: mail info not being edited

    /**
     * Intent key read twice: initData seeds curStep from it, and doFinish uses it to choose where
     * a confirmed back press goes.
     */
    public static String EXTRA_FLAG = "flag";

    @Override
    public void initPresenter() {
        // The presenter reports back to this activity through the SalaryDetailCompanyView
        // callbacks, such as onGetSalaryDetailInfo and onUploadIdcardSuccessed.
        mPresenter = new SalaryDetailCompanyPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salary_detail_company);
        // Binding must come after setContentView and before initView, because initView uses
        // emsPhoto and only the binding assigns it.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public void initView() {
        emsPhoto.setPicItemListener(1, new MediaOptionListener() {
            @Override
            public void onItemTakeMedia(int type, int pos) {
                // takePicPop is created further down in initView, but this runs only on a later
                // tap, so it is set by then.
                takePicPop.show(emsPhoto, type);
            }

            @Override
            public void onItemDelet(int type, int pos) {
                // Removes the photo from the bean's own list, the same list that
                // onUploadIdcardSuccessed appends to and next_btn serializes, and then redraws
                // from it.
                mPresenter.getDataBean().getEmsPhotoList().remove(pos);
                emsPhoto.setDatas(mPresenter.getDataBean().getEmsPhotoList());
            }
        });

        takePicPop = new TakePicPop(this);
        takePicPop.setClickListener(new TakePicPop.PopClickListener() {
            @Override
            public void onTakePicClicked(int type) {
                MediaGridConfig.getInstance().takePic(SalaryDetailCompanyActivity.this, type);
            }

            @Override
            public void onAlbumClicked(int type) {
                MediaGridConfig.getInstance().openAlbum(SalaryDetailCompanyActivity.this, type, 9);
            }
        });
    }

    public void initData() {
        String settleApplyId = getIntent().getStringExtra("settleApplyId");
        curStep = getIntent().getIntExtra(EXTRA_FLAG, -1);
        // The form stays empty until the presenter calls onGetSalaryDetailInfo.
        mPresenter.getSalaryDetail(settleApplyId);
    }

    @Override
    public void onGetSalaryDetailInfo() {
        SalaryDetailBean.DataBean item = mPresenter.getDataBean();
        // Status 2 shows the option bar with only the next button and the tip. onChangeEmsStatus
        // then applies curStep, so the mailing section opens editable only if a flag was passed.
        if (item.getStatus() == 2) {
            optionLy.setVisibility(View.VISIBLE);
            lastBtn.setVisibility(View.GONE);
            emsTip.setVisibility(View.VISIBLE);
            onChangeEmsStatus();
        }
        // Statuses 3, 4 and 5 show the mailing section read-only. Status 5 also shows the payment
        // section.
        if (item.getStatus() == 3 || item.getStatus() == 4 || item.getStatus() == 5) {
            emsLy.setVisibility(View.VISIBLE);
        }
        if (item.getStatus() == 5) {
            paymentInfoLy.setVisibility(View.VISIBLE);
        }
        // Status 6 shows both buttons. last_btn opens the give-up dialog, and next_btn opens the
        // edit screen.
        if (item.getStatus() == 6) {
            optionLy.setVisibility(View.VISIBLE);
            lastHandle.setVisibility(View.VISIBLE);
            lastBtn.setText("放弃结算");
            nextBtn.setText("立即修改");
        }
        if (item.getLastHandle() != null) {
            lastHandle.setText(item.getLastHandle().getHandleContent());
        }
        status.setValueText(item.getStatusView());
        // Any status other than 5, 6 or 7, including 2, gets the last colour.
        if (item.getStatus() == 5) {
            status.setValueColor(Color.parseColor("#4DD96A"));
        } else if (item.getStatus() == 6) {
            status.setValueColor(Color.parseColor("#FD6411"));
        } else if (item.getStatus() == 7) {
            status.setValueColor(Color.parseColor("#B4C0CE"));
        } else {
            status.setValueColor(Color.parseColor("#FFD57B"));
        }
        settleMoney.setValueText(NumberHelper.double2Money(item.getSettleMoney()));
        bankAccountName.setValueText(item.getBankAccountName());
        bankAccountCard.setValueText(item.getBankAccountCard());
        bankInfo.setValueText(item.getBankInfo());
        if (!TextUtils.isEmpty(item.getBillPhoto())) {
            // Photo fields arrive as JSON arrays of MediaBean and are parsed only when the string
            // is non-empty.
            List<MediaBean> bills = GsonUtil.getInstance().fromJson(item.getBillPhoto(), new TypeToken<List<MediaBean>>() {
            }.getType());
            billPhoto.setDatas(bills);
        }
        applyUserName.setValueText(item.getApplyUserName());
        applyTime.setValueText(StringUtils.transTime(item.getApplyTime(), "yyyy-MM-dd HH:mm:ss"));
        emsName.setValueText(item.getEmsName());
        emsCode.setValueText(item.getEmsCode());

        if (!TextUtils.isEmpty(item.getEmsPhoto())) {
            List<MediaBean> ems = GsonUtil.getInstance().fromJson(item.getEmsPhoto(), new TypeToken<List<MediaBean>>() {
            }.getType());
            // Stores the parsed list back on the bean so that delete, upload and submit all act on
            // the list shown here. If the string is empty, the bean keeps whatever list it already
            // had.
            item.setEmsPhotoList(ems);
            emsPhoto.setDatas(ems);
        }
        if (item.getPaymentTime() != null) {
            paymentTime.setValueText(StringUtils.transTime(item.getPaymentTime(), "yyyy-MM-dd HH:mm:ss"));
        }
        if (!TextUtils.isEmpty(item.getPaymentInfo())) {
            List<MediaBean> payMents = GsonUtil.getInstance().fromJson(item.getPaymentInfo(), new TypeToken<List<MediaBean>>() {
            }.getType());
            paymentInfo.setDatas(payMents);
        }
    }

    /**
     * Shared click handler for last_btn, next_btn and back_page_img; the binding class wires all
     * three here.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                doFinish();
                break;
            case R.id.last_btn:
                CustomDialog.Builder builder = new CustomDialog.Builder(this);
                builder.setTitle("放弃操作提醒");
                builder.setMessage("确定放弃本次返利申请？");
                builder.setNegative("取消", (dialog, which) -> dialog.dismiss());
                builder.setPositive("确认放弃", (dialog, which) -> {
                    dialog.dismiss();
                    mPresenter.giveUpCompanyApply();
                });
                builder.create().show();
                break;
            case R.id.next_btn:
                // Sends the whole bean as JSON with type 1 under request code 1. A RESULT_OK reply
                // finishes this screen in onActivityResult.
                if (mPresenter.getDataBean() != null && mPresenter.getDataBean().getStatus() == 6) {//立即修改
                    Intent intent = new Intent(this, ApplySalaryCompanyActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("salary_data", GsonUtil.getInstance().toJson(mPresenter.getDataBean()));
                    startActivityForResult(intent, 1);
                } else if (mPresenter.getDataBean() != null && mPresenter.getDataBean().getStatus() == 2) {//提交
                    // Submission takes two taps at status 2. The first only switches to edit mode.
                    // The second checks the form through collectLy and, if it passes, submits.
                    if (curStep == -1) {//填写邮寄
                        curStep = 1;
                        onChangeEmsStatus();
                    } else {
                        if (!collectLy.checkFormInfo()) {
                            ToastUtil.showShortlToast("请填写完毕后再次提交");
                            return;
                        }
                        // Writes the typed values and the serialized photo list into the bean
                        // before committing, so the bean matches what was sent.
                        mPresenter.getDataBean().setEmsName(emsName.getValueText());
                        mPresenter.getDataBean().setEmsCode(emsCode.getValueText());
                        mPresenter.getDataBean().setEmsPhoto(GsonUtil.getInstance().toJson(mPresenter.getDataBean().getEmsPhotoList()));
                        mPresenter.commitMailInfo(emsName.getValueText(), emsCode.getValueText(), GsonUtil.getInstance().toJson(mPresenter.getDataBean().getEmsPhotoList()));
                    }
                }
                break;
        }
    }


    private ArrayList<ImageItem> images = null;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker result uploads the chosen images. RESULT_OK from any request, such as the edit
        // screen, closes this activity.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                List<MediaBean> medias = MediaBean.parseImages(images);
                mPresenter.loadFiles(medias, requestCode);
            }
        } else if (resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onUploadIdcardSuccessed(List<MediaBean> medias) {
        // The list is created here when the record had no mail photos to parse.
        if (mPresenter.getDataBean().getEmsPhotoList() == null) {
            mPresenter.getDataBean().setEmsPhotoList(new ArrayList<>());
        }
        mPresenter.getDataBean().getEmsPhotoList().addAll(medias);
        emsPhoto.setDatas(mPresenter.getDataBean().getEmsPhotoList());
    }

    @Override
    public void onBackPressed() {
        doFinish();
    }

    /**
     * The hardware back key and the back image both come here. In read-only mode it leaves at
     * once. In edit mode it asks first: without a flag, confirming returns to read-only; with a
     * flag, confirming leaves the screen.
     */
    public void doFinish() {
        int flag = getIntent().getIntExtra(EXTRA_FLAG, -1);
        if (curStep != -1) {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setTitle("返回操作提醒");
            builder.setMessage("返回后将不保留本次所填信息，确定返回");
            builder.setNegative("取消", (dialog, which) -> dialog.dismiss());
            builder.setPositive("确定", (dialog, which) -> {
                dialog.dismiss();
                if (flag == -1) {
                    curStep = -1;
                    onChangeEmsStatus();
                } else {
                    super.onBackPressed();
                }
            });
            builder.create().show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Keeps the mailing section's visibility, the next button's label and whether the three mail
     * fields can be edited in step with curStep.
     */
    public final void onChangeEmsStatus() {
        if (curStep == -1) {
            emsLy.setVisibility(View.GONE);
            nextBtn.setText("填写邮寄信息");
            emsCode.setEdit(false);
            emsName.setEdit(false);
            emsPhoto.setEdit(false);
        } else {
            emsLy.setVisibility(View.VISIBLE);
            nextBtn.setText("提交邮寄信息");
            emsCode.setEdit(true);
            emsName.setEdit(true);
            emsPhoto.setEdit(true);

            scrollView.requestFocus();
            // Posted so the scroll runs after the newly shown section is laid out, which brings
            // the mailing fields into view.
            scrollView.post(() -> scrollView.fullScroll(ScrollView.FOCUS_DOWN));
        }
    }
}
