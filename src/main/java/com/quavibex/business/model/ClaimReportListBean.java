/*
 * Holds one page of claim progress rows, with total read apart from data rather than derived from
 * its size. Each DataBean summarizes a case by caseId, its status and payout, and lists the case's
 * accident types.
 */
package com.quavibex.business.model;

import java.util.List;

/**
 * 理赔进度列表
 */
public class ClaimReportListBean {

    public int total;
    public List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public int caseId;
        public long accidentTime;
        public String accidentUserName;
        public String machineTypeName;
        public double moneyPay;// 赔付金额
        public int statusBusiness;// 2 3 4 理赔状态
        public List<AccidentsBean> accidents;// 出险类型

        public int getCaseId() {
            return caseId;
        }

        public long getAccidentTime() {
            return accidentTime;
        }

        public String getAccidentUserName() {
            return accidentUserName;
        }

        public String getMachineTypeName() {
            return machineTypeName;
        }

        public double getMoneyPay() {
            return moneyPay;
        }

        public int getStatusBusiness() {
            return statusBusiness;
        }

        public List<AccidentsBean> getAccidents() {
            return accidents;
        }

        /**
         * One accident type as an id and name pair. A case can list several, and getAccidents
         * returns the list as stored, possibly null.
         */
        public static class AccidentsBean {

            public int accidentTypeId;
            public String accidentTypeName;

            public int getAccidentTypeId() {
                return accidentTypeId;
            }

            public String getAccidentTypeName() {
                return accidentTypeName;
            }
        }
    }
}
