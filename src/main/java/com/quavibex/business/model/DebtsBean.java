/*
 * A plain holder for a list of detail records kept beside a separately stored total, one record
 * per nested DataBean. Record values use wrapper types (Integer, Long, Double, Boolean) and
 * Strings, so every record field, numbers and flags included, reads null when absent. A record
 * also carries a list of MediaBean proof items next to the debtProofJson string, and the two are
 * kept independently. The class only stores and returns what it is given.
 */
package com.quavibex.business.model;

import java.util.List;

public class DebtsBean {

    /**
     * total is a primitive int even though the record fields use wrappers. An unset total reads 0
     * while unset record fields read null, and total is not checked against data.size().
     */
    public int total;
    public List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Returns the stored reference itself, so changes made through the returned list change this
     * object.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Holds one record. Nearly every field mirrors DebtResultBean.DataBean.DebtsBean, but here
     * absent values stay null instead of becoming 0 or false. Unboxing a getter result such as
     * getId() into an int therefore throws NullPointerException when the value was never set.
     */
    public static class DataBean {

        public Integer id;
        public String reportNo;
        public String reportName;
        public String reportMobile;
        public String reportCard;
        public Boolean reportStatus;
        public Integer debtType;
        public String debtName;
        public String debtCard;
        public String debtMobile;
        public String debtLawName;
        public String debtLawCard;
        /**
         * debtMoney and debtMoneyView are set separately, and nothing here formats one from the
         * other. After setDebtMoney(250.5), the view text is whatever was set before.
         */
        public Double debtMoney;
        public String debtMoneyView;
        public String debtMobileView;
        /**
         * debtTime is a Long here, where the matching field in DebtResultBean's detail rows is an
         * Object. Values cannot be moved between the two fields without a cast.
         */
        public Long debtTime;
        public String debtContent;
        public String debtMemo;
        public Integer debtIsLose;
        public Integer creditorType;
        public String creditorName;
        public String creditorCard;
        /**
         * debtProofJson and checkRecordJson are unparsed Strings. Nothing in this class reads
         * their contents, so invalid text is stored without error.
         */
        public String debtProofJson;
        /**
         * status is an Integer with no range check. null means it was never set, which is distinct
         * from an explicit 0.
         */
        public Integer status;
        public Boolean controlView;
        public Boolean viewStatus;
        public Boolean checkResult;
        public String checkRemark;
        public Long checkTime;
        public Integer checkUserId;
        public String checkUserName;
        public String checkRecordJson;
        public String submitDealerCode;
        public String submitDealerName;
        public Integer submitUserId;
        public Long submitTime;
        public String submitUserName;
        public Integer createUserId;
        public String createUserName;
        public Long createTime;
        public Long updateTime;
        public Integer updateUserId;
        public String updateUserName;
        /**
         * creditorTypeName is separate from creditorType. setCreditorType(1) does not change
         * creditorTypeName, so both need setting for them to match.
         */
        public String creditorTypeName;

        /**
         * debtCardView is held apart from debtCard, and neither setter touches the other field.
         */
        public String  debtCardView;

        /**
         * Null until set. setDebtProofJson does not fill this list, and setDebtProofList does not
         * rewrite debtProofJson, so each has to be updated on its own.
         */
        public List<MediaBean> debtProofList;

        /**
         * Returns the stored list reference, so adding MediaBean items through it changes this
         * record.
         */
        public List<MediaBean> getDebtProofList() {
            return debtProofList;
        }

        public void setDebtProofList(List<MediaBean> debtProofList) {
            this.debtProofList = debtProofList;
        }

        public Integer getCreateUserId() {
            return createUserId;
        }

        public void setCreateUserId(Integer createUserId) {
            this.createUserId = createUserId;
        }

        public String getReportName() {
            return reportName;
        }

        public void setReportName(String reportName) {
            this.reportName = reportName;
        }

        public String getCreditorName() {
            return creditorName;
        }

        public void setCreditorName(String creditorName) {
            this.creditorName = creditorName;
        }

        public String getDebtProofJson() {
            return debtProofJson;
        }

        public void setDebtProofJson(String debtProofJson) {
            this.debtProofJson = debtProofJson;
        }

        public Integer getCheckUserId() {
            return checkUserId;
        }

        public void setCheckUserId(Integer checkUserId) {
            this.checkUserId = checkUserId;
        }

        public String getSubmitDealerName() {
            return submitDealerName;
        }

        public void setSubmitDealerName(String submitDealerName) {
            this.submitDealerName = submitDealerName;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public void setCreateUserName(String createUserName) {
            this.createUserName = createUserName;
        }

        public String getDebtCard() {
            return debtCard;
        }

        public void setDebtCard(String debtCard) {
            this.debtCard = debtCard;
        }

        public String getCheckRecordJson() {
            return checkRecordJson;
        }

        public void setCheckRecordJson(String checkRecordJson) {
            this.checkRecordJson = checkRecordJson;
        }

        /**
         * Returns the Boolean object, which is null when unset. Writing if (row.isViewStatus())
         * unboxes it and throws NullPointerException in that case, while
         * Boolean.TRUE.equals(row.isViewStatus()) treats null as false.
         */
        public Boolean isViewStatus() {
            return viewStatus;
        }

        public void setViewStatus(Boolean viewStatus) {
            this.viewStatus = viewStatus;
        }

        public Boolean isCheckResult() {
            return checkResult;
        }

        public void setCheckResult(Boolean checkResult) {
            this.checkResult = checkResult;
        }

        public Long getDebtTime() {
            return debtTime;
        }

        public void setDebtTime(Long debtTime) {
            this.debtTime = debtTime;
        }

        public String getSubmitUserName() {
            return submitUserName;
        }

        public void setSubmitUserName(String submitUserName) {
            this.submitUserName = submitUserName;
        }

        public String getCheckUserName() {
            return checkUserName;
        }

        public void setCheckUserName(String checkUserName) {
            this.checkUserName = checkUserName;
        }

        public String getReportMobile() {
            return reportMobile;
        }

        public void setReportMobile(String reportMobile) {
            this.reportMobile = reportMobile;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getDebtContent() {
            return debtContent;
        }

        public void setDebtContent(String debtContent) {
            this.debtContent = debtContent;
        }

        public String getDebtMemo() {
            return debtMemo;
        }

        public void setDebtMemo(String debtMemo) {
            this.debtMemo = debtMemo;
        }

        public String getReportNo() {
            return reportNo;
        }

        public void setReportNo(String reportNo) {
            this.reportNo = reportNo;
        }

        public String getDebtLawName() {
            return debtLawName;
        }

        public void setDebtLawName(String debtLawName) {
            this.debtLawName = debtLawName;
        }

        public Integer getUpdateUserId() {
            return updateUserId;
        }

        public void setUpdateUserId(Integer updateUserId) {
            this.updateUserId = updateUserId;
        }

        public Boolean isControlView() {
            return controlView;
        }

        public void setControlView(Boolean controlView) {
            this.controlView = controlView;
        }

        public String getUpdateUserName() {
            return updateUserName;
        }

        public void setUpdateUserName(String updateUserName) {
            this.updateUserName = updateUserName;
        }

        /**
         * Follows the same null rule as isViewStatus. isCheckResult and isControlView behave the
         * same way, since all three return Boolean wrappers.
         */
        public Boolean isReportStatus() {
            return reportStatus;
        }

        public void setReportStatus(Boolean reportStatus) {
            this.reportStatus = reportStatus;
        }

        public String getDebtLawCard() {
            return debtLawCard;
        }

        public void setDebtLawCard(String debtLawCard) {
            this.debtLawCard = debtLawCard;
        }

        public Long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Long updateTime) {
            this.updateTime = updateTime;
        }

        public String getCheckRemark() {
            return checkRemark;
        }

        public void setCheckRemark(String checkRemark) {
            this.checkRemark = checkRemark;
        }

        public String getSubmitDealerCode() {
            return submitDealerCode;
        }

        public void setSubmitDealerCode(String submitDealerCode) {
            this.submitDealerCode = submitDealerCode;
        }

        public Integer getSubmitUserId() {
            return submitUserId;
        }

        public void setSubmitUserId(Integer submitUserId) {
            this.submitUserId = submitUserId;
        }

        public String getDebtMobile() {
            return debtMobile;
        }

        public void setDebtMobile(String debtMobile) {
            this.debtMobile = debtMobile;
        }

        public Integer getCreditorType() {
            return creditorType;
        }

        public void setCreditorType(Integer creditorType) {
            this.creditorType = creditorType;
        }

        public String getCreditorTypeName() {
            return creditorTypeName;
        }

        public void setCreditorTypeName(String creditorTypeName) {
            this.creditorTypeName = creditorTypeName;
        }

        public String getReportCard() {
            return reportCard;
        }

        public void setReportCard(String reportCard) {
            this.reportCard = reportCard;
        }

        public String getCreditorCard() {
            return creditorCard;
        }

        public void setCreditorCard(String creditorCard) {
            this.creditorCard = creditorCard;
        }

        public String getDebtName() {
            return debtName;
        }

        public void setDebtName(String debtName) {
            this.debtName = debtName;
        }

        public Long getSubmitTime() {
            return submitTime;
        }

        public void setSubmitTime(Long submitTime) {
            this.submitTime = submitTime;
        }

        public Long getCheckTime() {
            return checkTime;
        }

        public void setCheckTime(Long checkTime) {
            this.checkTime = checkTime;
        }

        /**
         * Returns null when unset, and assigning that to a double throws NullPointerException. The
         * primitive debtMoney in DebtResultBean's detail rows reads 0.0 instead.
         */
        public Double getDebtMoney() {
            return debtMoney;
        }

        public void setDebtMoney(Double debtMoney) {
            this.debtMoney = debtMoney;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Long createTime) {
            this.createTime = createTime;
        }

        public Integer getDebtType() {
            return debtType;
        }

        public void setDebtType(Integer debtType) {
            this.debtType = debtType;
        }

        public Integer getDebtIsLose() {
            return debtIsLose;
        }

        public void setDebtIsLose(Integer debtIsLose) {
            this.debtIsLose = debtIsLose;
        }

        /**
         * May return null. Comparing it with == against an int unboxes it and throws
         * NullPointerException when unset.
         */
        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public String getDebtCardView() {
            return debtCardView;
        }

        public void setDebtCardView(String debtCardView) {
            this.debtCardView = debtCardView;
        }

        public String getDebtMobileView() {
            return debtMobileView;
        }

        public void setDebtMobileView(String debtMobileView) {
            this.debtMobileView = debtMobileView;
        }

        /**
         * Returns the stored text as given, not rebuilt from debtMoney. It reflects only the last
         * setDebtMoneyView call or direct assignment.
         */
        public String getDebtMoneyView() {
            return debtMoneyView;
        }

        public void setDebtMoneyView(String debtMoneyView) {
            this.debtMoneyView = debtMoneyView;
        }
    }
}
