/*
 * View contract with one callback that takes a boolean reload flag after a message request.
 */
package com.quavibex.business.ui.view;

import com.fenberex.base.baselibs.base.BaseView;

public interface SystemMsgView extends BaseView {
    void onRequestMsgSuccessed(boolean reload);
}
