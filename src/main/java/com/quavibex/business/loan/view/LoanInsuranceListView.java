/*
 * Single BaseView callback that delivers an InsuranceOrder4Pdf DataBean once its request succeeds.
 */
package com.quavibex.business.loan.view;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.InsuranceOrder4Pdf;

public interface LoanInsuranceListView extends BaseView {
    void onRequestSucceed(InsuranceOrder4Pdf.DataBean data);
}
