/*
 * Shows a paged, searchable order list for the one status code given in its arguments. onCreate
 * passes the status to the presenter, which holds the list and the paging state. The list is
 * reloaded in onStart, on pull-to-refresh, load-more and search, and when the container calls
 * updateInfo. Each of these calls the presenter's addPage and then requestData, which also asks
 * the parent container to refresh its tab counts. onQueryOrderListSucceed renders the presenter's
 * list and turns load-more on or off. Row actions are passed to the presenter, except the
 * navigation to the detail and renewal screens.
 */
package com.quavibex.business.insurance.shop.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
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
import com.quavibex.business.insurance.shop.adapter.OrderDealerListAdapter;
import com.quavibex.business.insurance.shop.bean.OrderDealerListBean;
import com.quavibex.business.insurance.shop.product.ProductCollectListActivity;
import com.quavibex.business.views.EmptyView;

public class DealerOrderListFragment extends MBaseFragment<DealerOrderListPresenter> implements DealerOrderListView {


  public Unbinder unbinder;
  public ImageView searchIcon;
  public EditText nameEditTxt;
  public ImageView clearIcon;
  public TextView searchText;
  public RecyclerView orderListView;
  public EmptyView emptyView;
  public SmartRefreshLayout refreshLayout;
  public OrderDealerListAdapter listAdapter;

  @Override
  public void initPresenter() {
    mPresenter = new DealerOrderListPresenter();
    mPresenter.attachView(this, this);
  }

  /**
   * The status is stored under "status" in the arguments so that onCreate can read it back, also
   * when the fragment is recreated.
   */
  public static DealerOrderListFragment newInstance(String status) {
    Bundle args = new Bundle();
    args.putString("status", status);
    DealerOrderListFragment fragment = new DealerOrderListFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    String status;
    // Without arguments the presenter is given no status.
    if (getArguments() != null) {
      status = getArguments().getString("status");
      mPresenter.setStatus(status);
    }

  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_dealer_order_list_layout, container, false);
    // Must run before initView, which uses every bound view field.
    unbinder = ButterKnife.bind(this, view);
    initView();
    return view;
  }

  @Override
  public void onStart() {
    super.onStart();
    // Runs each time the fragment starts, so returning from the detail screen reloads the list.
    updateInfo();
  }

  public final void initView() {

    refreshLayout.setEnableLoadMore(true);
    refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
    refreshLayout.setOnRefreshListener(layout -> {
      // A refresh turns load-more back on, because an earlier last page may have turned it off. It
      // passes false to addPage like search and updateInfo; load-more passes true.
      layout.setEnableLoadMore(true);
      mPresenter.addPage(false);
      // The current search text is sent as the customer name filter.
      requestData(nameEditTxt.getText());
    });

    refreshLayout.setOnLoadMoreListener(layout -> {
      mPresenter.addPage(true);
      requestData(nameEditTxt.getText());
    });

    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    orderListView.setLayoutManager(layoutManager);
    listAdapter = new OrderDealerListAdapter(this, new OrderDealerListAdapter.ItemOptionListener() {
      @Override
      public void onItemClicked(OrderDealerListBean.DataBean dataBean) {
        // A row tap and a pay tap both mark the order as read, with a null second argument, and
        // then open the detail screen.
        mPresenter.readTheInsurance(dataBean, null);
        gotoDetail(dataBean);
      }

      @Override
      public void onQrClicked(OrderDealerListBean.DataBean dataBean) {
        mPresenter.getRTQrcode(dataBean);
      }

      @Override
      public void onPayedClicked(OrderDealerListBean.DataBean dataBean) {
        mPresenter.showPayedDialog(dataBean);
      }

      @Override
      public void onPayClicked(OrderDealerListBean.DataBean dataBean) {
        mPresenter.readTheInsurance(dataBean, null);
        gotoDetail(dataBean);
      }

      @Override
      public void onRenewalClicked(OrderDealerListBean.DataBean dataBean) {
        mPresenter.requestRenewalInsure(dataBean);

      }

      @Override
      public void onWatchPdf(OrderDealerListBean.DataBean dataBean) {
        mPresenter.watchPdf(dataBean);
      }
    });
    orderListView.setAdapter(listAdapter);

    searchText.setOnClickListener(view -> {
      mPresenter.addPage(false);
      requestData(nameEditTxt.getText());
    });

    // Clearing the text sends no request; the next refresh or search uses the empty text.
    clearIcon.setOnClickListener(view -> nameEditTxt.setText(""));

  }

  public void updateInfo() {
    // Null checks are needed because the container can call this while this list has no view:
    // before onCreateView or after unbind. In that case no name filter is sent.
    if (refreshLayout != null) {
      refreshLayout.setEnableLoadMore(true);
    }
    mPresenter.addPage(false);
    requestData(nameEditTxt != null?nameEditTxt.getText():null);
  }

  public final void requestData(Editable customerName) {
    // The cast assumes the parent is the container fragment, so any other parent type throws
    // ClassCastException. A data request therefore also sends the count query, which means two
    // network calls each time.
    DealerOrderListContainerFragment parentFragment = (DealerOrderListContainerFragment) getParentFragment();
    if (parentFragment != null) {
      parentFragment.queryNewOrderLabView();
    }
    mPresenter.getOrderList(customerName);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }


  @Override
  public void onQueryOrderListSucceed(boolean noMore) {
    // Both finish calls run, because the response can follow either a refresh or a load-more.
    refreshLayout.finishRefresh();
    refreshLayout.finishLoadMore();
    // The empty view shows when the presenter's list is null or has no items.
    if (mPresenter.getList() == null || (mPresenter.getList() != null && mPresenter.getList().size() <= 0)) {
      emptyView.setVisibility(View.VISIBLE);
    } else {
      emptyView.setVisibility(View.GONE);
    }
    listAdapter.setList(mPresenter.getList());
    // no further pages: stop offering load-more
    refreshLayout.setEnableLoadMore(!noMore);
  }

  @Override
  public void onRenewalOk(OrderDealerListBean.DataBean dataBean) {
    // Opens the product list for renewal, with the order's machine card and machine type id as
    // extras.
    Intent intent = new Intent(getContext(), ProductCollectListActivity.class);
    intent.putExtra("machineCode", dataBean.getMachineCard());
    intent.putExtra("machineTypeId", dataBean.getMachineTypeId());
    startActivity(intent);
  }

  public final void gotoDetail(OrderDealerListBean.DataBean dataBean) {
    // The detail screen reads the order id from the "orderId" extra.
    Intent intent = new Intent(getContext(), OrderDetailActivity.class);
    intent.putExtra("orderId", dataBean.getId());
    startActivity(intent);
  }

  @Override
  public void onReadOrderSucceed(OrderDealerListBean.DataBean item, String qrCodePath) {

  }

}
