/*
 * View contract whose one callback receives a FactoryInsuanceInfoBean.DataBean.
 */
package com.quavibex.business.ui.view.insurance;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.FactoryInsuanceInfoBean;

public interface InputCodeView extends BaseView {
    void onRequestInfoSuccessed(FactoryInsuanceInfoBean.DataBean bean);
}
