/*
 * Lists village cadre roles, each with a numeric code from 1 to 5 and a display name, plus a
 * lookup from code to role.
 */
package com.quavibex.business.enums;

/**
 * 村干部枚举类
 */
public enum CadresEnum {

    SHU_JI(1, "村书记"),
    CUN_ZHANG(2, "村长"),
    KUAI_JI(3, "村会计"),
    FU_LIAN_ZHU_REN(4, "村妇联主任"),
    OTHER(5, "其他");

    public Integer cadresType;
    public String cadresTypeName;

    CadresEnum(Integer cadresType, String cadresTypeName) {
        this.cadresType = cadresType;
        this.cadresTypeName = cadresTypeName;
    }

    public Integer getCadresType() {
        return cadresType;
    }

    public void setCadresType(Integer cadresType) {
        this.cadresType = cadresType;
    }

    public String getCadresTypeName() {
        return cadresTypeName;
    }

    public void setCadresTypeName(String cadresTypeName) {
        this.cadresTypeName = cadresTypeName;
    }


    /**
     * Returns the first constant whose code equals type, or null for other values such as 0 or 6.
     * The Integer code is unboxed before the == test, so the values compare by number.
     */
    public static CadresEnum selectByType(int type) {
        for (CadresEnum cadresEnum : CadresEnum.values()) {
            if (cadresEnum.getCadresType()==type) {
                return cadresEnum;
            }
        }
        return null;
    }
}
