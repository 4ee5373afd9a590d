/*
 * Backs the contract-mailing screen: it loads the courier list and the existing mailing info,
 * uploads photos, submits the courier details, and supplies the address tree for picking a
 * location. The setters must fill in contractId, loanId and loanTaskId before requestInfo or
 * pushInfo run, because those calls read the fields directly. The class implements
 * GeneralNetworkHandler.AddressHandler, so requestAddressTree passes itself in and
 * modifyAddressInfo turns the raw address list into one rooted tree. That tree is cached in
 * LIMIT_ADDRESS_DATA and handed back in on later address requests. Responses reach the view on the
 * main thread, and failures are shown as toasts.
 */
package com.quavibex.business.ui.presenter.loan;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.app.GeneralNetworkHandler;
import com.quavibex.business.model.AddressListBean;
import com.quavibex.business.model.EmailBackInfo;
import com.quavibex.business.model.EmailInfoBean;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.NormalListBean;
import com.quavibex.business.model.UpImageSuccessBean;
import com.quavibex.business.ui.activity.loan.EmailActivity;
import com.quavibex.business.ui.view.loan.EmailView;
import com.quavibex.business.utils.AnyUtils;
import com.quavibex.business.utils.FileUploadUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmailPresenter extends BasePresenter<EmailView,EmailActivity> implements GeneralNetworkHandler.AddressHandler {

    public String loanId;
    public String contractId;
    public String dealerExpressCompany;
    public String dealerExpressNo;
    public String loanTaskId;
    /**
     * Starts non-null so pushInfo can serialize it even if setBackInfo was never called; it is
     * sent as expressUrl in JSON form.
     */
    public EmailBackInfo backInfo = new EmailBackInfo();

    public void setBackInfo(EmailBackInfo backInfo) {
        this.backInfo = backInfo;
    }

    public void setDealerExpressCompany(String dealerExpressCompany) {
        this.dealerExpressCompany = dealerExpressCompany;
    }

    public void setDealerExpressNo(String dealerExpressNo) {
        this.dealerExpressNo = dealerExpressNo;
    }

    public EmailBackInfo getBackInfo() {
        return backInfo;
    }

    public void setLoanId(String loanId) {
        this.loanId = loanId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }
    public void setLoanTaskId(String loanTaskId) {
        this.loanTaskId = loanTaskId;
    }

    /**
     * The key is passed straight to getNorList and decides which list comes back, which is the
     * courier list on this screen.
     */
    public void requestDeliverList(int key){
        Network.createTokenService(NetWorkService.ListService.class)
                .getNorList(key)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<NormalListBean>(new ObserverListener<NormalListBean>() {
                    @Override
                    public void onError(Throwable e) {
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onNext(NormalListBean normalListBean) {
                        if (mView == null)  return;
                        mView.requestNorListSuccess(normalListBean);
                    }

                    @Override
                    public void onCompleted() {

                    }
                },mContext));
    }

    /**
     * The contract id is sent as "id" along with loanId, so both must be set first.
     */
    public void requestInfo() {

        Map<String, String> params = new HashMap<>();
        params.put("id", contractId);
        params.put("loanId", loanId);
        Network.createTokenService(NetWorkService.EmailService.class)
                .requestInfo(params)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<EmailInfoBean>(new ObserverListener<EmailInfoBean>() {
                    @Override
                    public void onError(Throwable e) {
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onNext(EmailInfoBean emailInfoBean) {
                        if (mView == null)  return;
                        mView.onPullInfoSuccess(emailInfoBean);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext));
    }

    /**
     * Compresses and uploads the media with the fixed type 2. parentId is not sent with the
     * upload; it is only passed back to the view with the uploaded data so the view knows which
     * slot the images belong to.
     */
    public void uploadImage(List<MediaBean> number, int parentId) {
        FileUploadUtils.compassAndPushFiles(
                mContext
                , 2
                , number
                , new ProgressObserver<>(new ObserverListener<UpImageSuccessBean>() {
                    @Override
                    public void onError(Throwable e) {
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onNext(UpImageSuccessBean upImageSuccessBean) {
                        if (mView == null)  return;
                        mView.onUploadIdcardSuccessed(upImageSuccessBean.getData(),parentId);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext));
    }

    /**
     * The method argument is sent as "file", while backInfo is serialized separately into
     * expressUrl; the courier fields come from their setters.
     */
    public void pushInfo(String emailBackInfoStr) {
        Map<String, String> params = new HashMap<>();
        params.put("id", contractId);
        params.put("loanId", loanId);
        params.put("loanTaskId", loanTaskId);
        params.put("expressCompany", dealerExpressCompany);
        params.put("expressNo", dealerExpressNo);
        params.put("expressUrl",EmailBackInfo.toJson(backInfo));
        params.put("handleContent","合同寄出");
        params.put("file",emailBackInfoStr);
        Network.createTokenService(NetWorkService.EmailService.class)
                .pushInfo(params)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<Object>(new ObserverListener<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        if (mView == null)  return;
                        mView.onCommitSuccess();
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext));
    }

    /**
     * Cached address tree. It stays null until modifyAddressInfo succeeds and is passed back in on
     * every later address request.
     */
    public AddressListBean.DataBean LIMIT_ADDRESS_DATA = null;

    public void requestAddressTree(){

        // Passes the current cache, which may still be null, and this presenter as the handler
        // that reshapes a freshly fetched list.
        GeneralNetworkHandler.realRequestAddress(LIMIT_ADDRESS_DATA,this,new ProgressObserver<AddressListBean.DataBean>(new ObserverListener<AddressListBean.DataBean>() {
            @Override
            public void onError(Throwable e) {
                ApiException.toastError(e);
            }

            @Override
            public void onNext(AddressListBean.DataBean dataBean) {
                if(mView==null)return;

                mView.requstAddressSuccessed(dataBean);
            }

            @Override
            public void onCompleted() {

            }
        },mContext));



    }

    @Override
    public AddressListBean.DataBean modifyAddressInfo(AddressListBean addressListBean) {
        // A synthetic non-leaf root whose children are the top-level address entries, so the view
        // can walk a single tree.
        AddressListBean.DataBean ROOT_NODE = new AddressListBean.DataBean();
        ROOT_NODE.setLeaf(false);
        ROOT_NODE.setChildren(addressListBean.getData());
        try {
            // If resetData throws either checked exception, the cache is not updated and the
            // earlier value, possibly null, is returned.
            AnyUtils.resetData(ROOT_NODE);
            LIMIT_ADDRESS_DATA = ROOT_NODE;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return LIMIT_ADDRESS_DATA;
    }

}
