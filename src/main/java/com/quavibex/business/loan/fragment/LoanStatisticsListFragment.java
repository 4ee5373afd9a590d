/*
 * Lists loan statistics for one status, with search, pull-to-refresh and paging. newInstance puts
 * the status in the arguments, and onCreate hands it to the presenter. Before each fetch the
 * fragment calls addPage(false) to start over or addPage(true) for the next page, then passes the
 * current search text. The presenter holds the list; onStatisticsListSucceed reads it back, stops
 * the refresh animations, toggles the empty view and updates the adapter.
 */
package com.quavibex.business.loan.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenberex.base.baselibs.base.MBaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.quavibex.business.R;
import com.quavibex.business.loan.adapter.LoanStatisticsListAdapter;
import com.quavibex.business.loan.presenter.LoanStatisticsListPresenter;
import com.quavibex.business.loan.view.LoanStatisticsListView;
import com.quavibex.business.views.EmptyView;
import com.quavibex.business.views.SimpleDividerDecoration;

public class LoanStatisticsListFragment extends MBaseFragment<LoanStatisticsListPresenter> implements LoanStatisticsListView {

    public ImageView searchIcon;
    public EditText nameEditTxt;
    public ImageView clearIcon;
    public TextView searchText;

    public RecyclerView loanListView;
    public EmptyView emptyView;
    public SmartRefreshLayout refreshLayout;

    public LoanStatisticsListAdapter mAdapter;
    public Unbinder unbinder;

    @Override
    public void initPresenter() {
        mPresenter = new LoanStatisticsListPresenter();
        mPresenter.attachView(this, this);
    }

    /**
     * The status goes in the arguments so it survives the system recreating the fragment.
     */
    public static LoanStatisticsListFragment newInstance(String status) {
        LoanStatisticsListFragment fragment = new LoanStatisticsListFragment();
        Bundle args = new Bundle();
        args.putString("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // mPresenter must already exist once super.onCreate returns, because it is used here.
        // Without arguments the presenter's status is not set.
        if (getArguments() != null) {
            String status = getArguments().getString("status");
            mPresenter.setStatus(status);
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_loan_statistics_list_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    public final void initView() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.addPage(false);
            mPresenter.getLoanList(nameEditTxt.getText());
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.addPage(true);
            mPresenter.getLoanList(nameEditTxt.getText());

        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        loanListView.setLayoutManager(layoutManager);
        loanListView.addItemDecoration(new SimpleDividerDecoration(getContext(), getResources().getColor(R.color.split_line_color), 10, 0));
        mAdapter = new LoanStatisticsListAdapter();
        loanListView.setAdapter(mAdapter);

        searchText.setOnClickListener(v -> {
            mPresenter.addPage(false);
            mPresenter.getLoanList(nameEditTxt.getText());
        });

        // Clearing the text does not refetch; the old results stay until the next search or
        // refresh.
        clearIcon.setOnClickListener(v -> {
            nameEditTxt.setText("");
        });
    }

    public final void initData() {
        // Posting starts the first load after onCreateView has returned, with initView's adapter
        // already in place.
        nameEditTxt.post(() -> mPresenter.getLoanList(nameEditTxt.getText()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onStatisticsListSucceed(boolean isLoadMore) {
        // Both finish calls run so that whichever of refresh or load-more was active stops, even
        // when the result is empty.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        if (mPresenter.getList() != null && mPresenter.getList().size() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        mAdapter.setList(mPresenter.getList());
        // A true flag turns load-more off and false turns it back on.
        refreshLayout.setEnableLoadMore(!isLoadMore);
    }
}
