package com.quavibex.business.model;

import com.quavibex.business.ui.bean.SalaryStatisticListBean;
import java.util.List;

/**
 * Agent or person commission totals from the service, rows in the view's form.
 */
public class SalaryStatisticPersonListBean {

    public List<SalaryStatisticListBean.DataBean> data;

    public List<SalaryStatisticListBean.DataBean> getData() {
        return data;
    }
}
