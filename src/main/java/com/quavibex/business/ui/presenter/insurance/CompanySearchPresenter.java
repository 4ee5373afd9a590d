/*
 * Queries company names matching a keyword and hands the list to the view, while SearchAdapter
 * renders each name as one text row. Each search call takes a new sequence number, and only the
 * response to the latest call reaches the view. Replies that arrive out of order therefore cannot
 * overwrite newer results.
 */
package com.quavibex.business.ui.presenter.insurance;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenberex.base.baselibs.base.BasePresenter;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.api.subscriber.ObserverListener;
import com.quavibex.business.api.subscriber.ProgressObserver;
import com.quavibex.business.model.StringListBean;
import com.quavibex.business.ui.activity.insurance.CompanySearchActivity;
import com.quavibex.business.ui.view.insurance.CompanySearchView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 公司名称搜索：按关键字查询已登记的公司名称
 */
public class CompanySearchPresenter extends BasePresenter<CompanySearchView, CompanySearchActivity> {

    /**
     * Counts search calls; only the value of the most recent call has its results shown.
     */
    private int mSearchSeq;

    public void search(String keyword) {
        // Example: typing "a" then "ab" gives seq 1 and 2; if the reply for 1 arrives last, 1 != 2
        // and it is dropped.
        final int seq = ++mSearchSeq;
        // 每次输入都会查询，不弹进度框
        Network.createService(NetWorkService.InsuranceService.class).query(keyword)
                .map(new StatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressObserver<>(new ObserverListener<StringListBean>() {
                    @Override
                    public void onNext(StringListBean bean) {
                        if (null == mView || seq != mSearchSeq) {
                            return;
                        }
                        mView.onSearchSuccessed(bean.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are toasted without the sequence check, so a failure from an
                        // outdated search still shows.
                        ApiException.toastError(e);
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, mContext, false));
    }

    /**
     * 搜索结果列表，每行一个公司名称
     */
    public static class SearchAdapter extends BaseAdapter {
        public List<String> data;

        public List<String> getData() {
            return data;
        }

        /**
         * Replaces the list by reference and notifies the ListView so it redraws at once.
         */
        public void setData(List<String> data) {
            this.data = data;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // A null list shows as empty rather than reaching data.size().
            return data == null ? 0 : data.size();
        }

        @Override
        public Object getItem(int i) {
            return data.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row position doubles as the id; the rows have no other key.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup parent) {
            if (view == null) {
                // Inflates only when there is no recycled view; the root of the platform
                // simple_list_item_1 layout is a TextView, which is why the cast below works.
                view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
            }
            ((TextView) view).setText(data.get(i));
            return view;
        }
    }
}
