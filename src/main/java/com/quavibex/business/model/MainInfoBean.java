/*
 * Holds a dealer's home grid as plain public fields: data lists one entry per business type, and
 * each entry lists the module cells drawn under it. Readers go from data to getFlowAppModules and
 * then to the cell getters. Only the cell class has setters, so a cell's id, name, code and
 * cooperation flag can be changed in place after loading.
 */
package com.quavibex.business.model;

import java.util.List;

/**
 * Home grid of a dealer: one DataBean per business type with its app modules.
 */
public class MainInfoBean {

    /**
     * Null until set. getData hands back this same list, not a copy, so callers must check for
     * null, and any change they make is seen by every other holder.
     */
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Primitive, so it reads 0 when never set, and that cannot be told apart from a 0 that was
         * sent.
         */
        public int businessType;
        public String businessTypeView;
        public List<FlowAppModulesBean> flowAppModules;

        public int getBusinessType() {
            return businessType;
        }

        public String getBusinessTypeView() {
            return businessTypeView;
        }

        public List<FlowAppModulesBean> getFlowAppModules() {
            return flowAppModules;
        }

        /**
         * One module cell: name, code (MainModul), the flow nodes it opens with, the badge count
         * and whether the dealer cooperates on it.
         */
        public static class FlowAppModulesBean {
            /**
             * id has a setter but no getter here, so read it through the public field.
             */
            public int id;
            public String appModule;
            public String appModuleCode;
            /**
             * A single String, not a list; any splitting into nodes is left to the reader.
             */
            public String flowModelNodes;
            /**
             * countTips and coop are primitives that read 0 and false when never set, so a missing
             * badge count reads as zero and a missing flag as not cooperating.
             */
            public int countTips;
            public boolean coop;

            public void setId(int id) {
                this.id = id;
            }

            public String getAppModule() {
                return appModule;
            }

            public void setAppModule(String appModule) {
                this.appModule = appModule;
            }

            public String getAppModuleCode() {
                return appModuleCode;
            }

            public void setAppModuleCode(String appModuleCode) {
                this.appModuleCode = appModuleCode;
            }

            public String getFlowModelNodes() {
                return flowModelNodes;
            }

            public int getCountTips() {
                return countTips;
            }

            public boolean isCoop() {
                return coop;
            }

            public void setCoop(boolean coop) {
                this.coop = coop;
            }
        }
    }
}
