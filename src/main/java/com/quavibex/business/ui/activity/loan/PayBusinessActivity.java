/*
 * Shows the fee breakdown for a loan and collects payment proof images before submitting them
 * through PayBusinessPresenter. onCreate binds views, wires the signPicture grid to the TakePicPop
 * camera/album popup, then reads ids from the intent and requests the record. onPullInfoSuccess
 * fills in the amounts, the insurance label and any stored proof images. Picker results go through
 * onActivityResult to uploadImages, and onUploadIdcardSuccessed adds the uploaded media to the
 * grid. The push button requires at least one image and sends the grid's items as JSON, and
 * onPushInfoSuccess closes the screen.
 */
package com.quavibex.business.ui.activity.loan;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.quavibex.business.R;
import com.quavibex.business.app.MediaGridConfig;
import com.quavibex.business.model.BondBean;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.ui.activity.BackReasonActivity;
import com.quavibex.business.ui.presenter.loan.PayBusinessPresenter;
import com.quavibex.business.ui.view.login.PayBusinessView;
import com.quavibex.business.utils.NumberHelper;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.TakePicPop;
import com.quavibex.business.views.TitleView;
import com.quavibex.business.views.picview2.MediaOptionListener;
import com.quavibex.business.views.picview2.PicHolderView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 支付手续费
 */
public class PayBusinessActivity extends MBaseActivity<PayBusinessPresenter> implements PayBusinessView {
    public TitleView titleView;
    public EditText payApplyLoanCode;
    public EditText payApplyMan;
    public EditText loanMoney;
    /**
     * An OptionItemView with a separate name and value, so the insurance row can show the discount
     * in its label and the amount as its value.
     */
    public OptionItemView insuranceMoney;
    public EditText seviceMoney;
    public EditText candidate;
    public EditText totalPay;

    public PicHolderView signPicture;

    public TakePicPop takePicPop;
    /**
     * Overwritten by each picker result; submission reads signPicture instead.
     */
    public ArrayList<ImageItem> images = new ArrayList<>();

    /**
     * Kept as the anchor view passed to takePicPop.show.
     */
    public View rootView;

    /**
     * Stored so that right_txt can hand it to BackReasonActivity.
     */
    public int loanTaskId;

    @Override
    public void initPresenter() {
        mPresenter = new PayBusinessPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = LayoutInflater.from(this).inflate(R.layout.activity_pay_business, null);
        setContentView(rootView);
        ButterKnife.bind(this);
        // initView must run after binding because it calls signPicture. initData runs last because
        // it can lead to onPullInfoSuccess, which writes to every bound field.
        initView();
        initData();
    }


    public void initView() {
        // takePicPop is assigned a few lines below, which works because this listener reads it
        // only when a slot is tapped.
        signPicture.setPicItemListener(1, new MediaOptionListener() {
            @Override
            public void onItemTakeMedia(int type, int position) {
                takePicPop.show(rootView, type);
            }

            @Override
            public void onItemDelet(int type, int position) {
                signPicture.delItem(position);
            }
        });


        takePicPop = new TakePicPop(this);
        takePicPop.setClickListener(new TakePicPop.PopClickListener() {
            @Override
            public void onTakePicClicked(int type) {
                MediaGridConfig.getInstance().takePic(PayBusinessActivity.this, type);
            }

            @Override
            public void onAlbumClicked(int type) {
                // The slot's type is forwarded unchanged to the album request, just as it is for
                // the camera.
                MediaGridConfig.getInstance().openAlbum(PayBusinessActivity.this, type, 9);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1004: result code returned by the image picker
        if (resultCode != ImagePicker.RESULT_CODE_ITEMS) return;
        // A null intent is ignored. Otherwise the picked items are converted and uploaded, and the
        // grid updates only when the presenter calls onUploadIdcardSuccessed.
        if (data != null) {
            images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            mPresenter.uploadImages(MediaBean.parseImages(images));
        }
    }

    public void initData() {
        Intent intent = getIntent();
        // Absent extras fall back to 0, and the ids reach the presenter as decimal strings, so 120
        // becomes "120".
        int loanId = intent.getIntExtra("loan_id", 0);
        loanTaskId = intent.getIntExtra("loan_task_id", 0);
        int flow_status = intent.getIntExtra("flow_status", 0);
        // Only flow_status 2 shows the right-hand title action that opens BackReasonActivity; any
        // other value hides it.
        if (flow_status == 2) {
            titleView.setRightVisibility(true);
        } else {
            titleView.setRightVisibility(false);
        }
        mPresenter.setLoanId(loanId + "");
        mPresenter.setLoanTaskId(loanTaskId + "");
        mPresenter.requestInfo();

    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                onBackFinish();
                break;
            case R.id.push_txt:
                // Needs at least one proof image in the grid; otherwise a toast is shown and
                // nothing is sent.
                List<MediaBean> mediaBeanList = signPicture.getDatas();
                if (mediaBeanList.size() < 1) {
                    ToastUtil.showShortlToast("请上传支付凭证");
                    return;
                }
                // The whole grid list, including images loaded from the record, is serialized into
                // one JSON string.
                mPresenter.pushInfo(GsonUtil.getInstance().toJson(mediaBeanList));
                break;
            case R.id.right_txt:
                Intent intent = new Intent(PayBusinessActivity.this, BackReasonActivity.class);
                intent.putExtra("loanTaskId", loanTaskId);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onPullInfoSuccess(BondBean bondBean) {
        // Text fields take the loan number and customer name as they are, while each money amount
        // goes through NumberHelper.getFormatNum first.
        payApplyLoanCode.setText(bondBean.getData().getLoanNo());
        payApplyMan.setText(bondBean.getData().getCustomerName());
        loanMoney.setText(NumberHelper.getFormatNum(bondBean.getData().getLoanMoney()));
        seviceMoney.setText(NumberHelper.getFormatNum(bondBean.getData().getCostService()));
        candidate.setText(NumberHelper.getFormatNum(bondBean.getData().getAmountBond()));
        totalPay.setText(NumberHelper.getFormatNum(bondBean.getData().getAmountTotal()));
        insuranceMoney.setOptionValuesText(NumberHelper.getFormatNum(bondBean.getData().getInsuranceMoney()));
        // "#.##" keeps at most two decimals and drops trailing zeros, so a discount of 8.5 shows
        // as 8.5, 9.0 as 9 and 8.567 as 8.57. The label then reads like 保险费用（8.5折）.
        DecimalFormat df = new DecimalFormat("#.##");
        insuranceMoney.setOptionNameText("保险费用（" + df.format(bondBean.getData().getInsuranceDiscount()) + "折）");
        // Stored proof images are parsed by MediaBean and passed to the grid through setDatas.
        List<MediaBean> imagePaths = MediaBean.parseString(bondBean.getData().getProofPay());
        signPicture.setDatas(imagePaths);
    }

    @Override
    public void onPushInfoSuccess() {
        ToastUtil.showShortlToast("提交成功");
        finish();
    }

    @Override
    public void onUploadIdcardSuccessed(List<MediaBean> medias) {
        // Upload results reach the grid through addDatas, while setDatas is used only when the
        // record loads.
        signPicture.addDatas(medias);
    }

    @Override
    public void onBackPressed() {
        onBackFinish();
    }

    /**
     * The positive button dismisses the dialog and finishes the activity; the negative one only
     * dismisses it, keeping the screen and any attached proof images.
     */
    public final void onBackFinish() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessage(getString(R.string.give_up_tip));
        builder.setPositive("返回", (dialog, which) -> {
            dialog.dismiss();
            finish();
        });
        builder.setNegative("取消", (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }
}
