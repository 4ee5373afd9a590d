/*
 * Material-request purposes, each pairing an id with a display name.
 */
package com.quavibex.business.enums;

/**
 * 物料申请用途（0 其他需填写说明）
 */
public enum MaterialPurposeEnum {

    FA_YUAN_TUI_GUANG(1, "法院推广"),
    XU_BAO_LI_PIN(2, "续保礼品"),
    DAI_LIANG_SHOU_QIAN(3, "带量首签"),
    /**
     * Declared last but given id 0, so values() order is not id order, and code that indexes by id
     * cannot assume 1 to n.
     */
    QI_TA(0, "其他");

    MaterialPurposeEnum(int id, String name) {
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
