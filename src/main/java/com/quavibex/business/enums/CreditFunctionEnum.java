/*
 * Lists credit check features, each with a numeric id, a title, a status value, a description text
 * and a string code.
 */
package com.quavibex.business.enums;

public enum CreditFunctionEnum {

     /**
      * Constants are declared in id order 4, 2, 3, 5, so values() does not come out sorted by id.
      */
     SU_SONG_CHA_XUN(4,"涉诉记录",1,"查询个人、法人单位涉诉信息，包含法院开庭公告、裁判文书、被执行记录、失信记录等。本平台信息不断更新中，仅供查询人参考。","CREDIT_LAWSUIT"),

    WANG_DAI_CHA_XUN(2, "犯罪历史", 1, "查询个人的犯罪记录。不包括拘留记录。",""),

    GE_REN_BU_LIANG_XIN_XI_CHA_XUN(3, "金融借贷", 1, "查询个人在小额贷款公司和网络贷款平台的借贷记录、逾期记录。",""),

    HANG_YE_QIAN_KUAN_CHA_XUN(5, "行业失信", 1, "查询个人、法人单位在农机行业的恶意欠款记录等不良情况。", "CREDIT_DEBT"),
    ;

    public int id; //业务ID
    public String name; //名字
    /**
     * Every constant is built with status 1. setStatus can change it at runtime on the shared
     * constant.
     */
    public int status;
    public String content; //描述
    /**
     * Only ids 4 and 5 hold a non-empty code; ids 2 and 3 carry an empty string.
     */
    public String code;

    CreditFunctionEnum(int id, String name, int status, String content, String code) {
        this.id = id;
        this.name = name;
        this.status = status;
        this.content = content;
        this.code = code;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

}
