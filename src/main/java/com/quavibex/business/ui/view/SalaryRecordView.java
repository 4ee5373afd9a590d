/*
 * View contract extending BaseView with callbacks for loaded records with an end flag, a salary
 * detail bean, statistics info, and completed check and give-up actions.
 */
package com.quavibex.business.ui.view;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.SalaryDetailBean;

public interface SalaryRecordView extends BaseView {
    void onGetInfoSuccess(boolean isEnd);
    void onGetSalaryDetailInfo(SalaryDetailBean.DataBean data);
    void onStatisticMainInfoSuccess();
    void onCheckSuccessed();
    void onGiveUpSuccessed();
}
