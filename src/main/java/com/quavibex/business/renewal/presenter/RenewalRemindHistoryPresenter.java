/*
 * Loads a dealer's renewal history page by page and looks up one customer's earlier policies,
 * reporting both to the view. The caller moves page through addPage before each
 * queryDealerHistoryList, which sends page and rows with the dealer code of the current company.
 * The callbacks merge the results into list, which the view reads through getList.
 * queryUserHistoryInsureList passes its query straight to the service and hands the result to the
 * view without storing it.
 */
package com.quavibex.business.renewal.presenter;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.renewal.RenewalHistoryInsuredListBean;
import com.quavibex.business.model.renewal.RenewalUserHistoryInsuredBean;
import com.quavibex.business.renewal.fragment.RenewalRemindHistoryFragment;
import com.quavibex.business.renewal.view.RenewalRemindHistoryView;
import com.quavibex.business.utils.SPHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RenewalRemindHistoryPresenter extends BasePresenter<RenewalRemindHistoryView, RenewalRemindHistoryFragment> {

    //页码类和每页数量
    public int page = 1;
    public String rows = "20";

    /**
     * true moves to the next page and false goes back to page 1. Call it before
     * queryDealerHistoryList so that the request and the merge in onNext see the same page.
     */
    public void addPage(boolean isRest) {
        if (isRest) page++;
        else page = 1;
    }

    public List<RenewalHistoryInsuredListBean.DataBean> list;

    public List<RenewalHistoryInsuredListBean.DataBean> getList() {
        return list;
    }

    public void queryDealerHistoryList() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("dealerCode", SPHelper.getCurCompany().getDealerCode());
        map.put("page", page + ""); //当前页码
        map.put("rows", rows); //每页数量

        Network.createTokenService(NetWorkService.RenewalInsureService.class)
                .requestInsureHistoryList(map).map(new StatusFunc<>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver(new ObserverListener<RenewalHistoryInsuredListBean>() {
                    @Override
                    public void onNext(RenewalHistoryInsuredListBean data) {
                        if (mView == null) return;
                        if (RenewalRemindHistoryPresenter.this.list == null){
                            RenewalRemindHistoryPresenter.this.list = new ArrayList<>();
                        }
                        // Page 1 replaces the list with the response, so a refresh drops earlier
                        // pages; later pages are appended.
                        if (RenewalRemindHistoryPresenter.this.page == 1) { //第一页
                            RenewalRemindHistoryPresenter.this.list = data.getData();
                        } else { //按页码加载
                            RenewalRemindHistoryPresenter.this.list.addAll(data.getData());
                        }
                        // Reports true once the loaded count reaches the server total. With a
                        // total of 45 and rows 20, pages 1 and 2 give 20 and 40 (false), and page
                        // 3 gives 45 (true).
                        if (data.getTotal() <= RenewalRemindHistoryPresenter.this.list.size()) {//当前项目数
                            mView.onQueryDealerHistoryListSucceed(true);
                        } else {
                            mView.onQueryDealerHistoryListSucceed(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Steps page back after a failed load so that the next addPage(true) asks
                        // for the same page again. This runs even when the view is gone.
                        if (RenewalRemindHistoryPresenter.this.page > 1) {
                            RenewalRemindHistoryPresenter.this.page--;
                        }
                        if (mView == null) return;
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext.getActivity()));
    }

    /**
     * 查询续保客户的续保保单
     * @param query
     */
    public void queryUserHistoryInsureList(String query) {
        Network.createTokenService(NetWorkService.RenewalInsureService.class)
                .findRangeBuyInsured(query).map(new StatusFunc<>())
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new ProgressObserver(new ObserverListener<RenewalUserHistoryInsuredBean>() {
                    @Override
                    public void onNext(RenewalUserHistoryInsuredBean data) {
                        if (mView == null) return;
                        mView.onQueryUserHistoryInsureListSucceed(data.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) return;
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext.getActivity()));

    }
}
