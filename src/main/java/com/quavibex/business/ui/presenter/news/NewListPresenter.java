/*
 * Pages through a news list for a fragment: addPage sets the page number, requestNewsListData
 * fetches that page with 20 rows and merges it into list, and the view is told whether more rows
 * remain. page and list are shared by every method and read inside the callbacks. addPage must
 * therefore run before each request, and a later page can only be appended once list holds an
 * earlier page or a list restored through recoverList. A failed request moves page back one step.
 */
package com.quavibex.business.ui.presenter.news;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.NewsListBean;
import com.quavibex.business.ui.fragment.news.NewListFragment;
import com.quavibex.business.ui.view.news.NewListView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class NewListPresenter extends BasePresenter<NewListView, NewListFragment> {

    public int page = 1;
    public List<NewsListBean.DataBean> list;

    public NewListPresenter() {
    }

    public List<NewsListBean.DataBean> getNewsList() {
        return list;
    }

    public void recoverList(List<NewsListBean.DataBean> list) {
        this.list = list;
        if (mView != null) {
            // Restoring passes false, the same flag a response gets while the server still reports
            // more rows than list holds.
            mView.onRequestNewsSuccessed(false);
        }
    }

    public void addPage(boolean loadMore) {
        if (loadMore) {
            page++;
        } else {
            page = 1;
        }
    }

    public void requestNewsListData(int typeId) {
        Map<String, String> maps = new LinkedHashMap<>();
        maps.put("page", page + "");
        maps.put("rows", "20");
        maps.put("model", "1");
        // A typeId of zero or below, such as -1, sends no typeId key at all.
        if (typeId > 0) {
            maps.put("typeId", typeId + "");
        }

        Network.createTokenService(NetWorkService.NewsService.class).requestNewsList(maps).map(new StatusFunc<>()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<NewsListBean>() {
                    @Override
                    public void onNext(NewsListBean res) {
                        if (mView == null) {
                            return;
                        }
                        List<NewsListBean.DataBean> data = res.getData();
                        // Page 1 replaces the list with the response data, and later pages are
                        // appended to it.
                        if (page == 1) {
                            list = data;
                        } else {
                            list.addAll(data);
                        }
                        // With total 45 and 20 rows per page, the sizes go 20, 40, 45, so only the
                        // third page passes true.
                        if (res.getTotal() <= list.size()) {
                            if (mView != null) {
                                mView.onRequestNewsSuccessed(true);
                            }
                        } else {
                            if (mView != null) {
                                mView.onRequestNewsSuccessed(false);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Undoes the step taken for a failed later page: if page 3 fails, page
                        // returns to 2 and the next addPage(true) asks for 3 again, while page 1
                        // stays at 1.
                        if (page > 1) {
                            page--;
                        }
                        ApiException.toastError(e);
                        if (mView == null) {
                            return;
                        }
                        mView.onRequestNewsFailed();
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext.getActivity()));
    }

}
