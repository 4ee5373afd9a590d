/*
 * Shows and collects the village cadre step of the application. It binds the layout, builds a post
 * type picker, starts data loading through the presenter and writes edited values back into the
 * presenter's ApplyCadresBean. The chosen post type drives the screen: OTHER reveals a free-text
 * post name, and the two paired roles each reveal a partner section labelled with the other role.
 * Any other role hides that section and clears it. handleInfo copies the views into the bean
 * before validating them, and onViewClicked routes the next button and the post type row.
 */
package com.quavibex.business.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenberex.base.baselibs.utils.StringUtils;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.R;
import com.quavibex.business.enums.CadresEnum;
import com.quavibex.business.enums.PhoneNumEnum;
import com.quavibex.business.model.ApplyCadresBean;
import com.quavibex.business.model.NormalListBean;
import com.quavibex.business.ui.activity.apply.ApplyActivity;
import com.quavibex.business.ui.presenter.ApplyStep7Presenter;
import com.quavibex.business.ui.view.ApplyStep7View;
import com.quavibex.business.utils.DataFactory;
import com.quavibex.business.utils.dataHelper.ApplyHelper;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.PhoneOptionItemView;
import com.quavibex.business.views.SingleChoosePicker;

public class ApplyStep7Fragment extends BaseApplyStepFragment<ApplyStep7Presenter> implements ApplyStep7View {

    public OptionItemView realName;
    public PhoneOptionItemView telephone;
    public CheckLinerlayout checkLy;

    public OptionItemView postName;
    public OptionItemView additionalPostType;
    public OptionItemView additionalRealName;
    public PhoneOptionItemView additionalTelephone;
    public LinearLayout additionalLayout;
    public OptionItemView postType;

    /**
     * The picker is created once in initView and reused for every post type selection. It asks for
     * data through request and reports the user's pick through onChoosed.
     */
    public SingleChoosePicker singleChoosePicker;
    /**
     * Returned by ButterKnife.bind and released in onDestroyView.
     */
    public Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_apply_step7, container, false);
        // Binding must happen before initView, which attaches callbacks to telephone and
        // additionalTelephone and would hit null fields otherwise.
        unbinder = ButterKnife.bind(this, view);
        initView();
        // Loading is started last, once every bound view and the picker exist.
        mPresenter.dealDataInfo();
        return view;
    }

    public final void initView() {
        ((ApplyActivity) getActivity()).setTitleName("村干部信息");
        //选择器
        singleChoosePicker = new SingleChoosePicker(getContext());
        singleChoosePicker.setCallback(new SingleChoosePicker.Callback() {
            @Override
            public void request(int type) {
                // The type argument is not used: every request is answered with the cadre list
                // from DataFactory.
                singleChoosePicker.onRequestSuccessed(DataFactory.getCadresList());
            }

            @Override
            public void onChoosed(int type, NormalListBean.DataBean bean) {
                switch (type) {
                    // 7 is the type that onViewClicked passes when the post type row is tapped;
                    // other types fall through without effect.
                    case 7:
                        mPresenter.getInfoBean().setPostType(bean.getId());
                        // For OTHER the post type name is not stored here. Instead the postName
                        // row is shown blank, and handleInfo later copies the typed name into the
                        // bean.
                        if (CadresEnum.selectByType(bean.getId()) == CadresEnum.OTHER) {
                            postName.setVisibility(View.VISIBLE);
                            postName.setOptionValuesText(null);
                        } else {
                            postName.setVisibility(View.GONE);
                            mPresenter.getInfoBean().setPostTypeName(bean.getName());
                        }

                        postType.setOptionValuesText(bean.getName());
                        // Refreshes the partner section for the new role. This may clear partner
                        // data already stored in the bean.
                        setViewInfo(CadresEnum.selectByType(bean.getId()));
                        break;
                }
            }
        });
        // Each phone field hands its current numbers to the other field as a limit list, under the
        // key for its own role, so each field receives the numbers entered in the other.
        telephone.setPhoneNumCallback(phoneNums -> {
            additionalTelephone.setLimitPhone(PhoneNumEnum.telephoneVillageCadres, phoneNums);
        });
        additionalTelephone.setPhoneNumCallback(phoneNums -> {
            telephone.setLimitPhone(PhoneNumEnum.telephonePartner, phoneNums);
        });
    }

    @Override
    public void initPresenter() {
        mPresenter = new ApplyStep7Presenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public boolean handleInfo() {
        ApplyCadresBean info = mPresenter.getInfoBean();
        // Values are copied into the bean before any validation, so the bean holds the typed text
        // even when this method returns false.
        info.setRealName(realName.getOptionValueTxt());
        info.setTelephone(telephone.getOptionValueTxt());
        // The custom post name is taken only while its row is shown, which happens when the post
        // type is OTHER.
        if (postName.getVisibility() == View.VISIBLE) {
            info.setPostTypeName(postName.getOptionValueTxt());
        }

        // Partner fields are copied only while the partner section is visible. When it is hidden,
        // setViewInfo has already set them to null in the bean.
        if (additionalLayout.getVisibility() == View.VISIBLE) {
            info.setPartnerPostTypeName(additionalPostType.getOptionValueTxt());
        }
        if (additionalLayout.getVisibility() == View.VISIBLE) {
            info.setPartnerName(additionalRealName.getOptionValueTxt());
        }
        if (additionalLayout.getVisibility() == View.VISIBLE) {
            info.setPartnerTelephone(additionalTelephone.getOptionValueTxt());
        }
        // Checks run in order and stop at the first failure with a toast: first incomplete items,
        // then the main phone, then the partner phone, the last only when its section is shown.
        if (!checkLy.checkChildren()){
            ToastUtil.showShortlToast(getString(R.string.unfinish_item));
            return false;
        }
        if (!StringUtils.isMobile(telephone.getOptionValueTxt())) {
            ToastUtil.showShortlToast(getString(R.string.phone_num_error));
            return false;
        }
        if (additionalLayout.getVisibility() == View.VISIBLE && !StringUtils.isMobile(additionalTelephone.getOptionValueTxt())) {
            ToastUtil.showShortlToast(getString(R.string.phone_num_error));
            return false;
        }
        return true;
    }

    public void onViewClicked(View view) {
        // Ids without a case are ignored.
        switch (view.getId()) {
            case R.id.next_btn:
                dealInfo();
                break;
            case R.id.postType:
                // Type 7 matches the only case that the picker's onChoosed handles.
                singleChoosePicker.show(getView(), 7);
                break;
        }
    }

    @Override
    public void requestStepInfoSuccess() {
        // Fills the views from the bean. An empty name, phone or post name is skipped, so the
        // existing view text is kept.
        ApplyCadresBean info = mPresenter.getInfoBean();
        if (!TextUtils.isEmpty(info.getRealName())) {
            realName.setOptionValuesText(info.getRealName());
        }
        if (!TextUtils.isEmpty(info.getTelephone())) {
            telephone.setOptionValuesText(info.getTelephone());
        }
        //岗位
        if (!TextUtils.isEmpty(info.getPostTypeName())) {
            // A stored OTHER post shows the custom name in postName and OTHER's own label in
            // postType. Otherwise the stored name itself labels postType and postName is hidden
            // and cleared.
            if (CadresEnum.selectByType(info.getPostType()) == CadresEnum.OTHER) {
                postName.setVisibility(View.VISIBLE);
                postName.setOptionValuesText(info.getPostTypeName());
                postType.setOptionValuesText(CadresEnum.OTHER.getCadresTypeName());
            } else {
                postName.setVisibility(View.GONE);
                postName.setOptionValuesText(null);
                postType.setOptionValuesText(info.getPostTypeName());
            }
        }
        // Runs even when no post name is stored; setViewInfo does nothing for a null role.
        setViewInfo(CadresEnum.selectByType(info.getPostType()));
        // Partner values are written without an emptiness check, so a null partner name or phone
        // is passed to the views as is.
        additionalRealName.setOptionValuesText(info.getPartnerName());
        additionalTelephone.setOptionValuesText(info.getPartnerTelephone());
        // Once the bean reports telephones, both fields get limit lists read from ApplyHelper,
        // keyed by the role of each field.
        if (info.getTelephones() != null) {
            telephone.setLimitPhones(ApplyHelper.getTelephones().getLimitPhones(PhoneNumEnum.telephoneVillageCadres));
            additionalTelephone.setLimitPhones(ApplyHelper.getTelephones().getLimitPhones(PhoneNumEnum.telephonePartner));
        }
    }

    /**
     * For example, KUAI_JI shows the partner section labelled with FU_LIAN_ZHU_REN's name, and
     * FU_LIAN_ZHU_REN shows it labelled KUAI_JI. Any other non-null role hides the section and
     * empties both the partner views and the bean's partner fields, so no stale partner data is
     * kept.
     */
    public final void setViewInfo(CadresEnum cadresType) {
        if (cadresType != null) {
            ApplyCadresBean info = mPresenter.getInfoBean();
            //补充表视图显示
            if (cadresType == CadresEnum.FU_LIAN_ZHU_REN) {
                additionalLayout.setVisibility(View.VISIBLE);
                additionalPostType.setOptionValuesText(CadresEnum.KUAI_JI.getCadresTypeName());
            } else if (cadresType == CadresEnum.KUAI_JI) {   //会计
                additionalLayout.setVisibility(View.VISIBLE);
                additionalPostType.setOptionValuesText(CadresEnum.FU_LIAN_ZHU_REN.getCadresTypeName());
            } else {
                additionalLayout.setVisibility(View.GONE);
                additionalPostType.setOptionValuesText("");
                additionalRealName.setOptionValuesText("");
                additionalTelephone.setOptionValuesText("");
                info.setPartnerPostTypeName(null);
                info.setPartnerName(null);
                info.setPartnerTelephone(null);
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super releases the bound view fields. The unbinder throws if this runs a
        // second time for the same binding.
        unbinder.unbind();
    }

}
