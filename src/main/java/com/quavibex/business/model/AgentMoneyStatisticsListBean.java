/*
 * Holds one page of agent performance rows, each with the agent's name, an order count, and
 * premium and commission amounts as doubles.
 */
package com.quavibex.business.model;

import java.util.List;

/**
 * 代理人业绩排行
 */
public class AgentMoneyStatisticsListBean {

    /**
     * Counts all rows across pages, so it can exceed data.size(); for example, total can be 45
     * while this page holds 20 rows.
     */
    public int total;
    public List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        public String agentName;
        public int orderCount;// 单数
        public double insuranceMoney;// 保费
        public double rebateMoney;// 返佣

        public String getAgentName() {
            return agentName;
        }

        public int getOrderCount() {
            return orderCount;
        }

        public double getInsuranceMoney() {
            return insuranceMoney;
        }

        public double getRebateMoney() {
            return rebateMoney;
        }
    }
}
