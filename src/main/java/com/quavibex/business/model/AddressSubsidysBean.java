/*
 * Lists subsidies by zone for comparison. Each entry has a zone name, the central subsidy, the
 * difference from the local zone, and a flag marking the local zone itself.
 */
package com.quavibex.business.model;

import java.util.List;

/**
 * 各地区补贴对比
 */
public class AddressSubsidysBean {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public String zoneName;
        public int centralSubsidy;// 中央补贴
        public int diff;// 与本地差额
        public int isSelf;// 1 本地区

        public String getZoneName() {
            return zoneName;
        }

        public int getCentralSubsidy() {
            return centralSubsidy;
        }

        public int getDiff() {
            return diff;
        }

        public int getIsSelf() {
            return isSelf;
        }
    }
}
