/*
 * Maps numeric item codes to display names for one set of application documents. The codes are 4
 * and 6 through 15, and a static lookup turns a code back into its constant.
 */
package com.quavibex.business.enums;

public enum Apply8ItemEnum {

    /**
     * 申请人户口本（全本）4
     */
    BOOK_APPLY(4, "申请人户口本（全本）"),

    /**
     * 配偶户口本（全本）6
     */
    BOOK_SPOUSE(6, "配偶户口本（全本）"),

    /**
     * 婚姻证明7
     */
    PROOF_MARRIAGE(7, "婚姻证明"),

    /**
     * 申请人征信报告8
     */
    CREDIT_REPORT_APPLY(8, "申请人征信报告"),

    /**
     * 配偶征信报告9
     */
    CREDIT_REPORT_SPOUSE(9, "配偶征信报告"),

    /**
     * 申请人住所照片（客厅、大门、全景照片10
     */
    PHOTO_HOUSE_APPLY(10, "申请人住所照片（客厅、大门、全景照片"),


    /**
     * 院落环境视频11
     */
    VIDEO_YARD(11, "院落环境视频"),

    /**
     * 合影（用户 配偶 担保人 尽调人）12
     */
    PHOTO_GROUP(12, "合影（用户 配偶 担保人 尽调人）"),

    /**
     * 从业证明13
     */
    PROOF_WORK(13, "从业证明"),

    /**
     * 财产证明14
     */
    PROOF_PROPERTY(14, "财产证明"),

    /**
     * 首付款证明15
     */
    PROOF_FIRST_PAY(15, "首付款证明");

    Apply8ItemEnum(int type, String name) {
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
     * These fields are public and can also be written through the setters, so a write changes the
     * single shared constant for the rest of the process.
     */
    public int type;
    public String name;

    /**
     * Scans values() in declaration order and returns the constant whose type equals id. It
     * returns null when no constant matches; for example, 5 has no constant in this enum.
     */
    public static Apply8ItemEnum getFileCategory(int id) {
        for (Apply8ItemEnum itemEnum : Apply8ItemEnum.values()) {
            if (itemEnum.getType() == (id)) {
                return itemEnum;
            }
        }
        return null;
    }
}
