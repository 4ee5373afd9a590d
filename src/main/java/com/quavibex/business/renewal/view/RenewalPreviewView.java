/*
 * Single callback after a commit succeeds, carrying a QR code URL.
 */
package com.quavibex.business.renewal.view;

import com.fenberex.base.baselibs.base.BaseView;

public interface RenewalPreviewView extends BaseView {

    void commitSuccessed(String qCodeUrl);
}
