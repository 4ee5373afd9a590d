/*
 * Holds up to eight phone numbers as Strings, one per role field, and lists which of them are
 * filled. getLimitPhones walks the fields in a fixed order, skipping empty ones and the one the
 * caller names. For each number it keeps, it passes the number to setValue on the matching
 * PhoneNumEnum constant, then returns those constants. Because an enum constant is one shared
 * instance, anything setValue keeps on it is shared by every caller, not held by this object.
 */
package com.quavibex.business.model;

import android.text.TextUtils;

import com.quavibex.business.enums.PhoneNumEnum;

import java.util.ArrayList;
import java.util.List;

public class TelephoneData {
    /**
     * Each field is null until set; getLimitPhones treats null and an empty string alike as
     * absent.
     */
    public String telephoneGuarantee;
    public String telephoneGuaranteeSpouse;
    public String telephoneDealerUser;
    public String telephoneApply;
    public String telephoneRelative;
    public String telephoneApplySpouse;
    public String telephonePartner;
    public String telephoneVillageCadres;

    public String getTelephoneGuarantee() {
        return telephoneGuarantee;
    }

    public void setTelephoneGuarantee(String telephoneGuarantee) {
        this.telephoneGuarantee = telephoneGuarantee;
    }

    public String getTelephoneGuaranteeSpouse() {
        return telephoneGuaranteeSpouse;
    }

    public void setTelephoneGuaranteeSpouse(String telephoneGuaranteeSpouse) {
        this.telephoneGuaranteeSpouse = telephoneGuaranteeSpouse;
    }

    public String getTelephoneDealerUser() {
        return telephoneDealerUser;
    }

    public void setTelephoneDealerUser(String telephoneDealerUser) {
        this.telephoneDealerUser = telephoneDealerUser;
    }

    public String getTelephoneApply() {
        return telephoneApply;
    }

    public void setTelephoneApply(String telephoneApply) {
        this.telephoneApply = telephoneApply;
    }

    public String getTelephoneRelative() {
        return telephoneRelative;
    }

    public void setTelephoneRelative(String telephoneRelative) {
        this.telephoneRelative = telephoneRelative;
    }

    public String getTelephoneApplySpouse() {
        return telephoneApplySpouse;
    }

    public void setTelephoneApplySpouse(String telephoneApplySpouse) {
        this.telephoneApplySpouse = telephoneApplySpouse;
    }

    public String getTelephonePartner() {
        return telephonePartner;
    }

    public void setTelephonePartner(String telephonePartner) {
        this.telephonePartner = telephonePartner;
    }

    public String getTelephoneVillageCadres() {
        return telephoneVillageCadres;
    }

    public void setTelephoneVillageCadres(String telephoneVillageCadres) {
        this.telephoneVillageCadres = telephoneVillageCadres;
    }

    /**
     * 获得除了当前项之外的其他有值的电话号码
     */
    public List<PhoneNumEnum> getLimitPhones(PhoneNumEnum pne) {
        // A fresh list per call, filled in the fixed field order below; with no filled numbers, or
        // only the excluded one, it comes back empty.
        List<PhoneNumEnum> list = new ArrayList<>();
        // TextUtils.isEmpty is true for null or a zero-length string, so a field holding only
        // spaces still counts as filled. If pne is null, no field is excluded. Example: with
        // telephoneApply and telephoneRelative set and pne equal to telephoneApply, the result
        // holds only telephoneRelative.
        if (!TextUtils.isEmpty(telephoneGuarantee) && pne != PhoneNumEnum.telephoneGuarantee) {
            // The enum constant is a single shared instance, so whatever setValue keeps on it is
            // replaced by the next call from any TelephoneData that reaches this branch. Use the
            // returned constants before calling again.
            PhoneNumEnum.telephoneGuarantee.setValue(telephoneGuarantee);
            list.add(PhoneNumEnum.telephoneGuarantee);
        }
        if (!TextUtils.isEmpty(telephoneGuaranteeSpouse) && pne != PhoneNumEnum.telephoneGuaranteeSpouse) {
            PhoneNumEnum.telephoneGuaranteeSpouse.setValue(telephoneGuaranteeSpouse);
            list.add(PhoneNumEnum.telephoneGuaranteeSpouse);
        }
        if (!TextUtils.isEmpty(telephoneDealerUser) && pne != PhoneNumEnum.telephoneDealerUser) {
            PhoneNumEnum.telephoneDealerUser.setValue(telephoneDealerUser);
            list.add(PhoneNumEnum.telephoneDealerUser);
        }
        if (!TextUtils.isEmpty(telephoneApply) && pne != PhoneNumEnum.telephoneApply) {
            PhoneNumEnum.telephoneApply.setValue(telephoneApply);
            list.add(PhoneNumEnum.telephoneApply);
        }
        if (!TextUtils.isEmpty(telephoneRelative) && pne != PhoneNumEnum.telephoneRelative) {
            PhoneNumEnum.telephoneRelative.setValue(telephoneRelative);
            list.add(PhoneNumEnum.telephoneRelative);
        }
        if (!TextUtils.isEmpty(telephoneApplySpouse) && pne != PhoneNumEnum.telephoneApplySpouse) {
            PhoneNumEnum.telephoneApplySpouse.setValue(telephoneApplySpouse);
            list.add(PhoneNumEnum.telephoneApplySpouse);
        }
        if (!TextUtils.isEmpty(telephonePartner) && pne != PhoneNumEnum.telephonePartner) {
            PhoneNumEnum.telephonePartner.setValue(telephonePartner);
            list.add(PhoneNumEnum.telephonePartner);
        }
        // The last check follows the same pattern; a new phone field needs its own block here to
        // appear in the result.
        if (!TextUtils.isEmpty(telephoneVillageCadres) && pne != PhoneNumEnum.telephoneVillageCadres) {
            PhoneNumEnum.telephoneVillageCadres.setValue(telephoneVillageCadres);
            list.add(PhoneNumEnum.telephoneVillageCadres);
        }
        return list;
    }
}
