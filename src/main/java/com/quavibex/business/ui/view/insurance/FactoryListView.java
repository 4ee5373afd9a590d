package com.quavibex.business.ui.view.insurance;

import com.fenberex.base.baselibs.base.BaseView;

/**
 * @desc 选择厂
 */
public interface FactoryListView extends BaseView {
}
