/*
 * Shows a loan's disbursement details and lets the user attach receipt images and submit them,
 * talking to LoanMoneyPresenter through the LoanMoneyView callbacks. onCreate binds views, wires
 * the picture grid to the camera/album popup, then reads the loan and task ids from the intent and
 * asks the presenter for the record, which comes back in onPullInfoSuccess. Picked images return
 * through onActivityResult, are uploaded by the presenter and added to the grid in
 * onUploadIdcardSuccessed. The push button serializes the grid's media to JSON for pushInfo,
 * onPushInfoSuccess closes the screen, and both back paths go through a confirmation dialog.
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
import com.quavibex.business.ui.presenter.loan.LoanMoneyPresenter;
import com.quavibex.business.ui.view.loan.LoanMoneyView;
import com.quavibex.business.utils.NumberHelper;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.TakePicPop;
import com.quavibex.business.views.TitleView;
import com.quavibex.business.views.picview2.MediaOptionListener;
import com.quavibex.business.views.picview2.PicHolderView;

import java.util.ArrayList;
import java.util.List;

/**
 * 放款
 */
public class LoanMoneyActivity extends MBaseActivity<LoanMoneyPresenter> implements LoanMoneyView {
    public TitleView titleView;
    public EditText loanMoneyCode;
    public EditText loanMoneyQuota;
    public EditText gpsCode;
    public PicHolderView takeMoneyUrl;

    public TakePicPop takePicPop;
    /**
     * Replaced by each picker result rather than accumulated; the grid, not this list, holds what
     * gets submitted.
     */
    public ArrayList<ImageItem> images = new ArrayList<>();

    public View rootView;

    /**
     * Kept after initData because the right text's click passes it to BackReasonActivity.
     */
    public int loanTaskId;


    @Override
    public void initPresenter() {
        mPresenter = new LoanMoneyPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = LayoutInflater.from(this).inflate(R.layout.activity_loan_money, null);
        setContentView(rootView);
        // Binding must come before initView and initData, which dereference takeMoneyUrl and
        // titleView.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public void initView() {
        // Tapping a slot opens the popup, and deleting removes that position from the grid.
        // takePicPop is created further down, which works because this listener only reads it when
        // a slot is tapped, after initView has finished.
        takeMoneyUrl.setPicItemListener(1, new MediaOptionListener() {
            @Override
            public void onItemTakeMedia(int type, int position) {
                takePicPop.show(LoanMoneyActivity.this.getWindow().getDecorView(), type);
            }

            @Override
            public void onItemDelet(int type, int position) {
                takeMoneyUrl.delItem(position);
            }
        });


        takePicPop = new TakePicPop(this);
        takePicPop.setClickListener(new TakePicPop.PopClickListener() {
            @Override
            public void onTakePicClicked(int type) {
                // The slot's type is passed on unchanged to the camera or album request.
                MediaGridConfig.getInstance().takePic(LoanMoneyActivity.this, type);
            }

            @Override
            public void onAlbumClicked(int type) {
                MediaGridConfig.getInstance().openAlbum(LoanMoneyActivity.this, type, 9);
            }
        });
    }

    public void initData() {
        Intent intent = getIntent();
        // Missing extras default to 0, and the ids are sent to the presenter as strings, so 57
        // becomes "57".
        int loanId = intent.getIntExtra("loan_id", 0);
        loanTaskId = intent.getIntExtra("loan_task_id", 0);
        int flow_status = intent.getIntExtra("flow_status", 0);
        // Only flow_status 2 shows the title's right-hand action, which leads to
        // BackReasonActivity; any other value, including a missing extra, hides it.
        if (flow_status == 2) {
            titleView.setRightVisibility(true);
        } else {
            titleView.setRightVisibility(false);
        }
        mPresenter.setLoanId(loanId + "");
        mPresenter.setLoanTaskId(loanTaskId + "");
        mPresenter.requestInfo();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1004: result code returned by the image picker
        if (resultCode != ImagePicker.RESULT_CODE_ITEMS) {
            return;
        }

        // A picker result without data is ignored. Otherwise the selected items are converted to
        // MediaBean and uploaded, and the grid changes only later, when the presenter calls
        // onUploadIdcardSuccessed.
        if (data != null) {
            images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            mPresenter.uploadImages(MediaBean.parseImages(images));
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                onBackFinish();
                break;
            case R.id.push_txt:
                // Submission needs at least one image in the grid; with none, a toast is shown and
                // nothing is sent. The whole list, including images loaded with the record, goes
                // to the presenter as one JSON string.
                List<MediaBean> mediaBeanList = takeMoneyUrl.getDatas();
                if (mediaBeanList.size() < 1) {
                    ToastUtil.showShortlToast("请上传收款凭证");
                    return;
                }
                mPresenter.pushInfo(GsonUtil.getInstance().toJson(mediaBeanList));
                break;
            case R.id.right_txt:
                // Opens BackReasonActivity for this task; this screen stays open underneath.
                Intent intent = new Intent(LoanMoneyActivity.this, BackReasonActivity.class);
                intent.putExtra("loanTaskId", loanTaskId);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onPullInfoSuccess(BondBean bondBean) {
        // Fills the form from the record's data. The stored receipt URL string is parsed by
        // MediaBean into media items, so images saved earlier show up in the grid.
        loanMoneyCode.setText(bondBean.getData().getLoanNo());
        loanMoneyQuota.setText(NumberHelper.getFormatNum(bondBean.getData().getLoanMoney()));
        gpsCode.setText(NumberHelper.getFormatNum(bondBean.getData().getLoanMoney()));
        List<MediaBean> imagePaths = MediaBean.parseString(bondBean.getData().getTakeMoneyUrl());
        takeMoneyUrl.setDatas(imagePaths);
    }

    @Override
    public void onPushInfoSuccess() {
        ToastUtil.showShortlToast("提交成功");
        finish();
    }

    @Override
    public void onUploadIdcardSuccessed(List<MediaBean> medias) {
        // Uploaded media reaches the grid through addDatas, unlike setDatas, which is used when
        // the record loads.
        takeMoneyUrl.addDatas(medias);
    }

    @Override
    public void onBackPressed() {
        onBackFinish();
    }

    /**
     * The positive button dismisses the dialog and finishes the activity; the negative one only
     * dismisses it, leaving the screen and any attached images as they were.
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
