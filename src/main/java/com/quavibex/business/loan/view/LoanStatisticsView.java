/*
 * Screen callbacks, on top of BaseView, that receive a list of LoanStatusCountBean entries for tab
 * counts and a single LoanStaticInfoBean DataBean of loan figures.
 */
package com.quavibex.business.loan.view;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.LoanStaticInfoBean;
import com.quavibex.business.model.LoanStatusCountBean;

import java.util.List;

public interface LoanStatisticsView extends BaseView {
    void tabCountResultSucceed(List<LoanStatusCountBean.DataBean> datas);

    void loanInfoResult(LoanStaticInfoBean.DataBean data);
}
