/*
 * Four marital states, ids 1 to 4, each with a Chinese display name; getNameById turns a stored id
 * back into that name.
 */
package com.quavibex.business.enums;

/**
 * 婚姻状态
 */
public enum MarryStatusEnum {

    unmarried(1, "未婚"),
    married(2, "已婚"),
    divorced(3, "离异"),
    widowed(4, "丧偶");

    MarryStatusEnum(int id, String name) {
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
        // Linear scan over the four constants: getNameById(3) returns "离异", while 0 or any id
        // outside 1 to 4 falls through to the empty string.
        for (MarryStatusEnum value : values()) {
            if (value.id == id) {
                return value.name;
            }
        }
        return "";
    }
}
