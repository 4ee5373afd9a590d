/*
 * Holds one page of agents: total counts all agents, and data holds this page's entries.
 */
package com.quavibex.business.model;

import java.util.List;

/**
 * 代理人列表
 */
public class AgentPersonStatisticsBean {

    public int total;
    public List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public String name;
        /**
         * Creation time as a long; no unit is fixed here.
         */
        public long createTime;
        public int originType;// 来源 4
        /**
         * Display text for originType, sent alongside the code so no lookup is needed to show it.
         */
        public String originTypeView;

        public String getName() {
            return name;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getOriginType() {
            return originType;
        }

        public String getOriginTypeView() {
            return originTypeView;
        }
    }
}
