/*
 * Adds a NormalListBean callback and an address callback to BaseApplyVew; unlike steps three and
 * six, the address callback here carries no result code.
 */
package com.quavibex.business.ui.view;

import com.quavibex.business.model.AddressListBean;
import com.quavibex.business.model.NormalListBean;

/**
 * 申请-第四页公司信息接口
 */
public interface ApplyStep4MrView extends BaseApplyVew{

    void requestNorListSuccess(NormalListBean list);

    void requstAddressSuccessed(AddressListBean.DataBean model);
}
