/*
 * Collects and checks the guarantor and guarantor-spouse section of a multi-step application. Two
 * ID-card capture views, address and date pickers, phone fields and a relationship chooser all
 * feed one ApplyGuaranteeBean held by ApplyStep6Presenter. onCreateView binds the views, wires
 * listeners in initView and then calls the presenter's dealDataInfo; requestStepInfoSuccess is the
 * view callback that prefills the form from the bean. Card recognitions pass through the
 * IdcardWatcher callbacks into setIdcardInfo and setSpouseInfo, and typed ID numbers re-derive
 * age, sex and birthday through the two text listeners. handleInfo copies the form back into the
 * bean, stops on hard errors, and gathers soft risks into a dialog whose positive button submits
 * anyway.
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

import com.fenberex.base.baselibs.utils.StringUtils;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.R;
import com.quavibex.business.enums.PhoneNumEnum;
import com.quavibex.business.enums.SponsorReleaseEnum;
import com.quavibex.business.model.AddressListBean;
import com.quavibex.business.model.ApplyGuaranteeBean;
import com.quavibex.business.model.IdNoLimitBean;
import com.quavibex.business.model.NormalListBean;
import com.quavibex.business.ui.activity.apply.ApplyActivity;
import com.quavibex.business.ui.bean.ApplyAdditionInfoBean;
import com.quavibex.business.ui.presenter.ApplyStep6Presenter;
import com.quavibex.business.ui.view.ApplyStep6View;
import com.quavibex.business.utils.DataFactory;
import com.quavibex.business.utils.IdCardUtils;
import com.quavibex.business.utils.dataHelper.ApplyHelper;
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
import java.util.List;

/**
 * Step fragment behind ApplyStep6View. Every form value is read from and written to
 * mPresenter.getInfoBean(), so code reading the bean sees whatever the listeners, the fill methods
 * or handleInfo wrote last.
 */
public class ApplyStep6Fragment extends BaseApplyStepFragment<ApplyStep6Presenter> implements ApplyStep6View {
    /**
     * Set in onCreateView and released in onDestroyView, so it is null before the first view is
     * created.
     */
    public Unbinder unbinder;

    /**
     * Container whose checkChildren() result gates handleInfo: a false result stops with the
     * unfinished-items toast before any other check runs.
     */
    @BindView(R.id.checkLy)
    public CheckLinerlayout checkLy;

    @BindView(R.id.id_card_info_layout)
    public LinearLayout idCardInfoLayout;
    @BindView(R.id.id_card_name_option)
    public OptionItemView idCardNameOption;
    @BindView(R.id.id_card_sex)
    public CheckBox idCardSex;
    @BindView(R.id.ic_card_nation_option)
    public OptionItemView icCardNationOption;
    @BindView(R.id.id_card_brith_option)
    public OptionItemView idCardBrithOption;


    @BindView(R.id.id_card_address_option)
    public OptionItemView idCardAddressOption;
    @BindView(R.id.id_card_address_detail_option)
    public OptionItemView idCardAddressDetailOption;
    @BindView(R.id.id_card_make_address_option)
    public OptionItemView idCardMakeAddressOption;
    /**
     * Bound to the distance_toggle view. When checked, the actual address copies the ID-card
     * address, and handleInfo stores its state as isSynOrganZone.
     */
    @BindView(R.id.distance_toggle)
    public CheckBox addressControlBar;
    @BindView(R.id.id_card_num_option)
    public OptionItemView idCardNumOption;
    @BindView(R.id.idcard_view)
    public IdcardView idcardView;
    @BindView(R.id.idCardBeginTime)
    public TextView idCardBeginTime;
    @BindView(R.id.idCardEndTime)
    public TextView idCardEndTime;
    /**
     * Created once in initView and shared by all three address types; requstAddressSuccessed loads
     * the tree into it before each show.
     */
    public AddressPicker addressPicker;
    @BindView(R.id.guarantee_release_name)
    public OptionItemView guaranteeReleaseName;
    /**
     * Shared chooser keyed by request code: 115 is the relationship list and 110 is the list from
     * DataFactory.getMerryData.
     */
    public SingleChoosePicker singleChoosePicker;
    @BindView(R.id.user_phone_option)
    public PhoneOptionItemView userPhoneOption;

    @BindView(R.id.user_real_address_option)
    public OptionItemView userRealAddressOption;
    @BindView(R.id.user_real_address_detail_option)
    public OptionItemView userRealAddressDetailOption;


    @BindView(R.id.address_control_ly)
    public LinearLayout addressControlLy;
    @BindView(R.id.spouse_telephone)
    public PhoneOptionItemView spouseTelephone;
    @BindView(R.id.spouse_organZoneDetail)
    public OptionItemView spouseOrganZoneDetail;
    @BindView(R.id.spouse_issuingOrgan)
    public OptionItemView spouseIssuingOrgan;
    @BindView(R.id.spouse_birthDate)
    public OptionItemView spouseBirthDate;
    @BindView(R.id.spouse_sex)
    public CheckBox spouseSex;
    @BindView(R.id.spouse_nation)
    public OptionItemView spouseNation;
    @BindView(R.id.spouse_identityCard)
    public OptionItemView spouseIdentityCard;
    @BindView(R.id.spouse_realName)
    public OptionItemView spouseRealName;
    @BindView(R.id.spouse_organZoneNamePath)
    public OptionItemView spouseOrganZoneNamePath;
    @BindView(R.id.spouse_idCardEndTime)
    public TextView spouseIdCardEndTime;
    @BindView(R.id.spouse_idCardBeginTime)
    public TextView spouseIdCardBeginTime;
    @BindView(R.id.spouse_idcard_view)
    public IdcardView spouseIdcardView;
    @BindView(R.id.wife_id_card_info_layout)
    public LinearLayout wifeIdCardInfoLayout;
    @BindView(R.id.real_adress_ly)
    public LinearLayout realAdressLy;

    /**
     * onCreateView and initView both dereference mPresenter, so the presenter must already be
     * attached when they run.
     */
    @Override
    public void initPresenter() {
        mPresenter = new ApplyStep6Presenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_apply_step6, container, false);
        // Binding has to come before initView, which sets listeners on the bound views.
        // dealDataInfo runs last so that any data callback finds the pickers and listeners already
        // in place.
        unbinder = ButterKnife.bind(this, view);
        initView();
        mPresenter.dealDataInfo();
        return view;
    }

    /**
     * Wires the pickers, the address toggle, both card views, the ID-number listeners and the
     * phone cross-limits. It reads the bean for the last ID numbers, so the bean must exist at
     * this point.
     */
    public final void initView() {
        ((ApplyActivity)getActivity()).setTitleName("担保人信息");

        addressPicker = new AddressPicker(getContext());

        singleChoosePicker = new SingleChoosePicker(getContext());
        singleChoosePicker.setCallback(new SingleChoosePicker.Callback() {
            @Override
            public void request(int code) {
                // Code 115 offers the relationship types. Code 110 offers the marriage list and
                // also creates a spouse bean when none exists, so later spouse writes have a
                // target.
                if (115 == code) {
                    singleChoosePicker.onRequestSuccessed(DataFactory.getSponsorReleaseType());
                } else if (110 == code) {
                    singleChoosePicker.onRequestSuccessed(DataFactory.getMerryData());
                    if (mPresenter.getInfoBean().getUserSpouse() == null) {
                        mPresenter.getInfoBean().setUserSpouse(new ApplyGuaranteeBean.UserSpouseBean());
                    }
                }
            }

            @Override
            public void onChoosed(int code, NormalListBean.DataBean dataBean) {
                // Only code 115 stores a choice: the id goes to relationship, and the name goes to
                // relationshipName and to the field. A choice made under code 110 changes nothing
                // here.
                if (115 == code) {
                    mPresenter.getInfoBean().setRelationship(dataBean.getId());
                    mPresenter.getInfoBean().setRelationshipName(dataBean.getName());
                    guaranteeReleaseName.setOptionValuesText(dataBean.getName());
                }
            }
        });

        // Checked copies the ID-card zone paths and detail from the bean, and the texts from the
        // ID-card fields, into the actual-address side. Unchecked blanks the three actual-zone
        // values and, by reading them back, clears both actual-address fields.
        addressControlBar.setOnCheckedChangeListener((buttonView, isChecked) -> {
            ApplyGuaranteeBean zoneBean = mPresenter.getInfoBean();
            if (isChecked) {
                zoneBean.setActualZoneIdPath(zoneBean.getOrganZoneIdPath());
                zoneBean.setActualZoneNamePath(zoneBean.getOrganZoneNamePath());
                zoneBean.setActualZoneDetail(zoneBean.getOrganZoneDetail());
                userRealAddressOption.setOptionValuesText(idCardAddressOption.getOptionValueTxt());
                userRealAddressDetailOption.setOptionValuesText(idCardAddressDetailOption.getOptionValueTxt());

            } else {
                zoneBean.setActualZoneIdPath("");
                zoneBean.setActualZoneNamePath("");
                zoneBean.setActualZoneDetail("");

                userRealAddressOption.setOptionValuesText(zoneBean.getActualZoneNamePath());
                userRealAddressDetailOption.setOptionValuesText(zoneBean.getActualZoneDetail());
            }
        });
        // The guarantor card accepts only sex code 1 and has the age limit switched on. Its
        // results return with request code 102, which onActivityResult routes back here. The last
        // ID number comes from the bean as it stands when initView runs.
        idcardView.setFragment(this)
                .setLimitSex(1, "担保人性别必须为男性，请选择其他担保人。")
                .setRequestCode(102)
                .setTip("担保人身份证头像面", "担保人身份证国徽面")
                .setAgeLimit(true)
                .setLastIdNum(mPresenter.getInfoBean().getIdentityCard())
                .setIdcardWatcher(new IdcardWatcher() {
                    @Override
                    public void onSuccess(IdcardBean idcardBean, boolean isRec) {
                        // Writes and redraws the guarantor and reveals the guarantor sections. The
                        // spouse info block also opens, but only when the spouse card has already
                        // been recognized.
                        setIdcardInfo(idcardBean, isRec);
                        showUserInfo();
                        //如果配偶的身份证已经存在，直接显示配偶信息
                        if(spouseIdcardView.getData().isFinishRecIdCard()){
                            wifeIdCardInfoLayout.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onDismiss(boolean isHead) {
                        // Removing one face clears only that side's picture in the bean; the other
                        // side and the text fields keep their values.
                        if (isHead) {
                            mPresenter.getInfoBean().setIdCardFrontPic("");
                        } else {
                            mPresenter.getInfoBean().setIdCardBackPic("");
                        }
                    }
                });


        // The spouse card accepts only sex code 2, has no age limit, and uses request code 103 for
        // its activity results.
        spouseIdcardView.setFragment(this)
                .setLimitSex(2, "性别不符合要求请重新识别")
                .setRequestCode(103)
                .setTip("担保人配偶身份证头像面", "担保人配偶身份证国徽面")
                .setIdcardWatcher(new IdcardWatcher() {
                    @Override
                    public void onSuccess(IdcardBean idcardBean, boolean isRec) {
                        setSpouseInfo(idcardBean, isRec);
                        wifeIdCardInfoLayout.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDismiss(boolean isHead) {
                        // When no spouse bean exists yet there is no stored picture to clear, so a
                        // dismissal does nothing.
                        ApplyGuaranteeBean.UserSpouseBean userSpouseBean = mPresenter.getInfoBean().getUserSpouse();
                        if (userSpouseBean != null) {
                            if (isHead) {
                                userSpouseBean.setIdCardFrontPic("");
                            } else {
                                userSpouseBean.setIdCardBackPic("");
                            }
                        }
                    }
                });
        // Typed ID numbers go through these listeners. setIdcardInfo and setSpouseInfo detach them
        // and reattach them around their own writes.
        idCardNumOption.setChangedtListener(idcardNumListener);
        spouseIdentityCard.setChangedtListener(spouseNumListener);

        //如果已经有预设的担保人配偶身份证号，那么身份证的限制条件去除
        if(mPresenter.getInfoBean().getUserSpouse() == null){
            spouseIdcardView.setLastIdNum(null);
        }else{
            spouseIdcardView.setLastIdNum(mPresenter.getInfoBean().getUserSpouse().getIdentityCard());
        }

        // Each phone field passes its new number to the other field as a limit under its own
        // PhoneNumEnum key. This keeps each field limited against the other's current number.
        userPhoneOption.setPhoneNumCallback(newPhone -> {
            spouseTelephone.setLimitPhone(PhoneNumEnum.telephoneGuarantee,newPhone);
        });

        spouseTelephone.setPhoneNumCallback(newPhone -> {
            userPhoneOption.setLimitPhone(PhoneNumEnum.telephoneGuaranteeSpouse,newPhone);
        });
    }

    @Override
    public void onDestroyView() {
        // Drops the ButterKnife bindings for this view; the next onCreateView binds again with a
        // fresh Unbinder.
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * Address clicks only ask the presenter for the tree, with a type code: 274 for the ID-card
     * address, 273 for the actual address and 275 for the spouse address. The picker then opens in
     * requstAddressSuccessed for the same code.
     */
    @OnClick({R.id.next_btn, R.id.id_card_address_option,R.id.user_real_address_option, R.id.guarantee_release_name, R.id.spouse_idCardBeginTime, R.id.spouse_idCardEndTime, R.id.idCardBeginTime, R.id.idCardEndTime,R.id.spouse_organZoneNamePath})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guarantee_release_name:
                singleChoosePicker.show(getView(), 115);
                break;

            case R.id.idCardEndTime:
                // The field's current text is passed so the picker opens on that date; an empty
                // string is sent when the field has no text.
                showDatePicker(idCardEndTime, idCardEndTime.getText() != null ? idCardEndTime.getText().toString() : "");
                break;

            case R.id.idCardBeginTime:
                showDatePicker(idCardBeginTime, idCardBeginTime.getText() != null ? idCardBeginTime.getText().toString() : "");
                break;
            case R.id.id_card_address_option:
                //拿到地址树结构
                mPresenter.requestAddressTree(274);
                break;
            case R.id.user_real_address_option:
                //拿到地址树结构
                mPresenter.requestAddressTree(273);
                break;
            case R.id.spouse_organZoneNamePath:
                //拿到地址树结构
                mPresenter.requestAddressTree(275);
                break;
            case R.id.spouse_idCardBeginTime:
                showDatePicker(spouseIdCardBeginTime, spouseIdCardBeginTime.getText() != null ? spouseIdCardBeginTime.getText().toString() : "");
                break;

            case R.id.spouse_idCardEndTime:
                showDatePicker(spouseIdCardEndTime, spouseIdCardEndTime.getText() != null ? spouseIdCardEndTime.getText().toString() : "");
                break;

            // Next runs dealInfo from the base class; the checks themselves live in handleInfo.
            case R.id.next_btn:
                dealInfo();
                break;
        }
    }

    /**
     * Shows the guarantor detail, actual-address and relationship sections, plus the spouse card
     * view. Nothing here hides them again.
     */
    public final void showUserInfo() {
        idCardInfoLayout.setVisibility(View.VISIBLE);
        realAdressLy.setVisibility(View.VISIBLE);
        spouseIdcardView.setVisibility(View.VISIBLE);
        guaranteeReleaseName.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data never reach the card views.
        if (data == null || resultCode != Activity.RESULT_OK) {
            return;
        }
        // 102 and 103 are the request codes given to the two card views in initView; any other
        // code is left to super.
        if (requestCode == 102) {
            idcardView.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == 103) {
            spouseIdcardView.onActivityResult(requestCode, resultCode, data);
        }
    }

    public CustomDatePicker customDatePicker;

    /**
     * The picker is built on first use and then reused, so its range is fixed a century before and
     * after the moment of that first call. The callback writes the result into whichever view the
     * picker hands back, checking OptionItemView before TextView.
     */
    public final void showDatePicker(View someView, String time) {
        Date curData = new Date(System.currentTimeMillis());
        if (customDatePicker == null) {
            Date beginData = new Date(System.currentTimeMillis());
            Date endData = new Date(System.currentTimeMillis());
            // java.sql.Date inherits the years-since-1900 accessors, so subtracting and adding 100
            // shifts each bound by one century.
            beginData.setYear(curData.getYear() - 100);
            endData.setYear(curData.getYear() + 100);
            customDatePicker = new CustomDatePicker(getContext(), (today, resultTime) -> {
                if (today instanceof OptionItemView) {
                    ((OptionItemView) today).setOptionValuesText(resultTime);
                } else if (today instanceof TextView) {
                    ((TextView) today).setText(resultTime);
                }
            }, beginData, endData, "yyyy-MM-dd"); // 日期格式为yyyy-MM-dd
            // 不显示时和分
            customDatePicker.showSpecificTime(false);
            // 允许循环滚动
            customDatePicker.setIsLoop(true);
        }
        // 日期格式为yyyy-MM-dd
        customDatePicker.show(StringUtils.transDate(time, "yyyy-MM-dd"));
        // The target view is set on every call, after show, so the one shared picker is pointed at
        // the clicked field each time.
        customDatePicker.setView(someView);
    }

    /**
     * Copies every form field into the bean first, so the bean holds the on-screen values even
     * when a check fails. It then runs the blocking checks, each ending with false and a toast or
     * tip dialog, and finally the risk checks, whose messages are joined into one dialog. It
     * returns true only when nothing is flagged; when only risks are flagged it still returns
     * false, and going on is left to that dialog's positive button.
     */
    @Override
    public boolean handleInfo() {
        ApplyGuaranteeBean bean = mPresenter.getInfoBean();

        bean.setActualZoneDetail(userRealAddressDetailOption.getOptionValueTxt());
        bean.setActualZoneNamePath(userRealAddressOption.getOptionValueTxt());

        bean.setOrganZoneDetail(idCardAddressDetailOption.getOptionValueTxt());
        bean.setOrganZoneNamePath(idCardAddressOption.getOptionValueTxt());

        // Date texts from the date and birthday fields are turned back into the bean's stored form
        // with IdCardUtils.getBrithTime.
        bean.setIdCardBeginTime(IdCardUtils.getBrithTime(idCardBeginTime.getText().toString()));
        bean.setIdCardEndTime(IdCardUtils.getBrithTime(idCardEndTime.getText().toString()));
        bean.setBirthDate(IdCardUtils.getBrithTime(idCardBrithOption.getOptionValueTxt()));
        bean.setIdentityCard(idCardNumOption.getOptionValueTxt());
        bean.setIsSynOrganZone(addressControlBar.isChecked());
        bean.setIssuingOrgan(idCardMakeAddressOption.getOptionValueTxt());
        bean.setNation(icCardNationOption.getOptionValueTxt());
        bean.setRealName(idCardNameOption.getOptionValueTxt());
        // Sex is stored as 1 when the checkbox is checked and 2 otherwise; the fill methods check
        // the box for any code other than 2.
        bean.setSex(idCardSex.isChecked() ? 1 : 2);
        bean.setTelephone(userPhoneOption.getOptionValueTxt());

        ApplyGuaranteeBean.UserSpouseBean userSpouse = bean.getUserSpouse();
        if (userSpouse == null) {
            userSpouse = new ApplyGuaranteeBean.UserSpouseBean();
        }
        userSpouse.setBirthDate(IdCardUtils.getBrithTime(spouseBirthDate.getOptionValueTxt()));

        userSpouse.setIdCardBeginTime(IdCardUtils.getBrithTime(spouseIdCardBeginTime.getText().toString()));
        userSpouse.setIdCardEndTime(IdCardUtils.getBrithTime(spouseIdCardEndTime.getText().toString()));
        userSpouse.setIdentityCard(spouseIdentityCard.getOptionValueTxt());
        userSpouse.setIssuingOrgan(spouseIssuingOrgan.getOptionValueTxt());
        userSpouse.setNation(spouseNation.getOptionValueTxt());
        userSpouse.setRealName(spouseRealName.getOptionValueTxt());

        userSpouse.setSex(spouseSex.isChecked() ? 1 : 2);
        userSpouse.setTelephone(spouseTelephone.getOptionValueTxt());
        userSpouse.setOrganZoneNamePath(spouseOrganZoneNamePath.getOptionValueTxt());
        userSpouse.setOrganZoneDetail(spouseOrganZoneDetail.getOptionValueTxt());

        // Order of the blocking checks: required items, then both card recognitions, then ID and
        // phone formats for both people, then the same-ID check, the validity dates and the
        // exclusion lists. Only the first failure is reported.
        if (!checkLy.checkChildren()) {
            ToastUtil.showShortlToast(getString(R.string.unfinish_item));
            return false;
        }

        if (!idcardView.getData().isFinishRecIdCard() || !spouseIdcardView.getData().isFinishRecIdCard()) {
            ToastUtil.showShortlToast(getString(R.string.idcard_un_upload));
            return false;
        }
        if (!StringUtils.isIDNumber(idCardNumOption.getOptionValueTxt())) {
            ToastUtil.showShortlToast(getString(R.string.idcard_error));
            return false;
        }
        if (!StringUtils.isIDNumber(spouseIdentityCard.getOptionValueTxt())) {
            ToastUtil.showShortlToast(getString(R.string.idcard_error));
            return false;
        }

        if (!StringUtils.isMobile(userPhoneOption.getOptionValueTxt())) {
            ToastUtil.showShortlToast(getString(R.string.phone_num_error));
            return false;
        }
        if (!StringUtils.isMobile(spouseTelephone.getOptionValueTxt())) {
            ToastUtil.showShortlToast(getString(R.string.phone_num_error));
            return false;
        }

        // TextUtils.equals compares contents and treats two nulls as equal.
        if (TextUtils.equals(idCardNumOption.getOptionValueTxt(), spouseIdentityCard.getOptionValueTxt())) {
            showTipDialog("担保人和担保人配偶不能使用相同身份证号");
            return false;
        }

        if (TextUtils.isEmpty(idCardBeginTime.getText()) || TextUtils.isEmpty(idCardEndTime.getText())) {
            showTipDialog("请填写担保人身份证有效期");
            return false;
        }

        if (TextUtils.isEmpty(spouseIdCardBeginTime.getText()) || TextUtils.isEmpty(spouseIdCardEndTime.getText())) {
            showTipDialog("请填写担保人配偶身份证有效期");
            return false;
        }

        // getIdcardLimit returns an empty list when no stored ID set exists, and then these loops
        // pass. Entries with an empty number are skipped, so a blank stored value cannot match.
        List<IdNoLimitBean> idNoLimits = getIdcardLimit();
        for (IdNoLimitBean idNoLimitBean : idNoLimits) {
            if (idNoLimitBean != null && !TextUtils.isEmpty(idNoLimitBean.getIdNo()) && idNoLimitBean.getIdNo().equals(bean.getIdentityCard())) {
                showTipDialog(idNoLimitBean.getCheckTip());
                return false;
            }
        }

        List<IdNoLimitBean> spouseNoLimits = getSpouseIdcardLimit();
        for (IdNoLimitBean idNoLimitBean : spouseNoLimits) {
            if (idNoLimitBean != null && !TextUtils.isEmpty(idNoLimitBean.getIdNo()) && idNoLimitBean.getIdNo().equals(userSpouse.getIdentityCard())) {
                showTipDialog(idNoLimitBean.getCheckTip());
                return false;
            }
        }

        // Risks are collected rather than reported one at a time, so all of them appear together.
        // Example: a guarantor aged 20, with sex 2 and a card ending in 10 days, adds three lines.
        StringBuffer buffer = new StringBuffer();

        if (bean.getAge() < 22) {
            buffer.append("担保人年龄不足22周岁存在被拒风险。\n");
        }

        if (bean.getAge() > 55) {
            buffer.append("担保人年龄超过55周岁存在被拒风险。\n");
        }

        // Any code other than 1 is flagged, including 0.
        if (bean.getSex() != 1) {
            buffer.append("男性担保人有助于借款审批通过。\n");
        }

        //身份证有效期是否可用
        if (IdCardUtils.getIdcardValidityDay(idCardEndTime.getText().toString()) < 30) {
            buffer.append("担保人身份证有效期不足30天存在被拒风险，建议申请新的身份证后重新申请。\n");
        }

        if (IdCardUtils.getIdcardValidityDay(spouseIdCardEndTime.getText().toString()) < 30) {
            buffer.append("担保人配偶身份证有效期不足30天存在被拒风险，建议申请新的身份证后重新申请。\n");
        }
        // Equal sex codes for the guarantor and the stored spouse are flagged, for example both 1.
        if (bean.getSex() == bean.getUserSpouse().getSex()) {
            buffer.append("担保人及配偶性别异常\n");
        }

        // Any risk text ends the method with false. The error dialog's positive button then calls
        // pushDataInfo directly, without running handleInfo again.
        if (!TextUtils.isEmpty(buffer.toString())) {
            showErrorDialog(buffer.toString());
            return false;
        }

        return true;
    }

    /**
     * Prefills the form from the presenter's bean. Each card view gets an IdcardBean built field
     * by field, followed by its exclusion list, and then the relationship, phone and
     * actual-address fields are filled. A null bean leaves the form untouched, and a missing
     * spouse stops the method after the phone limits, so the spouse fields stay as they were.
     */
    @Override
    public void requestStepInfoSuccess() {
        ApplyGuaranteeBean bean = mPresenter.getInfoBean();
        if(bean == null){
            return;
        }

        IdcardBean idcardBean = new IdcardBean();
        idcardBean.setIdCardFrontPic(bean.getIdCardFrontPic());
        idcardBean.setIdCardBackPic(bean.getIdCardBackPic());
        idcardBean.setIdNumber(bean.getIdentityCard());
        idcardBean.setIssuingOrgan(bean.getIssuingOrgan());
        idcardBean.setIdCardEndTime(bean.getIdCardEndTime());
        idcardBean.setIdCardBeginTime(bean.getIdCardBeginTime());
        idcardBean.setRealName(bean.getRealName());
        idcardBean.setSex(bean.getSex());
        idcardBean.setAge(bean.getAge());
        idcardBean.setNation(bean.getNation());
        idcardBean.setBirthDate(bean.getBirthDate());
        idcardBean.setOrganZoneDetail(bean.getOrganZoneDetail());
        idcardBean.setOrganZoneIdPath(bean.getOrganZoneIdPath());
        idcardBean.setOrganZoneNamePath(bean.getOrganZoneNamePath());
        idcardView.setData(idcardBean);
        setIdcardLimit(idcardView);

        // The stored relationship id is turned back into a display name through
        // SponsorReleaseEnum.
        guaranteeReleaseName.setOptionValuesText(SponsorReleaseEnum.getNameById(bean.getRelationship()));
        userPhoneOption.setOptionValuesText(bean.getTelephone());
        // Stored name paths use '>' between levels, and replaceAll turns them into spaces for
        // display, so 'A>B>C' shows as 'A B C'. An empty path leaves the field as it was.
        if(!TextUtils.isEmpty(bean.getActualZoneNamePath())){
            userRealAddressOption.setOptionValuesText(bean.getActualZoneNamePath().replaceAll(">"," "));
        }
        userRealAddressDetailOption.setOptionValuesText(bean.getActualZoneDetail());
        // CompoundButton fires the toggle listener only when the state actually changes. When it
        // does, checked copies the ID address, and unchecked clears the actual address filled just
        // above.
        addressControlBar.setChecked(bean.isIsSynOrganZone());
        ApplyGuaranteeBean.UserSpouseBean userSpouseBean = bean.getUserSpouse();


        // The phone limits are set before the spouse check, so they apply even when no spouse is
        // stored.
        ApplyAdditionInfoBean.Telephones telephones = ApplyHelper.getTelephones();
        if (telephones != null) {
            userPhoneOption.setLimitPhones(telephones.getLimitPhones(PhoneNumEnum.telephoneGuarantee));
            spouseTelephone.setLimitPhones(telephones.getLimitPhones(PhoneNumEnum.telephoneGuaranteeSpouse));
        }

        if (userSpouseBean == null) {
            return;
        }

        IdcardBean spouseIdcardBean = new IdcardBean();
        spouseIdcardBean.setIdCardFrontPic(userSpouseBean.getIdCardFrontPic());
        spouseIdcardBean.setIdCardBackPic(userSpouseBean.getIdCardBackPic());
        spouseIdcardBean.setIdNumber(userSpouseBean.getIdentityCard());
        spouseIdcardBean.setIssuingOrgan(userSpouseBean.getIssuingOrgan());
        spouseIdcardBean.setIdCardEndTime(userSpouseBean.getIdCardEndTime());
        spouseIdcardBean.setIdCardBeginTime(userSpouseBean.getIdCardBeginTime());
        spouseIdcardBean.setRealName(userSpouseBean.getRealName());
        spouseIdcardBean.setSex(userSpouseBean.getSex());
        spouseIdcardBean.setAge(userSpouseBean.getAge());
        spouseIdcardBean.setNation(userSpouseBean.getNation());
        spouseIdcardBean.setBirthDate(userSpouseBean.getBirthDate());
        spouseIdcardBean.setOrganZoneDetail(userSpouseBean.getOrganZoneDetail());
        spouseIdcardBean.setOrganZoneIdPath(userSpouseBean.getOrganZoneIdPath());
        spouseIdcardBean.setOrganZoneNamePath(userSpouseBean.getOrganZoneNamePath());
        spouseIdcardView.setData(spouseIdcardBean);
        setIdcardLimit(spouseIdcardView);

        spouseTelephone.setOptionValuesText(userSpouseBean.getTelephone());

    }

    /**
     * Writes a recognized spouse card into the bean, creating the spouse object when needed and
     * storing it back, and records the number under identityGuaranteeSpouse in the bean's ID set.
     * It then rebuilds the guarantor card's exclusion list, which includes the stored
     * guarantor-spouse number, and redraws every spouse field from the bean.
     */
    public final void setSpouseInfo(IdcardBean idcardData, boolean isRec) {
        spouseIdentityCard.setChangedtListener(null);
        ApplyGuaranteeBean bean = mPresenter.getInfoBean();
        ApplyGuaranteeBean.UserSpouseBean userSpouseBean = bean.getUserSpouse();
        // Only a recognition updates the bean. Otherwise the fields are only redrawn from what is
        // already stored.
        if (isRec) {
            if (userSpouseBean == null) {
                userSpouseBean = new ApplyGuaranteeBean.UserSpouseBean();
            }
            userSpouseBean.setIdCardFrontPic(idcardData.getIdCardFrontPic());
            userSpouseBean.setIdCardBackPic(idcardData.getIdCardBackPic());
            userSpouseBean.setIdentityCard(idcardData.getIdNumber());
            bean.getIdcards().setIdentityGuaranteeSpouse(idcardData.getIdNumber());
            userSpouseBean.setIssuingOrgan(idcardData.getIssuingOrgan());
            userSpouseBean.setIdCardEndTime(idcardData.getIdCardEndTime());
            userSpouseBean.setIdCardBeginTime(idcardData.getIdCardBeginTime());
            userSpouseBean.setRealName(idcardData.getRealName());
            // Sex and age come from the ID number rather than from the recognized fields. The
            // birthday is null when the number is empty, which clears the birthday field below.
            userSpouseBean.setSex(StringUtils.getSexByIdNum(idcardData.getIdNumber()));
            userSpouseBean.setAge(StringUtils.getAgeByIdNum(idcardData.getIdNumber()));
            userSpouseBean.setNation(idcardData.getNation());
            if (TextUtils.isEmpty(idcardData.getIdNumber())) {
                userSpouseBean.setBirthDate(null);
            } else {
                userSpouseBean.setBirthDate(IdCardUtils.getBrithTime(StringUtils.getBirthdayByIdNum(idcardData.getIdNumber())));
            }

            userSpouseBean.setOrganZoneDetail(idcardData.getOrganZoneDetail());
            userSpouseBean.setOrganZoneIdPath(idcardData.getOrganZoneIdPath());
            userSpouseBean.setOrganZoneNamePath(idcardData.getOrganZoneNamePath());
            bean.setUserSpouse(userSpouseBean);

        }
        setIdcardLimit(idcardView);
        spouseRealName.setOptionValuesText(userSpouseBean.getRealName());
        spouseIdentityCard.setOptionValuesText(userSpouseBean.getIdentityCard());
        // Any code other than 2 shows as checked, so handleInfo later reads such a code back as 1.
        spouseSex.setChecked(userSpouseBean.getSex() != 2);
        spouseNation.setOptionValuesText(userSpouseBean.getNation());
        if (userSpouseBean.getBirthDate() == null) {
            spouseBirthDate.setOptionValuesText("");
        } else {
            spouseBirthDate.setOptionValuesText(IdCardUtils.getBrithStr(userSpouseBean.getBirthDate()));
        }
        if(!TextUtils.isEmpty(userSpouseBean.getOrganZoneNamePath())){
            spouseOrganZoneNamePath.setOptionValuesText(userSpouseBean.getOrganZoneNamePath().replace(">", " "));
        }
        spouseOrganZoneDetail.setOptionValuesText(userSpouseBean.getOrganZoneDetail());
        spouseIssuingOrgan.setOptionValuesText(userSpouseBean.getIssuingOrgan());
        spouseIdCardBeginTime.setText(IdCardUtils.getBrithStr(userSpouseBean.getIdCardBeginTime()));
        spouseIdCardEndTime.setText(IdCardUtils.getBrithStr(userSpouseBean.getIdCardEndTime()));
        // Reattached only after every field is written, so later typing re-derives the values
        // again.
        spouseIdentityCard.setChangedtListener(spouseNumListener);
    }

    /**
     * This mirrors setSpouseInfo for the guarantor: the listener is detached during the fill, only
     * a recognition writes the bean, and sex, age and birthday come from the ID number.
     */
    public final void setIdcardInfo(IdcardBean idcardData, boolean isRec) {
        idCardNumOption.setChangedtListener(null);
        ApplyGuaranteeBean bean = mPresenter.getInfoBean();
        if (isRec) {
            bean.setIdCardFrontPic(idcardData.getIdCardFrontPic());
            bean.setIdCardBackPic(idcardData.getIdCardBackPic());
            bean.setIdentityCard(idcardData.getIdNumber());
            // The number is also recorded under identityGuarantee in the bean's ID set.
            bean.getIdcards().setIdentityGuarantee(idcardData.getIdNumber());
            bean.setIssuingOrgan(idcardData.getIssuingOrgan());
            bean.setIdCardEndTime(idcardData.getIdCardEndTime());
            bean.setIdCardBeginTime(idcardData.getIdCardBeginTime());
            bean.setRealName(idcardData.getRealName());
            bean.setSex(StringUtils.getSexByIdNum(idcardData.getIdNumber()));
            bean.setAge(StringUtils.getAgeByIdNum(idcardData.getIdNumber()));
            bean.setNation(idcardData.getNation());
            if (TextUtils.isEmpty(idcardData.getIdNumber())) {
                bean.setBirthDate(null);
            } else {
                bean.setBirthDate(IdCardUtils.getBrithTime(StringUtils.getBirthdayByIdNum(idcardData.getIdNumber())));
            }

            bean.setOrganZoneDetail(idcardData.getOrganZoneDetail());
            bean.setOrganZoneIdPath(idcardData.getOrganZoneIdPath());
            bean.setOrganZoneNamePath(idcardData.getOrganZoneNamePath());
        }

        // The spouse card's exclusion list is rebuilt after the guarantor changes, since that list
        // holds the stored guarantor number.
        setIdcardLimit(spouseIdcardView);

        idCardNameOption.setOptionValuesText(bean.getRealName());
        idCardNumOption.setOptionValuesText(bean.getIdentityCard());
        // Same display rule as for the spouse: any code other than 2 checks the box.
        idCardSex.setChecked(bean.getSex() != 2);
        icCardNationOption.setOptionValuesText(bean.getNation());
        if (bean.getBirthDate() == null) {
            idCardBrithOption.setOptionValuesText("");
        } else {
            idCardBrithOption.setOptionValuesText(IdCardUtils.getBrithStr(bean.getBirthDate()));
        }

        if(!TextUtils.isEmpty(bean.getOrganZoneNamePath())){
            idCardAddressOption.setOptionValuesText(bean.getOrganZoneNamePath().replace(">", " "));
        }

        idCardAddressDetailOption.setOptionValuesText(bean.getOrganZoneDetail());
        idCardMakeAddressOption.setOptionValuesText(bean.getIssuingOrgan());
        idCardBeginTime.setText(IdCardUtils.getBrithStr(bean.getIdCardBeginTime()));
        idCardEndTime.setText(IdCardUtils.getBrithStr(bean.getIdCardEndTime()));
        idCardNumOption.setChangedtListener(idcardNumListener);
    }

    /**
     * Builds the exclusion list for one card view from the stored ID set: the applicant and
     * applicant-spouse numbers always, plus the guarantor-side counterpart. The guarantor card
     * therefore excludes the guarantor-spouse number, and the spouse card excludes the guarantor
     * number. The match is by reference, and with no stored ID set the view's list is left
     * unchanged.
     */
    public final void setIdcardLimit(IdcardView idcardView) {
        ApplyAdditionInfoBean.Idcard idcard = ApplyHelper.getIdcard();
        if (idcard != null) {
            List<IdNoLimitBean> idNoLimitBeans = new ArrayList<>();
            idNoLimitBeans.add(new IdNoLimitBean(idcard.getIdentityApply(), "身份证信息与 申请人 身份证信息重复。"));
            idNoLimitBeans.add(new IdNoLimitBean(idcard.getIdentityApplySpouse(), "身份证信息与 申请人配偶 身份证信息重复。"));
            if(idcardView == this.idcardView){
                idNoLimitBeans.add(new IdNoLimitBean(idcard.getIdentityGuaranteeSpouse(), "身份证信息与 担保人配偶 身份证信息重复。"));
            }else if(idcardView == this.spouseIdcardView){
                idNoLimitBeans.add(new IdNoLimitBean(idcard.getIdentityGuarantee(), "身份证信息与 担保人 身份证信息重复。"));
            }
            idcardView.setNoIdLimit(idNoLimitBeans);
        }
    }

    /**
     * Lists only the applicant and applicant-spouse numbers for handleInfo's final check; the
     * clash between guarantor and spouse is checked there separately by direct comparison. It
     * returns an empty list, never null, when nothing is stored.
     */
    public final List<IdNoLimitBean> getIdcardLimit() {
        ApplyAdditionInfoBean.Idcard idcard = ApplyHelper.getIdcard();
        List<IdNoLimitBean> idNoLimitBeans = new ArrayList<>();
        if (idcard != null) {
            idNoLimitBeans.add(new IdNoLimitBean(idcard.getIdentityApply(), "担保人 身份证信息与 申请人 身份证信息重复。"));
            idNoLimitBeans.add(new IdNoLimitBean(idcard.getIdentityApplySpouse(), "担保人 身份证信息与 申请人配偶 身份证信息重复。"));
        }
        return idNoLimitBeans;
    }

    /**
     * Same two entries as getIdcardLimit, with messages that name the spouse.
     */
    public final List<IdNoLimitBean> getSpouseIdcardLimit() {
        ApplyAdditionInfoBean.Idcard idcard = ApplyHelper.getIdcard();
        List<IdNoLimitBean> idNoLimitBeans = new ArrayList<>();
        if (idcard != null) {
            idNoLimitBeans.add(new IdNoLimitBean(idcard.getIdentityApply(), "担保人配偶 身份证信息与 申请人 身份证信息重复。"));
            idNoLimitBeans.add(new IdNoLimitBean(idcard.getIdentityApplySpouse(), "担保人配偶 身份证信息与 申请人配偶 身份证信息重复。"));
        }
        return idNoLimitBeans;
    }

    /**
     * Runs on each edit of the guarantor ID field. Empty or invalid numbers change nothing; once
     * isIDNumber accepts the text, age and sex go to the bean, and the birthday goes to both the
     * field and the bean. The checkbox is checked only for sex 1.
     */
    public OptionItemView.EditTexChangedtListener idcardNumListener = new OptionItemView.EditTexChangedtListener() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (TextUtils.isEmpty(s)) {
                return;
            }
            //根据身份证号回填年龄、性别和生日
            if (StringUtils.isIDNumber(s.toString())) {
                int age = StringUtils.getAgeByIdNum(s.toString());
                int sex = StringUtils.getSexByIdNum(s.toString());
                String birth = StringUtils.getBirthdayByIdNum(s.toString());
                mPresenter.getInfoBean().setAge(age);
                mPresenter.getInfoBean().setSex(sex);
                idCardBrithOption.setOptionValuesText(birth);
                idCardSex.setChecked(sex == 1);
                mPresenter.getInfoBean().setBirthDate(IdCardUtils.getBrithTime(birth));
            }
        }
    };

    /**
     * One-button dialog for blocking errors. The button only dismisses it, so the user stays on
     * this step.
     */
    public final void showTipDialog(String msg) {
        CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage(msg);
        builder.setNegative("确认", (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    /**
     * Dialog for risks: the negative button dismisses it so the user can edit, and the positive
     * button dismisses it and submits through mPresenter.pushDataInfo.
     */
    public final void showErrorDialog(String msg) {
        CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage(msg);
        builder.setNegative("修改", (dialog, which) -> dialog.dismiss());
        builder.setPositive("忽略", (dialog, which) -> {
            dialog.dismiss();
            mPresenter.pushDataInfo();
        });
        builder.create().show();
    }

    /**
     * Same derivation as idcardNumListener, but the age, sex and birthday are written into the
     * spouse bean and the spouse fields.
     */
    public OptionItemView.EditTexChangedtListener spouseNumListener = new OptionItemView.EditTexChangedtListener() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (TextUtils.isEmpty(s)) {
                return;
            }
            //根据身份证号回填年龄、性别和生日
            if (StringUtils.isIDNumber(s.toString())) {
                int age = StringUtils.getAgeByIdNum(s.toString());
                int sex = StringUtils.getSexByIdNum(s.toString());
                String birth = StringUtils.getBirthdayByIdNum(s.toString());

                mPresenter.getInfoBean().getUserSpouse().setAge(age);

                mPresenter.getInfoBean().getUserSpouse().setSex(sex);
                spouseBirthDate.setOptionValuesText(birth);
                spouseSex.setChecked(sex == 1);
                mPresenter.getInfoBean().getUserSpouse().setBirthDate(IdCardUtils.getBrithTime(birth));
            }
        }
    };

    @Override
    public void requstAddressSuccessed(AddressListBean.DataBean data, int addressType) {
        addressPicker.setData(data);
        if(addressType == 273) {
            addressPicker.show(getView(), mPresenter.getInfoBean().getActualZoneIdPath(), "请选择地址", dataList -> {
                if (dataList != null && dataList.size() > 0) {
                    AddressListBean.DataBean dataBean = dataList.get(dataList.size() - 1);
                    mPresenter.getInfoBean().setActualZoneIdPath(dataBean.getData().getNodeIdPath());
                    mPresenter.getInfoBean().setActualZoneNamePath(dataBean.getData().getNodeNamePath());
                    userRealAddressOption.setOptionValuesText(dataBean.getData().getNodeNamePath().replaceAll(">", " "));
                }
            });
        }  else if(addressType == 274) {
            addressPicker.show(getView(), mPresenter.getInfoBean().getOrganZoneIdPath(), "请选择地址", dataList -> {
                if (dataList != null && dataList.size() > 0) {
                    AddressListBean.DataBean dataBean = dataList.get(dataList.size() - 1);
                    mPresenter.getInfoBean().setOrganZoneIdPath(dataBean.getData().getNodeIdPath());
                    mPresenter.getInfoBean().setOrganZoneNamePath(dataBean.getData().getNodeNamePath());
                    idCardAddressOption.setOptionValuesText(dataBean.getData().getNodeNamePath().replaceAll(">", " "));
                }
            });
        } else if(addressType == 275){
            // Type 275 reads and writes through getUserSpouse(), so it works on the spouse bean
            // created by initView's 110 branch, by setSpouseInfo or by the stored data.
            addressPicker.show(getView(), mPresenter.getInfoBean().getUserSpouse().getOrganZoneIdPath(), "请选择地址", dataList -> {
                if (dataList != null && dataList.size() > 0) {
                    AddressListBean.DataBean dataBean = dataList.get(dataList.size() - 1);
                    mPresenter.getInfoBean().getUserSpouse().setOrganZoneIdPath(dataBean.getData().getNodeIdPath());
                    mPresenter.getInfoBean().getUserSpouse().setOrganZoneNamePath(dataBean.getData().getNodeNamePath());
                    spouseOrganZoneNamePath.setOptionValuesText(dataBean.getData().getNodeNamePath().replaceAll(">", " "));
                }
            });
        }
    }
}
