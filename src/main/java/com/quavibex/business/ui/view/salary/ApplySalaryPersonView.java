/*
 * Callback contract for a person's salary application screen.
 */
package com.quavibex.business.ui.view.salary;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.ui.bean.SalaryBankHistoryBean;

public interface ApplySalaryPersonView extends BaseView{

    void onGetCodeSuccessed();

    void onGetCodeFailed(Throwable e);

    /**
     * Carries no data.
     */
    void onBankListSuccess();

    void onApplySuccess();

    /**
     * Gets the stored bank info as a SalaryBankHistoryBean.DataBean.
     */
    void onStroyBankInfoSuccessed(SalaryBankHistoryBean.DataBean bankinfo);
}
