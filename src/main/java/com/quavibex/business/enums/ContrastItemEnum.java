/*
 * Lists contract-stage document items, each pairing a numeric type code with a display name. The
 * codes run from 30 to 44, and there is no constant for 42. This enum has no lookup by code.
 */
package com.quavibex.business.enums;

public enum ContrastItemEnum {

    /**
     * 借款合同30
     */
    CONT_LOAN(30, "借款合同"),

    /**
     * 借款咨询与服务协议 31
     */
    CONT_PROTOCOL_SERVICE(31, "借款咨询与服务协议"),

    /**
     * 款项支付协议书 32
     */
    CONT_PROTOCOL_PAY(32, "款项支付协议书"),

    /**
     * 个人委托划扣授权书33
     */
    CONT_PROXY(33, "个人委托划扣授权书"),

    /**
     * 农机设备抵押合同34
     */
    CONT_MACHINE_MORTGAGE(34, "农机设备抵押合同"),

    /**
     * 经销商承诺函35
     */
    CONT_LETTER_DEALER(35, "经销商承诺函"),

    /**
     * 自然人担保承诺函36
     */
    CONT_LETTER_GUARANTEE(36, "自然人担保承诺函"),

    /**
     * 借款人配偶声明37
     */
    CONT_STATE_SPOUSE(37, "借款人配偶声明"),

    /**
     * 合格证照片38
     */
    CONT_PHOTO_CERTIFICATE(38, "合格证照片"),

    /**
     * 发动机铭牌照39
     */
    CONT_PHOTO_ENGINE_PLATE(39, "发动机铭牌照"),

    /**
     * 出厂铭牌 40
     */
    CONT_PHOTO_DATA_PLATE(40, "出厂铭牌"),

    /**
     * 人机合影41
     */
    CONT_PHOTO_GROUP(41, "人机合影"),

    /**
     * 手持合同视频 43
     */
    CONT_VIDEO_HOLD(43, "手持合同视频"),

    /**
     * 签字照片44
     */
    CONT_VIDEO_SIGN(44, "签字照片");

    ContrastItemEnum(int type, String name) {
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
     * Both fields are public and can also be changed through the setters. Any write changes the
     * single shared constant seen everywhere.
     */
    public int type;
    public String name;

}
