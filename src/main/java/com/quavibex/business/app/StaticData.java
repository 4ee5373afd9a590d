/*
 * Process-wide cache of the address list, filled and read by
 * GeneralNetworkHandler.realRequestAddress.
 */
package com.quavibex.business.app;

import com.quavibex.business.model.AddressListBean;

public class StaticData {
    public static AddressListBean ADDRESS_BEAN;
}
