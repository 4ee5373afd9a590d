/*
 * Builds the request object for each application step from a parsed ApplyAllInfo. Every method
 * falls back to a fresh empty bean when its section is missing. The family, guarantee and cadres
 * steps also attach contact data that ApplyHelper gathers across all sections.
 */
package com.quavibex.business.utils.dataHelper;

import com.quavibex.business.model.ApplyCadresBean;
import com.quavibex.business.model.ApplyFamilyBean;
import com.quavibex.business.model.ApplyGuaranteeBean;
import com.quavibex.business.model.ApplySelfBean;
import com.quavibex.business.ui.bean.ApplyAllInfo;

public class StepControl {
    /**
     * The empty fallback is not written back into bean.
     */
    public static ApplySelfBean requestApplyInfo(ApplyAllInfo bean){
        ApplySelfBean applyBbean  = bean.getApplyInfo();
        if(applyBbean == null){
            return new ApplySelfBean();
        }
        return applyBbean;
    }

    public static ApplyFamilyBean requestFamilyInfo(ApplyAllInfo bean){
        ApplyFamilyBean applyBbean  = bean.getFamilyInfo();
        if(applyBbean == null){
            applyBbean =new ApplyFamilyBean();
        }
        // When the section exists, this changes the object held by bean, so later reads of bean
        // also see the attached lists.
        applyBbean.setIdcards(ApplyHelper.getIdcard(bean));
        applyBbean.setTelephones(ApplyHelper.getTelephones(bean));
        return applyBbean;
    }
    public static ApplyGuaranteeBean requestGuaranteeInfo(ApplyAllInfo bean){
        ApplyGuaranteeBean applyBbean  = bean.getGuaranteeInfo();
        if(applyBbean == null){
            applyBbean =new ApplyGuaranteeBean();
        }
        applyBbean.setIdcards(ApplyHelper.getIdcard(bean));
        applyBbean.setTelephones(ApplyHelper.getTelephones(bean));
        return applyBbean;
    }

    /**
     * Only telephones are attached here, not identity cards.
     */
    public static ApplyCadresBean requestCadresInfo(ApplyAllInfo bean){
        ApplyCadresBean applyBbean  = bean.getVillageCadresInfo();
        if(applyBbean == null){
            applyBbean =new ApplyCadresBean();
        }
        applyBbean.setTelephones(ApplyHelper.getTelephones(bean));
        return applyBbean;
    }

}
