package com.quavibex.business.model;

import java.util.List;

/**
 * Loan details shown when the machines are picked up.
 */
public class PickCarInfoBean {

    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        public List<ContractInfoBean.DataBean.MachinesBean> machines;

        public List<ContractInfoBean.DataBean.MachinesBean> getMachines() {
            return machines;
        }
    }
}
