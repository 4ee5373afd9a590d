package com.quavibex.business.ui.view.loan;

import com.fenberex.base.baselibs.base.BaseView;

/**
 * 类描述：批贷退件做这个
 */
public interface OptionView extends BaseView{
}
