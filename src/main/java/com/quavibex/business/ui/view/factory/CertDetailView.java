/*
 * View contract pairing success and ApiException failure callbacks for loading detail info and for
 * committing, plus a callback delivering an AddressListBean.DataBean.
 */
package com.quavibex.business.ui.view.factory;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.model.AddressListBean;
import com.quavibex.business.ui.bean.CertDetailBean;

public interface CertDetailView extends BaseView {
    void onInfoSuccessed(CertDetailBean.DataBean data);
    void onInfoFailed(ApiException e);

    void onCommitSuccessed();
    void onCommitFailed(ApiException e);

    void requstAddressSuccessed(AddressListBean.DataBean bean);
}
