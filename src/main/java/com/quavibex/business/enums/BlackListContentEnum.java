/*
 * Kinds of debt content, each with an int type from 1 to 5 and a display name.
 */
package com.quavibex.business.enums;

/**
 * 欠款内容
 */
public enum BlackListContentEnum {

    NONG_JI_KUAN(1, "农机款"),
    PEI_JIAN_KUAN(2, "配件款"),
    WEI_XIU_FEI(3, "维修费"),
    JIE_KUAN(4, "借款"),
    QI_TA(5, "其他");

    BlackListContentEnum(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int type;
    public String name;

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
