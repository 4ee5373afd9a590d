/*
 * Screen callbacks, on top of BaseView. A calendar request returns a list of SignCalenderBean
 * entries, and a sign commit ends either in success with a CreditInfoBean or in failure.
 */
package com.quavibex.business.loan.view;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.loan.model.CreditInfoBean;
import com.quavibex.business.loan.model.SignCalenderBean;

import java.util.List;

public interface SignView extends BaseView {
    void onRequestCalenderSuccessed(List<SignCalenderBean.DataBean> selectDatas);

    void onCommitSignSuccessed(CreditInfoBean data);

    void onCommitSignFail();
}
