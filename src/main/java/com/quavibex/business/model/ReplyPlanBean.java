/*
 * Holds one repayment plan as a single DataBean: loan terms, rates, totals and a list of per-term
 * ProductMonthPlansBean entries, with no logic beyond field access. Amounts and rates are split
 * between String fields and numeric fields, so a caller that sums or compares them must parse the
 * strings itself. Every field is public alongside its getter and setter, and no accessor checks or
 * converts its value.
 */
package com.quavibex.business.model;

import java.util.List;

public class ReplyPlanBean {

    /**
     * Null until set; callers must check it before reading any plan field.
     */
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Primitive fields such as loanStartDate, productTermId and totalTerm read 0 when unset,
         * so a missing value cannot be told apart from a real zero.
         */
        public long loanStartDate;
        /**
         * loanRate, the sum fields other than sumRepaymentAmount, the down-payment pair,
         * monthInterestRate, loanAmount, serviceRate, borrowerDepositRate and contractAmount are
         * Strings kept exactly as set. They can be null or non-numeric, so parse them with a
         * guard: Double.parseDouble("12.5") gives 12.5, but Double.parseDouble(null) throws.
         */
        public String loanRate;
        public int productTermId;
        public String sumInterestAmount;
        public String sumInterestAndServiceAmount;
        public String sumFirstPayAmount;
        /**
         * sumRepaymentAmount is a double while the other sums are Strings; nothing here checks
         * that it matches the total of the monthAmount values in productMonthPlans.
         */
        public double sumRepaymentAmount;
        public String downPaymentRate;
        /**
         * No code ties totalTerm to the size of productMonthPlans; a plan with totalTerm 12 may
         * carry any number of entries, including none.
         */
        public int totalTerm;
        /**
         * repaymentDateType, repaymentFixedDay and type are plain ints stored with no range check.
         */
        public int repaymentDateType;
        public String monthInterestRate;
        public String loanAmount;
        public String downPaymentAmount;
        public int repaymentFixedDay;
        public int type;
        /**
         * May be null, or an empty list, when no entries were set; loops over it should handle
         * both.
         */
        public List<ProductMonthPlansBean> productMonthPlans;
        /**
         * serviceAmount and borrowerDepositAmount are doubles, while their matching rates
         * serviceRate and borrowerDepositRate are Strings.
         */
        public double serviceAmount;
        public double borrowerDepositAmount;
        public String serviceRate;
        public String borrowerDepositRate;
        public String contractAmount;

        public int getProductTermId() {
            return productTermId;
        }

        public void setProductTermId(int productTermId) {
            this.productTermId = productTermId;
        }

        public long getLoanStartDate() {
            return loanStartDate;
        }

        public void setLoanStartDate(long loanStartDate) {
            this.loanStartDate = loanStartDate;
        }

        public int getTotalTerm() {
            return totalTerm;
        }

        public void setTotalTerm(int totalTerm) {
            this.totalTerm = totalTerm;
        }

        public String getMonthInterestRate() {
            return monthInterestRate;
        }

        public void setMonthInterestRate(String monthInterestRate) {
            this.monthInterestRate = monthInterestRate;
        }

        public String getContractAmount() {
            return contractAmount;
        }

        public void setContractAmount(String contractAmount) {
            this.contractAmount = contractAmount;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getLoanAmount() {
            return loanAmount;
        }

        public void setLoanAmount(String loanAmount) {
            this.loanAmount = loanAmount;
        }

        public String getServiceRate() {
            return serviceRate;
        }

        public void setServiceRate(String serviceRate) {
            this.serviceRate = serviceRate;
        }

        public String getBorrowerDepositRate() {
            return borrowerDepositRate;
        }

        public void setBorrowerDepositRate(String borrowerDepositRate) {
            this.borrowerDepositRate = borrowerDepositRate;
        }

        public int getRepaymentDateType() {
            return repaymentDateType;
        }

        public void setRepaymentDateType(int repaymentDateType) {
            this.repaymentDateType = repaymentDateType;
        }

        public int getRepaymentFixedDay() {
            return repaymentFixedDay;
        }

        public void setRepaymentFixedDay(int repaymentFixedDay) {
            this.repaymentFixedDay = repaymentFixedDay;
        }

        public String getLoanRate() {
            return loanRate;
        }

        public void setLoanRate(String loanRate) {
            this.loanRate = loanRate;
        }

        public String getDownPaymentAmount() {
            return downPaymentAmount;
        }

        public void setDownPaymentAmount(String downPaymentAmount) {
            this.downPaymentAmount = downPaymentAmount;
        }

        public String getDownPaymentRate() {
            return downPaymentRate;
        }

        public void setDownPaymentRate(String downPaymentRate) {
            this.downPaymentRate = downPaymentRate;
        }

        public double getServiceAmount() {
            return serviceAmount;
        }

        public void setServiceAmount(double serviceAmount) {
            this.serviceAmount = serviceAmount;
        }

        public double getBorrowerDepositAmount() {
            return borrowerDepositAmount;
        }

        public void setBorrowerDepositAmount(double borrowerDepositAmount) {
            this.borrowerDepositAmount = borrowerDepositAmount;
        }

        public String getSumFirstPayAmount() {
            return sumFirstPayAmount;
        }

        public void setSumFirstPayAmount(String sumFirstPayAmount) {
            this.sumFirstPayAmount = sumFirstPayAmount;
        }

        public String getSumInterestAmount() {
            return sumInterestAmount;
        }

        public void setSumInterestAmount(String sumInterestAmount) {
            this.sumInterestAmount = sumInterestAmount;
        }

        public String getSumInterestAndServiceAmount() {
            return sumInterestAndServiceAmount;
        }

        public void setSumInterestAndServiceAmount(String sumInterestAndServiceAmount) {
            this.sumInterestAndServiceAmount = sumInterestAndServiceAmount;
        }

        public double getSumRepaymentAmount() {
            return sumRepaymentAmount;
        }

        public void setSumRepaymentAmount(double sumRepaymentAmount) {
            this.sumRepaymentAmount = sumRepaymentAmount;
        }

        public List<ProductMonthPlansBean> getProductMonthPlans() {
            return productMonthPlans;
        }

        /**
         * Stores the caller's list reference itself, so later changes to that list show through
         * getProductMonthPlans.
         */
        public void setProductMonthPlans(List<ProductMonthPlansBean> productMonthPlans) {
            this.productMonthPlans = productMonthPlans;
        }

        /**
         * One entry of productMonthPlans; like DataBean, it only holds values and computes
         * nothing.
         */
        public static class ProductMonthPlansBean {
            /**
             * repaymentTerm and repaymentDate are primitives and read 0 when unset. Nothing checks
             * that terms are unique or in order within the list.
             */
            public int repaymentTerm;
            public long repaymentDate;
            public String monthPrincipal;
            public String monthInterest;
            /**
             * monthAmount is a double while monthPrincipal and monthInterest are Strings; no code
             * here adds principal and interest to produce monthAmount.
             */
            public double monthAmount;
            public String remainingPrincipal;
            /**
             * remainingPrincipal and settlementAmount are Strings kept as given, with no parsing
             * or check.
             */
            public String settlementAmount;

            public long getRepaymentDate() {
                return repaymentDate;
            }

            public void setRepaymentDate(long repaymentDate) {
                this.repaymentDate = repaymentDate;
            }

            public int getRepaymentTerm() {
                return repaymentTerm;
            }

            public void setRepaymentTerm(int repaymentTerm) {
                this.repaymentTerm = repaymentTerm;
            }

            public String getMonthPrincipal() {
                return monthPrincipal;
            }

            public void setMonthPrincipal(String monthPrincipal) {
                this.monthPrincipal = monthPrincipal;
            }

            public String getMonthInterest() {
                return monthInterest;
            }

            public void setMonthInterest(String monthInterest) {
                this.monthInterest = monthInterest;
            }

            public double getMonthAmount() {
                return monthAmount;
            }

            public void setMonthAmount(double monthAmount) {
                this.monthAmount = monthAmount;
            }

            public String getRemainingPrincipal() {
                return remainingPrincipal;
            }

            public void setRemainingPrincipal(String remainingPrincipal) {
                this.remainingPrincipal = remainingPrincipal;
            }

            public String getSettlementAmount() {
                return settlementAmount;
            }

            public void setSettlementAmount(String settlementAmount) {
                this.settlementAmount = settlementAmount;
            }
        }
    }
}
