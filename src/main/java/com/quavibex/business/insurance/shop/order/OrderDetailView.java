/*
 * Defines the callbacks the order detail presenter invokes on the main thread after its requests
 * succeed; failures go to toasts instead.
 */
package com.quavibex.business.insurance.shop.order;

import com.fenberex.base.baselibs.base.BaseView;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.PremiumChangedBean;

import java.util.List;

public interface OrderDetailView extends BaseView{
    void onOrderDetailSucceed ();
    void onQueryOrderMoneyChangedSucceed(PremiumChangedBean.DataBean dataBean);
    void onUploadFileSucceed(List<MediaBean> data, int requestCode);
    void onReCommitSucceed();
}
