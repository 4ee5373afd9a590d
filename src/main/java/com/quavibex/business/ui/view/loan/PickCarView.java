/*
 * Callback contract for the car pickup screen.
 */
package com.quavibex.business.ui.view.loan;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.PickCarInfoBean;

/**
 * 类描述：提车界面
 */
public interface PickCarView extends BaseView{
    /**
     * Gets the loaded data as a PickCarInfoBean.
     */
    void onPullInfoSuccess(PickCarInfoBean pickCarInfoBean);

    void commitSuccess();
}
