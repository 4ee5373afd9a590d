/*
 * Property types for the business premises, each with an id of 1 or 2 and a display name.
 */
package com.quavibex.business.enums;

/**
 * 经营场所房产类型
 */
public enum HouseTypeEnum {

    ZI_YOU(1, "自有"),
    ZU_LIN(2, "租赁");

    HouseTypeEnum(int id, String name) {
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
