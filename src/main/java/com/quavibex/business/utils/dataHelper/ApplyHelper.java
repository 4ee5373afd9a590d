/*
 * Reads a loan application's saved sections and pulls data that spans several sections out of
 * them. transferData turns the stored ApplyAllInfoBean, whose data holds each section as a JSON
 * string, into an ApplyAllInfo of parsed section objects. getIdcard and getTelephones collect
 * identity-card and phone numbers of the applicant, spouse, relatives, guarantor and cadres from
 * those sections. Their no-argument forms first load the bean from SPHelper and return null when
 * nothing usable is stored. getMachineCount sums the machine counts in the stored machine section.
 */
package com.quavibex.business.utils.dataHelper;

import android.text.TextUtils;

import com.fenberex.base.baselibs.utils.GsonUtil;
import com.quavibex.business.model.ApplyAllInfoBean;
import com.quavibex.business.model.ApplyAttachModel;
import com.quavibex.business.model.ApplyCadresBean;
import com.quavibex.business.model.ApplyFamilyBean;
import com.quavibex.business.model.ApplyGuaranteeBean;
import com.quavibex.business.model.ApplyInsuranceModel;
import com.quavibex.business.model.ApplyLoanBean;
import com.quavibex.business.model.ApplyMachineBean;
import com.quavibex.business.model.ApplyMachineListBean;
import com.quavibex.business.model.ApplyPropertyBean;
import com.quavibex.business.model.ApplySelfBean;
import com.quavibex.business.ui.bean.ApplyAdditionInfoBean;
import com.quavibex.business.ui.bean.ApplyAllInfo;
import com.quavibex.business.utils.NumberHelper;
import com.quavibex.business.utils.SPHelper;

public class ApplyHelper {
    /**
     * Precondition: bean is non-null. Each absent section is skipped, so its fields stay unset on
     * the returned Idcard, and the result itself is never null.
     */
    public static ApplyAdditionInfoBean.Idcard getIdcard(ApplyAllInfo bean) {
        ApplyAdditionInfoBean.Idcard idcard = new ApplyAdditionInfoBean.Idcard();
        if (bean.getApplyInfo() != null) {
            idcard.setIdentityApply(bean.getApplyInfo().getIdentityCard());
        }
        if (bean.getFamilyInfo() != null) {
            idcard.setIdentityApplySpouse(bean.getFamilyInfo().getIdentityCard());
        }
        if (bean.getGuaranteeInfo() != null) {
            ApplyGuaranteeBean g = bean.getGuaranteeInfo();
            idcard.setIdentityGuarantee(g.getIdentityCard());
            // The guarantor's own card is set even when the guarantor has no spouse; only the
            // spouse card depends on userSpouse.
            if (g.getUserSpouse() != null) {
                idcard.setIdentityGuaranteeSpouse(g.getUserSpouse().getIdentityCard());
            }

        }
        return idcard;
    }

    public static ApplyAdditionInfoBean.Idcard getIdcard() {
        // Returns null both when no bean is stored and when it has no data, since transferData
        // yields null in the second case.
        ApplyAllInfoBean applyInfoBean = SPHelper.getApplyAllInfoBean();
        if (applyInfoBean == null) {
            return null;
        }
        ApplyAllInfo bean = transferData(applyInfoBean);
        if (bean == null) {
            return null;
        }
        return getIdcard(bean);
    }


    /**
     * Precondition: bean is non-null. Reads phone numbers from the applicant, family, guarantee
     * and cadres sections, skipping any section that is null, and never returns null.
     */
    public static ApplyAdditionInfoBean.Telephones getTelephones(ApplyAllInfo bean) {
        ApplyAdditionInfoBean.Telephones telephones = new ApplyAdditionInfoBean.Telephones();
        if (bean.getApplyInfo() != null) {
            telephones.setTelephoneApply(bean.getApplyInfo().getTelephone());
        }
        ApplyFamilyBean familyBean = bean.getFamilyInfo();
        if (familyBean != null) {
            telephones.setTelephoneApplySpouse(familyBean.getTelephone());
            if (familyBean.getFamilies() != null) {
                // The relative setter is called once for every family member, in list order, with
                // that member's number.
                for (ApplyFamilyBean.FamiliesBean familiesBean : familyBean.getFamilies()) {
                    telephones.setTelephoneRelative(familiesBean.getTelephone());
                }

            }
        }

        if (bean.getGuaranteeInfo() != null) {
            ApplyGuaranteeBean g = bean.getGuaranteeInfo();
            telephones.setTelephoneGuarantee(g.getTelephone());

            if (g.getUserSpouse() != null) {
                telephones.setTelephoneGuaranteeSpouse(g.getUserSpouse().getTelephone());
            }

        }
        if (bean.getVillageCadresInfo() != null) {
            telephones.setTelephoneVillageCadres(bean.getVillageCadresInfo().getTelephone());
            // Both the cadre number and the partner number come from the same cadres section.
            telephones.setTelephonePartner(bean.getVillageCadresInfo().getPartnerTelephone());
        }
        return telephones;
    }

    public static ApplyAdditionInfoBean.Telephones getTelephones() {
        ApplyAllInfoBean applyInfoBean = SPHelper.getApplyAllInfoBean();
        if (applyInfoBean == null) {
            return null;
        }
        ApplyAllInfo bean = transferData(applyInfoBean);
        if (bean == null) {
            return null;
        }
        return getTelephones(bean);
    }


    /**
     * Each section is parsed only when its JSON string is non-empty. An empty or null string
     * leaves that section null on the result, which is why the getters above null-check every
     * section. The result is null only when the input or its data is null.
     */
    public static ApplyAllInfo transferData(ApplyAllInfoBean applyInfoBean) {
        if (applyInfoBean == null) {
            return null;
        }
        if (applyInfoBean.getData() == null) {
            return null;
        }

        ApplyAllInfoBean.DataBean dataBean = applyInfoBean.getData();
        ApplyAllInfo applyBbean = new ApplyAllInfo();
        if(!TextUtils.isEmpty(dataBean.getMachineInfo())){
            applyBbean.setMachineInfo(GsonUtil.getInstance().fromJson(dataBean.getMachineInfo(), ApplyMachineListBean.class));
        }
        if(!TextUtils.isEmpty(dataBean.getLoanInfo())) {
            applyBbean.setLoanInfo(GsonUtil.getInstance().fromJson(dataBean.getLoanInfo(), ApplyLoanBean.class));
        }
        if(!TextUtils.isEmpty(dataBean.getInsuranceJson())) {
            applyBbean.setInsuranceModel(GsonUtil.getInstance().fromJson(dataBean.getInsuranceJson(), ApplyInsuranceModel.class));
        }
        if(!TextUtils.isEmpty(dataBean.getCustomerInfo())) {
            applyBbean.setApplyInfo(GsonUtil.getInstance().fromJson(dataBean.getCustomerInfo(), ApplySelfBean.class));
        }
        if(!TextUtils.isEmpty(dataBean.getFamilyInfo())) {
            applyBbean.setFamilyInfo(GsonUtil.getInstance().fromJson(dataBean.getFamilyInfo(), ApplyFamilyBean.class));
        }
        if(!TextUtils.isEmpty(dataBean.getGuaranteeInfo())) {
            applyBbean.setGuaranteeInfo(GsonUtil.getInstance().fromJson(dataBean.getGuaranteeInfo(), ApplyGuaranteeBean.class));
        }
        if(!TextUtils.isEmpty(dataBean.getPropertyInfo())) {
            applyBbean.setPropertyInfo(GsonUtil.getInstance().fromJson(dataBean.getPropertyInfo(), ApplyPropertyBean.class));
        }
        if(!TextUtils.isEmpty(dataBean.getVillageCadresInfo())) {
            applyBbean.setVillageCadresInfo(GsonUtil.getInstance().fromJson(dataBean.getVillageCadresInfo(), ApplyCadresBean.class));
        }
        if(!TextUtils.isEmpty(dataBean.getFileInfo())) {
            applyBbean.setFileInfo(GsonUtil.getInstance().fromJson(dataBean.getFileInfo(), ApplyAttachModel.class));
        }

        return applyBbean;
    }



    /**
     * Returns 0 when nothing is stored, data is missing, the machine JSON is empty, or the parsed
     * list or its data is null.
     */
    public static int getMachineCount() {
        ApplyAllInfoBean applyInfoBean =  SPHelper.getApplyAllInfoBean();
        if (applyInfoBean == null || applyInfoBean.getData() == null
                || TextUtils.isEmpty(applyInfoBean.getData().getMachineInfo())) {
            return 0;
        }
        ApplyAllInfoBean.DataBean dataBean = applyInfoBean.getData();
        ApplyLoanBean applyLoanBean = GsonUtil.getInstance().fromJson(dataBean.getMachineInfo(),ApplyLoanBean.class);
        ApplyMachineListBean applyMachineListBean = GsonUtil.getInstance().fromJson(dataBean.getMachineInfo(),ApplyMachineListBean.class);
        int count =0;
        if (applyMachineListBean == null || applyMachineListBean.getData() == null) {
            return count;
        }
        // Adds up each machine entry's count string as converted by NumberHelper. For entries "2"
        // and "3" the total is 5 if both convert to those integers.
        for(ApplyMachineBean machineBean : applyMachineListBean.getData()){
            count+=NumberHelper.string2Int(machineBean.getMachineCount());
        }
        return count;
    }


}
