/*
 * View contract extending BaseView that receives salary statistics results: a main-info bean, a
 * record count, and three lists of the same SalaryStatisticListBean.DataBean type, split by
 * product, agent and person.
 */
package com.quavibex.business.ui.view;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.SalaryStatictisMainInfo;
import com.quavibex.business.ui.bean.SalaryStatisticListBean;

import java.util.List;

public interface SalaryStatisticsView extends BaseView {
    void onStatisticMainInfoSuccess(SalaryStatictisMainInfo.DataBean dataBeans);

    /**
     * The count is a boxed Integer, so null is a possible argument and unboxing it in an
     * implementation would throw.
     */
    void onRecordCountSuccess(Integer data);

    void onProductStatisticSuccess(List<SalaryStatisticListBean.DataBean> data);

    void onAgentStatisticSuccess(List<SalaryStatisticListBean.DataBean> data);

    void onPersonStatisticSuccess(List<SalaryStatisticListBean.DataBean> data);
}
