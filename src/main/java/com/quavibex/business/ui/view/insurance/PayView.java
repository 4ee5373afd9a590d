package com.quavibex.business.ui.view.insurance;

import com.fenberex.base.baselibs.base.BaseView;

/**
 * 投保金额填写（旧）
 */
@Deprecated
public interface PayView extends BaseView {
}
