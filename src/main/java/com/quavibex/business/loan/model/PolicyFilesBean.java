/*
 * Models the open policy files response as a tree. data holds a list of funders, each with a guide
 * file link and a dealer email, and a list of factories, each with its factory details, a dealer
 * email and its machine models. Readers walk data, then funds or factories, then factory and
 * models. Every level is a public field that stays null when the response omits it, so each step
 * needs a null check.
 */
package com.quavibex.business.loan.model;

import java.util.List;

/**
 * Open policy files: the funders' guide and each factory's files and loan limits.
 */
public class PolicyFilesBean {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The two lists come from the same response but are independent; nothing here links a fund
         * entry to a factory entry.
         */
        public List<FundsBean> funds;
        public List<FactoriesBean> factories;

        public List<FundsBean> getFunds() {
            return funds;
        }

        public List<FactoriesBean> getFactories() {
            return factories;
        }

        public static class FundsBean {

            public String guideFileUrl;
            public String dealerBaseEmail;

            public String getGuideFileUrl() {
                return guideFileUrl;
            }

            public String getDealerBaseEmail() {
                return dealerBaseEmail;
            }
        }

        /**
         * Passed to PolicyFilesFragment as JSON.
         */
        public static class FactoriesBean {

            public FactoryBean factory;
            /**
             * This field sits on the factory entry, not inside factory, so the same field name
             * appears both here and on FundsBean.
             */
            public String dealerBaseEmail;
            public List<ModelsBean> models;

            public FactoryBean getFactory() {
                return factory;
            }

            public String getDealerBaseEmail() {
                return dealerBaseEmail;
            }

            public List<ModelsBean> getModels() {
                return models;
            }

            public static class FactoryBean {

                public String shortName;
                public String businessPictureUrl;
                public String businessFileUrl;

                public String getShortName() {
                    return shortName;
                }

                public String getBusinessPictureUrl() {
                    return businessPictureUrl;
                }

                public String getBusinessFileUrl() {
                    return businessFileUrl;
                }
            }

            /**
             * The loan limits are numbers sent as text.
             */
            public static class ModelsBean {

                public String machineTypeName;
                public String machineModelName;
                /**
                 * Min and max are strings, so comparing them needs parsing first; as text, "5"
                 * sorts after "10".
                 */
                public String machineLoanMoneyMin;
                public String machineLoanMoneyMax;

                public String getMachineTypeName() {
                    return machineTypeName;
                }

                public String getMachineModelName() {
                    return machineModelName;
                }

                public String getMachineLoanMoneyMin() {
                    return machineLoanMoneyMin;
                }

                public String getMachineLoanMoneyMax() {
                    return machineLoanMoneyMax;
                }
            }
        }
    }
}
