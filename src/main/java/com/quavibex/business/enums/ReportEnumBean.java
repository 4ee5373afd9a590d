package com.quavibex.business.enums;

/**
 * 债权人类型
 */
public enum ReportEnumBean {

    GEREN(1, "个人"),
    DANWEI(2, "单位");

    ReportEnumBean(int id, String name) {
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
        for (ReportEnumBean value : values()) {
            if (value.id == id) {
                return value.name;
            }
        }
        return "";
    }
}
