/*
 * Shows a paged list of claim reports with a search box. onCreate binds views, then initView sizes
 * the banner image, sets up pull-to-refresh and load-more, and installs the adapter. initData
 * marks case news as read and requests the first list. Refresh, clear and search call
 * addPage(false) before requesting, while load-more calls addPage(true). Every request ends in
 * onRequestListSuccessed, which stops both refresh animations, toggles the placeholder and hands
 * the presenter's list to the adapter.
 */
package com.quavibex.business.ui.activity.insurance;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.UiUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.quavibex.business.R;
import com.quavibex.business.ui.adapter.ClaimReportListAdapter;
import com.quavibex.business.ui.presenter.insurance.ClaimReportListPresenter;
import com.quavibex.business.ui.view.insurance.ClaimReportListView;
import com.quavibex.business.views.EmptyView;
import com.quavibex.business.views.TitleView;

/**
 * 理赔报案列表
 */

public class ClaimReportListActivity extends MBaseActivity<ClaimReportListPresenter> implements ClaimReportListView {
    public TitleView titleView;
    public ImageView spinner;
    public EditText nameEditTxt;
    public ImageView clearIcon;
    public TextView searchText;
    public RecyclerView reportList;

    public EmptyView placeHolder;
    public SmartRefreshLayout refreshLayout;

    public ClaimReportListAdapter adapter;

    @Override
    public void initPresenter() {
        mPresenter = new ClaimReportListPresenter();
        mPresenter.attachView(this, this);
    }

    public void initView() {
        ViewGroup.LayoutParams params = spinner.getLayoutParams();
        params.width = UiUtils.getScreenW(this);
        // The banner keeps a 750:230 aspect ratio. For example, a 1080-pixel-wide screen gives
        // 1080 * 230 / 750 = 331.2, which truncates to 331.
        params.height = (int) (UiUtils.getScreenW(this) * 230d / 750);
        spinner.setLayoutParams(params);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            // Load-more may have been switched off by an earlier result, so a pull-to-refresh
            // turns it back on before refetching.
            refreshlayout.setEnableLoadMore(true);
            mPresenter.addPage(false);
            mPresenter.requestClaimReportList();
        });
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            mPresenter.addPage(true);
            mPresenter.requestClaimReportList();
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        reportList.setLayoutManager(linearLayoutManager);
        adapter = new ClaimReportListAdapter(this);
        reportList.setAdapter(adapter);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_claim_report_list);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public void initData() {
        // Marks the case news as read before the first list request, each time the screen is
        // created.
        mPresenter.readCaseNews();//阅读
        mPresenter.requestClaimReportList();
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                finish();
                break;
            case R.id.clearIcon:
                // Clearing empties both the box and the presenter's search code, then reloads from
                // the first page.
                nameEditTxt.setText("");
                refreshLayout.setEnableLoadMore(true);
                mPresenter.addPage(false);
                mPresenter.setSearchCode("");
                mPresenter.requestClaimReportList();
                break;
            case R.id.searchText:
                refreshLayout.setEnableLoadMore(true);
                mPresenter.addPage(false);
                // An empty box becomes "". Otherwise surrounding whitespace is trimmed before the
                // text is used as the search code.
                String code = !TextUtils.isEmpty(nameEditTxt.getText()) ? nameEditTxt.getText().toString().trim() : "";
                mPresenter.setSearchCode(code);
                mPresenter.requestClaimReportList();
                break;
        }
    }


    @Override
    public void onRequestListSuccessed(boolean isLoadMore) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A null or empty list shows the placeholder, while the adapter still receives that same
        // list.
        if (mPresenter.getList() != null && mPresenter.getList().size() > 0) {
            placeHolder.setVisibility(View.GONE);
        } else {
            placeHolder.setVisibility(View.VISIBLE);
        }
        adapter.setList(mPresenter.getList());

        // When the callback gets true, load-more stays off until a refresh, clear or search
        // re-enables it. When it gets false, load-more is on.
        refreshLayout.setEnableLoadMore(!isLoadMore);
    }
}
