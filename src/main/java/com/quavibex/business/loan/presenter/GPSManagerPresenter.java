/*
 * Runs a dealer's GPS device screen. It loads the deposit configuration, the device stock, a paged
 * purchase list and the self-pickup address, saves that address, and creates device and payment
 * orders. Each result goes to the attached GPSManagerView. Requests read the current company's
 * dealerCode from SPHelper, run on the io scheduler and deliver on the Android main thread.
 * Results are kept in public fields that later calls read: createApplyGpsOrder needs configBean
 * and uses storeInfoBean, and both address save methods edit dealerAddressData in place. The
 * address tree is cached in LIMIT_ADDRESS_DATA through the AddressHandler callback.
 */
package com.quavibex.business.loan.presenter;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.fenberex.base.baselibs.base.BasePresenter;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.app.GeneralNetworkHandler;
import com.quavibex.business.loan.activity.GPSManagerActivity;
import com.quavibex.business.loan.model.DealerAddressBean;
import com.quavibex.business.loan.model.DealerGpsStoreInfoBean;
import com.quavibex.business.loan.model.ExistenceApplyBean;
import com.quavibex.business.loan.model.GpsOrderBean;
import com.quavibex.business.loan.model.GpsUseListBean;
import com.quavibex.business.loan.view.GPSManagerView;
import com.quavibex.business.model.AddressListBean;
import com.quavibex.business.model.DepartmentListBean;
import com.quavibex.business.utils.AnyUtils;
import com.quavibex.business.utils.SPHelper;
import com.quavibex.business.wxapi.WxOrderResultBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GPSManagerPresenter extends BasePresenter<GPSManagerView, GPSManagerActivity> implements GeneralNetworkHandler.AddressHandler {

    /**
     * Self-pickup address record. queryDealerAddress fills it, and both address save methods edit
     * it in place and then serialize it as the request body.
     */
    public DealerAddressBean.DataBean dealerAddressData;
    /**
     * Device stock from queryGpsDeviceInfo. Its surplusCount goes into order requests, and 0 is
     * sent in its place while this is null.
     */
    public DealerGpsStoreInfoBean.DataBean storeInfoBean;
    /**
     * Deposit configuration from requestGpsConfig, read through getConfigBean, which closes the
     * screen when it has not loaded.
     */
    public ExistenceApplyBean.DataBean configBean;

    /**
     * Address tree root stored by modifyAddressInfo and passed back to realRequestAddress on each
     * requestAddressTree. It stays null until a load succeeds.
     */
    public AddressListBean.DataBean LIMIT_ADDRESS_DATA = null;

    /**
     * Purchase records from all pages loaded so far. Page 1 replaces it and later pages append to
     * it.
     */
    public List<GpsUseListBean.DataBean> list;
    /**
     * 1-based page number sent with the next queryGpsUseList. addPage moves it, and onError steps
     * it back when a later page fails. rows is the page size, kept as a String because the request
     * map holds only strings.
     */
    public int page = 1;
    public String rows = "20";

    public List<GpsUseListBean.DataBean> getList() {
        return list;
    }

    public DealerAddressBean.DataBean getDealerAddressData() {
        return dealerAddressData;
    }

    public void setDealerAddressData(DealerAddressBean.DataBean dealerAddressData) {
        this.dealerAddressData = dealerAddressData;
    }

    /**
     * Never returns null. With no configuration loaded it shows a toast, finishes the activity if
     * one is attached and returns an empty DataBean, so the caller carries on with empty values.
     */
    public ExistenceApplyBean.DataBean getConfigBean() {
        if (null == configBean) {
            ToastUtil.showShortlToast("GPS数据错误错误");
            if (null != mContext) {
                mContext.finish();
            }
            return new ExistenceApplyBean.DataBean();
        }
        return configBean;
    }

    /**
     * Pass true before loading the next page and false before a refresh. false resets to page 1,
     * so queryGpsUseList replaces the list instead of appending to it.
     */
    public void addPage(boolean b) {
        if (b) {
            page++;
        } else {
            page = 1;
        }
    }

    /**
     * 查询gps配置
     */
    public void requestGpsConfig() {
        String dealerCode = SPHelper.getCurCompany().getDealerCode();
        // observeOn comes before subscribeOn here. In RxJava the position of subscribeOn does not
        // change where the request is subscribed, so results still arrive on the main thread.
        Network.createTokenService(NetWorkService.LoanNewService.class)
                .getGpsConfigInfo(dealerCode)
                .map(new StatusFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ProgressObserver<>(new ObserverListener<ExistenceApplyBean>() {
                    @Override
                    public void onError(Throwable e) {
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onNext(ExistenceApplyBean existenceApplyBean) {
                        // configBean is stored only while a view is attached. storeInfoBean and
                        // dealerAddressData, by contrast, are kept even after the view detaches.
                        if (null == mView) {
                            return;
                        }
                        configBean = existenceApplyBean.getData();
                        mView.onGpsConfigSucceed();
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext));
    }

    /**
     * 查询经销商gps设备信息
     */
    public void queryGpsDeviceInfo() {
        String dealerCode = SPHelper.getCurCompany().getDealerCode();
        Network.createTokenService(NetWorkService.LoanNewService.class)
                .getGpsDeviceInfo(dealerCode)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<DealerGpsStoreInfoBean>() {
                    @Override
                    public void onError(Throwable e) {
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onNext(DealerGpsStoreInfoBean bean) {
                        storeInfoBean = bean.getData();
                        if (null == mView) {
                            return;
                        }
                        mView.onDealerGpsStoreSucceed(bean.getData());
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext));
    }

    /**
     * 查询gps购买记录
     */
    public void queryGpsUseList() {
        String dealerCode = SPHelper.getCurCompany().getDealerCode();
        Map<String, String> params = new HashMap<>();
        params.put("dealerCode", dealerCode);
        // page is read when the map is built, so addPage must be called before this method.
        params.put("page", page + "");
        params.put("rows", rows);
        Network.createTokenService(NetWorkService.LoanNewService.class)
                .getDeviceDetail(params)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<GpsUseListBean>() {
                    @Override
                    public void onError(Throwable e) {
                        // A failed load-more leaves page on the last page that loaded.
                        if (page > 1) {
                            page--;
                        }
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onNext(GpsUseListBean result) {
                        if (null == mView) {
                            return;
                        }
                        // Example with rows 20 and a total of 45: page 1 sets 20 items, page 2
                        // appends to 40 and page 3 to 45. The flag passed to the view is false,
                        // false, then true once the total is no longer above the list size.
                        if (page == 1) {
                            list = result.getData();
                        } else {
                            if (list == null) {
                                list = new ArrayList<>();
                            }
                            list.addAll(result.getData());
                        }
                        mView.onDealerGpsListSucceed(result.getTotal() <= list.size());
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext));
    }

    /**
     * 查询经销商gps自提地址
     */
    public void queryDealerAddress(int type) {
        String dealerCode = SPHelper.getCurCompany().getDealerCode();
        Network.createTokenService(NetWorkService.LoanNewService.class)
                .queryDealerAddress(dealerCode)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<DealerAddressBean>() {
                    @Override
                    public void onError(Throwable e) {
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onNext(DealerAddressBean bean) {
                        dealerAddressData = bean.getData();
                        if (null == mView) {
                            return;
                        }
                        // The request does not use type. It is passed back unchanged so the view
                        // knows which flow asked for the address.
                        mView.onDealerAddressSucceed(type);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext));
    }

    /**
     * 编辑经销商自提地址
     *
     * @param name       姓名
     * @param telephone  电话
     * @param gpsAddress 地址
     * @param type       是申请还是仅编辑
     */
    public void editDealerAddress(String name, String telephone, String gpsAddress, int type) {
        // Creates an empty record when none has been loaded, so saving works even before
        // queryDealerAddress has returned.
        if (null == getDealerAddressData()) {
            dealerAddressData = new DealerAddressBean.DataBean();
        }
        Integer dealerId = DepartmentListBean.getDealerId(DepartmentListBean.MACHINE_LOAN);
        String dealerCode = SPHelper.getCurCompany().getDealerCode();
        String dealerName = SPHelper.getCurCompany().getDealerName();
        // Dealer id, code and name overwrite the record only when present, so values loaded
        // earlier survive an empty session value. The three contact fields are always overwritten,
        // even with null.
        if (null != dealerId) {
            getDealerAddressData().setDealerId(dealerId);
        }
        if (!TextUtils.isEmpty(dealerCode)) {
            getDealerAddressData().setDealerCode(dealerCode);
        }
        if (!TextUtils.isEmpty(dealerName)) {
            getDealerAddressData().setDealerName(dealerName);
        }
        getDealerAddressData().setExpressName(name);
        getDealerAddressData().setExpressTelephone(telephone);
        getDealerAddressData().setExpressAddress(gpsAddress);
        // The whole record is serialized with Gson, so fields loaded by queryDealerAddress that
        // this method does not set are sent back as they were.
        Network.createTokenService(NetWorkService.LoanNewService.class)
                .saveDealerGpsAddress(GsonUtil.getInstance().toJson(getDealerAddressData()))
                .map(new StatusFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ProgressObserver<>(new ObserverListener<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onNext(Object result) {
                        if (null == mView) {
                            return;
                        }
                        mView.onEditAddressSucceed(type);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext));
    }

    /**
     * 保存自提地址并申请设备
     *
     * @param expressName       自提联系人姓名
     * @param expressTelephone  自提联系人电话
     * @param dealerAddressData 自提地址
     */
    public void saveAddressAndApplyDevice(String expressName, String expressTelephone, String dealerAddressData) {
        // Creates an empty record when none has been loaded yet. The String parameter shadows the
        // field, so the record is reached through getDealerAddressData().
        if (null == getDealerAddressData()) {
            this.dealerAddressData = new DealerAddressBean.DataBean();
        }
        Integer dealerId = DepartmentListBean.getDealerId(DepartmentListBean.MACHINE_LOAN);
        String dealerCode = SPHelper.getCurCompany().getDealerCode();
        String dealerName = SPHelper.getCurCompany().getDealerName();
        if (null != dealerId) {
            getDealerAddressData().setDealerId(dealerId);
        }
        if (!TextUtils.isEmpty(dealerCode)) {
            getDealerAddressData().setDealerCode(dealerCode);
        }
        if (!TextUtils.isEmpty(dealerName)) {
            getDealerAddressData().setDealerName(dealerName);
        }
        getDealerAddressData().setExpressName(expressName);
        getDealerAddressData().setExpressTelephone(expressTelephone);
        getDealerAddressData().setExpressAddress(dealerAddressData);
        // Chains two calls: the address save first, then the device application built in flatMap,
        // which runs only after the save response has passed through StatusFunc. An error in
        // either step skips onNext and reaches onError.
        Network.createTokenService(NetWorkService.LoanNewService.class)
                .saveDealerGpsAddress(GsonUtil.getInstance().toJson(getDealerAddressData()))
                //保存地址请求
                .subscribeOn(Schedulers.io())
                .map(new StatusFunc<>())
                //申请接口请求
                .flatMap(boolResult -> {
                    // Reuses the dealerId, dealerCode and dealerName captured above, so the
                    // application carries the same dealer identity as the saved address.
                    JsonObject object = new JsonObject();
                    if (null != dealerId) {
                        object.addProperty("dealerId", dealerId);
                    }
                    if (!TextUtils.isEmpty(dealerCode)) {
                        object.addProperty("dealerCode", dealerCode);
                    }
                    if (!TextUtils.isEmpty(dealerName)) {
                        object.addProperty("dealerName", dealerName);
                    }

                    // Example: a storeInfoBean with surplusCount 4 sends 4. With no stock loaded,
                    // or a null count, it sends 0.
                    object.addProperty("surplusCount", null != storeInfoBean && storeInfoBean.getSurplusCount() != null ? storeInfoBean.getSurplusCount() : 0);
                    object.addProperty("depositType", 3);
                    return Network.createTokenService(NetWorkService.LoanNewService.class)
                            .createApplyGpsOrder(object.toString());
                })
                .map(new StatusFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<GpsOrderBean>() {
                    @Override
                    public void onError(Throwable e) {
                        // An ApiException with code 21500 goes to onApplyDeviceFailed instead of a
                        // toast when a view is attached. With no view attached it falls through to
                        // the toast.
                        if (e instanceof ApiException && ((ApiException) e).getCode() == 21500) {
                            if (null != mView) {
                                mView.onApplyDeviceFailed();
                                return;
                            }
                        }
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onNext(GpsOrderBean gpsOrderBean) {
                        if (null == mView) {
                            return;
                        }
                        mView.onApplyDeviceSucceed(gpsOrderBean.getData());
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext));
    }

    /**
     * Creates a device order, then a payment order for the returned orderNo, and delivers the
     * payment data to onCreateOrderSucceed. amount may be null, which leaves depositCount and
     * depositMoney out of the request.
     */
    public void createApplyGpsOrder(Integer amount, int type) {
        // Starting from just(1) defers building the body until subscription. It is then built on
        // the io scheduler set below and reads the session values and storeInfoBean as they are at
        // that moment.
        Observable.just(1)
                .flatMap(integer -> {
                    Integer dealerId = DepartmentListBean.getDealerId(DepartmentListBean.MACHINE_LOAN);
                    String dealerCode = SPHelper.getCurCompany().getDealerCode();
                    String dealerName = SPHelper.getCurCompany().getDealerName();
                    JsonObject object = new JsonObject();
                    if (null != dealerId) {
                        object.addProperty("dealerId", dealerId);
                    }
                    if (!TextUtils.isEmpty(dealerCode)) {
                        object.addProperty("dealerCode", dealerCode);
                    }
                    if (!TextUtils.isEmpty(dealerName)) {
                        object.addProperty("dealerName", dealerName);
                    }
                    if (null != amount) {
                        object.addProperty("depositCount", amount);
                        // depositMoney is the configured deposit per device times amount: a
                        // deposit of 200 and an amount of 3 sends 600. getConfigBean is called
                        // here, so a missing configuration finishes the activity.
                        object.addProperty("depositMoney", getConfigBean().getDepositMoney().multiply(new BigDecimal(amount)));
                    }
                    // type 1 always sends surplusCount 0. Other types send the loaded stock count,
                    // or 0 when none is loaded. type itself is also sent as depositType.
                    object.addProperty("surplusCount", type == 1 || null == storeInfoBean || null == storeInfoBean.getSurplusCount() ? 0 : storeInfoBean.getSurplusCount());
                    object.addProperty("depositType", type);
                    // The order response goes through StatusFunc, and its orderNo then feeds the
                    // PayService createWxOrder call. A failure at any step ends in onError.
                    return Network.createTokenService(NetWorkService.LoanNewService.class)
                            .createApplyGpsOrder(object.toString());
                })
                .subscribeOn(Schedulers.io())
                .map(new StatusFunc<>())
                .flatMap(bean -> Network.createTokenService(NetWorkService.PayService.class)
                        .createWxOrder(bean.getData().getOrderNo()))
                .map(new StatusFunc<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<WxOrderResultBean>() {
                    @Override
                    public void onError(Throwable e) {
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onNext(WxOrderResultBean wxOrderResultBean) {
                        if (null == mView) {
                            return;
                        }
                        mView.onCreateOrderSucceed(wxOrderResultBean.getData());
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext));
    }

    public void requestAddressTree() {
        // Passes the cached tree (null until modifyAddressInfo has stored one) and this presenter,
        // as the AddressHandler, to realRequestAddress.
        GeneralNetworkHandler.realRequestAddress(LIMIT_ADDRESS_DATA, this,
                new ProgressObserver<>(new ObserverListener<AddressListBean.DataBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onNext(AddressListBean.DataBean data) {
                        if (null == mView) {
                            return;
                        }
                        mView.requestAddressSucceed(data);
                    }
                }, mContext));
    }

    @Override
    public AddressListBean.DataBean modifyAddressInfo(AddressListBean listBean) {
        // Wraps the returned top-level entries as the children of a new non-leaf root before
        // AnyUtils.resetData processes it.
        AddressListBean.DataBean cloneData = new AddressListBean.DataBean();
        cloneData.setLeaf(false);
        cloneData.setChildren(listBean.getData());
        try {
            AnyUtils.resetData(cloneData);
            // The tree is stored only after resetData returns. If it throws, the exception is
            // printed and the previous tree, possibly null, is returned instead.
            LIMIT_ADDRESS_DATA = cloneData;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return LIMIT_ADDRESS_DATA;
    }
}
