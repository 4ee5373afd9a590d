/*
 * Drives the company salary settlement form. It fills the settlement amount and the payee bank
 * fields in one of two ways: from a passed amount plus the stored bank account (type 0), or from a
 * previous record's JSON (any other type). The user can attach one bill photo, request an SMS code
 * for the controlling person, and submit. The activity only renders and validates; loading,
 * uploading, code requests and submission go through ApplySalaryCompanyPresenter, which answers
 * through the ApplySalaryCompanyView methods here. The bill photo list lives in the presenter's
 * main data, so the picker, delete and upload callbacks all read and write that one list.
 */
package com.quavibex.business.ui.activity.salary;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.fenberex.base.baselibs.utils.UiUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.quavibex.business.R;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.app.MediaGridConfig;
import com.quavibex.business.model.BillInfoBean;
import com.quavibex.business.model.DepartmentListBean;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.SalaryDetailBean;
import com.quavibex.business.ui.activity.ImagePreviewActivity;
import com.quavibex.business.ui.bean.SalaryBankHistoryBean;
import com.quavibex.business.ui.presenter.salary.ApplySalaryCompanyPresenter;
import com.quavibex.business.ui.view.salary.ApplySalaryCompanyView;
import com.quavibex.business.utils.NumberHelper;
import com.quavibex.business.utils.TimerUtils;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.FormView.EditView.NormalFormView;
import com.quavibex.business.views.FormView.FormContanierView;
import com.quavibex.business.views.FormView.media.MediaHolderView;
import com.quavibex.business.views.FormView.media.MediaOptionListener;
import com.quavibex.business.views.TakePicPop;

import java.util.ArrayList;
import java.util.List;

public class ApplySalaryCompanyActivity extends MBaseActivity<ApplySalaryCompanyPresenter> implements ApplySalaryCompanyView {


    /**
     * 最近处理状态
     */
    @BindView(R.id.lastHandle)
    public TextView lastHandle;
    /**
     * 结算金额
     */
    @BindView(R.id.settleMoney)
    public NormalFormView settleMoney;
    /**
     * 打款姓名
     */
    @BindView(R.id.bankAccountName)
    public NormalFormView bankAccountName;
    /**
     * 打款账号
     */
    @BindView(R.id.bankAccountCard)
    public NormalFormView bankAccountCard;
    /**
     * 打款开户行
     */
    @BindView(R.id.bankInfo)
    public NormalFormView bankInfo;
    /**
     * 图片视图
     */
    @BindView(R.id.billPhoto)
    public MediaHolderView billPhoto;

    @BindView(R.id.billSimplePhoto)
    public ImageView billSimplePhoto;
    /**
     * 微农收款账号
     */
    @BindView(R.id.wnongBankAccountName)
    public TextView wnongBankAccountName;

    @BindView(R.id.wnongBankAccountCard)
    public TextView wnongBankAccountCard;

    /**
     * 短信验证码
     */
    @BindView(R.id.smsCode)
    public EditText smsCode;
    /**
     * 获取短信验证码
     */
    @BindView(R.id.getSmsCode)
    public TextView getSmsCode;

    @BindView(R.id.telephone)
    public TextView telephone;

    @BindView(R.id.commit_apply)
    public TextView commitApply;

    @BindView(R.id.formContanierLy)
    public FormContanierView formContanierView;

    /**
     * 0 means a new application built from the money extra; any other value means an existing
     * record passed as JSON in salary_data. The value is also forwarded to commitCompanySalary on
     * submit.
     */
    public int type = 0;

    public TakePicPop takePicPop;

    /**
     * Holds the last items returned by the album picker and is replaced on each RESULT_CODE_ITEMS
     * result.
     */
    public ArrayList<ImageItem> images = null;

    @Override
    public void initPresenter() {
        mPresenter = new ApplySalaryCompanyPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_salary_company);
        ButterKnife.bind(this);
        // initView and initData both touch bound fields, so they must run after ButterKnife.bind.
        initView();
        initData();
    }

    public void initView() {
        // The capture callback refuses while the presenter's bill list holds any photo, which
        // keeps at most one picture. Delete removes by position and redraws from that same list.
        // takePicPop is assigned further down, which works because it is only read when the user
        // taps.
        billPhoto.setPicItemListener(1, new MediaOptionListener() {
            @Override
            public void onItemTakeMedia(int type, int position) {
                //拍照
                if (mPresenter.getMainData().getBillPhotoList().size() > 0) {
                    ToastUtil.showShortlToast("目前只允许上传单张图片");
                    return;
                }
                takePicPop.show(billPhoto, type);
            }

            @Override
            public void onItemDelet(int type, int postion) {
                //删除本地图片
                mPresenter.getMainData().getBillPhotoList().remove(postion);
                billPhoto.setDatas(mPresenter.getMainData().getBillPhotoList());
            }
        });

        //初始化拍照弹出框
        takePicPop = new TakePicPop(this);
        takePicPop.setClickListener(new TakePicPop.PopClickListener() {
            @Override
            public void onTakePicClicked(int itemType) {
                MediaGridConfig.getInstance().takePic(ApplySalaryCompanyActivity.this, itemType);
            }

            @Override
            public void onAlbumClicked(int type) {
                MediaGridConfig.getInstance().openAlbum(ApplySalaryCompanyActivity.this, type, 1);
            }
        });

        // Tapping the sample image opens the preview screen with a one-item list pointing at the
        // bundled asset. The list is serialized as JSON and the preview starts at position 0.
        billSimplePhoto.setOnClickListener(v -> {
            List<MediaBean> photoList = new ArrayList<>();
            MediaBean bean = new MediaBean();
            bean.setPath("file:///android_asset/bill_photo.png");
            photoList.add(bean);

            Intent intent = new Intent(ApplySalaryCompanyActivity.this, ImagePreviewActivity.class);
            intent.putExtra("data", GsonUtil.getInstance().toJson(photoList));
            intent.putExtra("positon", 0);
            startActivity(intent);
        });

        // Letting the scroll view take focus before its children, and requesting focus on every
        // touch, pulls focus away from an edited field when the user touches elsewhere. Returning
        // false keeps normal scrolling working.
        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        scrollView.setFocusableInTouchMode(true);
        scrollView.setOnTouchListener((v, event) -> {
            v.requestFocusFromTouch();
            return false;
        });

    }

    public void initData() {
        Intent intent = getIntent();
        String jsonString = intent.getStringExtra("salary_data");
        // Defaults to 0.0 when the caller passes no amount; only the type 0 path uses it.
        money = intent.getDoubleExtra("money", 0.0);

        type = intent.getIntExtra("type", 0);
        if (type == 0) {
            // New application: main data is seeded with the amount first, then the stored bank
            // account is fetched and shown through onStoryBankInfoSucceed.
            mPresenter.initMainData(money);
            //初始化结算账户信息
            mPresenter.requestStoryBankInfo();
            settleMoney.setValueText(NumberHelper.double2String(money));
        } else {
            lastHandle.setVisibility(View.VISIBLE);
            // Existing record: the JSON is parsed into the presenter's main data before
            // setPreData, because setPreData reads every field back from there.
            SalaryDetailBean.DataBean dataBean = GsonUtil.getInstance().fromJson(jsonString, SalaryDetailBean.DataBean.class);
            mPresenter.setMainData(dataBean);
            setPreData();
        }
        // Both paths fetch the receiving company details that onBillInfoSuccess shows.
        mPresenter.requestWnBillInfo();
        ViewGroup.LayoutParams params = billSimplePhoto.getLayoutParams();
        // The sample image is a third of the screen wide with height five eighths of the width. On
        // a 1080 px screen the width is 360 and the height is 360 / 8 * 5 = 225. Integer division
        // runs before the multiply, so a width of 100 gives 60 rather than 62.
        params.width = UiUtils.getScreenW(this) / 3;
        params.height = params.width / 8 * 5;
        billSimplePhoto.setLayoutParams(params);
        Glide.with(this).load("file:///android_asset/bill_photo.png").into(billSimplePhoto);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on the result code only. Picker results are converted to MediaBean items and
        // handed to loadFiles with the request code unchanged. A RESULT_OK from any screen
        // launched here closes this one as well.
        switch (resultCode) {
            //相册图片选择
            case ImagePicker.RESULT_CODE_ITEMS:
                if (data != null) {
                    images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                    mPresenter.loadFiles(MediaBean.parseImages(images), requestCode);
                }
                break;
            case RESULT_OK:
                finish();
                break;

        }
    }

    /**
     * Copies every field of the stored record into the form and assumes the record carries a
     * last-handle entry.
     */
    public final void setPreData() {
        SalaryDetailBean.DataBean dataBean = mPresenter.getMainData();
        lastHandle.setText(dataBean.getLastHandle().getHandleContent());
        settleMoney.setValueText(NumberHelper.double2String(dataBean.getSettleMoney()));
        bankAccountName.setValueText(dataBean.getBankAccountName());
        bankAccountCard.setValueText(dataBean.getBankAccountCard());
        bankInfo.setValueText(dataBean.getBankInfo());
        billPhoto.setDatas(dataBean.getBillPhotoList());
    }

    @Override
    public void onStoryBankInfoSucceed(SalaryBankHistoryBean.DataBean resultInfo) {
        // A null result leaves the bank fields untouched, so the user fills them in by hand.
        if (resultInfo != null) {
            bankAccountName.setValueText(resultInfo.getBankAccountName());
            bankAccountCard.setValueText(resultInfo.getBankAccountCard());
            bankInfo.setValueText(resultInfo.getBankInfo());
        }
    }

    @Override
    public void onBillInfoSuccess() {
        BillInfoBean.DataBean billInfo = mPresenter.getWnBillInfoBean();
        wnongBankAccountName.setText("公司：" + billInfo.getWnongBankAccountName());
        wnongBankAccountCard.setText("税号：" + billInfo.getWnongBankAccountCard());
    }

    @Override
    public void onGetCodeSuccessed() {
        // Once a code is sent, the payee name, account and bank are locked, so the submitted
        // values match the ones the code was requested for; onGetCodeFailed unlocks them.
        bankAccountName.setEdit(false);
        bankAccountCard.setEdit(false);
        bankInfo.setEdit(false);

        DepartmentListBean.DataBean dealerBean = mPresenter.getDealerBean();
        telephone.setText("验证码已发送至" + dealerBean.getLegalUserName() + "请查收");
        telephone.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetCodeFailed(Throwable e) {
        // API errors show the server's message; any other failure shows a generic text.
        if (e instanceof ApiException) {
            ToastUtil.showShortlToast(((ApiException) e).getStatus().getMsg());
        } else {
            ToastUtil.showShortlToast("验证码获取失败");
        }
        // Calls complete on the timer obtained for the shared callback, the same one
        // requestSmsCode received.
        TimerUtils.getInstance(callback).complete();
        bankAccountName.setEdit(true);
        bankAccountCard.setEdit(true);
        bankInfo.setEdit(true);
    }

    @Override
    public void onApplySuccess() {
        ToastUtil.showShortlToast("申请成功");
        // RESULT_OK tells the caller that the application went through.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onUploadIdcardSuccessed(String urlPath, int type) {
        MediaBean bean = new MediaBean();
        bean.setPath(urlPath);
        // Each successful upload appends the returned URL to the presenter's list and redraws the
        // grid from it.
        mPresenter.getMainData().getBillPhotoList().add(bean);
        billPhoto.setDatas(mPresenter.getMainData().getBillPhotoList());
    }

    public double money;

    /**
     * This callback is shared with the presenter through requestSmsCode and with onGetCodeFailed.
     * onStep shows the remaining seconds in grey on a disabled button; doOnComplete restores the
     * blue prompt and re-enables it.
     */
    public TimerUtils.TimerCallback callback = new TimerUtils.TimerCallback() {
        @Override
        public void onStep(long num) {
            String str = "<font color='#B3BFCD'>" + num + "s" + "</font>";
            getSmsCode.setEnabled(false);
            getSmsCode.setFocusable(false);
            getSmsCode.setText(Html.fromHtml(str));
        }

        @Override
        public void doOnComplete() {
            getSmsCode.setText(Html.fromHtml("<font color='#ff0099ff'>获取验证码</font>"));
            getSmsCode.setEnabled(true);
            getSmsCode.setFocusable(true);
        }
    };

    @OnClick({R.id.back_page_img, R.id.commit_apply, R.id.getSmsCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                onDoFinish();
                break;
            case R.id.commit_apply:
                //检查必填信息是否存在
                if (!formContanierView.checkFormInfo()) {
                    ToastUtil.showShortlToast("填写的信息存在遗漏或者错误，请检查！");
                    return;
                }
                if (TextUtils.isEmpty(smsCode.getText())) {
                    ToastUtil.showShortlToast("请填写验证码");
                    return;
                }
                mPresenter.commitCompanySalary(type, bankAccountCard.getValueText(), bankAccountName.getValueText()
                        , bankInfo.getValueText(), smsCode.getText().toString(), settleMoney.getValueText());
                break;
            case R.id.getSmsCode:
                //检查必填信息是否存在
                if (!formContanierView.checkFormInfo()) {
                    ToastUtil.showShortlToast("填写的信息存在遗漏或者错误，请检查！");
                    return;
                }
                DepartmentListBean.DataBean dealerBean = mPresenter.getDealerBean();
                if (dealerBean == null) {
                    ToastUtil.showShortlToast("超级用户信息获取失败，请重新登陆后再次申请");
                    return;
                }

                CustomDialog.Builder builder = new CustomDialog.Builder(this);
                builder.setTitle("结算申请验证码");
                builder.setMessage("系统将向实控人" + mPresenter.getDealerBean().getLegalUserName() + "手机" + mPresenter.getDealerBean().getLegalUserTelephone() + "发送结算验证码，请注意查收。");
                builder.setNegative("取消", (dialog, which) -> dialog.dismiss());
                builder.setPositive("确认发送", (dialog, which) -> {
                    dialog.dismiss();
                    // The telephone hint is hidden before the request and shown again by
                    // onGetCodeSuccessed.
                    telephone.setVisibility(View.GONE);
                    mPresenter.requestSmsCode(bankAccountName.getValueText(), bankAccountCard.getValueText(), callback);
                });
                builder.create().show();
                break;
        }

    }

    @Override
    public void onBackPressed() {
        // The back key and the back image both go through this confirmation, since leaving drops
        // everything entered.
        onDoFinish();
    }

    public void onDoFinish() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle("返回操作提醒");
        builder.setMessage("返回后将不保留本次所填信息，确定返回");
        builder.setNegative("取消", (dialog, which) -> dialog.dismiss());
        builder.setPositive("确认返回", (dialog, which) -> {
            dialog.dismiss();
            finish();
        });
        builder.create().show();
    }
}
