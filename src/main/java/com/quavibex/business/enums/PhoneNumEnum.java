/*
 * Lists the eight other parties in an application whose phone number a new number must not
 * duplicate. Each has an id from 1 to 8 in declaration order, a name equal to its constant name, a
 * value set to null and a tip naming that party.
 */
package com.quavibex.business.enums;

/**
 * 描述 手机号校验enum
 */

public enum PhoneNumEnum {
    telephoneGuarantee(1, "telephoneGuarantee", null, "该手机号与 担保人 手机号重复"),
    telephoneGuaranteeSpouse(2, "telephoneGuaranteeSpouse", null, "该手机号与 担保人配偶 手机号重复"),
    telephoneDealerUser(3, "telephoneDealerUser", null, "该手机号与 经办人 手机号重复"),

    telephoneApply(4, "telephoneApply", null, "该手机号与 申请人 手机号重复"),
    telephoneRelative(5, "telephoneRelative", null, "该手机号与 申请人亲属 手机号重复"),
    telephoneApplySpouse(6, "telephoneApplySpouse", null, "该手机号与 申请人配偶 手机号重复"),

    telephonePartner(7, "telephonePartner", null, "该手机号与 协同村干部 手机号重复"),
    telephoneVillageCadres(8, "telephoneVillageCadres", null, "该手机号与 村干部 手机号重复");

    /**
     * Each constant is one shared instance, so the setters below change its fields for all code
     * that uses it.
     */
    PhoneNumEnum(int id, String name, String value, String tip) {
        this.id = id;
        this.name = name;
        this.value = value;
        this.tip = tip;
    }

    public int id;
    public String name;
    public String value;
    public String tip;


    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns the name field, not Enum.name(); the two start equal, but setName changes only this
     * field.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }
}
