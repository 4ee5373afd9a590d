/*
 * Callbacks for the renewal history screen: a customer's insured record list, and a paging flag
 * after the dealer history list loads.
 */
package com.quavibex.business.renewal.view;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.renewal.RenewalUserHistoryInsuredBean;

import java.util.List;

public interface RenewalRemindHistoryView extends BaseView{

    void onQueryUserHistoryInsureListSucceed(List<RenewalUserHistoryInsuredBean.DataBean> renewalUserHistoryInsuredBean);

    void onQueryDealerHistoryListSucceed(boolean isNext);
}
