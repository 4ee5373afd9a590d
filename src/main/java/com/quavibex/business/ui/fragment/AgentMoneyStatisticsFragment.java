/*
 * 经纪人返利统计 screen: a vertical RecyclerView inside a SmartRefreshLayout whose rows come from the
 * presenter's list. Pull-to-refresh calls addPage(false) and load-more calls addPage(true); both
 * then run queryAgentStatisticsList. The presenter reports back through onQuerySucceed, which
 * closes both loading indicators, shows the empty view when there are no rows, hands the list to
 * the adapter and turns load-more off once isEnd is reported. Views are bound by ButterKnife in
 * onCreateView and released in onDestroyView, so the callback must only arrive while the view
 * exists.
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
import com.quavibex.business.ui.adapter.AgentMoneyStatisticsAdapter;
import com.quavibex.business.ui.presenter.AgentMoneyStatisticsPresenter;
import com.quavibex.business.ui.view.AgentMoneyStatisticsView;
import com.quavibex.business.views.EmptyView;

/**
 * 经纪人返利统计
 */
public class AgentMoneyStatisticsFragment extends MBaseFragment<AgentMoneyStatisticsPresenter> implements AgentMoneyStatisticsView {
   @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.agent_list)
    public RecyclerView agentList;
    @BindView(R.id.empty_view)
    public EmptyView emptyView;
    public Unbinder unbinder;
    public AgentMoneyStatisticsAdapter adapter;
    @Override
    public void initPresenter() {
        mPresenter=new AgentMoneyStatisticsPresenter();
        mPresenter.attachView(this,this);
    }

    /**
     * An empty Bundle is attached so getArguments returns a non-null object once the fragment is
     * created.
     */
    public static AgentMoneyStatisticsFragment newInstance() {
        AgentMoneyStatisticsFragment fragment = new AgentMoneyStatisticsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view=inflater.inflate(R.layout.fragment_agent_statictis, container, false);
        // Binding must come before initView and initData, since both use the bound refreshLayout
        // and agentList.
        unbinder = ButterKnife.bind(this,view);
        initView();
        initData();
        return view;
    }

    public final void initView(){
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Load-more is switched back on here because an earlier onQuerySucceed with isEnd true
            // may have turned it off.
            refreshLayout.setEnableLoadMore(true);
            mPresenter.addPage(false);
            mPresenter.queryAgentStatisticsList();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.addPage(true);
            mPresenter.queryAgentStatisticsList();
        });
        LinearLayoutManager layoutManager=new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        agentList.setLayoutManager(layoutManager);
        adapter=new AgentMoneyStatisticsAdapter();
        agentList.setAdapter(adapter);
    }
    /**
     * Performs the first query when the view is created, with the same steps as a pull-to-refresh.
     */
    public final void initData(){
        refreshLayout.setEnableLoadMore(true);
        mPresenter.addPage(false);
        mPresenter.queryAgentStatisticsList();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the bound view references once the fragment's view is gone.
        unbinder.unbind();
    }

    @Override
    public void onQuerySucceed(boolean isEnd) {
        // Both finish calls are made because this callback does not know whether a refresh or a
        // load-more started the query.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A null list and an empty list both show the empty view; any row hides it.
        if(mPresenter.getList()!=null&&mPresenter.getList().size()>0){
            emptyView.setVisibility(View.GONE);
        }else{
            emptyView.setVisibility(View.VISIBLE);
        }
        adapter.setList(mPresenter.getList());
        // For example, a response with isEnd true disables load-more until the next
        // pull-to-refresh re-enables it.
        refreshLayout.setEnableLoadMore(!isEnd);
    }
}
