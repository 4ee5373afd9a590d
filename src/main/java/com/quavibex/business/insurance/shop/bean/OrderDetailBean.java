/*
 * Detail of one insurance order: data holds the order fields along with nested beans for the
 * applicant, insured party, machine, coverages, special agreements and last handling note.
 * Everything is read through plain getters. OrderFactoryDetailBean reuses DataBean by extending
 * it, so any field added here also appears in factory order details.
 */
package com.quavibex.business.insurance.shop.bean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 保单详情
 */
public class OrderDetailBean {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * orderId, statusAppShow and the two insurance times are boxed types, so they are null
         * when unset; unboxing a null into int or long throws NullPointerException.
         */
        public Integer orderId;
        public String versionId;
        public String orderNo;
        public String insuranceNo;
        public String productName;
        public Integer statusAppShow;
        public String statusAppShowView;
        /**
         * BigDecimal keeps the amount exact; its equals also compares scale, so 1.0 and 1.00 are
         * not equal, while compareTo returns 0 for them.
         */
        public BigDecimal insuranceMoney;
        public Long insuranceTimeStart;
        public Long insuranceTimeEnd;
        public String serviceTelephone;
        public String serviceFlow;
        public String cpicPdfUrl;
        public String cpicQrCode;
        /**
         * Kept as a raw JSON string; this class does not parse it.
         */
        public String fileJson;
        public ApplicantBean applicant;
        public InsuredBean insured;
        public MachineBean machine;
        /**
         * Declared as ArrayList, but getCoverages hands it out as List, so callers see only the
         * List interface.
         */
        public ArrayList<CoveragesBean> coverages;
        public ArrayList<String> specialAgreements;
        /**
         * Not initialised here, so it is null until filled.
         */
        public LastHandleBean lastHandle;

        public Integer getOrderId() {
            return orderId;
        }

        public String getVersionId() {
            return versionId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getInsuranceNo() {
            return insuranceNo;
        }

        public String getProductName() {
            return productName;
        }

        public Integer getStatusAppShow() {
            return statusAppShow;
        }

        public String getStatusAppShowView() {
            return statusAppShowView;
        }

        public BigDecimal getInsuranceMoney() {
            return insuranceMoney;
        }

        public Long getInsuranceTimeStart() {
            return insuranceTimeStart;
        }

        public Long getInsuranceTimeEnd() {
            return insuranceTimeEnd;
        }

        public String getServiceTelephone() {
            return serviceTelephone;
        }

        public String getServiceFlow() {
            return serviceFlow;
        }

        public String getCpicPdfUrl() {
            return cpicPdfUrl;
        }

        public String getCpicQrCode() {
            return cpicQrCode;
        }

        public String getFileJson() {
            return fileJson;
        }

        public ApplicantBean getApplicant() {
            return applicant;
        }

        public InsuredBean getInsured() {
            return insured;
        }

        public MachineBean getMachine() {
            return machine;
        }

        public List<CoveragesBean> getCoverages() {
            return coverages;
        }

        public List<String> getSpecialAgreements() {
            return specialAgreements;
        }

        public LastHandleBean getLastHandle() {
            return lastHandle;
        }

        /**
         * 投保人：type 1 个人，其余为单位
         */
        public static class ApplicantBean {
            /**
             * A plain int, so a missing type reads as 0, which under the rule above counts as an
             * organisation rather than a person.
             */
            public int type;
            public String name;
            public String code;
            public String telephone;
            public String address;

            public int getType() {
                return type;
            }

            public String getName() {
                return name;
            }

            public String getCode() {
                return code;
            }

            public String getTelephone() {
                return telephone;
            }

            public String getAddress() {
                return address;
            }
        }

        /**
         * 被保险人：type 1 个人，其余为单位
         */
        public static class InsuredBean {
            /**
             * Unlike ApplicantBean.type this is an Integer, so a missing type stays null; code
             * that unboxes it to compare with 1 must handle null first or it throws
             * NullPointerException.
             */
            public Integer type;
            public String name;
            public String code;
            public String telephone;
            public String address;

            public Integer getType() {
                return type;
            }

            public String getName() {
                return name;
            }

            public String getCode() {
                return code;
            }

            public String getTelephone() {
                return telephone;
            }

            public String getAddress() {
                return address;
            }
        }

        /**
         * Four string values describing the insured machine; none of them is checked or parsed
         * here.
         */
        public static class MachineBean {
            public String machineTypeName;
            public String machineFactoryModel;
            public String machineCard;
            public String machineEngine;

            public String getMachineTypeName() {
                return machineTypeName;
            }

            public String getMachineFactoryModel() {
                return machineFactoryModel;
            }

            public String getMachineCard() {
                return machineCard;
            }

            public String getMachineEngine() {
                return machineEngine;
            }
        }

        /**
         * 最近一次处理（拒保、退回、作废的原因）
         */
        public static class LastHandleBean {
            public String handleContent;

            public String getHandleContent() {
                return handleContent;
            }
        }
    }
}
