/*
 * Lists insurance purchase states, pairing a numeric status id with an icon resource from R.mipmap
 * and a display label. A lookup turns an id back into its state.
 */
package com.quavibex.business.enums;

import com.quavibex.business.R;

public enum InsuranceBuySelfStatusEnum {

    /**
     * Declaration order differs from id order (1, 3, 2, 4, 5), and the later ids are zero or
     * negative.
     */
    TOU_BAO_ZHONG(1, R.mipmap.toubaozhong, "投保中"),
    ZHI_FU_CHU_DAN_ZHONG(3, R.mipmap.zhifuchudanzhong, "支付出单中"),
    YI_ZHI_FU(2, R.mipmap.yizhifu, "已支付"),
    BAO_DAN_DAI_JI_HUO(4, R.mipmap.baodandaijihuo, "保单待激活"),
    YI_WAN_CHENG(5, R.mipmap.yiwancheng, "已完成"),

    YI_FANG_QI(0, R.mipmap.yifangqi, "已放弃"),
    YI_JU_BAO(-1, R.mipmap.yijubao, "已拒保"),
    YI_ZUO_FEI(-4, R.mipmap.yizuofei, "已作废"),
    YI_TUI_HUI(-2, R.mipmap.yituihui, "已退回");

    InsuranceBuySelfStatusEnum(int id, int resId, String name) {
        this.id = id;
        this.resId = resId;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int id;

    public int resId;

    public String name;

    /**
     * Scans values() and returns the constant with a matching id. It returns null for ids that
     * have no constant, such as -3 or 6.
     */
    public static InsuranceBuySelfStatusEnum getInsuranceEnum(int id) {
        for (InsuranceBuySelfStatusEnum insuranceType : InsuranceBuySelfStatusEnum.values()) {
            if (insuranceType.id == id) {
                return insuranceType;
            }
        }
        return null;
    }
}
