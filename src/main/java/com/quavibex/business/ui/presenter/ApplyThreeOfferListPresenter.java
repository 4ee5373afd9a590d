/*
 * Loads the uploaded offer list for the current company's dealer code, page by page. Call addPage
 * before getOfferList: addPage(false) resets to page 1 so the response replaces list, and
 * addPage(true) moves forward so the response is appended. After each load the view learns whether
 * every record has been fetched.
 */
package com.quavibex.business.ui.presenter;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.ApplyThreeOfferListBean;
import com.quavibex.business.ui.activity.factory.ApplyThreeOfferListActivity;
import com.quavibex.business.ui.view.ApplyThreeOfferListView;
import com.quavibex.business.utils.SPHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApplyThreeOfferListPresenter extends BasePresenter<ApplyThreeOfferListView, ApplyThreeOfferListActivity> {

    /**
     * A 1-based page number, read by getOfferList and changed only through addPage.
     */
    public int page = 1;
    /**
     * The page size, kept as a string because every request parameter is a string.
     */
    public String rows = "20";
    /**
     * Null until the first response arrives; a page-1 response replaces it and later pages add to
     * it.
     */
    public List<ApplyThreeOfferListBean.DataBean> list;

    public List<ApplyThreeOfferListBean.DataBean> getList() {
        return list;
    }

    public void addPage(boolean isAdd){
        if(isAdd){
            page++;
        }else{
            page=1;
        }
    }

    public void getOfferList(){
        // The dealer code comes from the company currently stored in SPHelper, so the list follows
        // whichever company is selected.
        String dealerCode = SPHelper.getCurCompany().getDealerCode();
        Map<String,String> params =new HashMap<>();
        params.put("page",page+"");
        params.put("rows",rows);
        params.put("dealerCode",dealerCode);

        Network.createTokenService(NetWorkService.FactoryService.class)
                .getUploadOfferList(params)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<ApplyThreeOfferListBean>() {
                    @Override
                    public void onNext(ApplyThreeOfferListBean bean) {
                        if(mView == null){
                            return;
                        }
                        // An empty response body is turned into the same kind of error the view
                        // gets from a failed request.
                        if (bean == null) {
                            mView.onGetInfoError(new ApiException(0, "数据请求失败"));
                        } else {
                            // A list that is still null is filled by assignment even for a later
                            // page, so the first response received always sets it.
                            if(page==1 || list == null){
                                list=bean.getData();
                            }else {
                                list.addAll(bean.getData());
                            }
                            // Tells the view whether everything is loaded. With a total of 45 and
                            // a page size of 20, pages 1 and 2 leave 20 and then 40 loaded, giving
                            // false; page 3 brings 45, giving true.
                            if(bean.getTotal()<=list.size()){
                                mView.onGetInfoSuccess(true);
                            }else {
                                mView.onGetInfoSuccess(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable mErrorInfo) {
                        if(mView == null){
                            return;
                        }
                        // Errors that are not an ApiException are wrapped in one with code 0, so
                        // the view always receives an ApiException.
                        mView.onGetInfoError(mErrorInfo instanceof ApiException
                                ? (ApiException) mErrorInfo
                                : new ApiException(0, "数据请求失败"));
                    }

                    @Override
                    public void onCompleted() {

                    }
                },mContext));
    }
}
