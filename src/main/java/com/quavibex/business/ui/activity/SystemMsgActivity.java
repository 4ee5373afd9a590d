/*
 * System message list with pull-to-refresh, load-more and a customer-service call button. Paging
 * and the message list live in the presenter: onStart and pull-to-refresh call addPage(false),
 * load-more calls addPage(true), and each then calls getMsgList. The presenter answers through
 * onRequestMsgSuccessed, which stops both spinners, turns load-more on or off, toggles the empty
 * view and gives the presenter's list to the adapter. Item actions go to the presenter's dealMsg.
 */
package com.quavibex.business.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.quavibex.business.R;
import com.quavibex.business.ui.adapter.SystemMsgAdapter;
import com.quavibex.business.ui.presenter.SystemMsgPresenter;
import com.quavibex.business.ui.view.SystemMsgView;
import com.quavibex.business.views.EmptyView;

public class SystemMsgActivity extends MBaseActivity<SystemMsgPresenter> implements SystemMsgView {

    public TextView teletNum;
    public Button callText;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView msgListView;
    public EmptyView emptyView;

    public SystemMsgAdapter mAdapter;

    @Override
    public void initPresenter() {
        mPresenter = new SystemMsgPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_msg);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public void initView() {
        teletNum.setText("拨打示例农服客服电话 400-0000-000");

        // 开启刷新加载功能
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Load-more is re-enabled because an earlier last page may have turned it off.
            refreshLayout.setEnableLoadMore(true);
            mPresenter.addPage(false);
            mPresenter.getMsgList();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.addPage(true);
            mPresenter.getMsgList();
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        msgListView.setLayoutManager(linearLayoutManager);
        mAdapter = new SystemMsgAdapter(this);
        msgListView.setAdapter(mAdapter);
        // 消息操作
        mAdapter.setListener(messageListBean -> {
            mPresenter.dealMsg(messageListBean);
        });

        // 控件渲染完成后改变拨号按钮背景色
        callText.post(() -> {
            callText.setBackgroundColor(getResources().getColor(R.color.main_color));
        });
    }

    /**
     * Left empty because loading happens in onStart, so each return to the page reloads with
     * addPage(false), as pull-to-refresh does.
     */
    public void initData() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                finish();
                break;
            case R.id.callText:
                // ACTION_DIAL opens the dialer with the number filled in rather than placing the
                // call directly.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:400-0000-000");
                intent.setData(data);
                startActivity(intent);
                break;
            case R.id.telet_num:
                // 改变拨号按钮背景色
                callText.setBackgroundColor(getResources().getColor(R.color.main_color));
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        refreshLayout.setEnableLoadMore(true);
        mPresenter.addPage(false);
        mPresenter.getMsgList();
    }

    @Override
    public void onRequestMsgSuccessed(boolean isLastPage) {
        // Both spinners are stopped because either a refresh or a load-more may have started this
        // request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        refreshLayout.setEnableLoadMore(!isLastPage);

        // A null or empty presenter list shows the empty view.
        if (mPresenter.getDataList() == null || mPresenter.getDataList().size() <= 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }

        mAdapter.setList(mPresenter.getDataList());
    }
}
