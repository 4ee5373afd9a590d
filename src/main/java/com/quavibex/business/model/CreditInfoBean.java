/*
 * Holds a credit lookup result for a person or a company under data: identity fields, the query
 * time, and four sections covering dishonest-debtor records, multi-lender loan figures, adverse
 * records and debts. The loan and adverse sections each wrap their figures in a ValueBean behind
 * an int hasValue flag. The debtor and debt sections instead keep a count beside a list. Debt rows
 * reuse DebtsBean.DataBean, so that row shape is shared with other results. There is no getter for
 * data, so callers read the field.
 */
package com.quavibex.business.model;

import java.util.List;

/**
 * 征信查询结果(企业/个人)
 */
public class CreditInfoBean {

    public DataBean data;

    public static class DataBean {

        public String name;
        public String birthPlace;
        public String idCard;
        public long searchTime;// 查询时间
        /**
         * Under the rule noted on this field, only 1 means a person. An unset int reads 0, so a
         * missing personType falls under the company case.
         */
        public int personType;// 1 个人 其他 企业
        public DeadbeatInfoBean deadbeatInfo;// 失信信息
        public MultiLoanInfoBean multiLoanInfo;// 多头借贷
        public BadInfoBean badInfo;// 不良信息
        public DebtInfoBean debtInfo;// 欠款信息

        public String getName() {
            return name;
        }

        public String getBirthPlace() {
            return birthPlace;
        }

        public String getIdCard() {
            return idCard;
        }

        public long getSearchTime() {
            return searchTime;
        }

        public int getPersonType() {
            return personType;
        }

        public DeadbeatInfoBean getDeadbeatInfo() {
            return deadbeatInfo;
        }

        public MultiLoanInfoBean getMultiLoanInfo() {
            return multiLoanInfo;
        }

        public BadInfoBean getBadInfo() {
            return badInfo;
        }

        public DebtInfoBean getDebtInfo() {
            return debtInfo;
        }

        /**
         * Dishonest-debtor section. deadbeatCount is stored beside the deadbeats list, not
         * computed from its size, so each is read on its own.
         */
        public static class DeadbeatInfoBean {

            public int deadbeatCount;
            public List<DeadbeatsBean> deadbeats;

            public int getDeadbeatCount() {
                return deadbeatCount;
            }

            public List<DeadbeatsBean> getDeadbeats() {
                return deadbeats;
            }

            /**
             * One enforcement record. Every field is a string, publishDate included, so dates
             * arrive as text and are not parsed here.
             */
            public static class DeadbeatsBean {

                public String iname;// 被执行人
                public String cardNum;
                public String birthPlace;
                public String businessEntity;// 法定代表人
                public String courtName;// 执行法院
                public String areaName;// 省份
                public String caseCode;// 案号
                public String duty;// 法律文书确定的义务
                public String performance;// 履行情况
                public String disruptTypeName;// 失信行为情形
                public String publishDate;// 发布时间

                public String getIname() {
                    return iname;
                }

                public String getCardNum() {
                    return cardNum;
                }

                public String getBirthPlace() {
                    return birthPlace;
                }

                public String getBusinessEntity() {
                    return businessEntity;
                }

                public String getCourtName() {
                    return courtName;
                }

                public String getAreaName() {
                    return areaName;
                }

                public String getCaseCode() {
                    return caseCode;
                }

                public String getDuty() {
                    return duty;
                }

                public String getPerformance() {
                    return performance;
                }

                public String getDisruptTypeName() {
                    return disruptTypeName;
                }

                public String getPublishDate() {
                    return publishDate;
                }
            }
        }

        public static class MultiLoanInfoBean {

            /**
             * The flag is an int rather than a boolean: 1 marks that value holds figures, and an
             * absent flag reads 0, which is the no-value case.
             */
            public int hasValue;// 1 有值
            public ValueBean value;

            public int getHasValue() {
                return hasValue;
            }

            public ValueBean getValue() {
                return value;
            }

            /**
             * Loan figures are all strings, counts and amounts included, so any arithmetic or
             * comparison needs parsing first.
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

        /**
         * The adverse-record section is built like the loan section: an int hasValue flag where 1
         * means filled, plus a ValueBean of string fields.
         */
        public static class BadInfoBean {

            public int hasValue;// 1 有值
            public ValueBean value;

            public int getHasValue() {
                return hasValue;
            }

            public ValueBean getValue() {
                return value;
            }

            /**
             * CreditPresonInfo.BadInfoBean has these same six string fields, but there they sit
             * directly on the section with no flag wrapper.
             */
            public static class ValueBean {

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
        }

        /**
         * Debt section. debtCount sits beside a list of DebtsBean.DataBean rows, which is the same
         * element type CreditPresonInfo uses for its debtInfo, so one row layout serves both
         * results.
         */
        public static class DebtInfoBean {

            public int debtCount;
            public List<DebtsBean.DataBean> debts;

            public int getDebtCount() {
                return debtCount;
            }

            public List<DebtsBean.DataBean> getDebts() {
                return debts;
            }
        }
    }
}
