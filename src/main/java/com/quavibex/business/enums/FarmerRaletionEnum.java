/*
 * Relations to the farmer, each with an id from 1 to 4 and a display name.
 */
package com.quavibex.business.enums;

/**
 * 与农户关系
 */
public enum FarmerRaletionEnum {

    TONG_CUN(1, "同村"),
    PENG_YOU(2, "朋友"),
    LIN_JU(3, "邻居"),
    QI_TA(4, "其他");

    FarmerRaletionEnum(int id, String name) {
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
