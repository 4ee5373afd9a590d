/*
 * Holds extra applicant details that travel with an application as Serializable data: identity
 * strings for the applicant, the guarantor and their spouses, and up to eight phone numbers for
 * people tied to the application. Telephones.getLimitPhones turns the numbers filled in so far
 * into a list of PhoneNumEnum constants, leaving out the field currently being edited, so the
 * caller has the other numbers to compare against. The numbers are written onto the enum constants
 * during that call, so they form state shared by every caller.
 */
package com.quavibex.business.ui.bean;

import android.text.TextUtils;

import com.quavibex.business.enums.PhoneNumEnum;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Has no fields of its own; it only groups the two nested holders.
 */
public class ApplyAdditionInfoBean implements Serializable {

    /**
     * Plain getter and setter pairs over four public strings. Nothing is validated, so any field
     * may be null or empty.
     */
    public static class Idcard implements Serializable {
        public String identityApply;
        public String identityApplySpouse;

        public String identityGuarantee;
        public String identityGuaranteeSpouse;

        public String getIdentityApply() {
            return identityApply;
        }

        public void setIdentityApply(String identityApply) {
            this.identityApply = identityApply;
        }

        public String getIdentityApplySpouse() {
            return identityApplySpouse;
        }

        public void setIdentityApplySpouse(String identityApplySpouse) {
            this.identityApplySpouse = identityApplySpouse;
        }

        public String getIdentityGuarantee() {
            return identityGuarantee;
        }

        public void setIdentityGuarantee(String identityGuarantee) {
            this.identityGuarantee = identityGuarantee;
        }

        public String getIdentityGuaranteeSpouse() {
            return identityGuaranteeSpouse;
        }

        public void setIdentityGuaranteeSpouse(String identityGuaranteeSpouse) {
            this.identityGuaranteeSpouse = identityGuaranteeSpouse;
        }
    }

    /**
     * Eight public phone strings, each optional. getLimitPhones reads the fields directly, so a
     * value set by field access counts the same as one set through a setter.
     */
    public static class Telephones implements Serializable {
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
         * 排除掉当前这个
         */
        public List<PhoneNumEnum> getLimitPhones(PhoneNumEnum phoneNumEnum) {
            // A new list is built on every call and filled in a fixed order: guarantor, guarantor
            // spouse, dealer user, applicant, relative, applicant spouse, partner, village cadre.
            // A number is added only when it is non-empty, since TextUtils.isEmpty treats both
            // null and "" as empty. Passing null excludes nothing, so every filled number comes
            // back.
            List<PhoneNumEnum> list = new ArrayList<PhoneNumEnum>();

            if (!TextUtils.isEmpty(telephoneGuarantee)) {
                if (phoneNumEnum != PhoneNumEnum.telephoneGuarantee) {
                    // setValue writes onto the single shared enum constant. A later call that
                    // includes this field overwrites the value that earlier returned lists point
                    // at, so read each value before calling again.
                    PhoneNumEnum.telephoneGuarantee.setValue(telephoneGuarantee);
                    list.add(PhoneNumEnum.telephoneGuarantee);
                }
            }
            if (!TextUtils.isEmpty(telephoneGuaranteeSpouse)) {
                if (phoneNumEnum != PhoneNumEnum.telephoneGuaranteeSpouse) {
                    PhoneNumEnum.telephoneGuaranteeSpouse.setValue(telephoneGuaranteeSpouse);
                    list.add(PhoneNumEnum.telephoneGuaranteeSpouse);
                }
            }
            if (!TextUtils.isEmpty(telephoneDealerUser)) {
                if (phoneNumEnum != PhoneNumEnum.telephoneDealerUser) {
                    PhoneNumEnum.telephoneDealerUser.setValue(telephoneDealerUser);
                    list.add(PhoneNumEnum.telephoneDealerUser);
                }
            }
            if (!TextUtils.isEmpty(telephoneApply)) {
                if (phoneNumEnum != PhoneNumEnum.telephoneApply) {
                    PhoneNumEnum.telephoneApply.setValue(telephoneApply);
                    list.add(PhoneNumEnum.telephoneApply);
                }
            }
            if (!TextUtils.isEmpty(telephoneRelative)) {
                // Relative and applicant spouse exclude each other: if either one is the current
                // field, neither appears. For example, with telephoneApplySpouse as the current
                // field and both numbers filled, the list has neither of them but keeps the
                // applicant, partner and any other filled numbers.
                if ((phoneNumEnum != PhoneNumEnum.telephoneRelative) && (phoneNumEnum != PhoneNumEnum.telephoneApplySpouse)) {
                    PhoneNumEnum.telephoneRelative.setValue(telephoneRelative);
                    list.add(PhoneNumEnum.telephoneRelative);
                }
            }

            if (!TextUtils.isEmpty(telephoneApplySpouse)) {
                if ((phoneNumEnum != PhoneNumEnum.telephoneApplySpouse) && (phoneNumEnum != PhoneNumEnum.telephoneRelative)) {
                    PhoneNumEnum.telephoneApplySpouse.setValue(telephoneApplySpouse);
                    list.add(PhoneNumEnum.telephoneApplySpouse);
                }
            }

            if (!TextUtils.isEmpty(telephonePartner)) {
                if (phoneNumEnum != PhoneNumEnum.telephonePartner) {
                    PhoneNumEnum.telephonePartner.setValue(telephonePartner);
                    list.add(PhoneNumEnum.telephonePartner);
                }
            }

            if (!TextUtils.isEmpty(telephoneVillageCadres)) {
                if (phoneNumEnum != PhoneNumEnum.telephoneVillageCadres) {
                    PhoneNumEnum.telephoneVillageCadres.setValue(telephoneVillageCadres);
                    list.add(PhoneNumEnum.telephoneVillageCadres);
                }
            }
            // An empty list means no number outside the excluded ones is filled in.
            return list;
        }

    }

}
