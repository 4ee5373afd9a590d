package com.quavibex.business.model;

import com.quavibex.business.ui.bean.SalaryStatisticListBean;
import java.util.List;

/**
 * Product commission totals from the service, rows in the view's form.
 */
public class SalaryStatisticProductListBean {

    public List<SalaryStatisticListBean.DataBean> data;

    public List<SalaryStatisticListBean.DataBean> getData() {
        return data;
    }
}
