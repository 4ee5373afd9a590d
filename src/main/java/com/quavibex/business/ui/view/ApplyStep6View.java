/*
 * Adds to BaseApplyVew only the address callback, which carries an int resultCode.
 */
package com.quavibex.business.ui.view;

import com.quavibex.business.model.AddressListBean;

/**
 * 申请第6步的接口
 */
public interface ApplyStep6View extends BaseApplyVew{
    void requstAddressSuccessed(AddressListBean.DataBean model, int resultCode);
}
