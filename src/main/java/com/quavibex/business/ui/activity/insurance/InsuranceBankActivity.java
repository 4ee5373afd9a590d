/*
 * Lets the user edit the bank account name, card number, bank info and one proof image of an
 * insurance cooperation record that arrives as JSON in the "data" extra. onCreate parses that
 * record in initData, and initView then fills the fields from it. If the record already holds a
 * file list, initView shows the first image and reveals the delete icon. Picked images come back
 * through onActivityResult and go to the presenter for upload, and onPicPushSuccessed writes the
 * returned list onto the record. Saving checks the input, hands the record to the presenter, and
 * its success callback returns RESULT_OK and closes the screen.
 */
package com.quavibex.business.ui.activity.insurance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.quavibex.business.R;
import com.quavibex.business.app.MediaGridConfig;
import com.quavibex.business.model.InsuranceCooperBean;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.ui.presenter.insurance.InsuranceBankPresenter;
import com.quavibex.business.ui.view.insurance.InsuranceBankView;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.TakePicPop;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class InsuranceBankActivity extends MBaseActivity<InsuranceBankPresenter> implements InsuranceBankView {
    public OptionItemView bankAccountName;
    public OptionItemView bankCardNo;
    public OptionItemView bankInfo;
    public ImageView bankFileJson;
    public ImageView deletImg;
    public CheckLinerlayout checkLy;
    /**
     * Holds the items from the last picker result; it stays null until a pick returns data.
     */
    public ArrayList<ImageItem> images = null;
    /**
     * The record shared by every step: initData sets it, and delete, upload success and save all
     * change it. An empty bankFileJson on it is what blocks saving.
     */
    public InsuranceCooperBean.DataBeanX.DataBean mainBean;
    public TakePicPop takePicPop;
    /**
     * Kept as the anchor view that the photo popup is shown against.
     */
    public View rootView;

    @Override
    public void initPresenter() {
        mPresenter = new InsuranceBankPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated by hand so that its root can be kept in rootView for the popup.
        rootView = getLayoutInflater().inflate(R.layout.activity_insurance_bank, null);
        setContentView(rootView);
        // Binding has to come before initData and initView, because initView writes to the bound
        // views; InsuranceBankActivity_ViewBinding does the lookups.
        ButterKnife.bind(this);
        // initData must run first because initView reads mainBean; if the parsed record is null,
        // initView leaves the fields blank.
        initData();
        initView();
    }


    public void initView() {
        if (mainBean != null) {
            bankAccountName.setOptionValuesText(mainBean.getBankAccountName());
            bankCardNo.setOptionValuesText(mainBean.getBankCardNo());
            bankInfo.setOptionValuesText(mainBean.getBankInfo());
            // A blank JSON is never parsed; when it holds several files, only the first is
            // displayed.
            if (!TextUtils.isEmpty(mainBean.getBankFileJson())) {
                ArrayList<MediaBean> files = GsonUtil.getInstance().fromJson(mainBean.getBankFileJson(), new TypeToken<ArrayList<MediaBean>>() {
                }.getType());
                if (files.size() > 0) {
                    Glide.with(this).load(files.get(0).getPath()).into(bankFileJson);
                    // The visibility of the delete icon doubles as the "an image is present" flag
                    // that onViewClicked checks.
                    deletImg.setVisibility(View.VISIBLE);
                }
            }
        }
        // The popup is built once and reused, and each of its two buttons passes the chosen style
        // on to either the camera or the album of MediaGridConfig.
        takePicPop = new TakePicPop(this);
        takePicPop.setClickListener(new TakePicPop.PopClickListener() {
            @Override
            public void onTakePicClicked(int style) {
                MediaGridConfig.getInstance().takePic(InsuranceBankActivity.this, style);
            }

            @Override
            public void onAlbumClicked(int style) {
                MediaGridConfig.getInstance().openAlbum(InsuranceBankActivity.this, style, 0);
            }
        });
    }


    public void initData() {
        String extra = getIntent().getStringExtra("data");
        mainBean = GsonUtil.getInstance().fromJson(extra, InsuranceCooperBean.DataBeanX.DataBean.class);
    }


    /**
     * A single handler for the four views wired in InsuranceBankActivity_ViewBinding.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                onBack();
                break;
            case R.id.bankFileJson:
                // The picker is offered only while no image is shown, so replacing an image means
                // deleting the old one first.
                if (deletImg.getVisibility() == View.GONE)
                    takePicPop.show(rootView, 111);
                break;
            case R.id.delet_img:
                bankFileJson.setImageDrawable(null);
                // Clearing the JSON on the record makes handleInfo refuse to save until a new
                // image has been uploaded.
                mainBean.setBankFileJson(null);
                deletImg.setVisibility(View.GONE);
                break;
            case R.id.save_info:
                handleInfo();
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the image picker's result code is handled, and requestCode is not checked.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                // The picked items are converted to MediaBean and uploaded; the image is not shown
                // until the presenter reports success.
                mPresenter.uploadFile(MediaBean.parseImages(images));
            } else {
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * The checks run in order: every child of checkLy is filled, a proof image is present, and the
     * card number passes StringUtils.isNum. The field texts are copied into mainBean and pushed
     * only when all three pass. Each failure shows its own toast and stops.
     */
    public final void handleInfo() {
        if (checkLy.checkChildren()) {
            if (TextUtils.isEmpty(mainBean.getBankFileJson())) {
                ToastUtil.showShortlToast("请上传开户证明后提交");
            } else {
                //校验输入的银行卡号是否符合规则
                String cardNo = bankCardNo.getOptionValueTxt();
                // Only the card number is format-checked; the name and bank info are taken exactly
                // as entered.
                if (StringUtils.isNum(cardNo)) {
                    mainBean.setBankAccountName(bankAccountName.getOptionValueTxt());
                    mainBean.setBankCardNo(cardNo);
                    mainBean.setBankInfo(bankInfo.getOptionValueTxt());
                    mPresenter.pushBankInfo(mainBean);
                } else {
                    ToastUtil.showShortlToast("银行卡号错误，请确认后重新提交");
                }
            }
        } else {
            ToastUtil.showShortlToast("请填写完成信息后提交");
        }
    }

    @Override
    public void onPicPushSuccessed(List<MediaBean> files) {
        //将证件照数据放到model中
        mainBean.setBankFileJson(GsonUtil.getInstance().toJson(files));
        Glide.with(this).load(files.get(0).getPath()).into(bankFileJson);
        deletImg.setVisibility(View.VISIBLE);
    }



    @Override
    public void pushInfoSuccessed() {
        ToastUtil.showShortlToast("提交成功");
        // RESULT_OK tells the calling screen that the record was saved.
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Asks for confirmation before leaving: confirm closes the screen without saving, and cancel
     * only dismisses the dialog.
     */
    public void onBack() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessage("是否确认放弃填写的内容？");
        builder.setPositive("确定", (dialog, id) -> {
            dialog.dismiss();
            finish();
        });
        builder.setNegative("取消", (dialog, zId) -> {
            dialog.dismiss();
        });
        builder.create().show();
    }

    /**
     * Sends the hardware back key through the same confirmation as the back icon.
     */
    @Override
    public void onBackPressed() {
        onBack();
    }


}
