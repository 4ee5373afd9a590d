/*
 * Shows one news category as a vertical list with pull-to-refresh and load-more, where the
 * category id comes from the fragment arguments under "news_id". Refresh, load-more and external
 * updates all follow the same path: set the presenter's page (reset or advance), call
 * requestNewsListData with the id, then wait for onRequestNewsSuccessed or onRequestNewsFailed to
 * stop the indicators. On success, the adapter is handed the presenter's full accumulated list.
 * That list is written to the saved-instance bundle as JSON under "status_list" and fed back to
 * the presenter when the view is recreated.
 */
package com.quavibex.business.ui.fragment.news;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.reflect.TypeToken;
import com.fenberex.base.baselibs.base.MBaseFragment;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.quavibex.business.R;
import com.quavibex.business.model.NewsListBean;
import com.quavibex.business.ui.activity.ad.NewsDetailsActivity;
import com.quavibex.business.ui.adapter.NewsItemAdapter;
import com.quavibex.business.ui.presenter.news.NewListPresenter;
import com.quavibex.business.ui.view.news.NewListView;
import com.quavibex.business.views.EmptyView;

import java.util.ArrayList;

public class NewListFragment extends MBaseFragment<NewListPresenter> implements NewListView {


    public RecyclerView newsListView;

    public Unbinder unbinder;
    public SmartRefreshLayout refreshLayout;

    /**
     * Stays -1 when the arguments carry no "news_id"; the value is passed to every request
     * unchanged.
     */
    public int newId = -1;
    public NewsItemAdapter mAdapter;

    @Override
    public void initPresenter() {
        mPresenter = new NewListPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_new_list, container, false);
        // Binding has to run before initView, because initView dereferences refreshLayout and
        // newsListView, which only the binding fills in.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        // Runs last so the restored list reaches the presenter after the views and adapter exist;
        // on first creation the bundle is null and nothing is restored.
        recoverListData(savedInstanceState);
        return view;
    }

    public final void initView() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        // Re-enables load-more because a previous last-page result may have turned it off, then
        // resets the presenter to the first page before requesting.
        refreshLayout.setOnRefreshListener(l -> {
            l.setEnableLoadMore(true);
            mPresenter.addPage(false);
            mPresenter.requestNewsListData(newId);
        });

        // Advances the presenter's page so the next request fetches the following page.
        refreshLayout.setOnLoadMoreListener(l -> {
            mPresenter.addPage(true);
            mPresenter.requestNewsListData(newId);
        });

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        newsListView.setLayoutManager(manager);
        mAdapter = new NewsItemAdapter(getActivity());
        newsListView.setAdapter(mAdapter);
        // A tapped item opens the details screen, passing its id, title, share picture, type name
        // and intro as extras.
        mAdapter.setLister(bean -> {
            Intent intent = new Intent(getActivity(), NewsDetailsActivity.class);
            intent.putExtra("news_id", bean.getId());
            intent.putExtra("newsName", bean.getTitle());
            intent.putExtra("share_img_path", bean.getSharePic());
            intent.putExtra("typeName", bean.getTypeName());
            intent.putExtra("newsIntro", bean.getIntro());
            startActivity(intent);
        });

    }

    public final void initData() {
        // Requires arguments to be set on this fragment; a missing key yields -1 rather than an
        // error.
        newId = getArguments().getInt("news_id", -1);
    }

    public final void recoverListData(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            String statusList = savedInstanceState.getString("status_list");
            // A TypeToken keeps the element type of the generic list, which erasure would
            // otherwise lose, so Gson can rebuild DataBean items. The key matches the one written
            // in onSaveInstanceState.
            java.lang.reflect.Type type = new TypeToken<ArrayList<NewsListBean.DataBean>>() {
            }.getType();
            ArrayList<NewsListBean.DataBean> lists = GsonUtil.getInstance().fromJson(statusList, type);
            mPresenter.recoverList(lists);
        }
    }

    /**
     * Called by the parent tab fragment when this page is selected or becomes visible. It returns
     * early if the views are not bound yet, or were cleared by unbind.
     */
    public void updataNewsList() {
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.setEnableLoadMore(true);
        mPresenter.addPage(false);
        mPresenter.requestNewsListData(newId);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields; updataNewsList depends on that null to skip work
        // after the view is gone.
        unbinder.unbind();
    }

    @Override
    public void onRequestNewsSuccessed(boolean isLastPage) {
        // Both indicators are finished because either a refresh or a load-more may be in flight.
        // Load-more is disabled once the presenter reports the last page.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        refreshLayout.setEnableLoadMore(!isLastPage);
        mAdapter.setList(mPresenter.getNewsList());
        // The empty view is shown for a null list as well as for a list with zero items.
        if (mPresenter.getNewsList() == null || mPresenter.getNewsList().size() <= 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }


    }

    @Override
    public void onRequestNewsFailed() {
        // On failure only the indicators stop; the current list and empty-view state are left as
        // they were.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    public EmptyView emptyView;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Serializes the presenter's current list so recoverListData can rebuild it under the same
        // key.
        outState.putString("status_list", GsonUtil.getInstance().toJson(mPresenter.getNewsList()));
        super.onSaveInstanceState(outState);
    }
}
