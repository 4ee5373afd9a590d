/*
 * Loads one device certificate record for a customer under the current machine-service dealer and
 * caches it in infoBean. It then submits edited certificate content and stores the returned QR
 * code string back on that cached record. It also loads a zone address tree by passing itself to
 * GeneralNetworkHandler as the AddressHandler; modifyAddressInfo wraps the raw list under a root
 * node and caches it in LIMIT_ADDRESS_DATA, which later requestAddressTree calls pass back in.
 * getCertInfo must succeed before commitInfo, because a successful commit writes into infoBean.
 */
package com.quavibex.business.ui.presenter.factory;

import android.text.TextUtils;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.func.StatusVo;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.app.GeneralNetworkHandler;
import com.quavibex.business.model.AddressListBean;
import com.quavibex.business.model.CustomQrcode;
import com.quavibex.business.model.DepartmentListBean;
import com.quavibex.business.ui.activity.factory.CertDetailActivity;
import com.quavibex.business.ui.bean.CertDetailBean;
import com.quavibex.business.ui.view.factory.CertDetailView;
import com.quavibex.business.utils.AnyUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class CertDetailPresenter extends BasePresenter<CertDetailView, CertDetailActivity>
        implements GeneralNetworkHandler.AddressHandler {

    /**
     * Returns the record from the last successful getCertInfo; it is null until one has succeeded.
     */
    public CertDetailBean.DataBean getInfoBean() {
        return infoBean;
    }

    /**
     * Replaced only when a loaded record has a non-empty certCode; commitInfo's success path
     * writes the QR code into it.
     */
    public CertDetailBean.DataBean infoBean;

    /**
     * The dealer id comes from the machine-service department; without it the view is told to log
     * in again and no request is made.
     */
    public void getCertInfo(String customerName, String customerTelephone) {

        // 权限经销商id
        Integer dealerId = DepartmentListBean.getDealerId(DepartmentListBean.MACHINE_SERVICE);
        if (dealerId == null) {
            mView.onInfoFailed(new ApiException(new StatusVo(0, "无法获取经销商信息，请重新登录后重试")));
            return;
        }

        // subscribeOn affects the source wherever it appears in the chain, so the request still
        // runs on io even though observeOn comes first, and the callbacks arrive on the main
        // thread.
        Network.createTokenService(NetWorkService.CertService.class)
                .getCertInfo(dealerId + "", customerName, customerTelephone)
                .map(new StatusFunc<CertDetailBean>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ProgressObserver<>(new ObserverListener<CertDetailBean>() {
                    @Override
                    public void onNext(CertDetailBean bean) {
                        if (mView == null) {
                            return;
                        }
                        // A record without a certCode counts as a missing device, so infoBean
                        // keeps whatever it held before.
                        if (bean == null || bean.getData() == null || TextUtils.isEmpty(bean.getData().getCertCode())) {
                            mView.onInfoFailed(new ApiException(new StatusVo(0, "设备不存在")));
                            return;
                        }
                        infoBean = bean.getData();
                        mView.onInfoSuccessed(bean.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A non-API error is wrapped with status 0 and the throwable's message, so
                        // the view always receives an ApiException.
                        if (e instanceof ApiException) {
                            mView.onInfoFailed((ApiException) e);
                        } else {
                            mView.onInfoFailed(new ApiException(new StatusVo(0, e.getMessage())));
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext));
    }

    /**
     * The caller's JSON string is sent unchanged as the contentJSON form value.
     */
    public void commitInfo(String commitJSON) {
        Map<String, String> params = new HashMap<>();
        params.put("contentJSON", commitJSON);
        Network.createTokenService(NetWorkService.CertService.class)
                .commitCertInfo(params)
                .map(new StatusFunc<CustomQrcode>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ProgressObserver<>(new ObserverListener<CustomQrcode>() {
                    @Override
                    public void onNext(CustomQrcode qrcode) {
                        if (mView == null) {
                            return;
                        }
                        if (qrcode == null || TextUtils.isEmpty(qrcode.getData())) {
                            mView.onInfoFailed(new ApiException(new StatusVo(0, "请求数据出现错误")));
                        } else {
                            // This dereferences infoBean, so it relies on an earlier successful
                            // getCertInfo.
                            infoBean.setCustomerQrCode(qrcode.getData());
                        }
                        mView.onCommitSuccessed();
                    }

                    // Commit failures go to onCommitFailed, separate from the onInfoFailed path
                    // used for loading, and are wrapped the same way as load errors.
                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) {
                            return;
                        }
                        if (e instanceof ApiException) {
                            mView.onCommitFailed((ApiException) e);
                        } else {
                            mView.onCommitFailed(new ApiException(new StatusVo(0, e.getMessage())));
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext));
    }

    /**
     * A plain holder of dealer, customer, purchase-time and zone-path fields, each with a public
     * setter; buyTime is a long and the ids are ints.
     */
    public static class CommitBean {
        public String dealerCode;
        public String dealerName;
        public int id;
        public String customerName;
        public String customerTelephone;
        public long buyTime;
        public String baseZoneId;
        public String baseZoneName;
        public String baseZoneIdPath;
        public String baseZoneNamePath;
        public String baseAddress;
        public int dealerId;

        public void setDealerCode(String dealerCode) {
            this.dealerCode = dealerCode;
        }

        public void setDealerName(String dealerName) {
            this.dealerName = dealerName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public void setCustomerTelephone(String customerTelephone) {
            this.customerTelephone = customerTelephone;
        }

        public void setBuyTime(long buyTime) {
            this.buyTime = buyTime;
        }

        public void setBaseZoneId(String baseZoneId) {
            this.baseZoneId = baseZoneId;
        }

        public void setBaseZoneName(String baseZoneName) {
            this.baseZoneName = baseZoneName;
        }

        public void setBaseZoneIdPath(String baseZoneIdPath) {
            this.baseZoneIdPath = baseZoneIdPath;
        }

        public void setBaseZoneNamePath(String baseZoneNamePath) {
            this.baseZoneNamePath = baseZoneNamePath;
        }

        public void setBaseAddress(String baseAddress) {
            this.baseAddress = baseAddress;
        }

        public void setDealerId(int dealerId) {
            this.dealerId = dealerId;
        }
    }

    /**
     * Null until modifyAddressInfo succeeds; every requestAddressTree call passes the current
     * value to realRequestAddress.
     */
    public AddressListBean.DataBean LIMIT_ADDRESS_DATA = null;

    /**
     * The tree reaches the view through requstAddressSuccessed; errors are only shown as a toast.
     */
    public void requestAddressTree() {
        GeneralNetworkHandler.realRequestAddress(LIMIT_ADDRESS_DATA, this, new ProgressObserver<>(new ObserverListener<AddressListBean.DataBean>() {

            @Override
            public void onNext(AddressListBean.DataBean address) {
                if (mView == null) {
                    return;
                }
                mView.requstAddressSuccessed(address);
            }

            @Override
            public void onError(Throwable e) {
                ApiException.toastError(e);
            }

            @Override
            public void onCompleted() {

            }
        }, mContext));
    }

    @Override
    public AddressListBean.DataBean modifyAddressInfo(AddressListBean data) {
        // The top-level list becomes the children of a new non-leaf root, so the view receives a
        // single tree node.
        AddressListBean.DataBean chinaList = new AddressListBean.DataBean();
        chinaList.setLeaf(false);
        chinaList.setChildren(data.getData());
        try {
            // If resetData throws either checked exception, the cache is not replaced and the
            // previous value is returned, which is null on the first call.
            AnyUtils.resetData(chinaList);
            LIMIT_ADDRESS_DATA = chinaList;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return LIMIT_ADDRESS_DATA;
    }
}
