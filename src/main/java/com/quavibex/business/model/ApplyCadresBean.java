/*
 * Holds the village cadre section of a loan application: the cadre's name, telephone and post, a
 * partner's name, telephone and post name, a completion status, and a set of telephones.
 */
package com.quavibex.business.model;

import com.quavibex.business.ui.bean.ApplyAdditionInfoBean;

/**
 * 村干部信息
 */
public class ApplyCadresBean {

    /**
     * An unset status reads as 0, which is neither of the two values the comment lists.
     */
    public int status;// 1 未完成 2 已完成
    public String realName;
    public String telephone;
    /**
     * postType is the numeric code and postTypeName its display text. They are set separately, so
     * a caller changing one must also update the other.
     */
    public int postType;// 岗位 CadresEnum
    public String postTypeName;
    public String partnerPostTypeName;// 补充人岗位
    public String partnerName;
    public String partnerTelephone;
    public ApplyAdditionInfoBean.Telephones telephones;// 已填写的电话, 用于查重

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public int getPostType() {
        return postType;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }

    public String getPostTypeName() {
        return postTypeName;
    }

    public void setPostTypeName(String postTypeName) {
        this.postTypeName = postTypeName;
    }

    /**
     * There is a setter but no getter, so reading this value means using the public field.
     */
    public void setPartnerPostTypeName(String partnerPostTypeName) {
        this.partnerPostTypeName = partnerPostTypeName;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public String getPartnerTelephone() {
        return partnerTelephone;
    }

    public void setPartnerTelephone(String partnerTelephone) {
        this.partnerTelephone = partnerTelephone;
    }

    public ApplyAdditionInfoBean.Telephones getTelephones() {
        return telephones;
    }

    public void setTelephones(ApplyAdditionInfoBean.Telephones telephones) {
        this.telephones = telephones;
    }
}
