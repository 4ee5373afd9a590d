/*
 * Callback contract for the personal salary detail screen, with one success callback.
 */
package com.quavibex.business.ui.view.salary;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.SalaryDetailBean;

public interface SalaryDetailPersonView extends BaseView{
    void onRequestDetailSuccessed(SalaryDetailBean.DataBean bankinfo);
}
