/*
 * Dealer company types with ids 1 and 2 and display names; the id 0 has no constant here.
 */
package com.quavibex.business.enums;

/**
 * 经销商公司类型（0 为未选择）
 */
public enum CompanyTypeEnum {

    COMPANY(1, "公司"),
    INDIVIDUAL(2, "个体工商户");

    CompanyTypeEnum(int id, String name) {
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
}
