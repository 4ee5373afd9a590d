/*
 * One callback without arguments signals that the requested info has loaded.
 */
package com.quavibex.business.ui.view;

import com.fenberex.base.baselibs.base.BaseView;

public interface AttachmentView extends BaseView {

    void requestInfoSuccess();
}
