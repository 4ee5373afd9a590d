/*
 * Collects the insured person's, the customer's and the beneficiary's details, the ID photo and
 * the required attachments for an insurance order, and writes them into the order bean that
 * InsurancePresenter keeps statically and shares across the flow. onCreateView restores that bean
 * if needed, binds the views, asks the presenter for its data, wires the listeners, and then fills
 * the form from the bean. Tapping next runs checkInfo, then saveInfo, then a mobile check by the
 * presenter. The presenter answers through onVerifyMobilePass or onVerifyMobileError, and either
 * path can push InsuranceSureFragment. Picked images come back in onActivityResult and go to the
 * presenter, whose results arrive in onUploadIdcardSuccessed or onOcrSuccessed.
 */
package com.quavibex.business.ui.fragment.insurance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import com.quavibex.business.ui.activity.insurance.InsuranceActivity;
import com.quavibex.business.ui.adapter.InsuranceFileAdapter;
import com.quavibex.business.ui.presenter.insurance.InsurancePresenter;
import com.quavibex.business.ui.presenter.insurance.UserInfoPresenter;
import com.quavibex.business.ui.view.insurance.UserInfoView;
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
 * 用户信息填写界面
 */
public class UserInfoFragment extends MBaseFragment<UserInfoPresenter> implements UserInfoView {
    /**
     * Asset pages opened by the three clickable spans in handlerAgree: file1Url by TextClick1,
     * file2Url by TextClick2 and file3Url by TextClick3.
     */
    public String file1Url = "file:///android_asset/baoxiantiaokuan.html";
    public String file2Url = "file:///android_asset/shangcanpingding.html";
    public String file3Url = "file:///android_asset/pingtaixieyi.html";
    @BindView(R.id.nestedScrollView)
    public NestedScrollView scrollView;
    @BindView(R.id.checkLy)
    public CheckLinerlayout checkLy;
    /*分级字段start*/
    @BindView(R.id.insuredUserType)
    public RadioGroup insuredUserType;
    @BindView(R.id.customerUserType)
    public RadioGroup customerUserType;
    @BindView(R.id.customerInfoLy)
    public LinearLayout customerInfoLy;
    @BindView(R.id.benefitUserInfoLy)
    public LinearLayout benefitUserInfoLy;
    @BindView(R.id.benefitUserType)
    public RadioGroup benefitUserType;
    @BindView(R.id.customerUserPerson)
    public RadioButton customerUserPerson;
    @BindView(R.id.customerUserCompany)
    public RadioButton customerUserCompany;
    @BindView(R.id.benefitUserTypeCompany)
    public RadioButton benefitUserTypeCompany;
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
    @BindView(R.id.customerUserName)
    public OptionItemView customerUserName;
    @BindView(R.id.customerUserCard)
    public OptionItemView customerUserCard;
    @BindView(R.id.customerUserTelephone)
    public OptionItemView customerUserTelephone;
    @BindView(R.id.customerUserAddress)
    public OptionItemView customerUserAddress;
    @BindView(R.id.machineBuyTime)
    public OptionItemView machineBuyTime;
    @BindView(R.id.insuranceAssignTime)
    public OptionItemView insuranceAssignTime;
    @BindView(R.id.insuranceDay)
    public OptionItemView insuranceDay;
    @BindView(R.id.fileJsonList)
    public RecyclerView fileJsonList;
    @BindView(R.id.isAgree)
    public CheckBox isAgree;
    @BindView(R.id.agreeText)
    public TextView agreeText;
    @BindView(R.id.cardTypePicText)
    public TextView cardTypePicText;
    /**
     * Lists the presenter's needed-file groups; its delete callback edits those groups in place
     * and then hands the whole list back through setData.
     */
    public InsuranceFileAdapter fileAdapter;
    /*分级字段end*/

    @BindView(R.id.last_btn)
    public TextView lastBtn;
    @BindView(R.id.next_btn)
    public TextView nextBtn;

    /**
     * Built once in initView and reused; the request code passed to show comes back to the
     * take-photo and album callbacks. 10001 means the ID photo, 10002 means an OCR scan, and any
     * other value is a needed-file group index.
     */
    public TakePicPop takePicPop;

    public AddressPicker addressPicker;

    /**
     * Holds the last image-picker result, overwritten on each onActivityResult that carries data.
     */
    public ArrayList<ImageItem> images = null;
    public Unbinder unbinder;
    //发票逻辑  1：一式两份； 2.两份不同发票项目；3.一式一份
    public int invoiceInfoType = 0;

    @Override
    public void initPresenter() {
        // attachView must run before onCreateView, because onCreateView calls mPresenter.initDatas
        // right away.
        mPresenter = new UserInfoPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The order bean lives in a static on InsurancePresenter, so after process death it is
        // rebuilt from the JSON written by onSaveInstanceState. This must happen before initDatas
        // and setInitInfo read it.
        if (savedInstanceState != null) {
            String data = savedInstanceState.getString("data");
            InsurancePresenter.setDataBean(GsonUtil.getInstance().fromJson(data, InsuranceOrderListBean.DataBean.class));
        }
        View view = inflater.inflate(R.layout.fragment_user_info, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Presenter data is loaded before initView and setInitInfo because setInitInfo passes
        // mPresenter.getNeedFileList() to the adapter that initView creates.
        mPresenter.initDatas();
        initView();
        setInitInfo();
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Serialises the whole shared bean, so anything saveInfo has not yet copied from the views
        // is not included.
        outState.putString("data", GsonUtil.getInstance().toJson(InsurancePresenter.getDataBean()));
        super.onSaveInstanceState(outState);
    }

    public final void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        fileJsonList.setLayoutManager(linearLayoutManager);
        // The listener methods get holderPosition, the index of a file group in getNeedFileList(),
        // and position, the index of a slot inside that group.
        fileAdapter = new InsuranceFileAdapter(getContext(), new MediaOptionListener() {
            @Override
            public void onItemTakeMedia(int holderPosition, int position) {

                // The group index doubles as the request code, so onActivityResult routes the
                // picked images back to that group through loadFiles.
                takePicPop.show(getView(), holderPosition);
            }

            @Override
            public void onItemDelet(int holderPosition, int position) {
                InsuranceItemBean.DataBean.FileBean fileBean = mPresenter.getNeedFileList().get(holderPosition);
                List<MediaBean> files = fileBean.getFiles();
                // A group keeps at least getCount() slots. Above that minimum a slot is removed;
                // at or below it the slot only has its path cleared, so the placeholder stays.
                // With a count of 2, three files lose the tapped entry, while two files keep both
                // entries with one emptied.
                if (files.size() > fileBean.getCount()) {
                    files.remove(position);
                } else {
                    files.get(position).setPath(null);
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
                MediaGridConfig.getInstance().takePic(UserInfoFragment.this, requestCode);
            }

            @Override
            public void onAlbumClicked(int requestCode) {
                // The ID photo (10001) and the OCR scan (10002) allow one album image; file groups
                // allow up to 9.
                if (requestCode == 10002 || requestCode == 10001) {
                    MediaGridConfig.getInstance().openAlbum(UserInfoFragment.this, requestCode, 1);
                } else {
                    MediaGridConfig.getInstance().openAlbum(UserInfoFragment.this, requestCode, 9);
                }
            }
        });

        insuredUserFile.setPicClickListener(new SinglePicHolderView.PicClickListener() {
            @Override
            public void onUploadClicked() {
                takePicPop.show(getView(), 10001);
            }

            @Override
            public void onWatchBigPic(String url) {
                Intent intent = new Intent(getActivity(), ImageWatchActivity.class);
                intent.putExtra("image_path", url);
                startActivity(intent);
            }

            @Override
            public void onDelPic() {
                // Clearing the path on the shared bean is what makes checkInfo reject the form
                // until a new ID photo is uploaded.
                InsurancePresenter.getDataBean().setUserIdFilePath(null);
            }
        });

        // throttleFirst lets the first click through and drops further clicks for two seconds, so
        // a double tap cannot start two verifications. Validation runs before saving, and the
        // mobile check comes last; its outcome decides whether the next page opens.
        RxView.clicks(nextBtn).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            if (!checkInfo()) {
                return;
            }
            saveInfo();
            mPresenter.verifyMobile();
        });
        // The agreement spans are set up here, once the views are bound.
        handlerAgree();
    }

    /*
     * 对发票信息做处理
     * */
    public final void updataInvoiceInfo() {
        // Derives invoiceInfoType from the insured type, the customer type and the invoice open
        // type, then stores the matching invoice user type. Java binds && before || and evaluates
        // ?: last. The result is 1 when the insured is 1 and either the customer is 1, or the
        // customer is 2 with open type 1. Otherwise it is 2 when the customer is 1 or the open
        // type is 1, and 3 in every other case. For example, insured 2 with customer 1 gives 2,
        // and insured 2, customer 2 and open type 2 give 3.
        InsuranceOrderListBean.DataBean dataBean = InsurancePresenter.getDataBean();
        invoiceInfoType = dataBean.getInsuredUserType() == 1 && dataBean.getCustomerUserType() == 1
                || (dataBean.getCustomerUserType() == 2 && dataBean.getInvoiceBean().getInvoiceOpenType() == 1
                && dataBean.getInsuredUserType() == 1) ? 1 :
                (dataBean.getCustomerUserType() == 1 || dataBean.getInvoiceBean().getInvoiceOpenType() == 1 ? 2 : 3);
        // Both type 2 and type 3 store invoice user type 2, so only type 1 yields 1 on the bean.
        if (invoiceInfoType == 1) {
            //只维持一套信息
            dataBean.getInvoiceBean().setInvoiceUserType(1);
        } else if (invoiceInfoType == 2) {
            //维持两套信息
            dataBean.getInvoiceBean().setInvoiceUserType(2);
        } else {
            //维持一套信息
            dataBean.getInvoiceBean().setInvoiceUserType(2);
        }

    }

    @OnClick({R.id.last_btn, R.id.scannerLy, R.id.machineBuyTime, R.id.insuranceAssignTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.last_btn:
                // Saving before popping means the previous page and any later return here see what
                // was typed, even though nothing was validated.
                saveInfo();
                getFragmentManager().popBackStack();
                ((InsuranceActivity) getActivity()).setTitleName("保险测算");
                break;
            case R.id.scannerLy:
                takePicPop.show(getView(), 10002);
                break;
            case R.id.machineBuyTime:
                showMouthDatePicker(machineBuyTime, machineBuyTime.getOptionValueTxt());
                break;
            case R.id.insuranceAssignTime:
                // The earliest selectable assign date comes from the bean's
                // getInsuranceLimitAssignTime, taken as milliseconds for a Date.
                showDatePicker(insuranceAssignTime, insuranceAssignTime.getOptionValueTxt(), InsurancePresenter.getDataBean().getInsuranceLimitAssignTime());
                break;
            default:
                break;
        }
    }

    public boolean checkInfo() {
        // The checks run in a fixed order and stop at the first failure. Some of them write to the
        // bean (insuredUserFile and fileJson) before later checks run, so a failed call can still
        // leave those fields updated.
        if (!checkLy.checkChildren()) {
            ToastUtil.showShortlToast(getString(R.string.un_commit));
            return false;
        }
        // An open type of 0 means no invoice type has been chosen yet.
        if (InsurancePresenter.getDataBean().getInvoiceBean().getInvoiceOpenType() == 0) {
            ToastUtil.showShortlToast("请选择开发票的类型");
            return false;
        }
        if (TextUtils.isEmpty(InsurancePresenter.getDataBean().getUserIdFilePath())) {
            ToastUtil.showShortlToast("请上传证件照片");
            return false;
        }
        // The single ID photo path is stored as a one-element JSON array in insuredUserFile.
        List<String> files = new ArrayList<>();
        files.add(InsurancePresenter.getDataBean().getUserIdFilePath());
        InsurancePresenter.getDataBean().setInsuredUserFile(GsonUtil.getInstance().toJson(files));
        // Every slot in every group must hold a path. Placeholder slots left by onItemDelet have a
        // null path and therefore fail here.
        for (InsuranceItemBean.DataBean.FileBean item : mPresenter.getNeedFileList()) {
            List<MediaBean> files1 = item.getFiles();
            for (MediaBean itemFile : files1) {
                if (TextUtils.isEmpty(itemFile.getPath())) {
                    ToastUtil.showShortlToast("附件信息未上传完整，请填写完整后重试");
                    return false;
                }
            }
        }
        InsurancePresenter.getDataBean().setFileJson(GsonUtil.getInstance().toJson(mPresenter.getNeedFileList()));
        if (!StringUtils.isMobile(insuredUserTelephone.getOptionValueTxt())) {
            ToastUtil.showShortlToast("被保险人联系电话格式错误，请确认后重试");
            return false;
        }
        // The ID number format is checked only for a person; a company's credit code is not
        // checked here.
        if (insuredUserType.getCheckedRadioButtonId() == R.id.insuredUserType_person
                && !StringUtils.isIDNumber(insuredUserCard.getOptionValueTxt())) {
            ToastUtil.showShortlToast("被保险人身份证号错误，请确认后重试");
            return false;
        }
        if (!isAgree.isChecked()) {
            ToastUtil.showShortlToast("请同意并勾选保险相关协议");
            return false;
        }
        // An empty date field leaves any earlier assign time on the bean unchanged.
        if (!TextUtils.isEmpty(insuranceAssignTime.getOptionValueTxt())) {
            InsurancePresenter.getDataBean().setInsuranceAssignTime(StringUtils.transTime(insuranceAssignTime.getOptionValueTxt(), "yyyy-MM-dd"));
        }
        return true;
    }

    public void saveInfo() {
        // Copies every form field into the shared bean without validating it; checkInfo must run
        // first when the data is meant to be submitted.
        InsuranceOrderListBean.DataBean dataBean = InsurancePresenter.getDataBean();
        dataBean.setInsuredUserName(insuredUserName.getOptionValueTxt());
        // Card numbers are upper-cased before storing so that letters in an ID or credit code are
        // saved in one case.
        dataBean.setInsuredUserCard(StringUtils.toUpperCase(insuredUserCard.getOptionValueTxt()));
        dataBean.setInsuredUserTelephone(insuredUserTelephone.getOptionValueTxt());
        dataBean.setInsuredUserAddress(insuredUserAddress.getOptionValueTxt());

        dataBean.setCustomerUserName(customerUserName.getOptionValueTxt());
        dataBean.setCustomerUserCard(StringUtils.toUpperCase(customerUserCard.getOptionValueTxt()));
        dataBean.setCustomerUserTelephone(customerUserTelephone.getOptionValueTxt());
        dataBean.setCustomerUserAddress(customerUserAddress.getOptionValueTxt());

        if (!TextUtils.isEmpty(machineBuyTime.getOptionValueTxt())) {
            //购机日期取所选月份的第15天
            Calendar book = Calendar.getInstance();
            // The "yyyy-MM" text is parsed and 14 days are added. When the parse yields the first
            // day of the month, the stored time falls on the 15th, as the existing comment says.
            book.setTimeInMillis(StringUtils.transTime(machineBuyTime.getOptionValueTxt(), "yyyy-MM"));
            book.add(Calendar.DATE, 14);
            LOG.e("Calendar.DATE", StringUtils.transTime(book.getTimeInMillis(), "yyyy-MM-dd"));
            dataBean.setMachineBuyTime(book.getTimeInMillis());
        }
        if (!TextUtils.isEmpty(insuranceAssignTime.getOptionValueTxt())) {
            dataBean.setInsuranceAssignTime(StringUtils.transTime(insuranceAssignTime.getOptionValueTxt(), "yyyy-MM-dd"));
        }
        // The beneficiary section is shown only when the customer type is 2. In that case its
        // radio picks either the insured (type 1) or the dealer's name and code (type 2). When the
        // section is hidden, the beneficiary is always the insured.
        if (benefitUserInfoLy.getVisibility() == View.VISIBLE) {
            if (benefitUserType.getCheckedRadioButtonId() == R.id.benefitUserTypePerson) {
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
        // The invoice bean is also stored as JSON so that updataInvoiceInfo's changes travel with
        // the order.
        dataBean.setInvoiceJson(GsonUtil.getInstance().toJson(invoiceBean));
    }

    public final void setInitInfo() {
        // Fills the form from the shared bean. Both radio-group listeners are attached only at the
        // end, so the check() calls here do not fire them, and resetPersonInfo cannot wipe
        // restored data during setup.
        InsuranceOrderListBean.DataBean dataBean = InsurancePresenter.getDataBean();
        if (dataBean.getInsuredUserType() == 1) {
            insuredUserType.check(R.id.insuredUserType_person);
            insuredUserName.setOptionNameText("姓名");
            insuredUserCard.setOptionNameText("身份证号");
            insuredUserAddress.setOptionNameText("地址");
            cardTypePicText.setText("身份证人像面照片");
        } else {
            insuredUserType.check(R.id.insuredUserType_company);
            insuredUserName.setOptionNameText("法人单位");
            insuredUserCard.setOptionNameText("统一社会信用代码");
            insuredUserAddress.setOptionNameText("注册地址");
            cardTypePicText.setText("营业执照照片");
        }
        insuredUserName.setOptionValuesText(dataBean.getInsuredUserName());
        insuredUserCard.setOptionValuesText(dataBean.getInsuredUserCard());
        insuredUserTelephone.setOptionValuesText(dataBean.getInsuredUserTelephone());
        insuredUserAddress.setOptionValuesText(dataBean.getInsuredUserAddress());
        insuredUserFile.setFileUrl(dataBean.getUserIdFilePath());
        // The customer type drives visibility, and saveInfo uses that visibility to choose the
        // beneficiary source.
        if (dataBean.getCustomerUserType() == 1) {
            customerUserType.check(R.id.customerUser_person);
            customerInfoLy.setVisibility(View.GONE);
            benefitUserInfoLy.setVisibility(View.GONE);
        } else {
            customerUserType.check(R.id.customerUser_company);
            customerInfoLy.setVisibility(View.VISIBLE);
            benefitUserInfoLy.setVisibility(View.VISIBLE);
        }
        // Only the label of the person option changes with product type; the customer type itself
        // does not change.
        if (TextUtils.equals("1", dataBean.getProductType())) {
            customerUserPerson.setText("被保险人");
        } else {
            customerUserPerson.setText("示例公司");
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
        if (dataBean.getMachineBuyTime() != null) {
            machineBuyTime.setOptionValuesText(StringUtils.transTime(dataBean.getMachineBuyTime(), "yyyy-MM"));
        }
        fileAdapter.setData(mPresenter.getNeedFileList());
        // A null or non-positive assign time is shown as an empty field, so showDatePicker then
        // starts at its minimum date.
        if (dataBean.getInsuranceAssignTime() == null || dataBean.getInsuranceAssignTime() <= 0) {
            insuranceAssignTime.setOptionValuesText(null);
        } else {
            insuranceAssignTime.setOptionValuesText(StringUtils.transTime(dataBean.getInsuranceAssignTime(), "yyyy-MM-dd"));
        }
        insuranceDay.setOptionValuesText(dataBean.getProductTerm());
        // invoiceInfoType is computed once here, then again each time either radio group changes.
        updataInvoiceInfo();
        insuredUserType.setOnCheckedChangeListener((radioGroup, checkId) -> {
            // Switching between person and company clears every insured field and the ID photo, on
            // screen and in the bean, because values from one type do not fit the other.
            resetPersonInfo(); //重置已填信息
            if (checkId == R.id.insuredUserType_person) {
                insuredUserName.setOptionNameText("姓名");
                insuredUserCard.setOptionNameText("身份证号");
                insuredUserAddress.setOptionNameText("地址");
                InsurancePresenter.getDataBean().setInsuredUserType(1);
                cardTypePicText.setText("身份证人像面照片");
            } else {
                insuredUserName.setOptionNameText("单位名称");
                insuredUserCard.setOptionNameText("统一社会信用代码");
                insuredUserAddress.setOptionNameText("注册地址");
                InsurancePresenter.getDataBean().setInsuredUserType(2);
                cardTypePicText.setText("营业执照照片");
            }
            updataInvoiceInfo();
        });
        customerUserType.setOnCheckedChangeListener((radioGroup, checkId) -> {
            // The group's current checked id is read here instead of the listener's checkId
            // argument; both name the same button once the change is applied.
            if (customerUserType.getCheckedRadioButtonId() == R.id.customerUser_person) {
                customerInfoLy.setVisibility(View.GONE);
                benefitUserInfoLy.setVisibility(View.GONE);
                InsurancePresenter.getDataBean().setCustomerUserType(1);
            } else {
                customerInfoLy.setVisibility(View.VISIBLE);
                benefitUserInfoLy.setVisibility(View.VISIBLE);
                InsurancePresenter.getDataBean().setCustomerUserType(2);
            }
            updataInvoiceInfo();
        });
    }

    public final void resetPersonInfo() {
        // Clears only the insured section, in both the views and the bean; customer, beneficiary
        // and attachment data are kept.
        insuredUserName.setOptionValuesText("");
        insuredUserCard.setOptionValuesText("");
        insuredUserTelephone.setOptionValuesText("");
        insuredUserAddress.setOptionValuesText("");
        insuredUserFile.setFileUrl(null);
        InsurancePresenter.getDataBean().setInsuredUserName(null);
        InsurancePresenter.getDataBean().setInsuredUserCard(null);
        InsurancePresenter.getDataBean().setInsuredUserTelephone(null);
        InsurancePresenter.getDataBean().setInsuredUserAddress(null);
        InsurancePresenter.getDataBean().setInsuredUserFile(null);
        InsurancePresenter.getDataBean().setUserIdFilePath(null);
    }

    public CustomDatePicker2 customDatePicker;

    /**
     * The range runs from minTime to six months from today minus one day. For example, opened on
     * the 10th of a month, the last allowed date is the 9th, six months later.
     */
    public final void showDatePicker(View view1, String curDate, long minTime) {
        Calendar calendar = Calendar.getInstance();

        Date startDate = new Date(minTime); //最小值
        calendar.add(Calendar.MONTH, 6);
        calendar.add(Calendar.DATE, -1);
        Date endDate = calendar.getTime(); //最大值

        // The picker is created on the first call only, so the start and end dates passed to its
        // constructor come from that call.
        if (customDatePicker == null) {
            customDatePicker = new CustomDatePicker2(getContext(), (view, time) -> {

                if (view instanceof OptionItemView) {
                    ((OptionItemView) view).setOptionValuesText(time);
                } else if (view instanceof TextView) {
                    ((TextView) view).setText(time);
                }
            }, startDate, endDate, "yyyy-MM-dd");
            customDatePicker.showSpecificTime(false);
            customDatePicker.setIsLoop(true);
        }
        // With no current text, the picker opens at the range start; otherwise it opens at the
        // parsed "yyyy-MM-dd" date.
        if (TextUtils.isEmpty(curDate)) {
            customDatePicker.show(startDate);
        } else {
            Date defalt = StringUtils.transDate(curDate, "yyyy-MM-dd");
            customDatePicker.show(defalt);
        }
        // setView tells the picker which view its callback should write the chosen date into.
        customDatePicker.setView(view1);
    }

    public CustomDatePicker monthPicker;

    public final void showMouthDatePicker(View view, String defaltDateStr) {
        // The month range runs from the epoch (Date(0)) to now, so a purchase month cannot lie in
        // the future.
        Date minDate = new Date(0);
        Date defltDate = new Date(System.currentTimeMillis());

        if (monthPicker == null) {
            monthPicker = new CustomDatePicker(getContext(), (view1, time) -> {
                // The picker returns "yyyy-MM-dd" text; keeping the first seven characters leaves
                // "yyyy-MM", so "2020-03-21" becomes "2020-03".
                time = time.substring(0, "yyyy-MM".length());
                if (view1 instanceof OptionItemView) {
                    ((OptionItemView) view1).setOptionValuesText(time);
                } else if (view1 instanceof TextView) {
                    ((TextView) view1).setText(time);
                }
                //购机日期取所选月份的第15天
                Calendar book = Calendar.getInstance();
                // The time is read back from machineBuyTime rather than view1. That gives the same
                // value because machineBuyTime is the only view this fragment passes to
                // showMouthDatePicker. The same day-15 rule as in saveInfo is applied here, so the
                // bean is updated as soon as a month is picked.
                book.setTimeInMillis(StringUtils.transTime(machineBuyTime.getOptionValueTxt(), "yyyy-MM"));
                book.add(Calendar.DATE, 14);
                LOG.e("Calendar.DATE", StringUtils.transTime(book.getTimeInMillis(), "yyyy-MM-dd"));
                InsurancePresenter.getDataBean().setMachineBuyTime(book.getTimeInMillis());
            }, minDate, defltDate, "yyyy-MM-dd");
            monthPicker.showDay(false);
            monthPicker.setIsLoop(true);
        }
        if (TextUtils.isEmpty(defaltDateStr)) {
            monthPicker.show(defltDate);
        } else {
            Date defalt = StringUtils.transDate(defaltDateStr, "yyyy-MM");
            monthPicker.show(defalt);
        }
        monthPicker.setView(view);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only image-picker results are handled; any other result code, such as a cancel, is
        // ignored.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                // Request code 10002 comes from the scanner row and goes to OCR. Every other code
                // is passed on as a position for upload, and onUploadIdcardSuccessed then splits
                // it into the ID photo (10001) and the file-group indices.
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
        // The views bound in onCreateView are released here; bound fields must not be touched
        // after this point.
        unbinder.unbind();
    }

    @Override
    public void onUploadIdcardSuccessed(List<MediaBean> datas, int position) {
        // 10001 is the ID-photo request; only the first returned item is used.
        if (position == 10001) {
            insuredUserFile.setFileUrl(datas.get(0).getPath());
            InsurancePresenter.getDataBean().setUserIdFilePath(datas.get(0).getPath());
        } else {
            InsuranceItemBean.DataBean.FileBean fileBean = mPresenter.getNeedFileList().get(position);
            int curListSize = 0;
            List<MediaBean> files = fileBean.getFiles();
            // New paths fill empty slots first, in order, and any extras are appended. For
            // example, slots [a, empty, empty] with uploads [x, y, z] become [a, x, y], and z is
            // then appended. The loop stops early once every upload has been used.
            for (MediaBean item : files) {
                if (TextUtils.isEmpty(item.getPath())) {
                    if (datas.size() <= curListSize) break;
                    item.setPath(datas.get(curListSize).getPath());
                    curListSize++;
                }
            }
            if (datas.size() > curListSize) {
                fileBean.getFiles().addAll(datas.subList(curListSize, datas.size()));
            }
            fileAdapter.setData(mPresenter.getNeedFileList());
        }
    }

    @Override
    public void onOcrSuccessed(OcrIdcardModel ocrBean, String path, int position) {
        // With a null OCR result, the photo is still kept and the text fields are left as they
        // are.
        if (ocrBean != null) {
            insuredUserName.setOptionValuesText(ocrBean.getData().getRealName());
            insuredUserCard.setOptionValuesText(ocrBean.getData().getIdCardNo());
            insuredUserAddress.setOptionValuesText(ocrBean.getData().getAddress());
        }
        insuredUserFile.setFileUrl(path);
        InsurancePresenter.getDataBean().setUserIdFilePath(path);
    }

    /**
     * 校验手机号成功
     */
    @Override
    public void onVerifyMobilePass() {
        doNext();
    }

    /**
     * 校验手机号错误
     */
    @Override
    public void onVerifyMobileError() {
        // A mismatch is not blocking: the user can submit anyway, or go back to the top of the
        // form to correct the number.
        CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
        builder.setMessage("经系统校验，当前手机号所属人与被保险人不同，可能影响后续激活");
        builder.setPositive("继续提交", (dialog, which) -> {
            dialog.dismiss();
            doNext();
        });
        builder.setNegative("检查手机号", (dialog, which) -> {
            dialog.dismiss();
            scrollView.requestFocus();
            // Posting the scroll runs it after the pending focus change has been handled.
            scrollView.post(() -> {
                scrollView.scrollTo(0, 0);
            });
        });
        builder.create().show();
    }

    public final void doNext() {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // add rather than replace keeps this fragment underneath, so popping the back stack
        // returns to the form as it was filled in.
        transaction.add(R.id.insurance_layout, new InsuranceSureFragment()).addToBackStack("tag");
        transaction.commit();
    }

    @Override
    public void onAttach(Context context) {
        // The title is set on every attach, and last_btn sets the previous page's title when
        // leaving.
        super.onAttach(context);
        ((InsuranceActivity) getActivity()).setTitleName("投保");
    }

    public final void handlerAgree() {
        // The span offsets match the three bracketed titles: characters 7 to 19, 19 to 34 and 34
        // to 44, where 44 is the full length. Editing this text requires updating every offset.
        String allRange = "购买即表示同意《农业机械综合保险条款》《人身保险伤残评定标准及代码》《保险平台服务协议》";

        SpannableStringBuilder builder1 = new SpannableStringBuilder(allRange);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        agreeText.setMovementMethod(LinkMovementMethod.getInstance());
        builder1.setSpan(new TextClick1(), 7, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder1.setSpan(new TextClick2(), 19, 34, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder1.setSpan(new TextClick3(), 34, 44, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // One colour span covers all three titles. TextClick1 also sets the same colour in
        // updateDrawState, while TextClick2 and TextClick3 rely on this span.
        builder1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_color)), 7, 44, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreeText.setText(builder1);
        // A transparent highlight stops a coloured box from appearing behind a span when it is
        // tapped.
        agreeText.setHighlightColor(getResources().getColor(android.R.color.transparent));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LOG.e("hidden--:" + hidden);
    }

    /**
     * Each span opens AgreementH5Activity with a title and one of the asset pages, and suppresses
     * the default link underline.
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
            ds.setColor(getResources().getColor(R.color.main_color));
        }
    }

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
}
