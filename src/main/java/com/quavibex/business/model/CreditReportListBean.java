/*
 * Holds a page of credit query records, with total read apart from data. Each row records who was
 * queried and when, whether as a person or a company, whether anything was found, and the raw
 * result as a JSON string that is not parsed here.
 */
package com.quavibex.business.model;

import java.util.List;

/**
 * 征信查询记录
 */
public class CreditReportListBean {

    public int total;
    public List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public long createTime;
        public String name;
        public String cardNo;
        /**
         * Here 2 means a company, whereas CreditInfoBean treats every value other than 1 as a
         * company.
         */
        public int personType;// 1 个人 2 企业
        public int dataType;// 查询数据类型
        public boolean hasValue;// 是否查得
        public String resultJson;// 查询结果 json

        public long getCreateTime() {
            return createTime;
        }

        public String getName() {
            return name;
        }

        public String getCardNo() {
            return cardNo;
        }

        public int getPersonType() {
            return personType;
        }

        public int getDataType() {
            return dataType;
        }

        public boolean isHasValue() {
            return hasValue;
        }

        public String getResultJson() {
            return resultJson;
        }
    }
}
