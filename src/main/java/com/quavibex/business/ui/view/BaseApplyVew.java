/*
 * Parent of the apply-step view contracts, giving each of them the shared requestStepInfoSuccess
 * callback.
 */
package com.quavibex.business.ui.view;

import com.fenberex.base.baselibs.base.BaseView;

/**
 * 有关申请页面相关的界面
 */
public interface BaseApplyVew extends BaseView {

    void requestStepInfoSuccess();
}
