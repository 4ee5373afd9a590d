/*
 * Holds a list of dealer records with a total count, and offers static lookups over the dealer
 * list returned by SPHelper.getDepartmentList() rather than over this object's own data field.
 * getDealerId and getDealerBean scan that list in order and stop at the first record whose
 * businessType equals the requested type, returning null when nothing matches. getDealer4Address
 * builds on getDealerBean, trying several business types in a fixed priority to pick the record
 * whose address data should be used. DataBean is a flat record of dealer, mailing,
 * legal-representative and base-address fields, plus an optional list of child records of the same
 * type.
 */
package com.quavibex.business.model;

import com.quavibex.business.utils.SPHelper;

import java.util.List;

public class DepartmentListBean {

    /**
     * Business type codes compared with DataBean.businessType by the lookups below; the values are
     * not a continuous range (4 and 5 are not defined here), so a new type needs its own constant
     * matching the stored data.
     */
    public static final int MACHINE_APPLY = 1;
    public static final int MACHINE_INSURANCE = 2;
    public static final int MACHINE_SERVICE = 3;
    public static final int MACHINE_LOAN = 6;

    /**
     * total : 1
     * data : [{"dealerId":1,"dealerCode":"code","dealerName":"经销商名称","businessType":2,"businessTypeView":"保险","mailName":"收件人","mailTelephone":"联系电话","mailZoneId":"地址ID","mailZoneName":"地址","mailZoneIdPath":"地址ID","mailZoneNamePath":"地址","mailAddress":"详细地址","lawName":"法定代表人","lawCard":"身份证号码","lawTelephone":"联系电话","legalUserName":"法人名字","legalUserTelephone":"联系电话","legalUserEmail":"邮箱","legalCard":"法人身份证号码","baseZoneId":"地址ID","baseZoneName":"地址","baseZoneNamePath":"地址","baseZoneIdPath":"地址ID","baseZoneNamePathView":"地址","baseAddress":"详细地址","baseEmail":"邮箱"}]
     */

    public int total;
    /**
     * Records as set on this object; none of the static lookups read this field, they go to
     * SPHelper.getDepartmentList() instead.
     */
    public List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Returns the dealerId of the first stored record whose businessType equals type, boxed so
     * that null can mean no match; e.g. with stored types [1, 2, 2] and type 2, the second
     * record's dealerId is returned and the third is never looked at. The list from
     * SPHelper.getDepartmentList() must not be null, since the for-each loop dereferences it.
     */
    public static Integer getDealerId(int type){
        List<DataBean> list= SPHelper.getDepartmentList();
        for(DataBean bean:list){
            // Only the first match counts, so the order of the stored list decides which record
            // wins when two share a type.
            if(bean.businessType==type){
                return bean.getDealerId();
            }
        }
        // Reached when no record matches, including for an empty list; callers that unbox the
        // result to int must check for null first.
        return null;
    }

    /**
     * Same first-match scan as getDealerId, but returns the whole record so callers can read its
     * addresses or children; returns null on no match.
     */
    public static DataBean getDealerBean(int type){
        List<DataBean> list= SPHelper.getDepartmentList();
        for(DataBean bean:list){
            if(bean.businessType==type){
                return bean;
            }
        }
        return null;
    }


    /**
     * 获得地址用的对应经销商信息
     */
    public static DataBean getDealer4Address() {
        // Priority is insurance (2), then loan (6), then the first child of the service record
        // (3), then machine apply (1); the first non-null candidate ends the search, so reordering
        // these blocks changes which dealer's address is used.
        DataBean dealerBean = null;
        //先找保险
        dealerBean = getDealerBean(MACHINE_INSURANCE);
        if (dealerBean != null) return dealerBean;
        //再找贷款
        dealerBean = getDealerBean(MACHINE_LOAN);
        if (dealerBean != null) return dealerBean;
        //如果还有服务，就找服务的经销商
        dealerBean = getDealerBean(MACHINE_SERVICE);
        // A service record with a null or empty children list is skipped rather than returned, so
        // the search falls through to MACHINE_APPLY; e.g. only a service record with no children
        // and no apply record gives null.
        if (dealerBean != null) {
            if (dealerBean.getChildren() != null && dealerBean.getChildren().size() > 0) {
                // Only the first child is used; get(0) is safe here because the size check above
                // ensures at least one element.
                return dealerBean.getChildren().get(0);
            }
        }
        //找一下机具
        dealerBean = getDealerBean(MACHINE_APPLY);
        // May still be null when none of the four types is present, so callers must handle a null
        // result.
        return dealerBean;
    }

    /**
     * One dealer record; businessType decides which MACHINE_* constant it matches, and children
     * holds nested records of the same type that getDealer4Address reads for the service record.
     */
    public static class DataBean {
        /**
         * dealerId : 1
         * dealerCode : code
         * dealerName : 经销商名称
         * businessType : 2
         * businessTypeView : 保险
         * mailName : 收件人
         * mailTelephone : 联系电话
         * mailZoneId : 地址ID
         * mailZoneName : 地址
         * mailZoneIdPath : 地址ID
         * mailZoneNamePath : 地址
         * mailAddress : 详细地址
         * lawName : 法定代表人
         * lawCard : 身份证号码
         * lawTelephone : 联系电话
         * legalUserName : 法人名字
         * legalUserTelephone : 联系电话
         * legalUserEmail : 邮箱
         * legalCard : 法人身份证号码
         * baseZoneId : 地址ID
         * baseZoneName : 地址
         * baseZoneNamePath : 地址
         * baseZoneIdPath : 地址ID
         * baseZoneNamePathView : 地址
         * baseAddress : 详细地址
         * baseEmail : 邮箱
         */

        public int id;
        public String dealerStoreId;
        /**
         * Value returned by getDealerId; as a primitive int it reads 0 when never set, not null.
         */
        public int dealerId;
        public String dealerCode;
        public String dealerName;
        /**
         * Compared with the MACHINE_* constants by the lookups; the default 0 matches none of
         * them, so an unset record is never found.
         */
        public int businessType;
        /**
         * Boxed Long, so it stays null when never set instead of reading 0.
         */
        public Long createDate;
        public String businessTypeView;
        public String mailName;
        public String mailTelephone;
        public String mailZoneId;
        public String mailZoneName;
        public String mailZoneIdPath;
        public String mailZoneNamePath;
        public String mailAddress;
        public String lawName;
        public String lawCard;
        public String lawTelephone;
        public String legalUserName;
        public String legalUserTelephone;
        /**
         * Typed Object rather than String, and its getter and setter keep that type, so readers
         * must convert it themselves.
         */
        public Object legalUserEmail;
        public String legalCard;
        public String baseZoneId;
        public String baseZoneName;
        public String baseZoneNamePath;
        public String baseZoneIdPath;
        public String baseZoneNamePathView;
        public String baseAddress;
        public String baseEmail;

        /**
         * Boxed Integer, so null can be told apart from a factory id of 0.
         */
        public Integer factoryId;
        public String factoryName;

        /**
         * Nested records of the same type; getDealer4Address reads only the first element, and
         * only for the service record.
         */
        public List<DataBean> children;

        public Integer getFactoryId() {
            return factoryId;
        }

        public void setFactoryId(Integer factoryId) {
            this.factoryId = factoryId;
        }

        public String getFactoryName() {
            return factoryName;
        }

        public void setFactoryName(String factoryName) {
            this.factoryName = factoryName;
        }

        /**
         * May return null; getDealer4Address checks for null before calling size().
         */
        public List<DataBean> getChildren() {
            return children;
        }

        public void setChildren(List<DataBean> children) {
            this.children = children;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getDealerStoreId() {
            return dealerStoreId;
        }

        public void setDealerStoreId(String dealerStoreId) {
            this.dealerStoreId = dealerStoreId;
        }

        public int getDealerId() {
            return dealerId;
        }

        public void setDealerId(int dealerId) {
            this.dealerId = dealerId;
        }

        public String getDealerCode() {
            return dealerCode;
        }

        public void setDealerCode(String dealerCode) {
            this.dealerCode = dealerCode;
        }

        public String getDealerName() {
            return dealerName;
        }

        public void setDealerName(String dealerName) {
            this.dealerName = dealerName;
        }

        public int getBusinessType() {
            return businessType;
        }

        public void setBusinessType(int businessType) {
            this.businessType = businessType;
        }

        public Long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(Long createDate) {
            this.createDate = createDate;
        }

        public String getBusinessTypeView() {
            return businessTypeView;
        }

        public void setBusinessTypeView(String businessTypeView) {
            this.businessTypeView = businessTypeView;
        }

        public String getMailName() {
            return mailName;
        }

        public void setMailName(String mailName) {
            this.mailName = mailName;
        }

        public String getMailTelephone() {
            return mailTelephone;
        }

        public void setMailTelephone(String mailTelephone) {
            this.mailTelephone = mailTelephone;
        }

        public String getMailZoneId() {
            return mailZoneId;
        }

        public void setMailZoneId(String mailZoneId) {
            this.mailZoneId = mailZoneId;
        }

        public String getMailZoneName() {
            return mailZoneName;
        }

        public void setMailZoneName(String mailZoneName) {
            this.mailZoneName = mailZoneName;
        }

        public String getMailZoneIdPath() {
            return mailZoneIdPath;
        }

        public void setMailZoneIdPath(String mailZoneIdPath) {
            this.mailZoneIdPath = mailZoneIdPath;
        }

        public String getMailZoneNamePath() {
            return mailZoneNamePath;
        }

        public void setMailZoneNamePath(String mailZoneNamePath) {
            this.mailZoneNamePath = mailZoneNamePath;
        }

        public String getMailAddress() {
            return mailAddress;
        }

        public void setMailAddress(String mailAddress) {
            this.mailAddress = mailAddress;
        }

        public String getLawName() {
            return lawName;
        }

        public void setLawName(String lawName) {
            this.lawName = lawName;
        }

        public String getLawCard() {
            return lawCard;
        }

        public void setLawCard(String lawCard) {
            this.lawCard = lawCard;
        }

        public String getLawTelephone() {
            return lawTelephone;
        }

        public void setLawTelephone(String lawTelephone) {
            this.lawTelephone = lawTelephone;
        }

        public String getLegalUserName() {
            return legalUserName;
        }

        public void setLegalUserName(String legalUserName) {
            this.legalUserName = legalUserName;
        }

        public String getLegalUserTelephone() {
            return legalUserTelephone;
        }

        public void setLegalUserTelephone(String legalUserTelephone) {
            this.legalUserTelephone = legalUserTelephone;
        }

        public Object getLegalUserEmail() {
            return legalUserEmail;
        }

        public void setLegalUserEmail(Object legalUserEmail) {
            this.legalUserEmail = legalUserEmail;
        }

        public String getLegalCard() {
            return legalCard;
        }

        public void setLegalCard(String legalCard) {
            this.legalCard = legalCard;
        }

        public String getBaseZoneId() {
            return baseZoneId;
        }

        public void setBaseZoneId(String baseZoneId) {
            this.baseZoneId = baseZoneId;
        }

        public String getBaseZoneName() {
            return baseZoneName;
        }

        public void setBaseZoneName(String baseZoneName) {
            this.baseZoneName = baseZoneName;
        }

        public String getBaseZoneNamePath() {
            return baseZoneNamePath;
        }

        public void setBaseZoneNamePath(String baseZoneNamePath) {
            this.baseZoneNamePath = baseZoneNamePath;
        }

        public String getBaseZoneIdPath() {
            return baseZoneIdPath;
        }

        public void setBaseZoneIdPath(String baseZoneIdPath) {
            this.baseZoneIdPath = baseZoneIdPath;
        }

        public String getBaseZoneNamePathView() {
            return baseZoneNamePathView;
        }

        public void setBaseZoneNamePathView(String baseZoneNamePathView) {
            this.baseZoneNamePathView = baseZoneNamePathView;
        }

        public String getBaseAddress() {
            return baseAddress;
        }

        public void setBaseAddress(String baseAddress) {
            this.baseAddress = baseAddress;
        }

        public String getBaseEmail() {
            return baseEmail;
        }

        public void setBaseEmail(String baseEmail) {
            this.baseEmail = baseEmail;
        }
    }
}
