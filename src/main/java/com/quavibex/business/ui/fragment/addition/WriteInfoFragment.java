/*
 * Collects the insured party, payer, beneficiary, dates, ID photo and extra attachments for an
 * insurance order, reading and writing them on the order data bean that ContainerPresenter shares
 * across the container's fragments. onCreateView binds the views, lets the presenter prepare its
 * data, builds lists, pickers and listeners, then fills the form from the bean; edits flow back
 * through saveInfo and checkInfo. Photos chosen via TakePicPop return in onActivityResult and go
 * to the presenter for upload or OCR, which calls back onUploadIdcardSuccessed or onOcrSuccessed.
 * The next button validates, saves and asks the presenter to verify the phone; the verdict
 * callbacks can push SureInfoFragment.
 */
package com.quavibex.business.ui.fragment.addition;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jakewharton.rxbinding2.view.RxView;
import com.fenberex.base.baselibs.base.MBaseFragment;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.LOG;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.quavibex.business.R;
import com.quavibex.business.app.MediaGridConfig;
import com.quavibex.business.model.InsuranceItemBean;
import com.quavibex.business.model.InsuranceOrderListBean;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.OcrIdcardModel;
import com.quavibex.business.ui.activity.AgreementH5Activity;
import com.quavibex.business.ui.activity.ImageWatchActivity;
import com.quavibex.business.ui.activity.insurance.addition.ContainerActivity;
import com.quavibex.business.ui.adapter.InsuranceFileAdapter;
import com.quavibex.business.ui.presenter.insurance.addition.ContainerPresenter;
import com.quavibex.business.ui.presenter.insurance.addition.WriteInfoPresenter;
import com.quavibex.business.ui.view.addition.WriteInfoView;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.SinglePicHolderView;
import com.quavibex.business.views.TakePicPop;
import com.quavibex.business.views.address.AddressPicker;
import com.quavibex.business.views.datepick.CustomDatePicker;
import com.quavibex.business.views.datepick.CustomDatePicker2;
import com.quavibex.business.views.picview2.MediaOptionListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the WriteInfoView for WriteInfoPresenter, which does the uploads, OCR and phone check
 * and reports back through the view callbacks below.
 */
public class WriteInfoFragment extends MBaseFragment<WriteInfoPresenter> implements WriteInfoView {

    @BindView(R.id.nextBtn)
    public TextView nextBtn;

    /**
     * Photo source popup; the request code it is shown with is passed through to the camera or
     * album and comes back in onActivityResult: 10001 for the ID photo, 10002 for OCR scanning,
     * otherwise the index of an entry in the presenter's needed-file list.
     */
    public TakePicPop takePicPop;
    public AddressPicker addressPicker;
    /**
     * Built lazily on the first showDatePicker call and reused afterwards.
     */
    public CustomDatePicker2 customDatePicker;

    @BindView(R.id.insuredUserName)
    public OptionItemView insuredUserName;
    @BindView(R.id.insuredUserCard)
    public OptionItemView insuredUserCard;
    @BindView(R.id.insuredUserTelephone)
    public OptionItemView insuredUserTelephone;
    @BindView(R.id.insuredUserAddress)
    public OptionItemView insuredUserAddress;
    @BindView(R.id.insuredUserFile)
    public SinglePicHolderView insuredUserFile;
    @BindView(R.id.fileJsonList)
    public RecyclerView fileJsonList;
    @BindView(R.id.insuranceDay)
    public OptionItemView insuranceDay;
    @BindView(R.id.insuredUserType)
    public RadioGroup insuredUserType;
    @BindView(R.id.insuredUserType_person)
    public RadioButton insuredUserTypePerson;
    @BindView(R.id.insuredUserType_company)
    public RadioButton insuredUserTypeCompany;
    @BindView(R.id.customerUserType)
    public RadioGroup customerUserType;
    @BindView(R.id.customerUser_person)
    public RadioButton customerUserPerson;
    @BindView(R.id.customerUser_company)
    public RadioButton customerUserCompany;
    @BindView(R.id.customerUserName)
    public OptionItemView customerUserName;
    @BindView(R.id.customerUserCard)
    public OptionItemView customerUserCard;
    @BindView(R.id.customerUserTelephone)
    public OptionItemView customerUserTelephone;
    @BindView(R.id.customerUserAddress)
    public OptionItemView customerUserAddress;
    @BindView(R.id.benefitUserType)
    public RadioGroup benefitUserType;
    @BindView(R.id.benefitUserTypePerson)
    public RadioButton benefitUserTypePerson;
    @BindView(R.id.benefitUserTypeCompany)
    public RadioButton benefitUserTypeCompany;
    @BindView(R.id.machineBuyTime)
    public OptionItemView machineBuyTime;
    @BindView(R.id.insuranceAssignTime)
    public OptionItemView insuranceAssignTime;
    @BindView(R.id.isAgree)
    public CheckBox isAgree;
    @BindView(R.id.agreeText)
    public TextView agreeText;

    @BindView(R.id.cardTypeText)
    public TextView cardTypeText;
    @BindView(R.id.cardTypePicText)
    public TextView cardTypePicText;
    @BindView(R.id.scannerLy)
    public LinearLayout scannerLy;
    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;
    @BindView(R.id.customerInfoLy)
    public LinearLayout customerInfoLy;
    @BindView(R.id.benefitUserInfoLy)
    public LinearLayout benefitUserInfoLy;
    @BindView(R.id.checkLy)
    public CheckLinerlayout checkLy;
    /**
     * Renders the presenter's needed-file list; it is refreshed by calling setData with that same
     * list after every change to it.
     */
    public InsuranceFileAdapter fileAdapter;
    @BindView(R.id.last_btn)
    public TextView lastBtn;

    public Unbinder unbinder;

    /**
     * Local HTML assets opened in AgreementH5Activity by the three clickable spans built in
     * handlerAgree.
     */
    public String file1Url = "file:///android_asset/baoxiantiaokuan.html";
    public String file2Url = "file:///android_asset/shangcanpingding.html";
    public String file3Url = "file:///android_asset/pingtaixieyi.html";
    /**
     * Month-only picker for the machine purchase time, built lazily on the first
     * showMouthDatePicker call.
     */
    public CustomDatePicker monthPicker;

    @Override
    public void initPresenter() {

        mPresenter = new WriteInfoPresenter();
        // Must run before onCreateView, which calls mPresenter.initDatas and reads the presenter's
        // file list.
        mPresenter.attachView(this, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_write_info, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The order matters: views must be bound before initView uses them, and initView creates
        // fileAdapter, which setInitInfo then fills.
        mPresenter.initDatas();
        initView();
        setInitInfo();
        return view;
    }

    public final void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        fileJsonList.setLayoutManager(layoutManager);
        // Each file entry is a row; parentPosition is the entry's index in the needed-file list
        // and position is the slot inside that entry's files.
        fileAdapter = new InsuranceFileAdapter(getContext(), new MediaOptionListener() {
            @Override
            public void onItemTakeMedia(int parentPosition, int position) {
                // parentPosition becomes the request code, so the picked images come back to
                // onUploadIdcardSuccessed with the entry's index.
                takePicPop.show(getView(), parentPosition);
            }

            @Override
            public void onItemDelet(int parentPosition, int position) {
                InsuranceItemBean.DataBean.FileBean fileBean = mPresenter.getNeedFileList().get(parentPosition);
                // An entry keeps at least getCount() slots: extra slots are removed, but while the
                // list is at its count the slot stays and only its path is cleared. For example,
                // with count 2 and 3 files the slot is removed; with count 2 and 2 files it
                // becomes an empty placeholder that checkInfo will reject.
                if (fileBean.getFiles().size() > fileBean.getCount()) {
                    fileBean.getFiles().remove(position);
                } else {
                    fileBean.getFiles().get(position).setPath(null);
                }
                fileAdapter.setData(mPresenter.getNeedFileList());
            }
        });
        fileJsonList.setNestedScrollingEnabled(false);
        fileJsonList.setAdapter(fileAdapter);

        takePicPop = new TakePicPop(getContext());
        addressPicker = new AddressPicker(getContext());

        takePicPop.setClickListener(new TakePicPop.PopClickListener() {
            @Override
            public void onTakePicClicked(int requestCode) {
                MediaGridConfig.getInstance().takePic(WriteInfoFragment.this, requestCode);
            }

            @Override
            public void onAlbumClicked(int requestCode) {
                // The ID photo and the OCR scan take a single image; attachment entries allow up
                // to 9 per pick.
                if (requestCode == 10002 || requestCode == 10001) {
                    //图片处理
                    MediaGridConfig.getInstance().openAlbum(WriteInfoFragment.this, requestCode, 1);
                } else {
                    //图片处理
                    MediaGridConfig.getInstance().openAlbum(WriteInfoFragment.this, requestCode, 9);
                }
            }
        });

        insuredUserFile.setPicClickListener(new SinglePicHolderView.PicClickListener() {
            @Override
            public void onUploadClicked() {
                takePicPop.show(getView(), 10001);
            }

            @Override
            public void onWatchBigPic(String path) {
                Intent intent = new Intent(getActivity(), ImageWatchActivity.class);
                intent.putExtra("image_path", path);
                startActivity(intent);
            }

            @Override
            public void onDelPic() {
                // Clearing the path makes checkInfo stop at the missing certificate photo until a
                // new one is uploaded.
                ContainerPresenter.getDataBean().setUserIdFilePath(null);
            }
        });

        // throttleFirst drops further taps within 2 seconds of an accepted one, so a double tap
        // cannot start two phone checks. The result arrives in onVerifyMobilePass or
        // onVerifyMobileError.
        RxView.clicks(nextBtn).throttleFirst(2, TimeUnit.SECONDS).subscribe(o -> {
            if (!checkInfo()) {
                return;
            }
            // checkInfo already ran, so saveInfo copies the validated view values into the bean
            // before verification reads them.
            saveInfo();
            mPresenter.verifyMobile();
        });
        handlerAgree();
    }

    /**
     * Result of updataInvoiceInfo: 1, 2 or 3.
     */
    public int invoiceInfoType = 0;

    /**
     * Derives the invoice category from the insured type, the payer type and the invoice open
     * type, then stores the matching invoice user type. Traced: insured 1 and payer 1 gives 1;
     * payer 2, open type 1 and insured 1 gives 1; otherwise payer 1 or open type 1 gives 2;
     * anything else gives 3. For example insured 2 with payer 1 gives 2, and insured 1, payer 2,
     * open type 2 gives 3. Categories 2 and 3 both set invoice user type 2.
     */
    public final void updataInvoiceInfo() {
        InsuranceOrderListBean.DataBean dataBean = ContainerPresenter.getDataBean();
        invoiceInfoType =
                dataBean.getInsuredUserType() == 1 && dataBean.getCustomerUserType() == 1 ? 1
                        :
                        dataBean.getCustomerUserType() == 2
                                && dataBean.getInvoiceBean().getInvoiceOpenType() == 1
                                && dataBean.getInsuredUserType() == 1
                                ? 1
                                :
                                dataBean.getCustomerUserType() == 1
                                        || dataBean.getInvoiceBean().getInvoiceOpenType() == 1
                                        ? 2

                                        : 3;
        if (invoiceInfoType == 1) {
            dataBean.getInvoiceBean().setInvoiceUserType(1);
        } else if (invoiceInfoType == 2) {
            dataBean.getInvoiceBean().setInvoiceUserType(2);
        } else {
            dataBean.getInvoiceBean().setInvoiceUserType(2);
        }
    }


    @OnClick({R.id.last_btn, R.id.machineBuyTime, R.id.insuranceAssignTime, R.id.scannerLy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.scannerLy:
                takePicPop.show(getView(), 10002);
                break;
            case R.id.last_btn:
                // Values are saved without validation so they survive going back to the previous
                // step; the title and product intro are restored to what the previous screen
                // shows.
                saveInfo();
                getFragmentManager().
                        popBackStack();
                ((ContainerActivity) getActivity()).setTitleName("保险测算");
                ((ContainerActivity) getActivity()).showProductIntro(true);

                break;
            case R.id.insuranceAssignTime:
                // The earliest selectable date comes from the bean's assign-time limit.
                showDatePicker(insuranceAssignTime, insuranceAssignTime.getOptionValueTxt(), ContainerPresenter.getDataBean().getInsuranceLimitAssignTime());
                break;
            case R.id.machineBuyTime:
                showMouthDatePicker(machineBuyTime, machineBuyTime.getOptionValueTxt());
                break;
        }
    }

    /**
     * Checks run in order and the first failure shows a toast and returns false. Some passing
     * steps write to the bean along the way (the certificate file JSON and the attachment JSON),
     * so a later failure leaves those values already updated.
     */
    public boolean checkInfo() {
        // checkChildren is the layout's own completeness check over the required fields.
        if (!checkLy.checkChildren()) {
            ToastUtil.showShortlToast(getString(R.string.un_commit));
            return false;
        }

        // An open type of 0 means no invoice type has been chosen yet.
        if (ContainerPresenter.getDataBean().getInvoiceBean().getInvoiceOpenType() == 0) {
            ToastUtil.showShortlToast("请选择开发票的类型");
            return false;
        }

        //check身份证等
        if (TextUtils.isEmpty(ContainerPresenter.getDataBean().getUserIdFilePath())) {
            ToastUtil.showShortlToast("请上传证件照片");
            return false;
        } else {
            List<String> insuredUserFiles = new ArrayList<>();
            // The single certificate path is stored as a one-element JSON array.
            insuredUserFiles.add(ContainerPresenter.getDataBean().getUserIdFilePath());
            ContainerPresenter.getDataBean().setInsuredUserFile(GsonUtil.getInstance().toJson(insuredUserFiles));
        }
        //check其他附件
        for (InsuranceItemBean.DataBean.FileBean fileBeans : mPresenter.getNeedFileList()) {
            for (MediaBean fileBean : fileBeans.getFiles()) {
                if (TextUtils.isEmpty(fileBean.getPath())) {
                    ToastUtil.showShortlToast("附件信息未上传完整，请填写完整后重试");
                    return false;
                }
            }
        }

        ContainerPresenter.getDataBean().setFileJson(
                GsonUtil.getInstance().toJson(mPresenter.getNeedFileList()));
        // Phone and ID number are read from the views, not the bean, so they are validated as
        // currently typed.
        if (!StringUtils.isMobile(insuredUserTelephone.getOptionValueTxt())) {
            ToastUtil.showShortlToast("被保险人联系电话格式错误，请确认后重试");
            return false;
        }
        // The ID number format is only enforced for a person; a company's credit code is not
        // checked here.
        if (insuredUserType.getCheckedRadioButtonId() == R.id.insuredUserType_person &&
                !StringUtils.isIDNumber(insuredUserCard.getOptionValueTxt())) {
            ToastUtil.showShortlToast("被保险人身份证号错误，请确认后重试");
            return false;
        }
        if (!isAgree.isChecked()) {
            ToastUtil.showShortlToast("请同意并勾选保险相关协议");
            return false;
        }

        if (!TextUtils.isEmpty(insuranceAssignTime.getOptionValueTxt()))
            ContainerPresenter.getDataBean()
                    .setInsuranceAssignTime(StringUtils.transTime(insuranceAssignTime.getOptionValueTxt(), "yyyy-MM-dd"));
        return true;
    }


    /**
     * Copies every form field into the shared bean; card numbers are upper-cased so a lowercase
     * check letter is stored uniformly.
     */
    public void saveInfo() {
        InsuranceOrderListBean.DataBean dataBean = ContainerPresenter.getDataBean();
        dataBean.setInsuredUserName(insuredUserName.getOptionValueTxt());
        dataBean.setInsuredUserCard(StringUtils.toUpperCase(insuredUserCard.getOptionValueTxt()));
        dataBean.setInsuredUserTelephone(insuredUserTelephone.getOptionValueTxt());
        dataBean.setInsuredUserAddress(insuredUserAddress.getOptionValueTxt());

        dataBean.setCustomerUserName(customerUserName.getOptionValueTxt());
        dataBean.setCustomerUserCard(StringUtils.toUpperCase(customerUserCard.getOptionValueTxt()));
        dataBean.setCustomerUserTelephone(customerUserTelephone.getOptionValueTxt());
        dataBean.setCustomerUserAddress(customerUserAddress.getOptionValueTxt());


        // An empty month leaves the stored purchase time as it was. The "yyyy-MM" value is parsed
        // and 14 days added; setInitInfo formats it back with "yyyy-MM", so the added days never
        // show in the field.
        if (!TextUtils.isEmpty(machineBuyTime.getOptionValueTxt())) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(StringUtils.transTime(machineBuyTime.getOptionValueTxt(), "yyyy-MM"));
            calendar.add(Calendar.DATE, 14);
            LOG.e("Calendar.DATE", StringUtils.transTime(calendar.getTimeInMillis(), "yyyy-MM-dd"));
            dataBean.setMachineBuyTime(calendar.getTimeInMillis());
        }

        if (!TextUtils.isEmpty(insuranceAssignTime.getOptionValueTxt()))
            dataBean.setInsuranceAssignTime(StringUtils.transTime(insuranceAssignTime.getOptionValueTxt(), "yyyy-MM-dd"));

        // The beneficiary section is only visible when the payer is the company. There, person
        // copies the insured's name and card and company copies the dealer's name and code; when
        // hidden the insured is always the beneficiary.
        if (benefitUserInfoLy.getVisibility() == View.VISIBLE) {
            if (this.benefitUserType.getCheckedRadioButtonId() == R.id.benefitUserTypePerson) {
                dataBean.setBenefitUserType(1);
                dataBean.setBenefitUserName(dataBean.getInsuredUserName());
                dataBean.setBenefitUserCard(dataBean.getInsuredUserCard());
            } else {
                dataBean.setBenefitUserType(2);
                dataBean.setBenefitUserName(dataBean.getDealerName());
                dataBean.setBenefitUserCard(dataBean.getDealerCode());
            }
        } else {
            dataBean.setBenefitUserType(1);
            dataBean.setBenefitUserName(dataBean.getInsuredUserName());
            dataBean.setBenefitUserCard(dataBean.getInsuredUserCard());
        }

        InsuranceOrderListBean.DataBean.InvoiceBean invoiceBean = dataBean.getInvoiceBean();
        // The invoice bean is serialised last so it reflects any invoice user type
        // updataInvoiceInfo set earlier.
        dataBean.setInvoiceJson(GsonUtil.getInstance().toJson(invoiceBean));
    }

    /**
     * Fills the form from the shared bean, so returning to this step shows what was saved.
     */
    public final void setInitInfo() {
        InsuranceOrderListBean.DataBean dataBean = ContainerPresenter.getDataBean();
        // A type other than 1 is treated as a company and gets the company labels and licence
        // photo prompts.
        if (dataBean.getInsuredUserType() == 1) {
            insuredUserType.check(R.id.insuredUserType_person);
            insuredUserName.setOptionNameText("姓名");
            insuredUserCard.setOptionNameText("身份证号");
            insuredUserAddress.setOptionNameText("地址");

            cardTypePicText.setText("身份证人像面照片");
            cardTypeText.setText("识别身份证人像面照片");
        } else {
            insuredUserType.check(R.id.insuredUserType_company);
            insuredUserName.setOptionNameText("法人单位");
            insuredUserCard.setOptionNameText("统一社会信用代码");
            insuredUserAddress.setOptionNameText("注册地址");

            cardTypePicText.setText("营业执照照片");
            cardTypeText.setText("识别营业执照照片");
        }
        insuredUserName.setOptionValuesText(dataBean.getInsuredUserName());
        insuredUserCard.setOptionValuesText(dataBean.getInsuredUserCard());
        insuredUserTelephone.setOptionValuesText(dataBean.getInsuredUserTelephone());
        insuredUserAddress.setOptionValuesText(dataBean.getInsuredUserAddress());
        insuredUserFile.setFileUrl(dataBean.getUserIdFilePath());

        // Payer type 1 hides both the payer details and the beneficiary choice; saveInfo then
        // defaults the beneficiary to the insured.
        if (dataBean.getCustomerUserType() == 1) {
            customerUserType.check(R.id.customerUser_person);
            customerInfoLy.setVisibility(View.GONE);
            benefitUserInfoLy.setVisibility(View.GONE);
        } else {
            customerUserType.check(R.id.customerUser_company);
            customerInfoLy.setVisibility(View.VISIBLE);
            benefitUserInfoLy.setVisibility(View.VISIBLE);
        }
        if (TextUtils.equals("1", dataBean.getProductType())) {
            customerUserPerson.setText("被保险人");
        } else {
            customerUserPerson.setText("示例平台");
        }

        customerUserCompany.setText(dataBean.getDealerName());
        customerUserName.setOptionValuesText(dataBean.getCustomerUserName());
        customerUserCard.setOptionValuesText(dataBean.getCustomerUserCard());
        customerUserTelephone.setOptionValuesText(dataBean.getCustomerUserTelephone());
        customerUserAddress.setOptionValuesText(dataBean.getCustomerUserAddress());

        benefitUserTypeCompany.setText(dataBean.getDealerName());
        if (dataBean.getBenefitUserType() == 1) {
            benefitUserType.check(R.id.benefitUserTypePerson);
        } else {
            benefitUserType.check(R.id.benefitUserTypeCompany);
        }
        // Shown as year and month only, dropping the day offset saveInfo adds.
        if (dataBean.getMachineBuyTime() != null)
            machineBuyTime.setOptionValuesText(StringUtils.transTime(dataBean.getMachineBuyTime(), "yyyy-MM"));
        fileAdapter.setData(mPresenter.getNeedFileList());

        // A missing or non-positive assign time shows an empty field, which lets showDatePicker
        // start at the limit date.
        if (dataBean.getInsuranceAssignTime() != null && dataBean.getInsuranceAssignTime() > 0)
            insuranceAssignTime.setOptionValuesText(StringUtils.transTime(dataBean.getInsuranceAssignTime(), "yyyy-MM-dd"));
        else
            insuranceAssignTime.setOptionValuesText(null);

        insuranceDay.setOptionValuesText(dataBean.getProductTerm());

        // Recomputed here so the invoice user type matches the types restored above.
        updataInvoiceInfo();
        // Listeners are attached only after the initial check() calls above, so restoring saved
        // types does not fire them and wipe the loaded fields.
        insuredUserType.setOnCheckedChangeListener((group, checkedId) -> {
            // Switching between person and company clears everything entered for the insured,
            // since a name, number and photo of one kind do not fit the other.
            resetPersonInfo();
            if (checkedId == R.id.insuredUserType_person) {
                insuredUserName.setOptionNameText("姓名");
                insuredUserCard.setOptionNameText("身份证号");
                insuredUserAddress.setOptionNameText("地址");
                ContainerPresenter.getDataBean().setInsuredUserType(1);

                cardTypePicText.setText("身份证人像面照片");
                cardTypeText.setText("识别身份证人像面照片");
            } else {
                insuredUserName.setOptionNameText("单位名称");
                insuredUserCard.setOptionNameText("统一社会信用代码");
                insuredUserAddress.setOptionNameText("注册地址");
                ContainerPresenter.getDataBean().setInsuredUserType(2);

                cardTypePicText.setText("营业执照照片");
                cardTypeText.setText("识别营业执照照片");
            }
            updataInvoiceInfo();
        });

        // Each payer change updates the bean and recomputes the invoice type, because the payer
        // type feeds updataInvoiceInfo.
        customerUserType.setOnCheckedChangeListener((group, checkedId) -> {
            if (customerUserType.getCheckedRadioButtonId() == R.id.customerUser_person) {
                customerInfoLy.setVisibility(View.GONE);
                benefitUserInfoLy.setVisibility(View.GONE);
                ContainerPresenter.getDataBean().setCustomerUserType(1);
            } else {
                customerInfoLy.setVisibility(View.VISIBLE);
                benefitUserInfoLy.setVisibility(View.VISIBLE);
                ContainerPresenter.getDataBean().setCustomerUserType(2);
            }
            updataInvoiceInfo();
        });
    }

    //清空已填写的被保险人信息
    public final void resetPersonInfo() {
        // Both the views and the bean are cleared, so neither saveInfo nor checkInfo sees the old
        // party.
        insuredUserName.setOptionValuesText("");
        insuredUserCard.setOptionValuesText("");
        insuredUserTelephone.setOptionValuesText("");
        insuredUserAddress.setOptionValuesText("");
        insuredUserFile.setFileUrl(null);

        ContainerPresenter.getDataBean().setInsuredUserName(null);
        ContainerPresenter.getDataBean().setInsuredUserCard(null);
        ContainerPresenter.getDataBean().setInsuredUserTelephone(null);
        ContainerPresenter.getDataBean().setInsuredUserAddress(null);
        ContainerPresenter.getDataBean().setInsuredUserFile(null);
        ContainerPresenter.getDataBean().setUserIdFilePath(null);
    }

    /**
     * Offers dates from startTime up to six months from today minus one day. These bounds only
     * reach the picker when it is first built; later calls reuse it and only change the shown date
     * and target view.
     */
    public final void showDatePicker(View view, String yearMonth, long startTime) {
        Calendar calendar = Calendar.getInstance();
        Date beginTime = new Date(startTime);
        calendar.add(Calendar.MONTH, 6);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        Date endTime = calendar.getTime();
        // 年月日弹窗
        if (customDatePicker == null) {
            customDatePicker = new CustomDatePicker2(getContext(), new CustomDatePicker2.ResultHandler() {
                @Override
                public void handle(View view, String time) {
                    if (view instanceof OptionItemView) {
                        ((OptionItemView) view).setOptionValuesText(time);
                    } else if (view instanceof TextView) {
                        ((TextView) view).setText(time);
                    }
                }
            }, beginTime, endTime, "yyyy-MM-dd"); // 日期格式为yyyy-MM-dd
            customDatePicker.showSpecificTime(false); // 不显示时和分
            customDatePicker.setIsLoop(true); // 允许循环滚动
        }
        // 日期格式为yyyy-MM-dd
        if (TextUtils.isEmpty(yearMonth)) {
            customDatePicker.show(beginTime);
        } else {
            Date selTime;
            selTime = StringUtils.transDate(yearMonth, "yyyy-MM-dd");
            customDatePicker.show(selTime);
        }

        // The target view is handed over on every call so the result handler writes into the field
        // that opened the picker.
        customDatePicker.setView(view);
    }

    /**
     * Allows any month from epoch time 0 up to now.
     */
    public final void showMouthDatePicker(View view, String yearMonth) {
        Date beginTime = new Date(0);
        Date endTime = new Date(System.currentTimeMillis());
        // 年月日弹窗
        if (monthPicker == null) {
            monthPicker = new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
                @Override
                public void handle(View view, String time) {
                    // The picker returns a full "yyyy-MM-dd" string; its first 7 characters keep
                    // year and month.
                    String time1 = time.substring(0, 7);
                    if (view instanceof OptionItemView) {
                        ((OptionItemView) view).setOptionValuesText(time1);
                    } else if (view instanceof TextView) {
                        ((TextView) view).setText(time1);
                    }
                    //补全生成选中日期后15天
                    Calendar calendar = Calendar.getInstance();
                    // Reads machineBuyTime back from the view just written above, so this fits
                    // when the picker targets machineBuyTime, as onViewClicked does. The bean is
                    // updated right away, the same way saveInfo does it.
                    calendar.setTimeInMillis(StringUtils.transTime(machineBuyTime.getOptionValueTxt(), "yyyy-MM"));
                    calendar.add(Calendar.DATE, 14);
                    LOG.e("Calendar.DATE", StringUtils.transTime(calendar.getTimeInMillis(), "yyyy-MM-dd"));
                    ContainerPresenter.getDataBean().setMachineBuyTime(calendar.getTimeInMillis());
                }
            }, beginTime, endTime, "yyyy-MM-dd"); // 日期格式为yyyy-MM-dd
            monthPicker.showDay(false); // 不显示日
            monthPicker.setIsLoop(true); // 允许循环滚动
        }
        // 日期格式为yyyy-MM-dd
        if (TextUtils.isEmpty(yearMonth)) {
            monthPicker.show(endTime);//默认当前时间
        } else {
            Date selTime;
            selTime = StringUtils.transDate(yearMonth, "yyyy-MM");
            monthPicker.show(selTime);
        }

        monthPicker.setView(view);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the image picker are handled; any other result code, such as a cancel,
        // is ignored.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                // The OCR scan goes to loadOcr; every other request code, the ID photo or a file
                // entry index, goes to loadFiles, which keeps the code for the success callback.
                if (requestCode == 10002) {
                    mPresenter.loadOcr(MediaBean.parseImages(images), requestCode);
                } else {
                    mPresenter.loadFiles(MediaBean.parseImages(images), requestCode);
                }

            } else {
                Toast.makeText(getContext(), "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        unbinder.unbind();

    }


    /**
     * Uploaded media come back with the request code they were picked with. For 10001 only the
     * first item is used as the certificate photo.
     */
    @Override
    public void onUploadIdcardSuccessed(List<MediaBean> models, int requestCode) {
        if (requestCode == 10001) {
            insuredUserFile.setFileUrl(models.get(0).getPath());
            ContainerPresenter.getDataBean().setUserIdFilePath(models.get(0).getPath());
        } else {

            // For a file entry, empty slots are filled in order first, then any remaining items
            // are appended. For example, slots [set, empty, empty] and 3 uploads fill two slots
            // and append one, leaving 4 slots.
            InsuranceItemBean.DataBean.FileBean fileBean = mPresenter.getNeedFileList().get(requestCode);
            int n = 0;
            for (int i = 0; i < fileBean.getFiles().size(); i++) {
                if (TextUtils.isEmpty(fileBean.getFiles().get(i).getPath()) && models.size() > n) {
                    fileBean.getFiles().get(i).setPath(models.get(n).getPath());
                    n++;
                }
            }
            if (models.size() > n) {
                fileBean.getFiles().addAll(models.subList(n, models.size()));
            }

            fileAdapter.setData(mPresenter.getNeedFileList());
        }
    }

    @Override
    public void onOcrSuccessed(OcrIdcardModel ocrIdcardModel, String path, int requestCode) {
        // If OCR returned nothing, the fields keep their values, but the scanned image still
        // becomes the certificate photo.
        if (ocrIdcardModel != null) {
            insuredUserName.setOptionValuesText(ocrIdcardModel.getData().getRealName());
            insuredUserCard.setOptionValuesText(ocrIdcardModel.getData().getIdCardNo());
            insuredUserAddress.setOptionValuesText(ocrIdcardModel.getData().getAddress());
        }
        insuredUserFile.setFileUrl(path);
        ContainerPresenter.getDataBean().setUserIdFilePath(path);
    }

    @Override
    public void onVerifyMobilePass() {
        doNext();
    }

    /**
     * Shown when the presenter finds the phone's owner differs from the insured. The user can
     * still continue or go back and edit.
     */
    @Override
    public void onVerifyMobileError() {
        CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
        builder.setMessage("经系统校验，当前手机号所属人与被保险人不同，可能影响后续激活");
        builder.setPositive("继续提交", (dialog, which) -> {
            dialog.dismiss();
            doNext();
        });
        builder.setNegative("检查手机号", (dialog, which) -> {
            dialog.dismiss();
            scrollView.requestFocus();
            // Posted so the scroll runs after the dialog closes and layout settles, bringing the
            // form's top fields back into view.
            scrollView.post(() -> {
                scrollView.scrollTo(0, 0);
            });
        });
        builder.create().show();
    }

    public void doNext() {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // add with addToBackStack keeps this fragment in the container beneath, so pressing back
        // returns to the filled form.
        transaction.add(R.id.insurance_layout, new SureInfoFragment()).addToBackStack("tag");
        transaction.commit();
    }

    @Override
    public void onAttach(Context context) {
        // Sets the container's title and hides the product intro; the last button's handler undoes
        // both.
        super.onAttach(context);
        ((ContainerActivity) getActivity()).setTitleName("投保");
        ((ContainerActivity) getActivity()).showProductIntro(false);
    }

    /**
     * Makes three parts of the consent sentence tappable. The offsets match the three bracketed
     * titles: 7 to 19, 19 to 34 and 34 to 44, which is the full length of the 44-character text.
     */
    public final void handlerAgree() {
        SpannableStringBuilder style = new SpannableStringBuilder("购买即表示同意《农业机械综合保险条款》《人身保险伤残评定标准及代码》《保险平台服务协议》");
        // LinkMovementMethod is required for ClickableSpan taps to be delivered to the spans.
        agreeText.setMovementMethod(LinkMovementMethod.getInstance());

        style.setSpan(new TextClick1(), 7, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new TextClick2(), 19, 34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new TextClick3(), 34, 44, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // One color span over all three titles sets their color; the transparent highlight below
        // stops a colored background flashing on tap.
        style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_color)), 7, 44, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreeText.setText(style);
        agreeText.setHighlightColor(getResources().getColor(android.R.color.transparent));

    }

    /**
     * Opens the first asset page; besides removing the underline it also sets the text color
     * itself.
     */
    private class TextClick1 extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(getContext(), AgreementH5Activity.class);
            intent.putExtra("title_name", "条款详情");
            intent.putExtra("address", file1Url);
            getActivity().startActivity(intent);

        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
            ds.setColor(getResources().getColor(R.color.main_color));//设置文字颜色
        }
    }

    /**
     * Opens the second asset page; its text color comes from the color span set in handlerAgree.
     */
    private class TextClick2 extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(getContext(), AgreementH5Activity.class);
            intent.putExtra("title_name", "标准详情");
            intent.putExtra("address", file2Url);
            getActivity().startActivity(intent);

        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
            ds.setShader(null);
        }
    }

    /**
     * Opens the third asset page; only the underline is removed here.
     */
    private class TextClick3 extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(getContext(), AgreementH5Activity.class);
            intent.putExtra("title_name", "协议详情");
            intent.putExtra("address", file3Url);
            getActivity().startActivity(intent);

        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }


    /**
     * Holds the most recent picker result read in onActivityResult.
     */
    public ArrayList<ImageItem> images = null;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LOG.e("hidden--:" + hidden);
    }
}
