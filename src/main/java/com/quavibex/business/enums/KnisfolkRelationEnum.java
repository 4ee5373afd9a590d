/*
 * Five kinds of relative, ids 1 to 5 in declaration order, each with a Chinese display name; no
 * method here maps an id back to an entry.
 */
package com.quavibex.business.enums;

/**
 * 亲属关系
 */
public enum KnisfolkRelationEnum {

    FU_MU(1, "父母"),
    PEI_OU(2, "配偶"),
    ZI_NV(3, "子女"),
    XIONG_DI_JIE_MEI(4, "兄弟姐妹"),
    QI_TA(5, "其他");

    KnisfolkRelationEnum(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int id;
    public String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
