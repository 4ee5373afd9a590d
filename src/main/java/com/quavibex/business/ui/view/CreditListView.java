/*
 * List query success carries a first flag and failure carries nothing. Census and self-report
 * statistics each arrive through their own callback with their bean.
 */
package com.quavibex.business.ui.view;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.CreditCensusBean;
import com.quavibex.business.model.CreditSelfReportStatictisBean;

public interface CreditListView extends BaseView {

    void onQuarySuccessed(boolean first);

    void onQuaryFailed();

    void onCreditCensusSuccess(CreditCensusBean.DataBean data);

    void onSelfStatictisSuccessed(CreditSelfReportStatictisBean data);
}
