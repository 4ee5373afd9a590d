/*
 * Shows the user's insured cases in a pull-to-refresh RecyclerView and opens the report form for a
 * new case. onStart and a pull-down both call addPage(false) and then qureyInsuredCaseList on the
 * presenter, while scrolling to the end calls addPage(true) and then the same query. The presenter
 * answers through onQureySuccessed, which stops both indicators, shows the empty view when its
 * list is null or empty, hands the list to the adapter and turns load-more off once isEnd is true.
 */
package com.quavibex.business.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quavibex.business.R;
import com.quavibex.business.ui.adapter.InsuredCaseAdapter;
import com.quavibex.business.ui.presenter.InsuredCaseListPresenter;
import com.quavibex.business.ui.view.InsuredCaseListView;
import com.quavibex.business.views.EmptyView;

public class InsuredCaseListActivity extends MBaseActivity<InsuredCaseListPresenter>  implements  InsuredCaseListView{

    @BindView(R.id.caseList)
    public RecyclerView caseList;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.emptyView)
    public EmptyView emptyView;

    /**
     * Created in initView and refilled from mPresenter.getList() on every query result.
     */
    public InsuredCaseAdapter adapter;
    @Override
    public void initPresenter() {
        mPresenter = new InsuredCaseListPresenter();
        // The activity is attached as the InsuredCaseListView, so presenter results arrive in
        // onQureySuccessed.
        mPresenter.attachView(this,this);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_case_insured);
        // Binding must happen before initView, which dereferences refreshLayout and caseList.
        ButterKnife.bind(this);
        initView();
    }

    public void initView(){
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Load-more is re-enabled first because an earlier result with isEnd true may have
                // turned it off.
                refreshlayout.setEnableLoadMore(true);
                mPresenter.addPage(false);
                mPresenter.qureyInsuredCaseList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The adapter later receives the presenter's whole list, not only the newly loaded
                // items.
                mPresenter.addPage(true);
                mPresenter.qureyInsuredCaseList();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        caseList.setLayoutManager(linearLayoutManager);
        adapter = new InsuredCaseAdapter(this);
        caseList.setAdapter(adapter);
    }

    @Override
    public void onStart() {
        // Runs each time the activity becomes visible, including on return from the report form,
        // so a newly reported case shows up without a manual pull.
        super.onStart();
        refreshLayout.setEnableLoadMore(true);
        mPresenter.addPage(false);
        mPresenter.qureyInsuredCaseList();
    }

    @OnClick({R.id.back_page_img, R.id.commitBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                finish();
                break;
            case R.id.commitBtn:
                // The list stays open underneath, so going back from the report form lands here
                // and onStart reloads.
                Intent intent = new Intent(InsuredCaseListActivity.this,InsuredCaseReportActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onQureySuccessed(boolean isEnd) {

        // Both indicators are finished because refresh and load-more requests end in this same
        // callback.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        // Example: a null list or a size of 0 shows the empty view; a size of 3 hides it.
        if(mPresenter.getList()!=null&&mPresenter.getList().size()>0){
            emptyView.setVisibility(View.GONE);
        }else{
            emptyView.setVisibility(View.VISIBLE);
        }
        adapter.setList(mPresenter.getList());

        // With isEnd true, load-more stays off until the next refresh or onStart turns it back on.
        refreshLayout.setEnableLoadMore(!isEnd);
    }
}
