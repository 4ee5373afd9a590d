/*
 * Screen callbacks, on top of BaseView, for a finished list request and a confirmed CustomQrcode.
 */
package com.quavibex.business.loan.view;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.CustomQrcode;

public interface CommitGpsListView extends BaseView {
    void onRequestListSuccessed(boolean isRefresh);

    void onUserConfirmQrCodeSucceed(CustomQrcode qrCode);

}
