/*
 * Holds the detail of one claim case under data: who had the accident, where and when, the machine
 * involved, the policy period, the claim status and payout, and one ItemsBean per insured
 * coverage. Every getter returns its field as stored, so strings and the items list may be null
 * and numbers are 0 when unset. No field is computed from or checked against another.
 */
package com.quavibex.business.model;

import java.util.List;

/**
 * 理赔详情
 */
public class ClaimReportDetailBean {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public String accidentUserName;
        public int statusBusiness;// 2 3 4 理赔状态
        public double moneyPay;// 赔付金额
        /**
         * Times are kept as raw long values with no conversion here, so any date formatting
         * happens in the caller.
         */
        public long accidentTime;
        public String accidentZoneNamePath;
        public String accidentAddress;
        public String accidentDescribe;
        public String dealerUserName;
        public long finishTime;// 结案时间
        public String machineTypeName;
        public String machineCategoryName;
        public String machineBrandName;
        public String machineCard;
        /**
         * The start and end of the insurance period are stored separately, and nothing here checks
         * that the start comes before the end.
         */
        public long insuranceTimeStart;
        public long insuranceTimeEnd;
        public List<ItemsBean> items;// 保险险种明细

        public String getAccidentUserName() {
            return accidentUserName;
        }

        public int getStatusBusiness() {
            return statusBusiness;
        }

        public double getMoneyPay() {
            return moneyPay;
        }

        public long getAccidentTime() {
            return accidentTime;
        }

        public String getAccidentZoneNamePath() {
            return accidentZoneNamePath;
        }

        public String getAccidentAddress() {
            return accidentAddress;
        }

        public String getAccidentDescribe() {
            return accidentDescribe;
        }

        public String getDealerUserName() {
            return dealerUserName;
        }

        public long getFinishTime() {
            return finishTime;
        }

        public String getMachineTypeName() {
            return machineTypeName;
        }

        public String getMachineCategoryName() {
            return machineCategoryName;
        }

        public String getMachineBrandName() {
            return machineBrandName;
        }

        public String getMachineCard() {
            return machineCard;
        }

        public long getInsuranceTimeStart() {
            return insuranceTimeStart;
        }

        public long getInsuranceTimeEnd() {
            return insuranceTimeEnd;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        /**
         * One coverage row. Its moneyPay has the same name as the case-level moneyPay, but the
         * field comments give it a different meaning (premium rather than payout), so the two hold
         * different amounts.
         */
        public static class ItemsBean {

            public String insuranceTypeShow;// 保险险种
            public double moneyInsurance;// 保障额度
            public double moneyPay;// 保费

            public String getInsuranceTypeShow() {
                return insuranceTypeShow;
            }

            public double getMoneyInsurance() {
                return moneyInsurance;
            }

            public double getMoneyPay() {
                return moneyPay;
            }
        }
    }
}
