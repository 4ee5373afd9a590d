/*
 * Loads the tab list for the news fragment through GeneralNetworkHandler with the code 36 and
 * hands it to the view with one extra entry at the front.
 */
package com.quavibex.business.ui.presenter.news;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.app.GeneralNetworkHandler;
import com.quavibex.business.model.NormalListBean;
import com.quavibex.business.ui.fragment.news.NewsFragment;
import com.quavibex.business.ui.view.news.NewsView;

public class NewsPresenter extends BasePresenter<NewsView, NewsFragment> {
    public NewsPresenter() {
    }

    public void getTabList() {


        GeneralNetworkHandler.getNormalList(36, new ProgressObserver<>(new ObserverListener<NormalListBean>() {
            @Override
            public void onNext(NormalListBean res) {
                if (mView == null) {
                    return;
                }
                // A response with null data calls no view method. Otherwise an entry with id -1
                // and a fixed name is inserted at index 0, so the view's list is one longer than
                // the server's.
                if (res.getData() != null) {
                    NormalListBean.DataBean dataBean = new NormalListBean.DataBean();
                    dataBean.setName("新闻");
                    dataBean.setId(-1);
                    res.getData().add(0, dataBean);
                    mView.requestTabListSuccessed(res.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                // Failures only show a toast, and the view is not told.
                ApiException.toastError(e);
            }

            @Override
            public void onCompleted() {

            }
        }, mContext.getActivity()));

    }
}
