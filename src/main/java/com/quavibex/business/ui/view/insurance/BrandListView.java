package com.quavibex.business.ui.view.insurance;

import com.fenberex.base.baselibs.base.BaseView;

/**
 * @desc 搜索品牌
 */
public interface BrandListView extends BaseView {
}
