package com.quavibex.business.enums;

import java.util.Arrays;
import java.util.List;

/**
 * 担保人与申请人关系
 */
public enum SponsorReleaseEnum {

    QIN_SHU(1, "亲属"),
    PENG_YOU(2, "朋友"),
    TONG_SHI(3, "同事"),
    LIN_JU(4, "邻居"),
    QI_TA(5, "其他");

    SponsorReleaseEnum(int id, String name) {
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

    /**
     * Returns the name for an id, or "" for an id not listed.
     */
    public static String getNameById(int id) {
        for (SponsorReleaseEnum value : values()) {
            if (value.id == id) {
                return value.name;
            }
        }
        return "";
    }

    /**
     * The choices offered in the picker, in the order shown.
     */
    public static List<SponsorReleaseEnum> getList() {
        return Arrays.asList(values());
    }
}
