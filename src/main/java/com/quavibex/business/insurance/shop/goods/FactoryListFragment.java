/*
 * Shows a vertical list of insurance factories loaded by FactoryListPresenter. onCreateView binds
 * views with ButterKnife, sets up the list, the empty view and the back button, then asks the
 * presenter for data. The result arrives in onFactoryListSucceed, which fills the adapter and
 * shows the empty view when there is nothing to list. Tapping the empty view runs the query again.
 */
package com.quavibex.business.insurance.shop.goods;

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
import com.quavibex.business.R;
import com.quavibex.business.insurance.shop.UpdateStatus;
import com.quavibex.business.insurance.shop.adapter.FactoryListAdapter;
import com.quavibex.business.model.InsuranceFactoryListBean;
import com.quavibex.business.views.EmptyView;
import com.quavibex.business.views.SimpleDividerDecoration;
import com.quavibex.business.views.TitleView;

import java.util.List;

public class FactoryListFragment extends MBaseFragment<FactoryListPresenter> implements FactoryListView, UpdateStatus {
    @BindView(R.id.titleView)
    public TitleView titleView;
    @BindView(R.id.factoryList)
    public RecyclerView factoryList;
    @BindView(R.id.emptyView)
    public EmptyView emptyView;


    public Unbinder unbinder;
    public FactoryListAdapter factoryAdapter;

    @Override
    public void initPresenter() {
        // The fragment is attached as both view and context; the presenter reaches the hosting
        // activity through getActivity() for its progress observer.
        mPresenter = new FactoryListPresenter();
        mPresenter.attachView(this, this);
    }

    public static FactoryListFragment newInstance() {
        Bundle args = new Bundle();
        FactoryListFragment fragment = new FactoryListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_insured_factory_list_layout, container, false);
        // Binding has to come before initView, which uses the bound fields; the unbinder is kept
        // so onDestroyView can release them.
        unbinder = ButterKnife.bind(this, rootView);

        initView();
        // Loading starts after initView so the adapter exists when the result arrives.
        initData();
        return rootView;
    }

    public void initView() {
        titleView.setBackListener(v -> {
            getActivity().finish();
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        factoryList.setLayoutManager(layoutManager);
        factoryList.addItemDecoration(new SimpleDividerDecoration(getContext(), getResources().getColor(R.color.split_line_color), 12));
        factoryAdapter = new FactoryListAdapter(getActivity());
        factoryList.setAdapter(factoryAdapter);
        // The empty view doubles as a retry button that repeats the factory query.
        emptyView.setOnClickListener(view -> {
            mPresenter.queryFactoryList();
        });
        titleView.setBackListener(v -> {
            getActivity().finish();
        });
    }

    public void initData() {
        mPresenter.queryFactoryList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onFactoryListSucceed(List<InsuranceFactoryListBean.DataBean> data) {
        // Null and empty lists both show the empty view, and the list is still passed to the
        // adapter in both cases.
        if (data != null && data.size() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        factoryAdapter.setList(data);
    }

    @Override
    public void doUpdate(int status) {

    }
}
