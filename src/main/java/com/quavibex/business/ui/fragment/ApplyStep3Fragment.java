/*
 * Runs the applicant-information step of an apply flow. It binds the form views, restores saved
 * values into them, copies user edits into the presenter's shared ApplySelfBean and validates the
 * form before submission. initPresenter must run before onCreateView, which binds views, wires the
 * pickers and listeners in initView and then asks the presenter to load data with dealDataInfo.
 * Loaded data returns through requestStepInfoSuccess, picker lists through requestNorListSuccess
 * and address trees through requstAddressSuccessed, and each writes into the same bean and
 * widgets. Id card results arrive from IdcardView's watcher, while handleInfo copies the widgets
 * back into the bean and runs blocking checks followed by age and expiry warnings the user can
 * ignore.
 */
package com.quavibex.business.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenberex.base.baselibs.utils.LOG;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.R;
import com.quavibex.business.enums.MarryStatusEnum;
import com.quavibex.business.model.AddressListBean;
import com.quavibex.business.model.ApplySelfBean;
import com.quavibex.business.model.IdNoLimitBean;
import com.quavibex.business.model.NormalListBean;
import com.quavibex.business.ui.activity.apply.ApplyActivity;
import com.quavibex.business.ui.presenter.ApplyStep3Presenter;
import com.quavibex.business.ui.view.ApplyStep3View;
import com.quavibex.business.utils.DataFactory;
import com.quavibex.business.utils.IdCardUtils;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.Idcard.IdcardBean;
import com.quavibex.business.views.Idcard.IdcardView;
import com.quavibex.business.views.Idcard.IdcardWatcher;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.PhoneOptionItemView;
import com.quavibex.business.views.SingleChoosePicker;
import com.quavibex.business.views.address.AddressPicker;
import com.quavibex.business.views.datepick.CustomDatePicker;

import java.sql.Date;
import java.util.ArrayList;

/**
 * The type parameter ties mPresenter to ApplyStep3Presenter, and the fragment acts as the
 * presenter's view, receiving the ApplyStep3View callbacks.
 */
public class ApplyStep3Fragment extends BaseApplyStepFragment<ApplyStep3Presenter> implements ApplyStep3View {

    @BindView(R.id.idcard_view)
    public IdcardView idcardView;
    @BindView(R.id.user_phone_option)
    public PhoneOptionItemView userPhoneOption;
    @BindView(R.id.user_real_address_option)
    public OptionItemView userRealAddressOption;
    @BindView(R.id.user_real_address_detail_option)
    public OptionItemView userRealAddressDetailOption;
    @BindView(R.id.address_control_bar)
    public CheckBox addressControlBar;
    @BindView(R.id.real_address_ly)
    public LinearLayout realAdressLy;

    @BindView(R.id.ic_card_nation_option)
    public OptionItemView icCardNationOption;
    @BindView(R.id.is_soldier)
    public CheckBox isSoldier;     //是否服兵役
    @BindView(R.id.id_card_name_option)
    public OptionItemView idCardNameOption;
    /**
     * Checked means sex code 1. handleInfo writes 1 when checked and 2 otherwise, while
     * setIdcardInfo checks the box for any code other than 2.
     */
    @BindView(R.id.id_card_sex)
    public CheckBox idCardSex;
    @BindView(R.id.id_card_brith_option)
    public OptionItemView idCardBrithOption;
    @BindView(R.id.id_card_address_option)
    public OptionItemView idCardAddressOption;
    @BindView(R.id.id_card_make_address_option)
    public OptionItemView idCardMakeAddressOption;
    @BindView(R.id.id_card_num_option)
    public OptionItemView idCardNumOption;
    @BindView(R.id.id_card_address_detail_option)
    public OptionItemView idCardAddressDetailOption;
    /**
     * Plain TextViews rather than option items: showDatePicker writes the chosen yyyy-MM-dd string
     * into them, and empty text means no date was chosen.
     */
    @BindView(R.id.idCardBeginTime)
    public TextView idCardBeginTime;
    @BindView(R.id.idCardEndTime)
    public TextView idCardEndTime;
    @BindView(R.id.education_option)
    public OptionItemView educationOption; //学历
    @BindView(R.id.education_layout)
    public LinearLayout educationLayout; //学历布局
    @BindView(R.id.id_card_info_layout)
    public LinearLayout idCardInfoLayout; //身份证信息布局
    @BindView(R.id.marital_status_option)
    public OptionItemView maritalStatusOption; //婚姻状态
    @BindView(R.id.political_attitudes_option)
    public OptionItemView politicalAttitudesOption; //政治面貌

    /**
     * Its checkChildren result gates submission in handleInfo, right after the id card upload
     * check.
     */
    @BindView(R.id.checkLineLayout)
    public CheckLinerlayout checkLinerlayout;

    public Unbinder unbinder;

    /**
     * Created on the first date click and then reused for both validity fields; the target view is
     * switched on each call.
     */
    public CustomDatePicker customDatePicker;

    public SingleChoosePicker singleChoosePicker;

    public AddressPicker addressPicker;

    /**
     * Filled from the presenter in requestStepInfoSuccess. checkIdcardInfo walks it to reject a
     * matching id number with that entry's own tip.
     */
    public ArrayList<IdNoLimitBean> idNumLists;

    /**
     * Derives age, sex and birthday from a typed id number once it validates, so the sex box and
     * birthday field follow manual edits. Partial or invalid input leaves the earlier values
     * untouched.
     */
    public OptionItemView.EditTexChangedtListener editTexChangedtListener = new OptionItemView.EditTexChangedtListener() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (TextUtils.isEmpty(s)) {
                return;
            }
            if (StringUtils.isIDNumber(s.toString())) {
                int age = StringUtils.getAgeByIdNum(s.toString());
                int sex = StringUtils.getSexByIdNum(s.toString());
                String birthday = StringUtils.getBirthdayByIdNum(s.toString());
                LOG.e("识别结果：年龄-" + age + ",性别-" + sex + "，出生日期-" + birthday);
                mPresenter.getInfoBean().setAge(age);
                mPresenter.getInfoBean().setSex(sex);
                idCardBrithOption.setOptionValuesText(birthday);
                // Sex code 1 checks the box; any other code clears it.
                idCardSex.setChecked(sex == 1);
                // Converts the birthday string back into the bean's time form through IdCardUtils.
                mPresenter.getInfoBean().setBirthDate(IdCardUtils.getBrithTime(birthday));
            }
        }
    };


    @Override
    public void initPresenter() {
        // Must run before onCreateView uses mPresenter; attachView receives the fragment as both
        // arguments.
        mPresenter = new ApplyStep3Presenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_apply_step3, container, false);
        // Binding must come before initView, which dereferences the bound fields; the Unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        initView();
        // Called after the listeners are in place so the loaded data lands in ready widgets; the
        // results arrive through the view callbacks.
        mPresenter.dealDataInfo();
        return view;
    }

    public final void initView() {
        userPhoneOption.setValueEditable(false);
        ((ApplyActivity) getActivity()).setTitleName("申请人信息");
        // One picker instance serves both address fields, and its tree is replaced on each call to
        // requstAddressSuccessed.
        addressPicker = new AddressPicker(getContext(), true);
        // When checked, the actual address is copied from the id card address, both in the bean
        // and on screen. Unchecking clears the actual address so it must be picked again.
        // setChecked fires this listener only on a real state change.
        addressControlBar.setOnCheckedChangeListener((buttonView, isChecked) -> {
            ApplySelfBean applyBean = mPresenter.getInfoBean();
            if (isChecked) {
                applyBean.setActualZoneIdPath(applyBean.getOrganZoneIdPath());
                applyBean.setActualZoneNamePath(applyBean.getOrganZoneNamePath());
                applyBean.setActualZoneDetail(applyBean.getOrganZoneDetail());
                userRealAddressOption.setOptionValuesText(idCardAddressOption.getOptionValueTxt());
                userRealAddressDetailOption.setOptionValuesText(idCardAddressDetailOption.getOptionValueTxt());

            } else {
                applyBean.setActualZoneIdPath("");
                applyBean.setActualZoneNamePath("");
                applyBean.setActualZoneDetail("");
                // The bean fields were just cleared, so this empties both fields on screen.
                userRealAddressOption.setOptionValuesText(applyBean.getActualZoneNamePath());
                userRealAddressDetailOption.setOptionValuesText(applyBean.getActualZoneDetail());
            }
        });
        singleChoosePicker = new SingleChoosePicker(getContext());
        singleChoosePicker.setCallback(new SingleChoosePicker.Callback() {
            @Override
            public void request(int type) {
                // Type 110 is answered locally from DataFactory, while 10 and 11 go through the
                // presenter and return through requestNorListSuccess. Any other type gets no data.
                switch (type) {
                    case 110:
                        singleChoosePicker.onRequestSuccessed(DataFactory.getMerryData());
                        break;
                    case 10:
                        mPresenter.getNormalList(10);
                        break;
                    case 11:
                        mPresenter.getNormalList(11);
                        break;

                }
            }

            @Override
            public void onChoosed(int type, NormalListBean.DataBean data) {
                // The type the picker was opened with decides which field and bean properties get
                // the chosen item. Education and political status also keep the display name so
                // requestStepInfoSuccess can restore it, while marital status is restored from its
                // id.
                switch (type) {
                    case 110:
                        maritalStatusOption.setOptionValuesText(data.getName());
                        mPresenter.getInfoBean().setStatusMarital(data.getId());
                        break;
                    case 10:
                        educationOption.setOptionValuesText(data.getName());
                        mPresenter.getInfoBean().setStatusEducation(data.getId());
                        mPresenter.getInfoBean().setEducationName(data.getName());
                        break;
                    case 11:
                        politicalAttitudesOption.setOptionValuesText(data.getName());
                        mPresenter.getInfoBean().setStatusPolitical(data.getId());
                        mPresenter.getInfoBean().setPoliticalName(data.getName());
                        break;
                }
            }
        });
        // Request code 102 must match the check in onActivityResult, which forwards results back
        // to this view. The saved id number is read from the bean at setup time.
        idcardView.setFragment(this).setRequestCode(102).setAgeLimit(true)
                .setLastIdNum(mPresenter.getInfoBean().getIdentityCard())
                .setIdcardWatcher(new IdcardWatcher() {
                    @Override
                    public void onSuccess(IdcardBean idcardBean, boolean fromUpdate) {
                        // Reveals the hidden sections before filling them.
                        showAllInfo();
                        setIdcardInfo(idcardBean, fromUpdate);
                    }

                    @Override
                    public void onDismiss(boolean front) {
                        if (front) {
                            mPresenter.getInfoBean().setIdCardFrontPic("");
                        } else {
                            mPresenter.getInfoBean().setIdCardBackPic("");
                        }
                    }
                });
        // Attached last so the setup steps above do not trigger it.
        idCardNumOption.setChangedtListener(editTexChangedtListener);
    }

    @OnClick({R.id.idCardBeginTime, R.id.idCardEndTime, R.id.id_card_address_option, R.id.user_real_address_option
            , R.id.next_btn, R.id.education_option, R.id.marital_status_option, R.id.political_attitudes_option
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.next_btn:
                // Submission entry point; the validation rules are in handleInfo below.
                dealInfo();
                break;
            case R.id.idCardBeginTime:
                // A null text is passed as an empty string, which the picker receives through
                // StringUtils.transDate.
                showDatePicker(idCardBeginTime, (idCardBeginTime.getText() != null
                        ? idCardBeginTime.getText().toString() : ""));
                break;
            case R.id.idCardEndTime:
                showDatePicker(idCardEndTime, (idCardEndTime.getText() != null
                        ? idCardEndTime.getText().toString() : ""));
                break;
            case R.id.user_real_address_option:
                // Each address field requests the tree with its own code, and
                // requstAddressSuccessed uses that code to choose which pair of bean fields to
                // update.
                mPresenter.requestAddressTree(273);
                break;
            case R.id.id_card_address_option:
                mPresenter.requestAddressTree(274);
                break;
            case R.id.education_option:
                // The type passed here comes back in the picker's request and onChoosed callbacks.
                singleChoosePicker.show(getView(), 10);
                break;
            case R.id.marital_status_option:
                singleChoosePicker.show(getView(), 110);
                break;
            case R.id.political_attitudes_option:
                singleChoosePicker.show(getView(), 11);
                break;
        }
    }

    public final void showDatePicker(View view, String date) {
        // The range is fixed when the picker is created: from 100 years before to 100 years after
        // the current year, set with Date.setYear on copies of now.
        Date nowDate = new Date(System.currentTimeMillis());
        if (customDatePicker == null) {
            Date startDate = new Date(System.currentTimeMillis());
            Date endDate = new Date(System.currentTimeMillis());
            startDate.setYear(nowDate.getYear() - 100);
            endDate.setYear(nowDate.getYear() + 100);
            customDatePicker = new CustomDatePicker(getContext(), (vvv, time) ->
            {
                // Writes into whichever view was set last, handling both OptionItemView and plain
                // TextView targets.
                if (vvv instanceof OptionItemView) {
                    ((OptionItemView) vvv).setOptionValuesText(time);
                } else if (vvv instanceof TextView) {
                    ((TextView) vvv).setText(time);
                }
            }, startDate, endDate, "yyyy-MM-dd");
            customDatePicker.showSpecificTime(false); // 不显示时和分
            customDatePicker.setIsLoop(true); // 允许循环滚动
        }
        // 日期格式为yyyy-MM-dd
        customDatePicker.show(StringUtils.transDate(date, "yyyy-MM-dd"));
        // The target is set on each call so the shared picker writes into the field that was
        // tapped.
        customDatePicker.setView(view);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results that carry data are forwarded; cancelled picks stop here.
        if (requestCode == 102 && resultCode == Activity.RESULT_OK && data != null) {
            idcardView.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void requestNorListSuccess(NormalListBean data) {
        // Hands the loaded list to the picker that requested it.
        singleChoosePicker.onRequestSuccessed(data.getData());
    }

    @Override
    public void requstAddressSuccessed(AddressListBean.DataBean addressData, int code) {
        // The tree is set before showing so the picker can preselect the saved id path.
        addressPicker.setData(addressData);
        if (code == 273) {
            addressPicker.show(getView(), mPresenter.getInfoBean().getActualZoneIdPath(), "请选择地址", (data) -> {
                if (data != null && data.size() > 0) {
                    // The last element of the picked path is the deepest node, and its id and name
                    // paths replace the stored ones. For a name path A>B>C the field shows A B C.
                    AddressListBean.DataBean address = data.get(data.size() - 1);
                    mPresenter.getInfoBean().setActualZoneIdPath(address.getData().getNodeIdPath());
                    mPresenter.getInfoBean().setActualZoneNamePath(address.getData().getNodeNamePath());
                    userRealAddressOption.setOptionValuesText(address.getData().getNodeNamePath().replaceAll(">", " "));
                }
            });
        } else if (code == 274) {
            addressPicker.show(getView(), mPresenter.getInfoBean().getOrganZoneIdPath(), "请选择地址", (data) -> {
                if (data != null && data.size() > 0) {
                    AddressListBean.DataBean address = data.get(data.size() - 1);
                    mPresenter.getInfoBean().setOrganZoneIdPath(address.getData().getNodeIdPath());
                    mPresenter.getInfoBean().setOrganZoneNamePath(address.getData().getNodeNamePath());
                    idCardAddressOption.setOptionValuesText(address.getData().getNodeNamePath().replaceAll(">", " "));
                }
            });
        }
    }

    /**
     * 展示出所有信息
     */
    public final void showAllInfo() {
        // Each section is shown only if it is currently gone; an invisible section stays
        // invisible.
        if (idCardInfoLayout.getVisibility() == View.GONE) {
            idCardInfoLayout.setVisibility(View.VISIBLE);
        }
        if (realAdressLy.getVisibility() == View.GONE) {
            realAdressLy.setVisibility(View.VISIBLE);
        }
        if (educationLayout.getVisibility() == View.GONE) {
            educationLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 处理数据
     */
    @Override
    public boolean handleInfo() {
        // Copies every widget into the bean before validating, so the bean holds the form values
        // even when a check fails and false is returned.
        ApplySelfBean applyBean = mPresenter.getInfoBean();
        applyBean.setIdentityCard(idCardNumOption.getOptionValueTxt());
        // Age is recomputed from the typed number rather than taken from the watcher's earlier
        // result.
        applyBean.setAge(StringUtils.getAgeByIdNum(idCardNumOption.getOptionValueTxt()));
        applyBean.setSex(idCardSex.isChecked() ? 1 : 2);
        applyBean.setNation(icCardNationOption.getOptionValueTxt());
        applyBean.setBirthDate(IdCardUtils.getBrithTime(idCardBrithOption.getOptionValueTxt()));
        applyBean.setOrganZoneDetail(idCardAddressDetailOption.getOptionValueTxt());
        applyBean.setIssuingOrgan(idCardMakeAddressOption.getOptionValueTxt());
        // Empty validity texts leave the bean's stored times unchanged.
        if (!TextUtils.isEmpty(idCardBeginTime.getText())) {
            applyBean.setIdCardBeginTime(IdCardUtils.getBrithTime(idCardBeginTime.getText().toString()));
        }
        if (!TextUtils.isEmpty(idCardEndTime.getText())) {
            applyBean.setIdCardEndTime(IdCardUtils.getBrithTime(idCardEndTime.getText().toString()));
        }
        applyBean.setActualZoneDetail(userRealAddressDetailOption.getOptionValueTxt());
        applyBean.setSynOrganZone(addressControlBar.isChecked());
        applyBean.setIsMilitaryService(isSoldier.isChecked());

        // Checks run in this order and stop at the first failure with a toast: id card upload,
        // required items, id number format, then phone format. Only after all pass do the softer
        // checks run.
        if (!idcardView.getData().isFinishRecIdCard()) {
            ToastUtil.showShortlToast(getString(R.string.idcard_un_upload));
            return false;
        }
        if (!checkLinerlayout.checkChildren()) {
            ToastUtil.showShortlToast(getString(R.string.unfinish_item));
            return false;
        }
        if (!StringUtils.isIDNumber(idCardNumOption.getOptionValueTxt())) {
            ToastUtil.showShortlToast(getString(R.string.idcard_error));
            return false;
        }
        if (!StringUtils.isMobile(userPhoneOption.getOptionValueTxt())) {
            ToastUtil.showShortlToast(getString(R.string.phone_num_error));
            return false;
        }
        return checkIdcardInfo();
    }

    public final boolean checkIdcardInfo() {
        ApplySelfBean applyBean = mPresenter.getInfoBean();
        // The name on the card must exactly equal the bean's real name. A mismatch shows a tip
        // dialog with only a confirm button.
        if (!idCardNameOption.getOptionValueTxt().equals(applyBean.getRealName())) {
            showTipDialog("身份信息必须和微信申请人一致");
            return false;
        }
        // Any entry whose id number equals the applicant's blocks submission and shows that
        // entry's tip; null or blank entries are skipped.
        for (IdNoLimitBean idlimitdata : idNumLists) {
            if (idlimitdata != null && !TextUtils.isEmpty(idlimitdata.getIdNo()) &&
                    idlimitdata.getIdNo().equals(applyBean.getIdentityCard())) {
                showTipDialog(idlimitdata.getCheckTip());
                return false;
            }
        }
        if (TextUtils.isEmpty(idCardBeginTime.getText()) || TextUtils.isEmpty(idCardEndTime.getText())) {
            ToastUtil.showShortlToast("请填写身份证有效期");
            return false;
        }
        // Soft warnings are gathered into one message. For age 21 with 10 valid days left, two
        // lines are appended and the dialog shows both.
        StringBuffer stringBuffer = new StringBuffer();
        if (applyBean.getAge() < 22) {
            stringBuffer.append("申请人年龄不足22周岁存在被拒风险。\n");
        }
        if (applyBean.getAge() > 55) {
            stringBuffer.append("申请人年龄超过55周岁存在被拒风险。\n");
        }
        // Days are counted from the end-date text, and fewer than 30 adds a warning.
        int validDays = IdCardUtils.getIdcardValidityDay(idCardEndTime.getText().toString());
        if (validDays < 30) {
            stringBuffer.append("申请人身份证有效期不足30天存在被拒风险，建议申请新的身份证后重新申请。\n");
        }
        // Any warning returns false, but showErrorDialog lets the user ignore it, which pushes the
        // data through the presenter anyway.
        if (!TextUtils.isEmpty(stringBuffer.toString())) {
            showErrorDialog(stringBuffer.toString());
            return false;
        }
        return true;
    }

    @Override
    public void onDestroyView() {
        // Releases the views bound in onCreateView before the base class tears down.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void requestStepInfoSuccess() {
        // Builds an IdcardBean from the saved bean so IdcardView can show the stored photos and
        // fields again.
        ApplySelfBean applyBean = mPresenter.getInfoBean();
        IdcardBean idcardBean = new IdcardBean();
        idcardBean.setIdCardFrontPic(applyBean.getIdCardFrontPic());
        idcardBean.setIdCardBackPic(applyBean.getIdCardBackPic());
        idcardBean.setIdNumber(applyBean.getIdentityCard());
        idcardBean.setIssuingOrgan(applyBean.getIssuingOrgan());
        idcardBean.setIdCardEndTime(applyBean.getIdCardEndTime());
        idcardBean.setIdCardBeginTime(applyBean.getIdCardBeginTime());
        idcardBean.setRealName(applyBean.getRealName());
        idcardBean.setSex(applyBean.getSex());
        idcardBean.setAge(applyBean.getAge());
        idcardBean.setNation(applyBean.getNation());
        idcardBean.setBirthDate(applyBean.getBirthDate());
        idcardBean.setOrganZoneDetail(applyBean.getOrganZoneDetail());
        idcardBean.setOrganZoneIdPath(applyBean.getOrganZoneIdPath());
        idcardBean.setOrganZoneNamePath(applyBean.getOrganZoneNamePath());
        idcardView.setData(idcardBean);
        // A saved id number is locked in the view; a blank one leaves it editable.
        if (!TextUtils.isEmpty(applyBean.getIdentityCard())) {
            idcardView.setLockedIdNum(applyBean.getIdentityCard());
        }
        // The limit list is kept here for checkIdcardInfo and also handed to the view.
        idNumLists = mPresenter.getLimitIdNum();
        idcardView.setNoIdLimit(idNumLists);
        userPhoneOption.setOptionValuesText(applyBean.getTelephone());
        if (!TextUtils.isEmpty(applyBean.getActualZoneNamePath())) {
            userRealAddressOption.setOptionValuesText(applyBean.getActualZoneNamePath().replaceAll(">", " "));
        }
        userRealAddressDetailOption.setOptionValuesText(applyBean.getActualZoneDetail());
        // Set after the address fields, so if this changes the box's state, the listener rewrites
        // or clears the actual address.
        addressControlBar.setChecked(applyBean.isSynOrganZone());
        // Marital status is stored as an id, so its name comes from MarryStatusEnum.
        maritalStatusOption.setOptionValuesText(MarryStatusEnum.getNameById(applyBean.getStatusMarital()));
        educationOption.setOptionValuesText(applyBean.getEducationName());
        isSoldier.setChecked(applyBean.getIsMilitaryService());
        politicalAttitudesOption.setOptionValuesText(applyBean.getPoliticalName());
    }

    /**
     * 设置身份证信息
     */
    public final void setIdcardInfo(IdcardBean idcardBean, boolean fromUpdate) {
        // The number listener is detached while fields are filled, so setting the number text does
        // not derive sex and birthday again; it is attached again at the end.
        idCardNumOption.setChangedtListener(null);//不监听
        ApplySelfBean applyBean = mPresenter.getInfoBean();
        // Only an update from the card view overwrites the bean; otherwise the fields are refilled
        // from the bean's existing values.
        if (fromUpdate) {
            applyBean.setIdCardFrontPic(idcardBean.getIdCardFrontPic());
            applyBean.setIdCardBackPic(idcardBean.getIdCardBackPic());
            applyBean.setIssuingOrgan(idcardBean.getIssuingOrgan());
            applyBean.setIdCardEndTime(idcardBean.getIdCardEndTime());
            applyBean.setIdCardBeginTime(idcardBean.getIdCardBeginTime());
            applyBean.setIdentityCard(idcardBean.getIdNumber());
            applyBean.setNation(idcardBean.getNation());
            // With no id number, the derived values fall back to no birthday, sex 1 and age 0;
            // otherwise all three come from the number.
            if (TextUtils.isEmpty(idcardBean.getIdNumber())) {
                applyBean.setBirthDate(null);
                applyBean.setSex(1);
                applyBean.setAge(0);
            } else {
                applyBean.setBirthDate(IdCardUtils.getBrithTime(StringUtils.getBirthdayByIdNum(idcardBean.getIdNumber())));
                applyBean.setSex(StringUtils.getSexByIdNum(idcardBean.getIdNumber()));
                applyBean.setAge(StringUtils.getAgeByIdNum(idcardBean.getIdNumber()));
            }
            applyBean.setOrganZoneDetail(idcardBean.getOrganZoneDetail());
            applyBean.setOrganZoneIdPath(idcardBean.getOrganZoneIdPath());
            applyBean.setOrganZoneNamePath(idcardBean.getOrganZoneNamePath());
        }

        // The name always comes from the card bean and is not written to the bean here; handleInfo
        // later compares it with the bean's real name.
        idCardNameOption.setOptionValuesText(idcardBean.getRealName());
        idCardNumOption.setOptionValuesText(applyBean.getIdentityCard());
        // Sex 2 clears the box; any other value, including the fallback 1, checks it.
        idCardSex.setChecked(applyBean.getSex() != 2);
        icCardNationOption.setOptionValuesText(applyBean.getNation());
        if (applyBean.getBirthDate() == null) {
            idCardBrithOption.setOptionValuesText("");
        } else {
            idCardBrithOption.setOptionValuesText(IdCardUtils.getBrithStr(applyBean.getBirthDate()));
        }
        // A blank name path leaves the field's current text as it is.
        if (!TextUtils.isEmpty(applyBean.getOrganZoneNamePath())) {
            idCardAddressOption.setOptionValuesText(applyBean.getOrganZoneNamePath().replace(">", " "));
        }
        idCardAddressDetailOption.setOptionValuesText(applyBean.getOrganZoneDetail());
        idCardMakeAddressOption.setOptionValuesText(applyBean.getIssuingOrgan());
        // Times of zero or less count as unset and blank the field, which the empty check in
        // checkIdcardInfo then reports.
        if (applyBean.getIdCardBeginTime() > 0) {
            idCardBeginTime.setText(IdCardUtils.getBrithStr(applyBean.getIdCardBeginTime()));
        } else {
            idCardBeginTime.setText("");
        }
        if (applyBean.getIdCardEndTime() > 0) {
            idCardEndTime.setText(IdCardUtils.getBrithStr(applyBean.getIdCardEndTime()));
        } else {
            idCardEndTime.setText("");
        }

        idCardNumOption.setChangedtListener(editTexChangedtListener);
    }

    /**
     * Has only a confirm button that dismisses; the blocked submission is not retried.
     */
    public final void showTipDialog(String message) {
        CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage(message);
        builder.setNegative("确认", (dialog, i) -> {
            dialog.dismiss();
        });
        builder.create().show();
    }

    /**
     * Has two buttons: 修改 closes the dialog so the user can edit, and 忽略 closes it and calls
     * pushDataInfo to submit despite the warnings.
     */
    public final void showErrorDialog(String message) {
        CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage(message);
        builder.setNegative("修改", (dialog, i) -> {
            dialog.dismiss();
        });
        builder.setPositive("忽略", (dialog, w) -> {
            dialog.dismiss();
            mPresenter.pushDataInfo();
        });
        builder.create().show();
    }
}
