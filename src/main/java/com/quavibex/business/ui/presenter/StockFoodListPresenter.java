/*
 * Pages through the stock request list for the current company's dealer and keeps every loaded
 * page in list. The view calls addPage to move forward or reset, then getStockList, which sends
 * page, rows and dealerCode. On success, page 1 replaces list and later pages append to it, and
 * the view is told whether all rows are now loaded. On failure the page counter is rolled back, so
 * the next load-more asks for the same page again.
 */
package com.quavibex.business.ui.presenter;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.ErpFoodsListBean;
import com.quavibex.business.ui.activity.factory.StockFoodListActivity;
import com.quavibex.business.ui.view.StockFoodListView;
import com.quavibex.business.utils.SPHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 进货申请列表：按当前经销商分页加载，已加载的各页都保存在 list 里
 */
public class StockFoodListPresenter extends BasePresenter<StockFoodListView, StockFoodListActivity> {

    /**
     * A 1-based page number: addPage changes it before a request, and onError undoes a forward
     * step.
     */
    public int page = 1;
    /**
     * The page size is sent as a string. The last-page check compares the server total with
     * list.size(), not with this value.
     */
    public String rows = "20";
    /**
     * Null until the first page-1 response arrives. getList returns this same instance, so a
     * caller holding it sees later appends.
     */
    public List<ErpFoodsListBean.DataBean> list;

    public List<ErpFoodsListBean.DataBean> getList() {
        return list;
    }

    /**
     * true 加载下一页，false 回到第一页
     */
    public void addPage(boolean isAdd) {
        if (isAdd) {
            page++;
        } else {
            page = 1;
        }
    }

    public void getStockList() {
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("rows", rows);
        // getCurCompany() is dereferenced directly, so a current company must be stored before
        // this is called.
        params.put("dealerCode", SPHelper.getCurCompany().getDealerCode());

        Network.createTokenService(NetWorkService.FactoryService.class)
                .getStockFoodsList(params)
                .map(new StatusFunc<ErpFoodsListBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<ErpFoodsListBean>() {
                    @Override
                    public void onNext(ErpFoodsListBean bean) {
                        if (mView == null) {
                            return;
                        }
                        // 第一页替换，之后的页追加
                        if (page == 1) {
                            // A null data field on page 1 becomes an empty list, so the size check
                            // below has a list to count.
                            list = bean.getData() != null ? bean.getData() : new ArrayList<>();
                        } else {
                            list.addAll(bean.getData());
                        }
                        // Passes true once every row is loaded. With a total of 45 and 20 rows per
                        // page, pages 1 to 3 give 20+20+5 = 45 rows, and 45 <= 45 reports the end.
                        mView.onGetInfoSuccess(bean.getTotal() <= list.size());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This undoes the increment from addPage(true) so the failed page is
                        // retried next time. Page 1 is never decremented.
                        if (page > 1) {
                            page--;
                        }
                        if (mView == null) {
                            return;
                        }
                        if (e instanceof ApiException) {
                            mView.onGetInfoError((ApiException) e);
                        } else {
                            // Errors that are not API errors are wrapped with code 0 and a generic
                            // message, so onGetInfoError always receives an ApiException.
                            mView.onGetInfoError(new ApiException(0, "数据请求失败"));
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext));
    }
}
