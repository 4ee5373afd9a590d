/*
 * Pairs item codes 5, 6, 7, 14 and 16 with display names for another set of application documents.
 * Codes 6, 7 and 14 carry the same numbers and names as the matching Apply8ItemEnum constants.
 */
package com.quavibex.business.enums;

public enum Apply9ItemEnum {
    /**
     * 担保人户口本（全本）5
     */
    BOOK_GUARANTEE(5, "担保人户口本（全本）"),



    /**
     * 配偶户口本（全本）6
     */
    BOOK_SPOUSE(6, "配偶户口本（全本）"),

    /**
     * 婚姻证明7
     */
    PROOF_MARRIAGE(7, "婚姻证明"),

    /**
     * 财产证明14
     */
    PROOF_PROPERTY(14, "财产证明"),

    /**
     * 担保人视频 16
     */
    VIDEO_GUARANTEE(16, "担保人视频")
    ;

    Apply9ItemEnum(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The constructor sets both fields once, but they stay public and writable, so a change
     * affects every user of that constant.
     */
    public int type;
    public String name;

    public static Apply8ItemEnum getFileCategory(int id) {
        for (Apply8ItemEnum itemEnum : Apply8ItemEnum.values()) {
            if (itemEnum.getType()==(id)) {
                return itemEnum;
            }
        }
        return null;
    }
}
