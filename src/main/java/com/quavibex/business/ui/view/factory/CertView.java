/*
 * View contract with a success callback receiving a list of CertListBean.DataBean entries and a
 * failure callback receiving an ApiException.
 */
package com.quavibex.business.ui.view.factory;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.ui.bean.CertListBean;

import java.util.List;

public interface CertView extends BaseView {
    void onInfoSuccessed(List<CertListBean.DataBean> data);
    void onInfoFailed(ApiException e);
}
