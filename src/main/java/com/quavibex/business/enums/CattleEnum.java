/*
 * Describes livestock kinds, each with a numeric id, a display name and a counting unit. The enum
 * turns them into a selectable id-name list and looks one up by id.
 */
package com.quavibex.business.enums;

import com.quavibex.business.model.NormalListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 牲畜枚举类
 */
public enum CattleEnum {

    CHICKEN(1, "鸡","只"),
    COW(3, "牛", "头"),
    SHEEP(4, "羊", "头"),
    PIG(5, "猪", "头");

    public Integer cattleTypeId;
    public String cattleTypeName;
    public String unit;

    CattleEnum(Integer cattleTypeId, String cattleTypeName, String unit) {
        this.cattleTypeId = cattleTypeId;
        this.cattleTypeName = cattleTypeName;
        this.unit = unit;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public Integer getCattleTypeId() {
        return cattleTypeId;
    }

    public void setCattleTypeId(Integer cattleTypeId) {
        this.cattleTypeId = cattleTypeId;
    }

    public String getCattleTypeName() {
        return cattleTypeName;
    }

    public void setCattleTypeName(String cattleTypeName) {
        this.cattleTypeName = cattleTypeName;
    }

    /**
     * Builds a new list of beans in declaration order with ids 1, 3, 4 and 5, holding only name
     * and id. The unit is not copied into the beans.
     */
    public static List<NormalListBean.DataBean> getCattleList() {
        List<NormalListBean.DataBean> list = new ArrayList<>();
        for (CattleEnum cattleEnum : CattleEnum.values()) {
            NormalListBean.DataBean item = new NormalListBean.DataBean();
            item.setName(cattleEnum.getCattleTypeName());
            item.setId(cattleEnum.getCattleTypeId());
            list.add(item);
        }
        return list;
    }



    /**
     * Compares the unboxed Integer id with the argument. Any unmatched id, such as 2, falls back
     * to COW instead of null, so the result is never null.
     */
    public static CattleEnum getCattleUnit(int cattleTypeId) {
        for (CattleEnum cattleEnum : CattleEnum.values()) {
            if (cattleEnum.cattleTypeId==cattleTypeId) {
                return cattleEnum;
            }
        }
        return COW;
    }
}
