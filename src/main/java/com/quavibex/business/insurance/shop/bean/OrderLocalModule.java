/*
 * Order model for data kept on the device. It extends OrderNetModule, so one instance carries
 * every network order field plus product collection and path details, an H5 link, custom tip and
 * memo text, a custom coverage list, a premium, brand options, a limit time and a temporary
 * machine type. Every accessor here returns or assigns its public field with no checks or copying.
 */
package com.quavibex.business.insurance.shop.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 本地订单数据
 */
public class OrderLocalModule extends OrderNetModule implements Serializable {
    /**
     * Separate from OrderNetModule's own id; Java serialization checks the id of each serializable
     * class in the hierarchy, so changing either one stops earlier stored instances from being
     * read.
     */
    public static final long serialVersionUID = 1L;


    /**
     * Primitive, so an unset value reads as 0, while the boxed fields below read as null.
     */
    public int productCollectId;
    public String productIdPath;
    public String productIdPathName;

    public String productH5Url;
    public String customTipText;
    public String customMemo;
    public String productAppointInfo;

    /**
     * Holds ProductBean insurance entries, a different type from the inherited items list of
     * NetOrderInsuranceItem; nothing here converts between or syncs the two lists.
     */
    public List<ProductBean.DataBean.InsurancesBean> customInsuranceList;
    /**
     * Independent of the inherited premiumEstimated; neither setter touches the other field.
     */
    public BigDecimal premium; // 保险费


    public List<ProductBean.DataBean.BrandsBean> brands;
    /**
     * Boxed Long, null when unset, and separate from the inherited insuranceAssignTime.
     */
    public Long insuranceLimitAssignTime;


    /**
     * Kept apart from the inherited machineTypeId and machineTypeName; setting one pair leaves the
     * other unchanged.
     */
    public Integer tempMachineTypeId; // 临时:机器分类ID
    public String tempMachineTypeName;// 临时:机器分类名称


    public String levelTwoText;


    public int getProductCollectId() {
        return productCollectId;
    }

    public void setProductCollectId(int productCollectId) {
        this.productCollectId = productCollectId;
    }

    public String getProductIdPath() {
        return productIdPath;
    }

    public void setProductIdPath(String productIdPath) {
        this.productIdPath = productIdPath;
    }

    public String getProductIdPathName() {
        return productIdPathName;
    }

    public void setProductIdPathName(String productIdPathName) {
        this.productIdPathName = productIdPathName;
    }

    public String getProductH5Url() {
        return productH5Url;
    }

    public void setProductH5Url(String productH5Url) {
        this.productH5Url = productH5Url;
    }

    public String getCustomTipText() {
        return customTipText;
    }

    public void setCustomTipText(String customTipText) {
        this.customTipText = customTipText;
    }

    public String getCustomMemo() {
        return customMemo;
    }

    public void setCustomMemo(String customMemo) {
        this.customMemo = customMemo;
    }

    public String getProductAppointInfo() {
        return productAppointInfo;
    }

    public void setProductAppointInfo(String productAppointInfo) {
        this.productAppointInfo = productAppointInfo;
    }

    public List<ProductBean.DataBean.InsurancesBean> getCustomInsuranceList() {
        return customInsuranceList;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show up in this order.
     */
    public void setCustomInsuranceList(List<ProductBean.DataBean.InsurancesBean> customInsuranceList) {
        this.customInsuranceList = customInsuranceList;
    }

    public BigDecimal getPremium() {
        return premium;
    }

    public void setPremium(BigDecimal premium) {
        this.premium = premium;
    }

    public List<ProductBean.DataBean.BrandsBean> getBrands() {
        return brands;
    }

    public void setBrands(List<ProductBean.DataBean.BrandsBean> brands) {
        this.brands = brands;
    }

    public Long getInsuranceLimitAssignTime() {
        return insuranceLimitAssignTime;
    }

    public void setInsuranceLimitAssignTime(Long insuranceLimitAssignTime) {
        this.insuranceLimitAssignTime = insuranceLimitAssignTime;
    }

    public Integer getTempMachineTypeId() {
        return tempMachineTypeId;
    }

    public void setTempMachineTypeId(Integer tempMachineTypeId) {
        this.tempMachineTypeId = tempMachineTypeId;
    }

    public String getTempMachineTypeName() {
        return tempMachineTypeName;
    }

    public void setTempMachineTypeName(String tempMachineTypeName) {
        this.tempMachineTypeName = tempMachineTypeName;
    }

    public String getLevelTwoText() {
        return levelTwoText;
    }

    public void setLevelTwoText(String levelTwoText) {
        this.levelTwoText = levelTwoText;
    }
}
