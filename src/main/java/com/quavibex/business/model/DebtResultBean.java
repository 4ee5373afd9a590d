/*
 * A plain holder for a two-level tree of values plus a separately stored total. The outer data
 * list holds DataBean groups. Each group holds summary values, a mutable check flag and a debts
 * list of nested DebtsBean detail rows. Values are only stored and returned. Nothing computes,
 * validates or keeps fields consistent across the two levels.
 */
package com.quavibex.business.model;

import java.util.List;

public class DebtResultBean {

    /**
     * total is stored as given and nothing compares it with data.size(). A total of 40 beside 20
     * groups in data is kept unchanged.
     */
    public int total;
    /**
     * Null until set. getData returns this same reference, so edits made through the returned list
     * change the bean.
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
     * One entry per debtor. Inside this file, the simple name DebtsBean refers to the nested class
     * below, not to com.quavibex.business.model.DebtsBean in the same package. The two types are
     * distinct and cannot be assigned to each other, so the top-level one needs its qualified name
     * here.
     */
    public static class DataBean {

        /**
         * debtName, debtCard and debtType at the group level are separate from the same-named
         * fields in each nested DebtsBean row. Setting the group's debtName leaves every row's
         * debtName as it was.
         */
        public String debtName;
        public String debtCard;
        /**
         * debtCardView is a separate String from debtCard. Neither setter updates the other field.
         */
        public String debtCardView;
        public int debtType;
        /**
         * count is an independent int and is never recomputed from debts. A group with count 3 and
         * a debts list of 2 rows keeps both values; debts.size() is what gives the actual number
         * of rows.
         */
        public int count;
        /**
         * check starts false and changes only through setCheck or direct assignment. It is held on
         * the group object alongside the data values.
         */
        public boolean check;

        public boolean isCheck() {
            return check;
        }

        /**
         * Changes only this group's flag. The checkResult fields of the nested rows are separate
         * and stay as they were.
         */
        public void setCheck(boolean check) {
            this.check = check;
        }

        /**
         * Null until set. getDebts returns this reference itself, so removing a row through it
         * shrinks the list while count keeps its old value.
         */
        public List<DebtsBean> debts;

        public String getDebtName() {
            return debtName;
        }

        public void setDebtName(String debtName) {
            this.debtName = debtName;
        }

        public String getDebtCard() {
            return debtCard;
        }

        public void setDebtCard(String debtCard) {
            this.debtCard = debtCard;
        }

        public String getDebtCardView() {
            return debtCardView;
        }

        public void setDebtCardView(String debtCardView) {
            this.debtCardView = debtCardView;
        }

        public int getDebtType() {
            return debtType;
        }

        public void setDebtType(int debtType) {
            this.debtType = debtType;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<DebtsBean> getDebts() {
            return debts;
        }

        public void setDebts(List<DebtsBean> debts) {
            this.debts = debts;
        }

        /**
         * Holds one detail row. Its fields largely mirror the top-level DebtsBean.DataBean, but
         * the numbers and flags here are primitives, which read 0 or false when never set, where
         * that class uses wrappers that read null. This type also has userType, which that class
         * lacks, and it lacks that class's debtProofList, creditorTypeName and debtCardView.
         */
        public static class DebtsBean {

            public int id;
            public String reportNo;
            public String reportName;
            public String reportMobile;
            /**
             * reportCard is typed Object, as are debtLawName, debtLawCard, debtTime, creditorCard,
             * checkUserId, checkUserName, submitUserName, createUserName and updateUserName. Any
             * value type fits these fields, so a reader needs an instanceof test or a cast, and a
             * cast to the wrong type throws ClassCastException.
             */
            public Object reportCard;
            public boolean reportStatus;
            public int debtType;
            public String debtName;
            public String debtCard;
            public String debtMobile;
            public Object debtLawName;
            public Object debtLawCard;
            /**
             * debtMoney is a double, and debtMoneyView is a separate String. setDebtMoney(1500.0)
             * leaves debtMoneyView unchanged. As a double, adding 0.1 and 0.2 gives
             * 0.30000000000000004 rather than 0.3.
             */
            public double debtMoney;
            public String debtMoneyView;
            /**
             * debtMobileView is held apart from debtMobile, and no code here derives one from the
             * other.
             */
            public String debtMobileView;
            /**
             * checkTime, submitTime, createTime and updateTime are primitive longs and read 0 when
             * unset. debtTime is an Object and reads null instead.
             */
            public Object debtTime;
            public String debtContent;
            public String debtMemo;
            /**
             * debtIsLose is an int rather than a boolean, so any int value is accepted. Nothing
             * here limits it to 0 or 1.
             */
            public int debtIsLose;
            public int creditorType;
            public String creditorName;
            public Object creditorCard;
            /**
             * debtProofJson, like checkRecordJson, is held as an unparsed String. Nothing in this
             * class reads its contents, so malformed text is stored without error.
             */
            public String debtProofJson;
            /**
             * status accepts any int with no range check. An unset status reads 0, the same as an
             * explicit 0.
             */
            public int status;
            /**
             * controlView, viewStatus and checkResult are primitive booleans. An absent value
             * reads false and cannot be told apart from an explicit false.
             */
            public boolean controlView;
            public boolean viewStatus;
            public boolean checkResult;
            public String checkRemark;
            public long checkTime;
            /**
             * checkUserId is an Object, while submitUserId, createUserId and updateUserId are
             * ints. When unset, those three read 0 but this one reads null.
             */
            public Object checkUserId;
            public Object checkUserName;
            public String checkRecordJson;
            public String submitDealerCode;
            public String submitDealerName;
            public int submitUserId;
            public long submitTime;
            public Object submitUserName;
            public int createUserId;
            public Object createUserName;
            public long createTime;
            public long updateTime;
            public int updateUserId;
            public Object updateUserName;
            public int userType;

            public String getDebtMoneyView() {
                return debtMoneyView;
            }

            public void setDebtMoneyView(String debtMoneyView) {
                this.debtMoneyView = debtMoneyView;
            }

            public String getDebtMobileView() {
                return debtMobileView;
            }

            public void setDebtMobileView(String debtMobileView) {
                this.debtMobileView = debtMobileView;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getReportNo() {
                return reportNo;
            }

            public void setReportNo(String reportNo) {
                this.reportNo = reportNo;
            }

            public String getReportName() {
                return reportName;
            }

            public void setReportName(String reportName) {
                this.reportName = reportName;
            }

            public String getReportMobile() {
                return reportMobile;
            }

            public void setReportMobile(String reportMobile) {
                this.reportMobile = reportMobile;
            }

            /**
             * Returns the stored Object unchanged, with no conversion to String. Calling
             * toString() on the result throws NullPointerException when nothing was set.
             */
            public Object getReportCard() {
                return reportCard;
            }

            public void setReportCard(Object reportCard) {
                this.reportCard = reportCard;
            }

            public boolean isReportStatus() {
                return reportStatus;
            }

            public void setReportStatus(boolean reportStatus) {
                this.reportStatus = reportStatus;
            }

            public int getDebtType() {
                return debtType;
            }

            public void setDebtType(int debtType) {
                this.debtType = debtType;
            }

            public String getDebtName() {
                return debtName;
            }

            public void setDebtName(String debtName) {
                this.debtName = debtName;
            }

            public String getDebtCard() {
                return debtCard;
            }

            public void setDebtCard(String debtCard) {
                this.debtCard = debtCard;
            }

            public String getDebtMobile() {
                return debtMobile;
            }

            public void setDebtMobile(String debtMobile) {
                this.debtMobile = debtMobile;
            }

            public Object getDebtLawName() {
                return debtLawName;
            }

            public void setDebtLawName(Object debtLawName) {
                this.debtLawName = debtLawName;
            }

            public Object getDebtLawCard() {
                return debtLawCard;
            }

            public void setDebtLawCard(Object debtLawCard) {
                this.debtLawCard = debtLawCard;
            }

            /**
             * Returns a primitive, so the result is never null. An unset amount reads 0.0, the
             * same as an explicit zero.
             */
            public double getDebtMoney() {
                return debtMoney;
            }

            public void setDebtMoney(double debtMoney) {
                this.debtMoney = debtMoney;
            }

            public Object getDebtTime() {
                return debtTime;
            }

            public void setDebtTime(Object debtTime) {
                this.debtTime = debtTime;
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

            public int getDebtIsLose() {
                return debtIsLose;
            }

            public void setDebtIsLose(int debtIsLose) {
                this.debtIsLose = debtIsLose;
            }

            public int getCreditorType() {
                return creditorType;
            }

            public void setCreditorType(int creditorType) {
                this.creditorType = creditorType;
            }

            public String getCreditorName() {
                return creditorName;
            }

            public void setCreditorName(String creditorName) {
                this.creditorName = creditorName;
            }

            public Object getCreditorCard() {
                return creditorCard;
            }

            public void setCreditorCard(Object creditorCard) {
                this.creditorCard = creditorCard;
            }

            public String getDebtProofJson() {
                return debtProofJson;
            }

            public void setDebtProofJson(String debtProofJson) {
                this.debtProofJson = debtProofJson;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public boolean isControlView() {
                return controlView;
            }

            public void setControlView(boolean controlView) {
                this.controlView = controlView;
            }

            public boolean isViewStatus() {
                return viewStatus;
            }

            public void setViewStatus(boolean viewStatus) {
                this.viewStatus = viewStatus;
            }

            public boolean isCheckResult() {
                return checkResult;
            }

            public void setCheckResult(boolean checkResult) {
                this.checkResult = checkResult;
            }

            public String getCheckRemark() {
                return checkRemark;
            }

            public void setCheckRemark(String checkRemark) {
                this.checkRemark = checkRemark;
            }

            public long getCheckTime() {
                return checkTime;
            }

            public void setCheckTime(long checkTime) {
                this.checkTime = checkTime;
            }

            public Object getCheckUserId() {
                return checkUserId;
            }

            public void setCheckUserId(Object checkUserId) {
                this.checkUserId = checkUserId;
            }

            public Object getCheckUserName() {
                return checkUserName;
            }

            public void setCheckUserName(Object checkUserName) {
                this.checkUserName = checkUserName;
            }

            public String getCheckRecordJson() {
                return checkRecordJson;
            }

            public void setCheckRecordJson(String checkRecordJson) {
                this.checkRecordJson = checkRecordJson;
            }

            public String getSubmitDealerCode() {
                return submitDealerCode;
            }

            public void setSubmitDealerCode(String submitDealerCode) {
                this.submitDealerCode = submitDealerCode;
            }

            public String getSubmitDealerName() {
                return submitDealerName;
            }

            public void setSubmitDealerName(String submitDealerName) {
                this.submitDealerName = submitDealerName;
            }

            public int getSubmitUserId() {
                return submitUserId;
            }

            public void setSubmitUserId(int submitUserId) {
                this.submitUserId = submitUserId;
            }

            public long getSubmitTime() {
                return submitTime;
            }

            public void setSubmitTime(long submitTime) {
                this.submitTime = submitTime;
            }

            public Object getSubmitUserName() {
                return submitUserName;
            }

            public void setSubmitUserName(Object submitUserName) {
                this.submitUserName = submitUserName;
            }

            public int getCreateUserId() {
                return createUserId;
            }

            public void setCreateUserId(int createUserId) {
                this.createUserId = createUserId;
            }

            public Object getCreateUserName() {
                return createUserName;
            }

            public void setCreateUserName(Object createUserName) {
                this.createUserName = createUserName;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public int getUpdateUserId() {
                return updateUserId;
            }

            public void setUpdateUserId(int updateUserId) {
                this.updateUserId = updateUserId;
            }

            public Object getUpdateUserName() {
                return updateUserName;
            }

            public void setUpdateUserName(Object updateUserName) {
                this.updateUserName = updateUserName;
            }

            public int getUserType() {
                return userType;
            }

            public void setUserType(int userType) {
                // Stores any int. Like the other setters in this row type, it does no range check
                // and updates no related field.
                this.userType = userType;
            }
        }
    }
}
