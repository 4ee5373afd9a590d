/*
 * View contract whose one callback receives a String when a commit succeeds.
 */
package com.quavibex.business.ui.view.addition;

import com.fenberex.base.baselibs.base.BaseView;

public interface SureInfoView extends BaseView{
    void commitSuccessed(String orderNo);
}
