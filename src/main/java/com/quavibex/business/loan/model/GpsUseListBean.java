/*
 * Carries one page of GPS use records. total counts every matching record, while data holds only
 * this page; each entry has the borrower's name, a machine count and a planned time.
 */
package com.quavibex.business.loan.model;

import java.util.List;

/**
 * GPS 使用记录: one page of loans that used the dealer's GPS devices.
 */
public class GpsUseListBean {

    public int total;
    public List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        public String loanUserName;
        public Integer machineCount;
        /**
         * The planned time is a boxed Long, so it is null when absent; no unit is fixed here.
         */
        public Long planTime;

        public String getLoanUserName() {
            return loanUserName;
        }

        public Integer getMachineCount() {
            return machineCount;
        }

        public Long getPlanTime() {
            return planTime;
        }
    }
}
