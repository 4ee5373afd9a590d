/*
 * Maps the statusAppShow id of a factory-gifted insurance to a status icon and a label;
 * getInsuranceEnum finds the constant for an id. The ids are not contiguous: 1, 4, 6, -2 and -3.
 */
package com.quavibex.business.enums;

import com.quavibex.business.R;

/**
 * 厂家赠送保险的状态（statusAppShow）与状态图标。
 */
public enum InsuranceFactoryBuyStatusEnum {

    SHEN_HE_ZHONG(1, R.mipmap.shenhezhong, "审核中"),
    DAI_JI_HUO(4, R.mipmap.baodandaijihuo, "待激活"),
    YI_JI_HUO(6, R.mipmap.yijihuo, "已激活"),
    YI_JU_BAO(-2, R.mipmap.yijubao, "已拒保"),
    YI_TUI_HUI(-3, R.mipmap.yituihui, "已退回");

    InsuranceFactoryBuyStatusEnum(int id, int resId, String name) {
        this.id = id;
        this.resId = resId;
        this.name = name;
    }

    public int id;

    /**
     * A mipmap resource id that can be used directly as an image source.
     */
    public int resId;

    public String name;

    public int getResId() {
        return resId;
    }

    /**
     * Returns null for an id not listed.
     */
    public static InsuranceFactoryBuyStatusEnum getInsuranceEnum(int id) {
        // For example, 4 returns DAI_JI_HUO with its icon, while 2 returns null, so callers must
        // check for null before calling getResId.
        for (InsuranceFactoryBuyStatusEnum status : InsuranceFactoryBuyStatusEnum.values()) {
            if (status.id == id) {
                return status;
            }
        }
        return null;
    }
}
