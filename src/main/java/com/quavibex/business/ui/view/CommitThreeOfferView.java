/*
 * Callbacks for a form screen that receives an address, a whole offer TreeListBean, a part-tree
 * list tagged with an int position, uploaded media, and a queried CertDetailBean.DataBean.
 */
package com.quavibex.business.ui.view;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.AddressListBean;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.TreeListBean;
import com.quavibex.business.ui.bean.CertDetailBean;

import java.util.List;

public interface CommitThreeOfferView extends BaseView{

    void requstAddressSuccessed(AddressListBean.DataBean model);

    void onOfferTreeSuccess(TreeListBean data);

    void onPartTreeSuccess(List<TreeListBean.DataBean> data, int position);

    void onFilePushSuccess(List<MediaBean> result);

    void onQueryOfferSuccess(CertDetailBean.DataBean bean);
}
