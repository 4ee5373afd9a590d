package com.quavibex.business.model;

import java.util.List;

/**
 * One page of reported cases (出险报案); the rows are InsuredCaseBean.DataBean.
 */
public class InsuredCaseListBean {

    public int total;
    public List<InsuredCaseBean.DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<InsuredCaseBean.DataBean> getData() {
        return data;
    }
}
