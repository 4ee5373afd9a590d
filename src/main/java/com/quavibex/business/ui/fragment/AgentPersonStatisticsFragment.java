/*
 * 经纪人个人返利统计 screen: a paged vertical list of rows held by the presenter, shown in a RecyclerView
 * wrapped in a SmartRefreshLayout. A pull-to-refresh calls addPage(false) and a load-more calls
 * addPage(true), each followed by queryAgentStatisticsList. When the presenter calls
 * onQuerySucceed, the fragment stops both indicators, toggles the empty view, gives the adapter
 * the presenter's list and disables load-more if isEnd is true. ButterKnife bindings are created
 * in onCreateView and released in onDestroyView.
 */
package com.quavibex.business.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenberex.base.baselibs.base.MBaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.quavibex.business.R;
import com.quavibex.business.ui.adapter.AgentPersonStatisticsAdapter;
import com.quavibex.business.ui.presenter.AgentPersonStatisticsPresenter;
import com.quavibex.business.ui.view.AgentPersonStatisticsView;
import com.quavibex.business.views.EmptyView;

/**
 * 经纪人个人返利统计
 */
public class AgentPersonStatisticsFragment extends MBaseFragment<AgentPersonStatisticsPresenter> implements AgentPersonStatisticsView {
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.agent_list)
    public RecyclerView agentList;
    @BindView(R.id.empty_view)
    public EmptyView emptyView;
    public Unbinder unbinder;
    public AgentPersonStatisticsAdapter adapter;
    /**
     * Sets an empty argument Bundle so that getArguments is not null after creation.
     */
    public static AgentPersonStatisticsFragment newInstance() {
        AgentPersonStatisticsFragment fragment = new AgentPersonStatisticsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initPresenter() {
        mPresenter=new AgentPersonStatisticsPresenter();
        mPresenter.attachView(this,this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container is passed only for layout parameters; the fragment manager attaches the
        // view.
        View view=inflater.inflate(R.layout.fragment_agent_preson_statistics, container, false);
        // initView and initData below read the bound fields, so they must run after this bind.
        unbinder = ButterKnife.bind(this,view);
        initView();
        initData();
        return view;
    }

    public final void initView(){
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Re-enables load-more, which a previous onQuerySucceed may have disabled at the end
            // of the data.
            refreshLayout.setEnableLoadMore(true);
            mPresenter.addPage(false);
            mPresenter.queryAgentStatisticsList();
        });
        // Load-more keeps the current rows and asks the presenter with addPage(true) before
        // querying.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.addPage(true);
            mPresenter.queryAgentStatisticsList();
        });
        LinearLayoutManager layoutManager=new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        agentList.setLayoutManager(layoutManager);
        adapter=new AgentPersonStatisticsAdapter();
        agentList.setAdapter(adapter);
    }
    /**
     * Starts the initial load when the view is built, following the same sequence as a
     * pull-to-refresh.
     */
    public final void initData(){
        refreshLayout.setEnableLoadMore(true);
        mPresenter.addPage(false);
        mPresenter.queryAgentStatisticsList();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views so the fragment holds no references to a destroyed layout.
        unbinder.unbind();
    }

    @Override
    public void onQuerySucceed(boolean isEnd) {
        // Either gesture may have started the query, so both the refresh and the load-more
        // indicator are stopped.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Shows the empty view when the presenter's list is null or has zero rows, and hides it
        // otherwise.
        if(mPresenter.getList()!=null&&mPresenter.getList().size()>0){
            emptyView.setVisibility(View.GONE);
        }else{
            emptyView.setVisibility(View.VISIBLE);
        }
        adapter.setList(mPresenter.getList());
        // With isEnd true, further load-more is blocked until a refresh turns it on again.
        refreshLayout.setEnableLoadMore(!isEnd);
    }
}
