/*
 * Screen callbacks, on top of BaseView, for several requests. Config changes report completion
 * with no payload, and address edits report it with an int type. Address and dealer store lookups
 * hand back their DataBean, and dealer list loads say whether they were a refresh. A device
 * application reports either a GpsOrderBean result or a failure, and order creation returns a
 * WxOrderResultBean.
 */
package com.quavibex.business.loan.view;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.loan.model.DealerGpsStoreInfoBean;
import com.quavibex.business.loan.model.GpsOrderBean;
import com.quavibex.business.model.AddressListBean;
import com.quavibex.business.wxapi.WxOrderResultBean;

public interface GPSManagerView extends BaseView {
    void onGpsConfigSucceed();

    void requestAddressSucceed(AddressListBean.DataBean data);

    void onEditAddressSucceed(int type);

    void onDealerAddressSucceed(int isOldDealerAddress);

    void onDealerGpsListSucceed(boolean isRefresh);

    void onDealerGpsStoreSucceed(DealerGpsStoreInfoBean.DataBean data);

    void onApplyDeviceSucceed(GpsOrderBean.DataBean data);

    void onApplyDeviceFailed();

    void onCreateOrderSucceed(WxOrderResultBean.DataBean data);
}
