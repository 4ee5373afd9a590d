/*
 * Holds a person's credit lookup result under data: identity, query time, lawsuit groups, adverse
 * records, loan figures and a list of debts. Lawsuit groups keep their detail rows as generic
 * maps, so each row's shape can vary; getDetails turns them into JSONObject instances for display.
 * Unlike CreditInfoBean, the adverse record is a flat BadInfoBean with no hasValue wrapper, and
 * debts are a bare list with no count. There is no getter for data.
 */
package com.quavibex.business.model;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 个人征信查询结果
 */
public class CreditPresonInfo {

    public DataBean data;

    public static class DataBean {

        public String name;
        public String birthPlace;
        public String idCard;
        public long queryTime;// 查询时间
        public List<LitigationInfoBean> litigationInfo;// 涉诉信息
        public BadInfoBean badInfo;// 不良信息
        public LoanInfoBean loanInfo;// 借贷信息
        public List<DebtsBean.DataBean> debtInfo;// 欠款信息

        public String getName() {
            return name;
        }

        public String getBirthPlace() {
            return birthPlace;
        }

        public String getIdCard() {
            return idCard;
        }

        public long getQueryTime() {
            return queryTime;
        }

        public List<LitigationInfoBean> getLitigationInfo() {
            return litigationInfo;
        }

        public BadInfoBean getBadInfo() {
            return badInfo;
        }

        public LoanInfoBean getLoanInfo() {
            return loanInfo;
        }

        public List<DebtsBean.DataBean> getDebtInfo() {
            return debtInfo;
        }

        public static class LitigationInfoBean {

            public String name;
            /**
             * count is stored apart from details and is not computed from its size.
             */
            public int count;
            /**
             * 每条明细按 dataType 区分类型, 以 json 对象交给列表显示
             */
            public List<Map<String, Object>> details;

            public String getName() {
                return name;
            }

            public int getCount() {
                return count;
            }

            /**
             * Builds a fresh list on every call, wrapping each map in its own JSONObject and
             * keeping the original order, so two maps give a two-element list.
             */
            public List<JSONObject> getDetails() {
                // Returns null, not an empty list, when details was never set, so callers must
                // test for null. An empty details still yields an empty list.
                if (details == null) return null;
                List<JSONObject> list = new ArrayList<>();
                for (Map<String, Object> item : details) {
                    list.add(new JSONObject(item));
                }
                return list;
            }
        }

        public static class BadInfoBean {

            public String count;
            public String level;
            public String type;
            public String time;
            public String source;
            public String caseType;

            public String getCount() {
                return count;
            }

            public String getLevel() {
                return level;
            }

            public String getType() {
                return type;
            }

            public String getTime() {
                return time;
            }

            public String getSource() {
                return source;
            }

            public String getCaseType() {
                return caseType;
            }
        }

        public static class LoanInfoBean {

            /**
             * Here any value above 0 marks that value is filled, whereas CreditInfoBean's loan
             * section treats only 1 that way. A flag of 2 counts as filled here but would not
             * match a test for 1.
             */
            public int hasValue;// 大于 0 有值
            public ValueBean value;

            public int getHasValue() {
                return hasValue;
            }

            public ValueBean getValue() {
                return value;
            }

            /**
             * These are the same six string fields as CreditInfoBean's loan ValueBean, but kept as
             * a separate class, so changing one does not change the other.
             */
            public static class ValueBean {

                public String loanBankCount;// 贷款机构数
                public String loanAmount;// 贷款总额
                public String totalLoanCount;// 信贷交易总笔数
                public String runningLoanCount;// 未结清信贷交易数
                public String delayLoanCount;// 逾期信贷交易数
                public String lastLoanTime;// 最近贷款时间

                public String getLoanBankCount() {
                    return loanBankCount;
                }

                public String getLoanAmount() {
                    return loanAmount;
                }

                public String getTotalLoanCount() {
                    return totalLoanCount;
                }

                public String getRunningLoanCount() {
                    return runningLoanCount;
                }

                public String getDelayLoanCount() {
                    return delayLoanCount;
                }

                public String getLastLoanTime() {
                    return lastLoanTime;
                }
            }
        }
    }
}
