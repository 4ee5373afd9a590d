/*
 * Callback for a view that receives NormalListBean data and an isNext flag when the second
 * machine-type request succeeds.
 */
package com.quavibex.business.renewal.view;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.NormalListBean;

import java.util.List;

public interface RenewalCalcView extends BaseView {

    void onRequestMachineSecondTypeSucceed(List<NormalListBean.DataBean> data, boolean isNext);
}
