/*
 * Android fragment for one step of an application form. It collects either the applicant's spouse
 * identity data, when the stored marital status is married, or the count and rows of other family
 * members. onCreateView binds views, builds the pickers and the ID-card view, then asks the
 * presenter for data. requestStepInfoSuccess sets isMarry and fills the views. Later edits reach
 * the presenter's ApplyFamilyBean through picker callbacks, the ID-card watcher and the ID-number
 * text listener. collectInfo copies the view state into that bean, and handleInfo validates it.
 * The isMarry flag, shared by most methods, decides which fields are required and which are
 * cleared.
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
import com.fenberex.base.baselibs.views.MyListView;
import com.quavibex.business.R;
import com.quavibex.business.enums.MarryStatusEnum;
import com.quavibex.business.enums.PhoneNumEnum;
import com.quavibex.business.model.AddressListBean;
import com.quavibex.business.model.ApplyFamilyBean;
import com.quavibex.business.model.IdNoLimitBean;
import com.quavibex.business.model.NormalListBean;
import com.quavibex.business.ui.activity.apply.ApplyActivity;
import com.quavibex.business.ui.adapter.FamilyNumAdapter;
import com.quavibex.business.ui.presenter.ApplyStep4MrPresenter;
import com.quavibex.business.ui.view.ApplyStep4MrView;
import com.quavibex.business.utils.DataFactory;
import com.quavibex.business.utils.IdCardUtils;
import com.quavibex.business.utils.NumberHelper;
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

public class ApplyStep4MrFragment extends BaseApplyStepFragment<ApplyStep4MrPresenter> implements ApplyStep4MrView {


    @BindView(R.id.idCardView)
    public IdcardView idcardView;
    @BindView(R.id.id_card_num_option)
    public OptionItemView idCardNumOption;
    @BindView(R.id.phone_option)
    public PhoneOptionItemView userPhoneOption;
    @BindView(R.id.education_option)
    public OptionItemView educationOption;
    @BindView(R.id.political_attitudes_option)
    public OptionItemView politicalAttitudesOption;
    @BindView(R.id.id_card_name_option)
    public OptionItemView idCardNameOption;
    @BindView(R.id.ic_card_nation_option)
    public OptionItemView icCardNationOption;
    @BindView(R.id.id_card_brith_option)
    public OptionItemView idCardBrithOption;
    @BindView(R.id.id_card_sex)
    public CheckBox idCardSex;
    @BindView(R.id.id_card_address_option)
    public OptionItemView idCardAddressOption;
    @BindView(R.id.id_card_address_detail_option)
    public OptionItemView idCardAddressDetailOption;
    @BindView(R.id.idCardMakeAddressOption)
    public OptionItemView idCardMakeAddressOption;
    @BindView(R.id.is_soldier)
    public CheckBox isSoldier;
    @BindView(R.id.address_control_check)
    public CheckBox addressControlBar;
    @BindView(R.id.user_real_address_option)
    public OptionItemView userRealAddressOption;
    @BindView(R.id.user_real_address_detail_option)
    public OptionItemView userRealAddressDetailOption;
    @BindView(R.id.marital_status_option)
    public OptionItemView maritalStatusOption;
    @BindView(R.id.family_listview)
    public MyListView familyListView;
    @BindView(R.id.family_num_count)
    public OptionItemView familyNumCount;
    @BindView(R.id.idCardBeginTime)
    public TextView idCardBeginTime;
    @BindView(R.id.idCardEndTime)
    public TextView idCardEndTime;
    @BindView(R.id.idCardInfoLayout)
    public LinearLayout idCardInfoLayout;
    @BindView(R.id.educationLayout)
    public LinearLayout educationLayout;
    @BindView(R.id.realAdressLy)
    public LinearLayout realAdressLy;
    @BindView(R.id.addressControlLy)
    public LinearLayout addressControlLy;
    @BindView(R.id.tip_txt)
    public TextView tipTxt;
    @BindView(R.id.familyNumLayout)
    public LinearLayout familyNumLayout;
    /**
     * Container whose checkChildren result decides whether handleInfo reports unfinished items; it
     * runs for both marital states.
     */
    @BindView(R.id.checkLy)
    public CheckLinerlayout checkLy;

    /**
     * Holds the family member rows; collectInfo stores its getFamilys list directly as the bean's
     * families.
     */
    public FamilyNumAdapter numAdapter;
    public Unbinder unbinder;

    /**
     * One picker serves three list types (10, 11 and 113); the type passed to show is handed back
     * to both request and onChoosed.
     */
    public SingleChoosePicker singleChoosePicker;

    /**
     * Created on the first showDatePicker call and then reused for both validity-date fields;
     * setView retargets it each time.
     */
    public CustomDatePicker customDatePicker;
    public AddressPicker addressPicker;
    /**
     * Assigned only in the married branch of requestStepInfoSuccess, and read by handleInfo only
     * under isMarry.
     */
    public ArrayList<IdNoLimitBean> idNumLists;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_apply_step4_mr, container, false);
        // Binding must come before initView, because initView reads the bound views right away.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        // Runs after initView, so anything this request updates finds the pickers, adapter and
        // listeners already in place.
        mPresenter.dealDataInfo();
        return rootView;
    }

    public final void initView() {
        addressPicker = new AddressPicker(getContext(), true);
        // These items start hidden; showAll later reveals the enclosing layouts once a card has
        // been read.
        userRealAddressOption.setVisibility(View.GONE);
        userRealAddressDetailOption.setVisibility(View.GONE);
        addressControlLy.setVisibility(View.GONE);
        maritalStatusOption.setVisibility(View.GONE);
        // Default label; requestStepInfoSuccess sets it again and replaces it for the unmarried
        // case.
        familyNumCount.setOptionNameText("子女数量：");
        tipTxt.setVisibility(View.GONE);
        numAdapter = new FamilyNumAdapter(this);
        familyListView.setAdapter(numAdapter);
        singleChoosePicker = new SingleChoosePicker(getContext());
        singleChoosePicker.setCallback(new SingleChoosePicker.Callback() {
            @Override
            public void request(int type) {
                // Types 10 and 11 fetch their lists through the presenter, and the answer comes
                // back in requestNorListSuccess. Type 113 is answered at once from DataFactory,
                // with no request.
                switch (type) {
                    case 10:
                        mPresenter.getNormalList(10);
                        break;
                    case 11:
                        mPresenter.getNormalList(11);
                        break;
                    case 113:
                        singleChoosePicker.onRequestSuccessed(DataFactory.getFamily(true));
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onChoosed(int type, NormalListBean.DataBean dataBean) {
                // Each choice updates both the shown text and the matching id and name in the
                // presenter's bean.
                switch (type) {
                    case 10:
                        educationOption.setOptionValuesText(dataBean.getName());
                        mPresenter.getInfoBean().setStatusEducation(dataBean.getId());
                        mPresenter.getInfoBean().setEducationName(dataBean.getName());
                        break;
                    case 11:
                        politicalAttitudesOption.setOptionValuesText(dataBean.getName());
                        mPresenter.getInfoBean().setStatusPolitical(dataBean.getId());
                        mPresenter.getInfoBean().setPoliticalName(dataBean.getName());
                        break;
                    case 113:
                        familyNumCount.setOptionValuesText(dataBean.getName());
                        // Only the married case rebuilds adapter rows from the chosen id.
                        // Otherwise only the count text is kept, and collectInfo later parses it
                        // into familyMemberNo.
                        if (isMarry) {
                            List<ApplyFamilyBean.FamiliesBean> families = DataFactory.createFamily(dataBean.getId());
                            numAdapter.setFamilys(families, isMarry);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        // Request code 102 must match the check in onActivityResult. setLastIdNum reads the bean's
        // identity card now, before dealDataInfo has run.
        idcardView.setFragment(this)
                .setRequestCode(102)
                .setLimitSex(2, "性别不符合要求，请重新识别")
                .setTip("配偶身份证头像面", "配偶身份证国徽面")
                .setLastIdNum(mPresenter.getInfoBean().getIdentityCard())
                .setIdcardWatcher(new IdcardWatcher() {
                    @Override
                    public void onSuccess(IdcardBean idcardBean, boolean isRec) {
                        // Reveals the ID, address, education and family sections after any
                        // successful card result.
                        showAll();
                        // The flag is true after a recognition of either side and false when the
                        // stored card is shown again; only a recognition is copied into the bean.
                        setIdcardInfo(idcardBean, isRec );
                    }

                    @Override
                    public void onDismiss(boolean isFront) {
                        // Clears only the picture path of the side that was dismissed.
                        if (isFront) {
                            mPresenter.getInfoBean().setIdCardFrontPic("");
                        } else {
                            mPresenter.getInfoBean().setIdCardBackPic("");
                        }
                    }
                });
        // The listener fills in age, sex and birth date from a typed ID number; setIdcardInfo
        // detaches it temporarily.
        idCardNumOption.setChangedtListener(editTexChangedtListener);
    }
    @Override
    public void initPresenter() {
        mPresenter = new ApplyStep4MrPresenter();
        mPresenter.attachView(this, this);
    }

    @OnClick({R.id.last_btn, R.id.next_btn, R.id.education_option, R.id.id_card_address_option,
            R.id.political_attitudes_option,
            R.id.family_num_count, R.id.idCardBeginTime, R.id.idCardEndTime})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.last_btn:
                // Collecting before going back keeps the entries in the bean, so they are restored
                // when the user returns to this step.
                collectInfo();
                mPresenter.lastStep();
                break;
            case R.id.next_btn:
                dealInfo();
                break;
            case R.id.education_option:
                singleChoosePicker.show(getView(), 10);
                break;
            case R.id.id_card_address_option:
                // The address tree is requested on every tap; the picker opens in
                // requstAddressSuccessed.
                mPresenter.requestAddressTree();
                break;
            case R.id.political_attitudes_option:
                singleChoosePicker.show(getView(), 11);
                break;
            case R.id.family_num_count:
                singleChoosePicker.show(getView(), 113);
                break;
            case R.id.idCardBeginTime: {
                // The current text is passed so the picker opens at the date already shown; a null
                // text becomes an empty string.
                showDatePicker(idCardBeginTime, idCardBeginTime.getText() != null ? idCardBeginTime.getText().toString() : "");
            }
            break;
            case R.id.idCardEndTime: {
                showDatePicker(idCardEndTime, idCardEndTime.getText() != null ? idCardEndTime.getText().toString() : "");
            }
            break;
            default:
                break;
        }
    }

    public final void showDatePicker(View view, String inputText) {
        // The allowed range is a century either side of now. java.sql.Date getYear and setYear
        // both count years since 1900, so adding or subtracting 100 moves exactly 100 years.
        Date nowTime = new Date(System.currentTimeMillis());
        if (customDatePicker == null) {
            Date maxDate = new Date(System.currentTimeMillis());
            Date minDate = new Date(System.currentTimeMillis());
            minDate.setYear(nowTime.getYear() - 100);
            maxDate.setYear(nowTime.getYear() + 100);
            // The result goes to whichever view was last set through setView, written as option
            // text or plain text depending on its type.
            customDatePicker = new CustomDatePicker(getContext(), (View v, String result) -> {
                //将选择的日期显示到对应控件
                if (v instanceof OptionItemView) {
                    ((OptionItemView) v).setOptionValuesText(result);
                } else if (v instanceof TextView) {
                    ((TextView) v).setText(result);
                }
            }, minDate, maxDate, "yyyy-MM-dd");
            customDatePicker.showSpecificTime(false);
            customDatePicker.setIsLoop(true);
        }
        // setView runs right after show. The callback fires only on a later user choice, so by
        // then it targets the field that was tapped.
        customDatePicker.show(StringUtils.transDate(inputText, "yyyy-MM-dd"));
        customDatePicker.setView(view);
    }

    @Override
    public void onDestroyView() {
        // Views are unbound before the superclass tears the view down.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void requestNorListSuccess(NormalListBean data) {
        // One handler serves both remote list types; the picker routes the data by the type it was
        // shown with.
        singleChoosePicker.onRequestSuccessed(data.getData());
    }

    @Override
    public void requstAddressSuccessed(AddressListBean.DataBean parent) {
        addressPicker.setData(parent);
        // The stored id path preselects the current address. The last element of the chosen path
        // is the deepest level, and its id and name paths are saved. The ">" separators become
        // spaces for display, so "A>B>C" shows as "A B C".
        addressPicker.show(getView(), mPresenter.getInfoBean().getOrganZoneIdPath(), "请选择地址", (List<AddressListBean.DataBean> value) -> {
            if (value != null && value.size() > 0) {
                AddressListBean.DataBean last = value.get(value.size() - 1);
                mPresenter.getInfoBean().setOrganZoneIdPath(
                        last.getData().getNodeIdPath());
                mPresenter.getInfoBean().setOrganZoneNamePath(
                        last.getData().getNodeNamePath());
                idCardAddressOption.setOptionValuesText(
                        last.getData().getNodeNamePath().replaceAll(">", " "));
            }


        });
    }

    @Override
    public boolean handleInfo() {
        // Collecting first means every check below reads fresh bean values. Checks run in order,
        // and the first failure shows its message and returns false.
        collectInfo();
        // The card check applies only to a spouse; unmarried applicants skip straight to the item
        // check.
        if (isMarry && !idcardView.getData().isFinishRecIdCard()) {
            ToastUtil.showShortlToast(getString(R.string.idcard_un_upload));
            return false;
        }
        if (!checkLy.checkChildren()) {
            ToastUtil.showShortlToast(getString(R.string.unfinish_item));
            // Redraws the family rows after the item check fails.
            numAdapter.notifyDataSetChanged();
            return false;
        }
        if (isMarry && !StringUtils.isIDNumber(idCardNumOption.getOptionValueTxt())) {
            ToastUtil.showShortlToast(getString(R.string.idcard_error));
            return false;
        }
        if (isMarry && !StringUtils.isMobile(userPhoneOption.getOptionValueTxt())) {
            ToastUtil.showShortlToast(getString(R.string.phone_num_error));
            return false;
        }
        // Family phone numbers are checked in both marital states, with isMarry passed through.
        if (!FamilyNumAdapter.checkPhoneNum(mPresenter.getInfoBean().getFamilies(), isMarry)) {
            ToastUtil.showShortlToast("请检查家庭成员的手机号是否正确");
            return false;
        }
        ApplyFamilyBean infoBean = mPresenter.getInfoBean();
        if (isMarry) {
            // The bean's identity card, just copied from the number field, is compared with each
            // limited number. A match shows that entry's own tip and stops.
            for (IdNoLimitBean idNoLimitBean : idNumLists) {
                if (idNoLimitBean != null && !TextUtils.isEmpty(idNoLimitBean.getIdNo()) && idNoLimitBean.getIdNo().equals(infoBean.getIdentityCard())) {
                    showTipDialog(idNoLimitBean.getCheckTip());
                    return false;
                }
            }
            if (TextUtils.isEmpty(idCardBeginTime.getText()) || TextUtils.isEmpty(idCardEndTime.getText())) {
                ToastUtil.showShortlToast("请填写身份证有效期");
                return false;
            }
            // Warnings are gathered into one message. For example, 10 days of validity left plus
            // the same sex as the applicant yields two lines in one dialog.
            StringBuffer stringBuffer = new StringBuffer();
            if (IdCardUtils.getIdcardValidityDay(idCardEndTime.getText().toString()) < 30) {
                stringBuffer.append("申请人配偶身份证有效期不足30天存在被拒风险，建议申请新的身份证后重新申请。\n");
            }
            if (isMarry && mPresenter.isSameSex()) {
                stringBuffer.append("申请人及配偶性别异常\n");
            }
            // A non-empty warning returns false, but the dialog's ignore button can still submit.
            if (!TextUtils.isEmpty(stringBuffer.toString())) {
                showErrorDialog(stringBuffer.toString());
                return false;
            }
        }
        return true;
    }

    /**
     * When not married, the spouse fields are cleared (sex 1, age 0, not in service) so earlier
     * spouse values are not carried forward. When not married the member count is the chosen count;
     * otherwise it equals the adapter list size, or 0 for a null list.
     */
    public final void collectInfo() {
        ApplyFamilyBean applyFamilyBean = mPresenter.getInfoBean();
        if (isMarry) {
            applyFamilyBean.setRealName(idCardNameOption.getOptionValueTxt());
            applyFamilyBean.setIdentityCard(idCardNumOption.getOptionValueTxt());
            // Age is derived from the typed number, not from any previously stored age.
            applyFamilyBean.setAge(StringUtils.getAgeByIdNum(idCardNumOption.getOptionValueTxt()));
            // Checked maps to 1 and unchecked to 2, the reverse of setIdcardInfo, which checks the
            // box for any sex other than 2.
            applyFamilyBean.setSex(idCardSex.isChecked() ? 1 : 2);
            applyFamilyBean.setNation(icCardNationOption.getOptionValueTxt());
            applyFamilyBean.setBirthDate(IdCardUtils.getBrithTime(idCardBrithOption.getOptionValueTxt()));
            applyFamilyBean.setIssuingOrgan(idCardMakeAddressOption.getOptionValueTxt());
            // The same converter used for the birth date turns the yyyy-MM-dd text from the date
            // picker into the stored value.
            applyFamilyBean.setIdCardBeginTime(IdCardUtils.getBrithTime(idCardBeginTime.getText().toString()));
            applyFamilyBean.setIdCardEndTime(IdCardUtils.getBrithTime(idCardEndTime.getText().toString()));
            applyFamilyBean.setTelephone(userPhoneOption.getOptionValueTxt());
            applyFamilyBean.setMilitaryService(isSoldier.isChecked());
        } else {
            applyFamilyBean.setRealName(null);
            applyFamilyBean.setIdentityCard(null);
            applyFamilyBean.setAge(0);
            applyFamilyBean.setSex(1);
            applyFamilyBean.setNation(null);
            applyFamilyBean.setBirthDate(null);
            applyFamilyBean.setIssuingOrgan(null);
            applyFamilyBean.setIdCardBeginTime(null);
            applyFamilyBean.setIdCardEndTime(null);
            applyFamilyBean.setTelephone(null);
            applyFamilyBean.setMilitaryService(false);
        }
        // The adapter's list is stored as is in both marital states.
        List<ApplyFamilyBean.FamiliesBean> familiesBeans = numAdapter.getFamilys();
        applyFamilyBean.setFamilies(familiesBeans);
        if (!isMarry) {
            // Unmarried: the count is parsed from the picker text. Married: it equals the row
            // count.
            applyFamilyBean.setFamilyMemberNo(NumberHelper.string2Int(familyNumCount.getOptionValueTxt()));
        } else if (familiesBeans != null) {
            applyFamilyBean.setFamilyMemberNo(familiesBeans.size());
        } else applyFamilyBean.setFamilyMemberNo(0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only code 102 with RESULT_OK and non-null data reaches the card view; other results are
        // ignored here.
        if (requestCode == 102 && resultCode == Activity.RESULT_OK && data != null) {
            idcardView.onActivityResult(requestCode, resultCode, data);
        }
    }

    public OptionItemView.EditTexChangedtListener editTexChangedtListener = new OptionItemView.EditTexChangedtListener() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Empty text and invalid numbers change nothing, so partly typed input leaves the
            // previously derived values in place.
            if (TextUtils.isEmpty(s)) return;
            if (StringUtils.isIDNumber(s.toString())) {
                int age = StringUtils.getAgeByIdNum(s.toString());
                int sex = StringUtils.getSexByIdNum(s.toString());
                String birthDay = StringUtils.getBirthdayByIdNum(s.toString());
                mPresenter.getInfoBean().setAge(age);
                mPresenter.getInfoBean().setSex(sex);
                idCardBrithOption.setOptionValuesText(birthDay);
                // A derived sex of 1 checks the box, matching what collectInfo reads back as 1.
                idCardSex.setChecked(sex == 1);
                mPresenter.getInfoBean().setBirthDate(IdCardUtils.getBrithTime(birthDay));
            }
        }
    };

    /**
     * Stays false until requestStepInfoSuccess runs, so earlier calls behave as in the unmarried
     * case.
     */
    public boolean isMarry = false;

    @Override
    public void requestStepInfoSuccess() {
        ApplyFamilyBean infoBean = mPresenter.getInfoBean();
        // Married only when statusMarital equals the married enum id; every other status takes the
        // family-member path.
        isMarry = infoBean.getStatusMarital() == MarryStatusEnum.married.getId();
        if (isMarry) {
            ((ApplyActivity) getActivity()).setTitleName("申请人配偶信息");
            // Rebuilds the card data from the stored bean so the card view shows earlier entries
            // again.
            IdcardBean idcardBean = new IdcardBean();
            idcardBean.setIdCardFrontPic(infoBean.getIdCardFrontPic());
            idcardBean.setIdCardBackPic(infoBean.getIdCardBackPic());
            idcardBean.setIdNumber(infoBean.getIdentityCard());
            idcardBean.setIssuingOrgan(infoBean.getIssuingOrgan());
            idcardBean.setIdCardEndTime(infoBean.getIdCardEndTime());
            idcardBean.setIdCardBeginTime(infoBean.getIdCardBeginTime());
            idcardBean.setRealName(infoBean.getRealName());
            idcardBean.setSex(infoBean.getSex());
            idcardBean.setAge(infoBean.getAge());
            idcardBean.setNation(infoBean.getNation());
            idcardBean.setBirthDate(infoBean.getBirthDate());
            idcardBean.setOrganZoneDetail(infoBean.getOrganZoneDetail());
            idcardBean.setOrganZoneIdPath(infoBean.getOrganZoneIdPath());
            idcardBean.setOrganZoneNamePath(infoBean.getOrganZoneNamePath());
            idcardView.setData(idcardBean);
            idNumLists = mPresenter.getLimitIdNum();
            idcardView.setNoIdLimit(idNumLists);

            familyNumCount.setOptionNameText("子女数量：");
            tipTxt.setVisibility(View.GONE);
            // The count is shown only when the stored families list is non-empty; otherwise the
            // field shows the fixed "无" text.
            if (infoBean.getFamilies() != null && infoBean.getFamilies().size() > 0) {
                familyNumCount.setOptionValuesText(infoBean.getFamilyMemberNo() + "");
            } else familyNumCount.setOptionValuesText("无");
            numAdapter.setFamilys(mPresenter.getFamilys(infoBean.getFamilies(), isMarry), isMarry);

        } else {
            ((ApplyActivity) getActivity()).setTitleName("申请人家庭成员信息");
            idcardView.setVisibility(View.GONE);
            familyNumLayout.setVisibility(View.VISIBLE);
            familyNumCount.setOptionNameText("家庭其他成员数量：");
            tipTxt.setVisibility(View.VISIBLE);
            // A stored count of 0 or less leaves the field blank, so the item check can flag it.
            if (infoBean.getFamilyMemberNo() > 0) {
                familyNumCount.setOptionValuesText(infoBean.getFamilyMemberNo() + "");
            } else familyNumCount.setOptionValuesText("");
            numAdapter.setFamilys(mPresenter.getFamilys(infoBean.getFamilies(), isMarry), isMarry);

        }

        // These fields are filled in both states from whatever the bean holds.
        userPhoneOption.setOptionValuesText(infoBean.getTelephone());
        educationOption.setOptionValuesText(infoBean.getEducationName());
        politicalAttitudesOption.setOptionValuesText(infoBean.getPoliticalName());
        isSoldier.setChecked(infoBean.isMilitaryService());

        //配偶和其他成员的电话组件分别赋值
        if (isMarry) {
            // Phone restrictions go to the spouse phone field when married, and to the family rows
            // otherwise.
            userPhoneOption.setLimitPhones(ApplyHelper.getTelephones().getLimitPhones(PhoneNumEnum.telephoneApplySpouse));
        } else
            numAdapter.setLimitPhone(ApplyHelper.getTelephones().getLimitPhones(PhoneNumEnum.telephoneRelative));
    }

    public final void setIdcardInfo(IdcardBean idcardBean, boolean isSuccessed) {
        // Detached so that setting the number text below does not rerun the derivation in the
        // listener; it is attached again at the end.
        idCardNumOption.setChangedtListener(null);
        ApplyFamilyBean applyFamilyBean = mPresenter.getInfoBean();
        // When the flag is false the bean is left unchanged and the views only redisplay the
        // stored values.
        if (isSuccessed) {
            applyFamilyBean.setIdCardFrontPic(idcardBean.getIdCardFrontPic());
            applyFamilyBean.setIdCardBackPic(idcardBean.getIdCardBackPic());
            applyFamilyBean.setIssuingOrgan(idcardBean.getIssuingOrgan());
            applyFamilyBean.setIdCardEndTime(idcardBean.getIdCardEndTime());
            applyFamilyBean.setIdCardBeginTime(idcardBean.getIdCardBeginTime());
            applyFamilyBean.setRealName(idcardBean.getRealName());
            applyFamilyBean.setIdentityCard(idcardBean.getIdNumber());
            // With a number, sex, age and birth date are derived from it. Without one, they fall
            // back to sex 1, age 0 and no birth date.
            if (!TextUtils.isEmpty(idcardBean.getIdNumber())) {
                applyFamilyBean.setSex(StringUtils.getSexByIdNum(idcardBean.getIdNumber()));
                applyFamilyBean.setAge(StringUtils.getAgeByIdNum(idcardBean.getIdNumber()));
                applyFamilyBean.setBirthDate(IdCardUtils.getBrithTime(StringUtils.getBirthdayByIdNum(idcardBean.getIdNumber())));
            } else {
                applyFamilyBean.setSex(1);
                applyFamilyBean.setAge(0);
                applyFamilyBean.setBirthDate(null);
            }
            applyFamilyBean.setNation(idcardBean.getNation());
            applyFamilyBean.setOrganZoneDetail(idcardBean.getOrganZoneDetail());
            applyFamilyBean.setOrganZoneIdPath(idcardBean.getOrganZoneIdPath());
            applyFamilyBean.setOrganZoneNamePath(idcardBean.getOrganZoneNamePath());
        }
        idCardNameOption.setOptionValuesText(applyFamilyBean.getRealName());
        this.idCardNumOption.setOptionValuesText(applyFamilyBean.getIdentityCard());
        // Any sex other than 2, including 0, shows as checked.
        idCardSex.setChecked(applyFamilyBean.getSex() != 2);
        icCardNationOption.setOptionValuesText(applyFamilyBean.getNation());
        // A null or 0 birth date is shown as an empty field rather than formatted.
        if (applyFamilyBean.getBirthDate() == null || applyFamilyBean.getBirthDate() == 0) {
            idCardBrithOption.setOptionValuesText("");
        } else {
            idCardBrithOption.setOptionValuesText(IdCardUtils.getBrithStr(applyFamilyBean.getBirthDate()));
        }
        // Written only when a name path exists; otherwise the field keeps its current text.
        if (!TextUtils.isEmpty(applyFamilyBean.getOrganZoneNamePath()))
            idCardAddressOption.setOptionValuesText(applyFamilyBean.getOrganZoneNamePath().replace(">", " "));
        idCardAddressDetailOption.setOptionValuesText(applyFamilyBean.getOrganZoneDetail());
        idCardMakeAddressOption.setOptionValuesText(applyFamilyBean.getIssuingOrgan());
        idCardBeginTime.setText(IdCardUtils.getBrithStr(applyFamilyBean.getIdCardBeginTime()));
        idCardEndTime.setText(IdCardUtils.getBrithStr(applyFamilyBean.getIdCardEndTime()));
        idCardNumOption.setChangedtListener(editTexChangedtListener);
    }

    public final void showAll() {
        // Shows the sections hidden at startup; the tip line is visible only when not married.
        idCardInfoLayout.setVisibility(View.VISIBLE);
        realAdressLy.setVisibility(View.VISIBLE);
        educationLayout.setVisibility(View.VISIBLE);
        familyNumLayout.setVisibility(View.VISIBLE);
        if (isMarry) {
            tipTxt.setVisibility(View.GONE);
        } else tipTxt.setVisibility(View.VISIBLE);
    }

    /**
     * 显示拦截提示弹窗
     */
    public final void showTipDialog(String checkTipBean) {
        // Informational only: its single button just dismisses, and nothing is submitted.
        CustomDialog.Builder mdialog = new CustomDialog.Builder(getContext());
        mdialog.setTitle("提示");
        mdialog.setMessage(checkTipBean);
        mdialog.setNegative("确认", (dialogInterface, i) -> {
            dialogInterface.dismiss();
        });
        CustomDialog dialog = mdialog.create();
        dialog.show();
    }

    /**
     * 弹出提示弹窗，忽略提示继续申请
     */
    public final void showErrorDialog(String message) {
        CustomDialog.Builder mdialog = new CustomDialog.Builder(getContext());
        mdialog.setTitle("提示");
        mdialog.setMessage(message);
        mdialog.setNegative("修改", (dialogInterface, i) -> dialogInterface.dismiss());
        // The warnings are the last checks in handleInfo, so choosing ignore submits through
        // pushDataInfo with every earlier check already passed.
        mdialog.setPositive("忽略", (dialogInterface, i) -> {
            dialogInterface.dismiss();
            mPresenter.pushDataInfo();
        });
        CustomDialog dialog = mdialog.create();
        dialog.show();
    }
}
