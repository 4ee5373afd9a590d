/*
 * Adds to BaseApplyVew a NormalListBean callback and an address callback that also carries an int
 * resultCode.
 */
package com.quavibex.business.ui.view;

import com.quavibex.business.model.AddressListBean;
import com.quavibex.business.model.NormalListBean;

/**
 * 代理商资料页面接口
 */
public interface ApplyStep3View extends BaseApplyVew{

    void requestNorListSuccess(NormalListBean list);

    void requstAddressSuccessed(AddressListBean.DataBean model, int resultCode);
}
