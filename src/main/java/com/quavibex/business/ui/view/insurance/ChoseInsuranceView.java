package com.quavibex.business.ui.view.insurance;

import com.fenberex.base.baselibs.base.BaseView;

/**
 * @desc 选择子公司
 */
public interface ChoseInsuranceView extends BaseView {
}
