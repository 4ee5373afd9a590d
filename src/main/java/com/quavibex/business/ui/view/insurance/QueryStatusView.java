/*
 * Deprecated view contract with a success callback receiving a FactoryInsuranceItemBean.DataBean
 * and a failure callback receiving a Throwable.
 */
package com.quavibex.business.ui.view.insurance;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.FactoryInsuranceItemBean;

@Deprecated
public interface QueryStatusView extends BaseView {
    void onQuerySuccessed(FactoryInsuranceItemBean.DataBean data);
    void onQueryFailed(Throwable throwable);
}
