/*
 * Collects the identity of the pick-up party, either a person or a company, and submits it to
 * activate the order. The order JSON from the launching intent goes to FactoryActiveInfoPresenter,
 * which also owns the PickUserModel that the form values are copied into. A radio group switches
 * between person and company mode and relabels the form and the scan prompt. A photo or album pick
 * is sent to the presenter for OCR, and its result pre-fills the fields. After validation and a
 * confirm dialog the presenter submits, and on success FactoryAdActivity opens; its result code
 * 308 or 309 is passed back before this screen closes.
 */
package com.quavibex.business.ui.activity.insurance;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.OrgCreditCodeCheckUtil;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.quavibex.business.R;
import com.quavibex.business.app.MediaGridConfig;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.OcrIdcardModel;
import com.quavibex.business.model.PickUserModel;
import com.quavibex.business.ui.presenter.insurance.FactoryActiveInfoPresenter;
import com.quavibex.business.ui.view.insurance.FactoryActiveInfoView;
import com.quavibex.business.utils.SPHelper;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.FormView.EditView.NormalFormView;
import com.quavibex.business.views.FormView.EditView.PhoneFormView;
import com.quavibex.business.views.FormView.FormContanierView;
import com.quavibex.business.views.FormView.base.IBaseCheckRule;
import com.quavibex.business.views.TakePicPop;
import com.quavibex.business.views.TitleView;

import java.util.ArrayList;

public class FactoryActiveInfoActivity extends MBaseActivity<FactoryActiveInfoPresenter> implements FactoryActiveInfoView {
    @BindView(R.id.insuranceListTv)
    public TextView insuranceListTv;
    @BindView(R.id.titleView)
    public TitleView titleView;
    @BindView(R.id.pickUserType_person)
    public RadioButton pickUserTypePerson;
    @BindView(R.id.pickUserType_company)
    public RadioButton pickUserTypeCompany;
    @BindView(R.id.pickUserType)
    public RadioGroup pickUserType;
    @BindView(R.id.scanImg)
    public ImageView scanImg;
    @BindView(R.id.scanName)
    public TextView scanName;
    @BindView(R.id.scanTv)
    public TextView scanTv;
    @BindView(R.id.pickUserName)
    public NormalFormView pickUserName;
    @BindView(R.id.pickUserCard)
    public NormalFormView pickUserCard;
    @BindView(R.id.pickUserAddress)
    public NormalFormView pickUserAddress;
    @BindView(R.id.pickUserTelephone)
    public PhoneFormView pickUserTelephone;
    @BindView(R.id.check_ly)
    public FormContanierView checkLy;
    @BindView(R.id.next_btn)
    public TextView nextBtn;

    /**
     * Holds the last batch from the image picker; each picker result replaces it, and it is handed
     * to the presenter as MediaBean objects.
     */
    public ArrayList<ImageItem> images = null;
    /**
     * One popup serves both scan triggers. Its listener passes the request type the popup was
     * shown with to the camera or album call.
     */
    public TakePicPop takePicPop;


    @Override
    public void initPresenter() {
        mPresenter = new FactoryActiveInfoPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_factory_active_info);

        // Binding must come before initView, which reads the bound views. initData runs first, so
        // the presenter already holds the order JSON when initView renders getInsuranceInfo().
        ButterKnife.bind(this);
        initData();
        initView();
    }

    public void initView() {
        takePicPop = new TakePicPop(FactoryActiveInfoActivity.this);
        takePicPop.setClickListener(new TakePicPop.PopClickListener() {
            @Override
            public void onTakePicClicked(int reqType) {
                MediaGridConfig.getInstance().takePic(FactoryActiveInfoActivity.this, reqType);
            }

            @Override
            public void onAlbumClicked(int reqType) {
                MediaGridConfig.getInstance().openAlbum(FactoryActiveInfoActivity.this, reqType, 1);
            }
        });

        nextBtn.setOnClickListener(v -> {
            // The form container's check must pass; for pickUserCard it uses the rule set at the
            // end of initView. On failure a toast is shown and no dialog opens.
            if(!checkLy.checkFormInfo()){
                ToastUtil.showShortlToast("请将信息完善后再激活");
                return;
            }
            CustomDialog.Builder builder = new CustomDialog.Builder(FactoryActiveInfoActivity.this);
            builder.setMessage("确认激活？");
            builder.setPositive("确定", (dialog, which) -> {
                dialog.dismiss();
                // collectInfo must run first so the presenter's PickUserModel holds the current
                // field values when pickInsurance submits it. Success comes back through
                // onPickInsuranceSuccessed.
                collectInfo();
                mPresenter.pickInsurance();
            });
            builder.setNegative("取消", (dialog, which) -> {
                dialog.dismiss();
            });
            builder.create().show();
        });

        // The listener is registered before the default check below, so the initial selection also
        // goes through changePickType and sets the person labels.
        pickUserType.setOnCheckedChangeListener((group, checkedId) -> changePickType(checkedId));
        scanImg.setOnClickListener(v -> {
            takePicPop.show(scanImg, 1);
        });
        scanTv.setOnClickListener(v -> {
            takePicPop.show(scanTv, 1);
        });

        insuranceListTv.setText(Html.fromHtml(mPresenter.getInsuranceInfo()));

        pickUserType.check(R.id.pickUserType_person);


        titleView.setBackListener(v -> {
            handleDoFinish();
        });
        // The card value is checked against the selected mode: StringUtils.isIDNumber in person
        // mode and OrgCreditCodeCheckUtil.isValidOrgCreditCode in company mode. An empty value
        // always fails, and with neither button checked any non-empty value passes.
        pickUserCard.setRule(new IBaseCheckRule() {
            @Override
            public boolean hasValue() {
                return !TextUtils.isEmpty(pickUserCard.getValueText());
            }

            @Override
            public boolean isLegal() {
                if (TextUtils.isEmpty(pickUserCard.getValueText())) {
                    return false;
                }

                if (pickUserTypePerson.isChecked() && !StringUtils.isIDNumber(pickUserCard.getValueText())) {
                    return false;
                } else if (pickUserTypeCompany.isChecked() && !OrgCreditCodeCheckUtil.isValidOrgCreditCode(pickUserCard.getValueText())) {
                    return false;
                }
                return true;
            }
        });
    }

    /**
     * The title bar back arrow and the system back key both use this method. The screen closes
     * only if the user confirms; Cancel just dismisses the dialog.
     */
    public final void handleDoFinish() {
        CustomDialog.Builder builder = new CustomDialog.Builder(FactoryActiveInfoActivity.this);
        builder.setTitle("提示");
        builder.setMessage("确定放弃本次激活吗？");
        builder.setPositive("确定", (dialog, which) -> {
            dialog.dismiss();
            finish();
        });
        builder.setNegative("取消", (dialog, which) -> {
            dialog.dismiss();
        });
        builder.create().show();
    }


    public void initData() {
        // The raw string is stored unparsed, and a missing extra reaches the presenter as null.
        String order_json = getIntent().getStringExtra("data_json");
        mPresenter.setOrderJson(order_json);
    }

    /**
     * Swaps the scan image, prompt, field labels and card error tip for the chosen mode. It then
     * clears the form status, all four fields and the uploaded file reference, so OCR data or a
     * file from one mode never carries over into the other. An id that matches neither button
     * skips the relabelling but still clears everything.
     */
    public final void changePickType(int checkedId) {
        if (checkedId == R.id.pickUserType_person) {
            scanImg.setImageDrawable(getResources().getDrawable(R.mipmap.idcard_holder));
            scanName.setText("身份证正面(人像面)");

            pickUserName.setNameText("姓名");
            pickUserCard.setNameText("身份证号");
            pickUserCard.setErrorText(getString(R.string.id_card_error_tip));
        } else if (checkedId == R.id.pickUserType_company) {
            scanImg.setImageDrawable(getResources().getDrawable(R.mipmap.credt_holder));
            scanName.setText("识别营业执照");

            pickUserName.setNameText("单位名称");
            pickUserCard.setNameText("统一社会信用代码");
            pickUserCard.setErrorText(getString(R.string.business_code_error_tip));
        }
        checkLy.resetFormStatus();
        pickUserName.setValueText("");
        pickUserCard.setValueText("");
        pickUserTelephone.setValueText("");
        pickUserAddress.setValueText("");
        mPresenter.getPickUserBean().setPickUserFile(null);
    }

    public final void collectInfo() {
        PickUserModel model = mPresenter.getPickUserBean();
        // The dealer fields come from the company currently held by SPHelper, not from the form.
        model.setDealerCode(SPHelper.getCurCompany().getDealerCode());
        model.setDealerName(SPHelper.getCurCompany().getDealerName());
        // Concatenating with an empty string stores the order factory id in its string form.
        model.setOrderFactoryId(mPresenter.getOrderBean().getOrderFactoryId() + "");
        model.setPickUserName(pickUserName.getValueText());
        // The card value is upper-cased before storing, so a trailing letter typed as x is saved
        // as X.
        model.setPickUserCard(StringUtils.toUpperCase(pickUserCard.getValueText()));
        model.setPickUserTelephone(pickUserTelephone.getValueText());
        model.setPickUserAddress(pickUserAddress.getValueText());

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker result carries the request type the popup was shown with as requestCode. The
        // presenter receives that code plus the mode, 1 for person and 2 for company.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");

                mPresenter.loadOcrFiles(MediaBean.parseImages(images), requestCode, pickUserType.getCheckedRadioButtonId()==R.id.pickUserType_person?1:2);
            }
        }else if (resultCode == 308) {
            Intent intent = new Intent();
            setResult(308, intent);
            finish();
        } else if (resultCode == 309) {
            Intent intent = new Intent();
            setResult(309, intent);
            finish();
        }
    }

    @Override
    public void onOcrSuccessed(OcrIdcardModel model, String downloadUrl, int reqCode) {
        // The uploaded image URL is stored even when OCR returned no model; in that case the
        // fields are left unchanged.
        mPresenter.getPickUserBean().setPickUserFile(downloadUrl);
        if (model != null) {
            // The same three OCR values fill the fields in both modes. In company mode the name
            // and card fields carry the unit name and credit code labels.
            pickUserName.setValueText(model.getData().getRealName());
            pickUserCard.setValueText(model.getData().getIdCardNo());
            pickUserAddress.setValueText(model.getData().getAddress());
        }
    }


    @Override
    public void onPickInsuranceSuccessed() {
        // The request code is only used for launching, because onActivityResult branches on
        // resultCode.
        Intent intent = new Intent(this, FactoryAdActivity.class);
        intent.putExtra("data", mPresenter.getOrderJson());
        startActivityForResult(intent, 308);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back key never closes the screen directly; it always goes
        // through the confirmation dialog.
        handleDoFinish();
    }
}
