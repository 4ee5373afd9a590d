/*
 * Callbacks RenewalRemindUserPresenter invokes: whether all applications have loaded, a status
 * refresh after a follow-up attempt, and a customer's insured history.
 */
package com.quavibex.business.renewal.view;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.renewal.RenewalUserHistoryInsuredBean;

import java.util.List;

public interface RenewalRemindUserView extends BaseView{

    void onRequestUserApplySucceed(boolean isNext);

    void updateListStatus();

    void onQueryUserHistoryInsuredSucceed(List<RenewalUserHistoryInsuredBean.DataBean> renewalUserHistoryInsuredBean);
}
