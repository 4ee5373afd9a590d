/*
 * Loads pages of factory orders, plus add-on product, order detail and renewal data, and passes
 * each result to a FactoryOrderListView on the main thread. Network work is subscribed on the io
 * scheduler and wrapped in a ProgressObserver bound to the hosting activity. page, rows and the
 * accumulated list are shared state. The caller moves page with addPage before calling
 * getOrderList, and list responses are dropped unless they still match the current page. Most
 * errors become toasts through ApiException, except three renewal status codes, which open a
 * dialog with the server's message.
 */
package com.quavibex.business.insurance.shop.order;

import android.text.Editable;
import android.text.TextUtils;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.insurance.api.InsuranceNetService;
import com.quavibex.business.insurance.shop.bean.OrderFactoryListBean;
import com.quavibex.business.insurance.shop.bean.ProductCollectListBean;
import com.quavibex.business.model.DepartmentListBean;
import com.quavibex.business.model.FactoryInsuranceItemBean;
import com.quavibex.business.model.InsuranceAddtionBean;
import com.quavibex.business.utils.SPHelper;
import com.quavibex.business.views.CustomDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FactoryOrderListPresenter extends BasePresenter<FactoryOrderListView, FactoryOrderListFragment> {

    /**
     * 1-based page index sent with the next list request; onError rolls it back after a failed
     * load-more, so the same page is asked for again.
     */
    public int page = 1;
    /**
     * Kept as a String because it goes straight into the string request map.
     */
    public String rows = "20";
    /**
     * Cached dealer code; filled lazily by getDealerCode.
     */
    public String dealerCode;
    /**
     * Orders loaded so far: the first page replaces it and later pages append to it. Stays null
     * until the first successful response.
     */
    public List<OrderFactoryListBean.DataBean> list;

    public List<OrderFactoryListBean.DataBean>  getList() {
        return list;
    }

    /**
     * Call before getOrderList. For example, page 3 with isLoadMore true becomes 4, and any
     * refresh resets to 1.
     */
    public void addPage(boolean isLoadMore) {
        if (isLoadMore) {
            page ++;
        } else {
            page = 1;
        }
    }

    /**
     * Reads the current company's dealer code from SPHelper only while the cached value is empty,
     * then reuses it for later requests.
     */
    public final String getDealerCode() {
        if (TextUtils.isEmpty(dealerCode)) {
            dealerCode = SPHelper.getCurCompany().getDealerCode();
        }
        return dealerCode;
    }

    /**
     * Requests one page of orders for the dealer, filtered by an optional keyword. The result
     * updates list and tells the view whether everything has been loaded.
     */
    public void getOrderList(Editable keyword) {
        Map<String, String> map     = new HashMap<>();
        map.put("dealerCode", getDealerCode());
        map.put("page", page + "");
        // Snapshot of the page this request asks for. The callbacks compare it with page, so a
        // reply to a superseded request is ignored, such as page 2 arriving after a refresh reset
        // page to 1.
        final int requestPage = page;
        map.put("rows", rows);
        // The keyword is sent only when the field is non-empty, and then it is trimmed. A value of
        // only spaces is sent as an empty string.
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword.toString().trim());
        }
        Network
                .createTokenService(InsuranceNetService.class)
                .getFactoryOrderList(map)
                .map(new StatusFunc<OrderFactoryListBean>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ProgressObserver<OrderFactoryListBean>(new ObserverListener<OrderFactoryListBean>() {
                    @Override
                    public void onNext(OrderFactoryListBean bean) {
                        // Skips the reply if the view is detached or the page has moved on, so
                        // stale data never enters list.
                        if (mView == null || requestPage != page) {
                            return;
                        }
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        // Page 1 replaces list with the server data instead of appending, so a
                        // refresh drops earlier pages.
                        if (requestPage == 1) {
                            list = bean.getData();
                        } else {
                            list.addAll(bean.getData());
                        }
                        // Everything is loaded once the count reaches the server total. With total
                        // 45 and rows 20, page 3 brings list to 45 and reports true.
                        if (bean.getTotal() <= list.size()) {
                            mView.onQueryOrderListSucceed(true);
                        } else {
                            mView.onQueryOrderListSucceed(false);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        ApiException.toastError(e);
                        // The toast above is shown even for a stale request, but page is only
                        // touched when this request is still the current one.
                        if (requestPage != page) {
                            return;
                        }
                        // Undoes the advance made by addPage so the next load-more retries the
                        // same page; page 1 stays at 1.
                        if (page > 1) {
                            page--;
                        }
                        if (mView != null) {
                            mView.onQueryOrderListSucceed(false);
                        }
                    }
                    @Override
                    public void onCompleted() {
                    }
                }, mContext.getActivity()));
    }

    /**
     * Fetches add-on data for productId and hands it to the view together with id. The request
     * does not use id; it is passed back so the view can match the result to its item.
     */
    public void getAddtionProductInfo(final int id, int productId) {
        Network
                .createTokenService(NetWorkService.InsuranceService.class)
                .getAddtionProduct(productId)
                .map(new StatusFunc<InsuranceAddtionBean>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ProgressObserver<InsuranceAddtionBean>(new ObserverListener<InsuranceAddtionBean>() {
                    @Override
                    public void onNext(InsuranceAddtionBean bean) {
                        if (mView != null) {
                            mView.onGetAddSucceed(bean.getData(), id);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        ApiException.toastError(e);
                    }
                    @Override
                    public void onCompleted() {
                    }
                }, mContext.getActivity()));
    }

    /**
     * Loads the detail for orderId and returns it together with the add-on data the caller passed
     * in, so the view gets both in one callback.
     */
    public void queryOrderInfo(final int orderId, final InsuranceAddtionBean.DataBean data) {
        Network
                .createTokenService(InsuranceNetService.class)
                .requestFactoryOrderInfo(orderId)
                .map(new StatusFunc<FactoryInsuranceItemBean>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ProgressObserver<FactoryInsuranceItemBean>(new ObserverListener<FactoryInsuranceItemBean>() {
                    @Override
                    public void onNext(FactoryInsuranceItemBean bean) {
                        if (mView == null) {
                            return;
                        }
                        mView.onQueryOrderInfo(bean.getData(), data);
                    }
                    @Override
                    public void onError(Throwable e) {
                        ApiException.toastError(e);
                    }
                    @Override
                    public void onCompleted() {
                    }
                }, mContext.getActivity()));
    }

    /**
     * Chains two requests: a renewability check on the machine card, then a query for available
     * products. The view gets onRenewalOk only if that product list is non-empty; otherwise a
     * dialog says the machine type has no renewal product.
     */
    public void requestRenewalInsure(final OrderFactoryListBean.DataBean dataBean) {
        Network.createTokenService(InsuranceNetService.class)
                .checkRenewable(dataBean.getMachineCard())
                .map(new StatusFunc<>())
                .flatMap(o -> {
                    // Dealer entry for machine insurance; when it is null, zoneIdPath is left out
                    // of the query.
                    DepartmentListBean.DataBean bean =
                            DepartmentListBean.getDealerBean(DepartmentListBean.MACHINE_INSURANCE);

                    Map<String, String> params = new HashMap<String, String>();
                    params.put("type", "1");
                    // machineTypeId is optional and is only sent when the order has one.
                    if (dataBean.getMachineTypeId() != null) {
                        params.put("machineTypeId", dataBean.getMachineTypeId() + "");
                    }
                    if (bean != null){
                        params.put("zoneIdPath" ,bean.getBaseZoneIdPath());
                    }
                    return Network.createTokenService(InsuranceNetService.class)
                            .getAvailableProductCollectList(params);
                })
                .map(new StatusFunc<ProductCollectListBean>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ProgressObserver<ProductCollectListBean>(new ObserverListener<ProductCollectListBean>() {
                    @Override
                    public void onNext(ProductCollectListBean bean) {
                        // An empty or null product list falls through to the dialog, which is
                        // built from mContext rather than mView.
                        if (bean.getData()!=null && bean.getData().size()>0) {
                            if (mView == null) {
                                return;
                            }
                            mView.onRenewalOk(dataBean);
                        } else {
                            CustomDialog.Builder builder = new CustomDialog.Builder(mContext.getContext());
                            builder.setTitle("提示");
                            builder.setMessage("当前机型没有可用续保产品，可联系业务经理进行申请");
                            builder.setPositive("确定", (dialog, which) -> dialog.dismiss());
                            builder.create().show();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // When the view is detached, nothing is shown, not even a toast.
                        if (mView == null) {
                            return;
                        }
                        if (e instanceof ApiException
                                && ((ApiException) e).getStatus() != null) {
                            ApiException apiException = (ApiException) e;
                            // These three status codes show the server's own message in a dialog.
                            // Other API statuses, and errors that are not ApiException, become
                            // toasts.
                            if (apiException.getStatus().getCode() == 21121
                                    || apiException.getStatus().getCode() == 21122
                                    || apiException.getStatus().getCode() == 21123) {
                                CustomDialog.Builder builder = new CustomDialog.Builder(mContext.getContext());
                                builder.setTitle("提示");
                                builder.setMessage(apiException.getStatus().getMsg());
                                builder.setPositive("确定", (dialog, which) -> dialog.dismiss());
                                builder.create().show();
                            } else {
                                ApiException.toastError(e);
                            }
                        } else {
                            ApiException.toastError(e);
                        }
                    }
                    @Override
                    public void onCompleted() {
                    }
                }, mContext.getActivity()));
    }
}
