/*
 * Shows the factory insurance order list with pull-to-refresh, load-more paging and a name search,
 * delegating every query to FactoryOrderListPresenter and rendering what it returns. Refresh,
 * search and onStart reset the presenter to page 1 before requesting, while load-more advances the
 * page; onQueryOrderListSucceed then stops the indicators, updates the empty view and disables
 * load-more once the last page is reported. Adapter row actions start add-on coverage and renewal
 * flows, and the callbacks onGetAddSucceed, onQueryOrderInfo and onRenewalOk continue them or open
 * the matching activities. Views are bound in onCreateView and unbound in onDestroyView.
 */
package com.quavibex.business.insurance.shop.order;

import android.content.Intent;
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
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.quavibex.business.R;
import com.quavibex.business.insurance.shop.adapter.OrderFactoryListAdapter;
import com.quavibex.business.insurance.shop.bean.OrderFactoryListBean;
import com.quavibex.business.insurance.shop.buy.PerCalcAddActivity;
import com.quavibex.business.insurance.shop.product.ProductCollectListActivity;
import com.quavibex.business.model.FactoryInsuranceItemBean;
import com.quavibex.business.model.InsuranceAddtionBean;
import com.quavibex.business.ui.activity.insurance.addition.ProductIntroduceActivity;
import com.quavibex.business.views.EmptyView;

public class FactoryOrderListFragment extends MBaseFragment<FactoryOrderListPresenter> implements FactoryOrderListView {

    public ImageView searchIcon;
    public EditText nameEditTxt;
    public ImageView clearIcon;
    public TextView searchText;
    public RecyclerView insuranceListView;
    public EmptyView emptyView;
    public SmartRefreshLayout refreshLayout;
    public Unbinder unbinder;
    public OrderFactoryListAdapter listAdapter;


    @Override
    public void initPresenter() {
        // This fragment fills both attachView arguments, as view and as host.
        mPresenter = new FactoryOrderListPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_factory_order_list_layout, container, false);
        // Binding must happen before initView, which reads refreshLayout and insuranceListView.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onStart() {
        // Reloads from page 1 every time the fragment starts, with load-more re-enabled, so
        // returning from another screen shows fresh data.
        super.onStart();
        refreshLayout.setEnableLoadMore(true);
        mPresenter.addPage(false);
        mPresenter.getOrderList(nameEditTxt.getText());
    }


    public final void initView() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        // Pull-to-refresh re-enables load-more, since an earlier last page may have disabled it,
        // and restarts at page 1.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshLayout.setEnableLoadMore(true);
            mPresenter.addPage(false);
            mPresenter.getOrderList(nameEditTxt.getText());
        });
        // Load-more advances the page and requests it with the same search text.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.addPage(true);
            mPresenter.getOrderList(nameEditTxt.getText());
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        insuranceListView.setLayoutManager(layoutManager);
        // Row actions from the adapter are forwarded to the presenter, with the tapped item's ids
        // for add-on coverage and the whole item for renewal.
        listAdapter = new OrderFactoryListAdapter(getActivity(), new OrderFactoryListAdapter.RequestDataCallback() {
            @Override
            public void getAddtionProductInfo(OrderFactoryListBean.DataBean item) {
                mPresenter.getAddtionProductInfo(item.getId(), item.getProductId());
            }

            @Override
            public void onRenewalInsure(OrderFactoryListBean.DataBean item) {
                mPresenter.requestRenewalInsure(item);
            }
        });
        insuranceListView.setAdapter(listAdapter);
    }


    /**
     * Clearing only empties the search box without reloading; the list changes on the next search,
     * refresh or start.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.clearIcon:
                nameEditTxt.setText("");
                break;
            case R.id.searchText:
                // A search restarts at page 1 with load-more re-enabled, using the current text as
                // the name filter.
                refreshLayout.setEnableLoadMore(true);
                mPresenter.addPage(false);
                mPresenter.getOrderList(nameEditTxt.getText());
                break;
        }
    }

    @Override
    public void onGetAddSucceed(InsuranceAddtionBean.DataBean item, int position) {
        // A null product means there is no coverage to add, so the user is told and no order
        // details are queried.
        if (item.getProduct() == null) {
            ToastUtil.showShortlToast("没有可增加的保障");
            return;
        }
        mPresenter.queryOrderInfo(position, item);
    }


    @Override
    public void onQueryOrderListSucceed(boolean isLast) {
        // Both indicators are finished because this callback serves refresh, load-more and search
        // alike.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // The empty view shows when the list is null or empty.
        if (mPresenter.getList() != null && mPresenter.getList().size() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }

        listAdapter.setList(mPresenter.getList());
        // Load-more stays enabled until the presenter reports the last page.
        refreshLayout.setEnableLoadMore(!isLast);
    }

    @Override
    public void onQueryOrderInfo(FactoryInsuranceItemBean.DataBean oldDataBean, InsuranceAddtionBean.DataBean item) {
        Intent intent = new Intent();
        // When isIsShow is true the product goes to ProductIntroduceActivity, otherwise straight
        // to PerCalcAddActivity; both receive the product and the old order as JSON.
        if (item.isIsShow()) {
            intent.setClass(getContext(), ProductIntroduceActivity.class);
        } else {
            intent.setClass(getContext(), PerCalcAddActivity.class);
        }
        intent.putExtra("product", item.getProduct());
        intent.putExtra("old_order_info", GsonUtil.getInstance().toJson(oldDataBean));
        startActivity(intent);
    }

    @Override
    public void onRenewalOk(OrderFactoryListBean.DataBean item) {
        Intent intent = new Intent(getContext(), ProductCollectListActivity.class);
        intent.putExtra("machineCode", item.getMachineCard());
        intent.putExtra("machineTypeId", item.getMachineTypeId());
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views along with the view hierarchy; a second unbind on the same
        // binding throws.
        unbinder.unbind();
    }
}
