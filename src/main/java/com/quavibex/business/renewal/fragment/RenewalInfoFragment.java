/*
 * Runs the data-entry step of a renewal order: it shows and collects insured-party, customer,
 * beneficiary, purchase-month, start-date, attachment and agreement input, and writes it into the
 * static order bean from RenewalContainerPresenter.getDataBean(). onCreateView binds the views,
 * calls the presenter's initDatas, builds the adapter and pickers in initView, and then fills the
 * views from the bean in setInitInfo. Photos go through TakePicPop to MediaGridConfig, and the
 * result returns in onActivityResult to the presenter, which calls back onUploadIdcardSuccessed or
 * onOcrSuccessed. The Next button runs checkInfo, saveInfo and a mobile check, whose outcome
 * reaches onVerifyMobilePass or onVerifyMobileError before RenewalPreviewFragment is pushed.
 */
package com.quavibex.business.renewal.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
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
import com.quavibex.business.renewal.activity.RenewalContainerActivity;
import com.quavibex.business.renewal.presenter.RenewalContainerPresenter;
import com.quavibex.business.renewal.presenter.RenewalInfoPresenter;
import com.quavibex.business.renewal.view.RenewalInfoView;
import com.quavibex.business.ui.activity.AgreementH5Activity;
import com.quavibex.business.ui.activity.ImageWatchActivity;
import com.quavibex.business.ui.adapter.InsuranceFileAdapter;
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
 * Acts as the RenewalInfoView for RenewalInfoPresenter and shares all order state with the sibling
 * fragments through the static bean rather than through arguments.
 */
public class RenewalInfoFragment extends MBaseFragment<RenewalInfoPresenter> implements RenewalInfoView {


    @BindView(R.id.customerUser_person)
    public RadioButton customerUserPerson;
    @BindView(R.id.customerUser_company)
    public RadioButton customerUserCompany;
    @BindView(R.id.customerUser_type)
    public RadioGroup customerUserType;
    @BindView(R.id.insuredUserName)
    public OptionItemView insuredUserName;
    @BindView(R.id.insuredUserCard)
    public OptionItemView insuredUserCard;
    @BindView(R.id.insuredUserTelephone)
    public OptionItemView insuredUserTelephone;
    @BindView(R.id.insuredUserAddress)
    public OptionItemView insuredUserAddress;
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
    @BindView(R.id.jsonList)
    public RecyclerView fileJsonList;
    @BindView(R.id.last_btn)
    public TextView lastBtn;
    @BindView(R.id.next_btn)
    public TextView nextBtn;
    @BindView(R.id.scannerLy)
    public LinearLayout scannerLy;
    @BindView(R.id.checkLy)
    public CheckLinerlayout checkLy;
    @BindView(R.id.insuranceDay)
    public OptionItemView insuranceDay;
    @BindView(R.id.userIdCard)
    public SinglePicHolderView insuredUserFile;
    @BindView(R.id.agreeText)
    public TextView agreeText;
    @BindView(R.id.isAgree)
    public CheckBox isAgree;
    @BindView(R.id.customerInfoLy)
    public LinearLayout customerInfoLy;
    @BindView(R.id.insuredUserType)
    public RadioGroup insuredUserType;
    @BindView(R.id.benefitUserTypePerson)
    public RadioButton benefitUserTypePerson;
    @BindView(R.id.benefitUserTypeCompany)
    public RadioButton benefitUserTypeCompany;
    @BindView(R.id.benefitUserType)
    public RadioGroup benefitUserType;
    @BindView(R.id.benefitUserInfoLy)
    public LinearLayout benefitUserInfoLy;
    @BindView(R.id.insuredUserType_person)
    public RadioButton insuredUserTypePerson;
    @BindView(R.id.insuredUserType_company)
    public RadioButton insuredUserTypeCompany;
    @BindView(R.id.insuranceAssignTime)
    public OptionItemView insuranceAssignTime;
    @BindView(R.id.scroll_view)
    public NestedScrollView scrollView;
    @BindView(R.id.cardTypePicText)
    public TextView cardTypePicText;
    @BindView(R.id.cardTypeText)
    public TextView cardTypeText;

    public Unbinder unbinder;
    public InsuranceFileAdapter fileAdapter;
    /**
     * Local asset pages opened by the three agreement links in agreeText. Each is passed as the
     * "address" extra to AgreementH5Activity.
     */
    public String file1Url = "file:///android_asset/baoxiantiaokuan.html";
    public String file2Url = "file:///android_asset/shangcanpingding.html";
    public String file3Url = "file:///android_asset/pingtaixieyi.html";

    public CustomDatePicker2 customDatePicker;
    public CustomDatePicker monthPicker;
    public AddressPicker addressPicker;
    public TakePicPop takePicPop;
    /**
     * Holds 1, 2 or 3 as computed by updataInvoiceInfo. Only 1 maps to invoice user type 1; both 2
     * and 3 map to 2.
     */
    public int invoiceInfoType = 0;
    /**
     * Holds the items from the most recent image-picker result and is replaced on each result.
     */
    public ArrayList<ImageItem> images = null;

    @Override
    public void initPresenter() {
        mPresenter = new RenewalInfoPresenter();
        // Attaches this fragment as the presenter's view. It must run before onCreateView, which
        // calls mPresenter directly.
        mPresenter.attachView(this, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_renewal_info, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Runs before initView and setInitInfo, so the presenter's lists are prepared before
        // setInitInfo hands getNeedFileList to the adapter.
        mPresenter.initDatas();
        initView();
        setInitInfo();
        return view;
    }

    public final void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        fileJsonList.setLayoutManager(manager);
        // The listener's position is the index into mPresenter.getNeedFileList(), and imgPosition
        // is the slot inside that entry's file list. The same index later comes back as the
        // request code through takePicPop and onActivityResult.
        fileAdapter = new InsuranceFileAdapter(getContext(), new MediaOptionListener() {
            @Override
            public void onItemTakeMedia(int position, int imgPosition) {
                takePicPop.show(getView(), position);
            }

            @Override
            public void onItemDelet(int position, int imgPosition) {
                InsuranceItemBean.DataBean.FileBean fileBean = mPresenter.getNeedFileList().get(position);
                // Entries keep at least getCount slots. With count 2 and 3 files, the extra slot
                // is removed. With exactly 2, the path is only nulled, so the empty placeholder
                // stays and checkInfo will reject it until it is filled again.
                if (fileBean.getFiles().size() > fileBean.getCount()) {
                    fileBean.getFiles().remove(imgPosition);
                } else {
                    fileBean.getFiles().get(imgPosition).setPath(null);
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
            public void onTakePicClicked(int postion) {
                MediaGridConfig.getInstance().takePic(RenewalInfoFragment.this, postion);
            }

            @Override
            public void onAlbumClicked(int position) {
                // 证件照片与证件识别只选一张
                if (position == 10001 || position == 10002) {
                    MediaGridConfig.getInstance().openAlbum(RenewalInfoFragment.this, position, 1);
                } else {
                    MediaGridConfig.getInstance().openAlbum(RenewalInfoFragment.this, position, 9);
                }
            }
        });

        insuredUserFile.setPicClickListener(new SinglePicHolderView.PicClickListener() {
            @Override
            public void onUploadClicked() {
                // 10001 routes the picked image through loadFiles and back into
                // onUploadIdcardSuccessed, which treats it as the ID photo rather than an
                // attachment index.
                takePicPop.show(getView(), 10001);
            }

            @Override
            public void onWatchBigPic(String picUrl) {
                Intent intent = new Intent(getActivity(), ImageWatchActivity.class);
                intent.putExtra("image_path", picUrl);
                startActivity(intent);
            }

            @Override
            public void onDelPic() {
                // Only the bean's path is cleared here, so checkInfo will stop at the
                // missing-photo check until a new photo is set.
                RenewalContainerPresenter.getDataBean().setUserIdFilePath(null);
            }
        });

        //下一步 的按钮 添加拦截器
        RxView.clicks(nextBtn)
                //拦截过滤掉频繁的操作
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(objec -> {
                    // Order matters: checkInfo validates and writes file JSON, then saveInfo
                    // copies the remaining fields, and only then does the presenter check the
                    // mobile number against the filled bean. throttleFirst drops repeat taps
                    // inside 2 seconds, so a double tap cannot start two checks.
                    if (!checkInfo()) {
                        return;
                    }
                    saveInfo();
                    mPresenter.verifyMobile();
                });

        handlerAgree();
    }

    /**
     * Derives the invoice user type from the insured type, the customer type and the invoice open
     * type, and stores it in the bean's invoice object.
     */
    public final void updataInvoiceInfo() {
        InsuranceOrderListBean.DataBean dataBean = RenewalContainerPresenter.getDataBean();
        //判断发票类型
        int insuredUId = dataBean.getInsuredUserType();
        int customerUId = dataBean.getCustomerUserType();
        // Trace: insured 1 with customer 1 gives 1. Insured 1, customer 2 and open type 1 gives 1.
        // Insured 2 with customer 1 gives 2. Insured 2, customer 2 and open type 1 gives 2.
        // Insured 1, customer 2 and open type 2 gives 3.
        invoiceInfoType = (
                (insuredUId == 1 && customerUId == 1)
                        || (customerUId == 2 && dataBean.getInvoiceBean().getInvoiceOpenType() == 1 && dataBean.getInsuredUserType() == 1)
        ) ? 1
                :
                (
                        customerUId == 1
                                ||
                                (dataBean.getInvoiceBean().getInvoiceOpenType() == 1)
                ) ? 2 : 3;
        if (invoiceInfoType == 1) {
            dataBean.getInvoiceBean().setInvoiceUserType(1);
        } else if (invoiceInfoType == 2) {
            dataBean.getInvoiceBean().setInvoiceUserType(2);
        } else {
            dataBean.getInvoiceBean().setInvoiceUserType(2);
        }
    }


    @OnClick({R.id.machineBuyTime, R.id.next_btn, R.id.insuranceAssignTime, R.id.last_btn, R.id.scannerLy})
    public void onViewClicked(View view) {
        // next_btn has no case here. Its clicks go to the throttled subscription made in initView,
        // which sets its listener after ButterKnife.bind has run.
        switch (view.getId()) {
            case R.id.machineBuyTime:
                showMouthDatePicker((OptionItemView) view, ((OptionItemView) view).getOptionValueTxt());
                break;
            case R.id.last_btn://上一步
                // The input is saved before popping, so the values survive when the user comes
                // back. The title and product intro are restored to match the calculation step,
                // undoing what onAttach set.
                saveInfo();
                getFragmentManager().popBackStack();
                ((RenewalContainerActivity) getActivity()).setTitleName("保险测算");
                ((RenewalContainerActivity) getActivity()).showProductIntro(true);
                break;
            case R.id.scannerLy:
                takePicPop.show(getView(), 10002);
                break;
            case R.id.insuranceAssignTime:
                // The lower bound comes from the bean's insurance limit assign time, given in
                // milliseconds.
                showDatePicker((OptionItemView) view, ((OptionItemView) view).getOptionValueTxt(), RenewalContainerPresenter.getDataBean().getInsuranceLimitAssignTime());
                break;
        }
    }

    /**
     * 检查信息是否正确
     */
    public boolean checkInfo() {
        // The checks run in a fixed order and stop at the first failure with a toast. Side effects
        // happen along the way: insuredUserFile and fileJson are written to the bean before the
        // later phone, ID and agreement checks, so they stay updated even when one of those checks
        // fails.
        if (!checkLy.checkChildren()) {
            ToastUtil.showShortlToast(getString(R.string.un_commit));
            return false;
        }
        int invoiceOpen = RenewalContainerPresenter.getDataBean().getInvoiceBean().getInvoiceOpenType();
        // An open type of 0 means no invoice type has been chosen yet.
        if (invoiceOpen == 0) {
            ToastUtil.showShortlToast("请选择开发票的类型");
            return false;
        }

        if (TextUtils.isEmpty(RenewalContainerPresenter.getDataBean().getUserIdFilePath())) {
            ToastUtil.showShortlToast("请上传证件照片");
            return false;
        }
        List<String> list = new ArrayList<>();
        list.add(RenewalContainerPresenter.getDataBean().getUserIdFilePath());
        // The single ID photo path is stored as a one-element JSON array.
        RenewalContainerPresenter.getDataBean().setInsuredUserFile(GsonUtil.getInstance().toJson(list));

        List<InsuranceItemBean.DataBean.FileBean> needFileList = mPresenter.getNeedFileList();
        for (InsuranceItemBean.DataBean.FileBean fileBean : needFileList) {
            List<MediaBean> files = fileBean.getFiles();
            for (MediaBean mediaBean : files) {
                // Any slot with an empty path, including placeholders left by onItemDelet, blocks
                // submission.
                if (TextUtils.isEmpty(mediaBean.getPath())) {
                    ToastUtil.showShortlToast("附件信息未上传完整，请填写完整后重试");
                    return false;
                }
            }
        }
        RenewalContainerPresenter.getDataBean().setFileJson(GsonUtil.getInstance().toJson(mPresenter.getNeedFileList()));

        if (!StringUtils.isMobile(insuredUserTelephone.getOptionValueTxt())) {
            ToastUtil.showShortlToast("被保险人联系电话格式错误，请确认后重试");
            return false;
        }
        // The ID-number format is checked only for a person. A company's credit code is not
        // format-checked here.
        if (insuredUserType.getCheckedRadioButtonId() == R.id.insuredUserType_person && !StringUtils.isIDNumber(insuredUserCard.getOptionValueTxt())) {
            ToastUtil.showShortlToast("被保险人身份证号错误，请确认后重试");
            return false;
        }
        if (!isAgree.isChecked()) {
            ToastUtil.showShortlToast("请同意并勾选保险相关协议");
            return false;
        }

        if (!TextUtils.isEmpty(insuranceAssignTime.getOptionValueTxt()))
            RenewalContainerPresenter.getDataBean().setInsuranceAssignTime(StringUtils.transTime(insuranceAssignTime.getOptionValueTxt(), "yyyy-MM-dd"));
        return true;
    }

    /**
     * Copies the view values into the shared bean. It is called both on Next and on Back, so it
     * must not depend on validation having passed.
     */
    public void saveInfo() {
        InsuranceOrderListBean.DataBean dataBean = RenewalContainerPresenter.getDataBean();

        dataBean.setInsuredUserName(insuredUserName.getOptionValueTxt());
        // Card numbers are upper-cased before storing, for example a trailing lowercase x becomes
        // X.
        dataBean.setInsuredUserCard(StringUtils.toUpperCase(insuredUserCard.getOptionValueTxt()));
        dataBean.setInsuredUserTelephone(insuredUserTelephone.getOptionValueTxt());
        dataBean.setInsuredUserAddress(insuredUserAddress.getOptionValueTxt());

        dataBean.setCustomerUserName(customerUserName.getOptionValueTxt());
        dataBean.setCustomerUserCard(StringUtils.toUpperCase(customerUserCard.getOptionValueTxt()));
        dataBean.setCustomerUserTelephone(customerUserTelephone.getOptionValueTxt());
        dataBean.setCustomerUserAddress(customerUserAddress.getOptionValueTxt());

        if (!TextUtils.isEmpty(machineBuyTime.getOptionValueTxt())) {
            Calendar calendar = Calendar.getInstance();
            // The picked yyyy-MM value is parsed and 14 days are added before storing. setInitInfo
            // formats it back as yyyy-MM, and the month picker's callback applies the same +14
            // days.
            calendar.setTimeInMillis(StringUtils.transTime(machineBuyTime.getOptionValueTxt(), "yyyy-MM"));
            calendar.add(Calendar.DATE, 14);  //加14天
            LOG.e("Calendar.DATE", StringUtils.transTime(calendar.getTimeInMillis(), "yyyy-MM-dd"));
            dataBean.setMachineBuyTime(calendar.getTimeInMillis());//购机时间
        }

        if (!TextUtils.isEmpty(insuranceAssignTime.getOptionValueTxt())) {
            dataBean.setInsuranceAssignTime(StringUtils.transTime(insuranceAssignTime.getOptionValueTxt(), "yyyy-MM-dd"));  //保单指定起保日期
        }

        // The beneficiary options are visible only when the customer is the company choice. A
        // company beneficiary takes the dealer name and code. Otherwise, and whenever the section
        // is hidden, the beneficiary is the insured person.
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

        InsuranceOrderListBean.DataBean.InvoiceBean bean = dataBean.getInvoiceBean();
        // The invoice object is serialised to JSON here, so changes updataInvoiceInfo made to it
        // are included.
        dataBean.setInvoiceJson(GsonUtil.getInstance().toJson(bean));
    }

    /**
     * Fills every view from the bean and then registers the radio-group listeners. The listeners
     * come last because RadioGroup.check fires OnCheckedChangeListener, and an earlier listener
     * would run resetPersonInfo and wipe the loaded insured data.
     */
    public final void setInitInfo() {
        InsuranceOrderListBean.DataBean dataBean = RenewalContainerPresenter.getDataBean();
        // Type 1 is a person with ID-card labels. Any other value is treated as a company with
        // business-licence labels.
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

        // Customer type 1 hides both the customer-detail and beneficiary sections, which also
        // drives the beneficiary branch in saveInfo.
        if (dataBean.getCustomerUserType() == 1) {
            customerUserType.check(R.id.customerUser_person);
            customerInfoLy.setVisibility(View.GONE);
            benefitUserInfoLy.setVisibility(View.GONE);
        } else {
            customerUserType.check(R.id.customerUser_company);
            customerInfoLy.setVisibility(View.VISIBLE);
            benefitUserInfoLy.setVisibility(View.VISIBLE);
        }

        // The person option's label depends on whether the product type is exactly the string "1".
        // The company option always shows the dealer name.
        if (TextUtils.equals("1", dataBean.getProductType())) {
            customerUserPerson.setText("被保险人");
        } else {
            customerUserPerson.setText("青禾平台");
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

        // Only positive times are shown. Null or 0 leaves the start date empty, so saveInfo and
        // checkInfo skip writing it.
        if (dataBean.getInsuranceAssignTime() != null && dataBean.getInsuranceAssignTime() > 0) {
            insuranceAssignTime.setOptionValuesText(StringUtils.transTime(dataBean.getInsuranceAssignTime(), "yyyy-MM-dd"));
        } else {
            insuranceAssignTime.setOptionValuesText(null);
        }
        insuranceDay.setOptionValuesText(dataBean.getProductTerm());
        updataInvoiceInfo();
        // Switching the insured type clears all insured fields and the ID photo in both the views
        // and the bean, because data entered for one type does not fit the other. It then
        // recomputes the invoice type.
        insuredUserType.setOnCheckedChangeListener((group, checkedId) -> {
            resetPersonInfo();
            if (checkedId == R.id.insuredUserType_person) {
                insuredUserName.setOptionNameText("姓名");
                insuredUserCard.setOptionNameText("身份证号");
                insuredUserAddress.setOptionNameText("地址");
                RenewalContainerPresenter.getDataBean().setInsuredUserType(1);
                cardTypePicText.setText("身份证人像面照片");
                cardTypeText.setText("识别身份证人像面照片");
            } else {
                insuredUserName.setOptionNameText("单位名称");
                insuredUserCard.setOptionNameText("统一社会信用代码");
                insuredUserAddress.setOptionNameText("注册地址");
                RenewalContainerPresenter.getDataBean().setInsuredUserType(2);
                cardTypePicText.setText("营业执照照片");
                cardTypeText.setText("识别营业执照照片");
            }
            updataInvoiceInfo();
        });
        customerUserType.setOnCheckedChangeListener((group, checkedId) -> {
            // Updates section visibility and the bean's customer type together, so saveInfo's
            // beneficiary choice and updataInvoiceInfo see the new value.
            if (customerUserType.getCheckedRadioButtonId() == R.id.customerUser_person) {
                customerInfoLy.setVisibility(View.GONE);
                benefitUserInfoLy.setVisibility(View.GONE);
                RenewalContainerPresenter.getDataBean().setCustomerUserType(1);
            } else {
                customerInfoLy.setVisibility(View.VISIBLE);
                benefitUserInfoLy.setVisibility(View.VISIBLE);
                RenewalContainerPresenter.getDataBean().setCustomerUserType(2);
            }
            updataInvoiceInfo();
        });

    }


    /**
     * Clears the insured fields in both the views and the bean. Clearing only the views would let
     * saveInfo or the preview reuse stale bean values.
     */
    public final void resetPersonInfo() {
        insuredUserName.setOptionValuesText("");
        insuredUserCard.setOptionValuesText("");
        insuredUserTelephone.setOptionValuesText("");
        insuredUserAddress.setOptionValuesText("");
        insuredUserFile.setFileUrl(null);
        RenewalContainerPresenter.getDataBean().setInsuredUserName(null);
        RenewalContainerPresenter.getDataBean().setInsuredUserCard(null);
        RenewalContainerPresenter.getDataBean().setInsuredUserTelephone(null);
        RenewalContainerPresenter.getDataBean().setInsuredUserAddress(null);
        RenewalContainerPresenter.getDataBean().setInsuredUserFile(null);
        RenewalContainerPresenter.getDataBean().setUserIdFilePath(null);

    }

    /**
     * Opens a yyyy-MM-dd picker ranging from min up to today plus 6 months minus 1 day. The picker
     * is built only on the first call, so its bounds come from that call's min and the date at
     * that time. Later calls reuse it and only change the start value and target view.
     */
    public final void showDatePicker(View view, String time, long min) {
        Calendar calendar = Calendar.getInstance();
        Date minTime = new Date(min);
        calendar.add(Calendar.MONTH, 6);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        Date maxTime = calendar.getTime();

        if (customDatePicker == null) {
            customDatePicker = new CustomDatePicker2(getContext(), (tempView, s) -> {
                if (tempView instanceof OptionItemView) {
                    ((OptionItemView) tempView).setOptionValuesText(s);
                } else if (tempView instanceof TextView) {
                    ((TextView) tempView).setText(s);
                }
            }, minTime, maxTime, "yyyy-MM-dd");
            customDatePicker.showSpecificTime(false);
            customDatePicker.setIsLoop(true);
        }

        // An empty field opens at the lower bound. Otherwise the picker opens at the current value
        // parsed as yyyy-MM-dd.
        if (TextUtils.isEmpty(time))
            customDatePicker.show(minTime);
        else
            customDatePicker.show(StringUtils.transDate(time, "yyyy-MM-dd"));
        // setView is called after show, and the callback writes into whichever view was set last.
        customDatePicker.setView(view);
    }

    /**
     * Opens a month-only picker ranging from epoch 0 to the moment it is first built. Like
     * showDatePicker, the picker and its bounds are created once and reused.
     */
    public final void showMouthDatePicker(View view, String time) {
        Date minTime = new Date(0);
        Date maxTime = new Date(System.currentTimeMillis());
        if (monthPicker == null) {
            monthPicker = new CustomDatePicker(getContext(), (tempView, s) -> {
                // The picker still formats as yyyy-MM-dd, so the first 7 characters keep only the
                // yyyy-MM part for display.
                String tempS = s.substring(0, 7);
                if (tempView instanceof OptionItemView) {
                    ((OptionItemView) tempView).setOptionValuesText(tempS);
                } else if (tempView instanceof TextView) {
                    ((TextView) tempView).setText(tempS);
                }
                Calendar calendar = Calendar.getInstance();
                // The value is written to the bean at pick time, reading back the text just set,
                // with the same +14 days rule as saveInfo.
                calendar.setTimeInMillis(StringUtils.transTime(machineBuyTime.getOptionValueTxt(), "yyyy-MM"));
                calendar.add(Calendar.DATE, 14);  //加14天
                LOG.e("Calendar.DATE", StringUtils.transTime(calendar.getTimeInMillis(), "yyyy-MM-dd"));
                RenewalContainerPresenter.getDataBean().setMachineBuyTime(calendar.getTimeInMillis());//购机时间
            }, minTime, maxTime, "yyyy-MM-dd");
            monthPicker.showDay(false);
            monthPicker.setIsLoop(true);
        }

        if (TextUtils.isEmpty(time))
            monthPicker.show(maxTime);
        else
            monthPicker.show(StringUtils.transDate(time, "yyyy-MM"));
        monthPicker.setView(view);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only ImagePicker item results are handled. Other result codes, such as a cancel, are
        // ignored without a message.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                // The request code is the position passed through takePicPop. 10002 goes to
                // recognition, which answers in onOcrSuccessed. Every other code, including 10001,
                // goes to loadFiles, which answers in onUploadIdcardSuccessed with the same code.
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

    @Override
    public void onUploadIdcardSuccessed(List<MediaBean> list, int position) {
        // 10001 takes the first uploaded item as the ID photo and sets both the view and the bean.
        // Any other position is read as an index into getNeedFileList.
        if (position == 10001) {
            insuredUserFile.setFileUrl(list.get(0).getPath());
            RenewalContainerPresenter.getDataBean().setUserIdFilePath(list.get(0).getPath());
        } else {
            InsuranceItemBean.DataBean.FileBean fileBean = mPresenter.getNeedFileList().get(position);
            int index = 0;
            // Empty slots are filled in order first, then leftovers are appended. With slots [A,
            // empty, empty] and 3 uploads, slots 2 and 3 take uploads 1 and 2, and upload 3 is
            // appended as a fourth slot.
            for (MediaBean media : fileBean.getFiles()) {
                if (TextUtils.isEmpty(media.getPath()) && list.size() > index) {
                    media.setPath(list.get(index).getPath());
                    index++;
                }
            }
            if (list.size() > index) {
                fileBean.getFiles().addAll(list.subList(index, list.size()));
            }
            fileAdapter.setData(mPresenter.getNeedFileList());
        }
    }

    @Override
    public void onOcrSuccessed(OcrIdcardModel ocrIdcardModel, String path, int position) {
        // Text fields are filled only when recognition returned a model. The photo path is stored
        // either way, so the upload still satisfies checkInfo.
        if (ocrIdcardModel != null) {
            insuredUserName.setOptionValuesText(ocrIdcardModel.getData().getRealName());
            insuredUserCard.setOptionValuesText(ocrIdcardModel.getData().getIdCardNo());
            insuredUserAddress.setOptionValuesText(ocrIdcardModel.getData().getAddress());
        }
        insuredUserFile.setFileUrl(path);
        RenewalContainerPresenter.getDataBean().setUserIdFilePath(path);

    }

    @Override
    public void onVerifyMobilePass() {
        doNext();
    }

    @Override
    public void onVerifyMobileError() {

        // Lets the user submit anyway or go back. Choosing to check the number scrolls to the top,
        // where the insured phone field is.
        CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
        builder.setMessage("经系统校验，当前手机号所属人与被保险人不同，可能影响后续激活");
        builder.setPositive("继续提交", (dialog, v) -> {
            dialog.dismiss();
            doNext();
        });
        builder.setNegative("检查手机号", (dialog, v) -> {
            dialog.dismiss();
            scrollView.requestFocus();
            // The scroll is posted so it runs after focus handling and layout, which could
            // otherwise override the position.
            scrollView.post(() -> scrollView.scrollTo(0, 0));
        });
        builder.create().show();
    }

    /**
     * The preview is added on top rather than replacing this fragment, and the transaction is put
     * on the back stack, so popping it returns to this fragment with its views intact.
     */
    public void doNext() {
        FragmentManager manager = getFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(R.id.insurance_layout, new RenewalPreviewFragment()).addToBackStack("tag");
        transaction.commit();
    }

    @Override
    public void onAttach(Context context) {
        // Sets the title and hides the product intro whenever this step attaches. last_btn
        // reverses both before popping.
        super.onAttach(context);
        ((RenewalContainerActivity) getActivity()).setTitleName("投保");
        ((RenewalContainerActivity) getActivity()).showProductIntro(false);
    }


    public final void handlerAgree() {
        // The literal is 44 characters long. Offsets 7..19, 19..34 and 34..44 cover the three
        // bracketed titles, which are 12, 15 and 10 characters. Changing the text requires moving
        // these offsets.
        SpannableStringBuilder builder = new SpannableStringBuilder("购买即表示同意《农业机械综合保险条款》《人身保险伤残评定标准及代码》《保险平台服务协议》");
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        agreeText.setMovementMethod(LinkMovementMethod.getInstance());
        builder.setSpan(new TextClick1(), 7, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new TextClick2(), 19, 34, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new TextClick3(), 34, 44, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // One colour span covers all three titles. TextClick2 and TextClick3 do not set a colour
        // in updateDrawState and get theirs from this span.
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_color)), 7, 44, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreeText.setText(builder);
        //去掉点击高亮色
        agreeText.setHighlightColor(getResources().getColor(android.R.color.transparent));

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LOG.e("hidden--:" + hidden);

    }

    /**
     * Opens the first asset page with its own title. Like the other two spans, it draws without an
     * underline.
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
            // Removes any shader from the paint so that only the colour span's colour shows.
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
