/*
 * Describes features shown as coming soon. Each constant holds a lookup code equal to its constant
 * name, an icon from R.mipmap, a waiting message, an introduction text and a separate commit code.
 * getEntryByCode maps a code string back to its constant. Fields are public and have setters, and
 * each constant is one shared instance, so a changed field affects every user, including later
 * lookups by code.
 */
package com.quavibex.business.enums;

import android.text.TextUtils;

import com.quavibex.business.R;

public enum UnLineEnum {
    QIANKUANSHANGBAO("QIANKUANSHANGBAO", R.mipmap.qksb,
            "欠款功能功能即将上线敬请期待",
            "你可以把您的用户欠款情况上报方便行业内的人进行共享，您也可以查看指定人是否有行业内的欠款。", "DEBT_REPORT"),

    TIEBUCHAXUN("TIEBUCHAXUN", R.mipmap.btcx,
            "补贴查询功能即将上线 敬请期待！",
            "您可通过本功能查询：\n农机补贴政策、机具补贴目录等。",
            "SUBSIDY_SEARCH"),
    TONGXUNBAOGAO("TONGXUNBAOGAO", R.mipmap.txbg,
            "通信报告功能即将上线敬请期待",
            "经过用户短信授权，你可以获取到用户与110，律师、法院的通话次数，后台会获取用户的通话记录便于后续贷款催收。",
            "COMMUNICATION_REPORT"),
    CAIWUGUANLI("CAIWUGUANLI", R.mipmap.cwgl,
            "财务管理功能即将上线敬请期待",
            "通过财务管理功能您可以对自己的财务情况进行管理",
            "FINANCIAL_MANAGEMENT"),
    KUCUNGUANLI("KUCUNGUANLI", R.mipmap.kcgl,
            "库存管理功能即将上线敬请期待",
            "通过库存管理功能经销商可以对自己的设备及配件进销存进行便捷的管理",
            "STOCK_MANAGEMENT"),
    ZHAOWULIUCHELIANG("ZHAOWULIUCHELIANG", R.mipmap.wlcl,
            "物流车辆功能即将上线 敬请期待！",
            "您可通过本功能实现：\n提交农机发货信息，预约物流车辆，发货便捷、安全到达！",
            "AGRICULTURAL_LOGISTICS"),
    INSURANCE_CASE("INSURANCE_CASE", R.mipmap.balp,
            "保险报案理赔功能稍后即将上线",
            "您可以通过四季为农App自主进行\n农机保险报案理赔",
            "INSURANCE_CASE");

    UnLineEnum(String code, int res, String functionWait, String functionIntro, String commitCode) {
        this.code = code;
        this.res = res;
        this.functionWait = functionWait;
        this.functionIntro = functionIntro;
        this.commitCode = commitCode;
    }

    public String code;
    public int res;
    public String functionWait;
    public String functionIntro;
    /**
     * Differs from code for every constant except INSURANCE_CASE, where both hold the same string.
     */
    public String commitCode;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getRes() {
        return res;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public String getFunctionWait() {
        return functionWait;
    }

    public void setFunctionWait(String functionWait) {
        this.functionWait = functionWait;
    }

    public String getFunctionIntro() {
        return functionIntro;
    }

    public void setFunctionIntro(String functionIntro) {
        this.functionIntro = functionIntro;
    }

    public String getCommitCode() {
        return commitCode;
    }

    public void setCommitCode(String commitCode) {
        this.commitCode = commitCode;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose code field equals
     * the argument; TextUtils.equals treats two nulls as equal and one null as unequal. A miss
     * returns QIANKUANSHANGBAO, never null. With the codes as declared, a null or unknown code, or
     * a commit code such as "SUBSIDY_SEARCH", yields QIANKUANSHANGBAO.
     */
    public static UnLineEnum getEntryByCode(String  code) {
        for (UnLineEnum unLineEnum : values()) {
            if(TextUtils.equals(code, unLineEnum.getCode())) {
                return unLineEnum;
            }
        }
        return QIANKUANSHANGBAO;
    }
}
