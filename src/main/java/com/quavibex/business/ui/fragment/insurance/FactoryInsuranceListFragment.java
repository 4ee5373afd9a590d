/*
 * Shows a list of factory insurance orders that loads page by page in a pull-to-refresh
 * RecyclerView, filtered by the text in a name box. Refresh, load-more, search, onStart and the
 * parent's updataInfo each call addPage and then getInsuranceList on the presenter. The presenter
 * answers through onGetInfoSuccess or onGetInfoError. On success the presenter's list is copied
 * into the adapter, the empty view and load-more are toggled, and the parent FactoryBuyFragment is
 * asked to reload its counts. Adapter callbacks start the addition and renewal flows, and the
 * presenter's answers in onGetAddtionSuccessed, onQueryOrderInfo and onRenewalOk open the next
 * activity.
 */
package com.quavibex.business.ui.fragment.insurance;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenberex.base.baselibs.base.MBaseFragment;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.quavibex.business.R;
import com.quavibex.business.api.func.ApiException;
import com.quavibex.business.model.FactoryInsuranceItemBean;
import com.quavibex.business.model.FactoryPickListBean;
import com.quavibex.business.model.InsuranceAddtionBean;
import com.quavibex.business.model.InsuranceMachineListBean;
import com.quavibex.business.ui.activity.insurance.InsuranceProductListActivity;
import com.quavibex.business.ui.activity.insurance.addition.ContainerActivity;
import com.quavibex.business.ui.activity.insurance.addition.ProductIntroduceActivity;
import com.quavibex.business.ui.adapter.FactoryInsuranceListAdapter;
import com.quavibex.business.ui.presenter.insurance.FactoryInsuranceListPresenter;
import com.quavibex.business.ui.view.insurance.FactoryInsuranceListView;
import com.quavibex.business.views.EmptyView;

public class FactoryInsuranceListFragment extends MBaseFragment<FactoryInsuranceListPresenter> implements FactoryInsuranceListView {
  public RecyclerView insuranceListView;
  public EditText nameEditTxt;
  public EmptyView emptyView;
  public SmartRefreshLayout refreshLayout;

  public Unbinder unbinder;
  public FactoryInsuranceListAdapter mAdapter;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    View view = inflater.inflate(R.layout.fragment_factory_insurance_list, container, false);
    unbinder = ButterKnife.bind(this, view);
    // initView runs before any load, so the listeners and the adapter exist before onStart sends
    // the first request.
    initView();
    initData();
    return view;
  }

  public final void initView() {
    //最初默认设置可以加载更多
    refreshLayout.setEnableLoadMore(true);
    refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
    refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh turns load-more back on because an earlier success may have switched it off at
        // the last page.
        refreshLayout.setEnableLoadMore(true);
        //下拉刷新
        mPresenter.addPage(false);
        mPresenter.getInsuranceList(nameEditTxt.getText());
      }

    });
    refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
        //上拉加载
        mPresenter.addPage(true);
        // The current name text is read on every call, so an edit made without searching also
        // filters the next load-more.
        mPresenter.getInsuranceList(nameEditTxt.getText());
      }
    });
    LinearLayoutManager ytoLogisticsLayoutManager = new LinearLayoutManager(getActivity());
    ytoLogisticsLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    insuranceListView.setLayoutManager(ytoLogisticsLayoutManager);
    // The adapter calls back with the tapped order: addition lookups send its id and productId,
    // while renewal sends the whole order.
    mAdapter = new FactoryInsuranceListAdapter(getActivity(), new FactoryInsuranceListAdapter.RequestDataCallback() {
      @Override
      public void getAddtionProductInfo(FactoryPickListBean.DataBean order) {
        mPresenter.getAddtionProductInfo(order.getId(), order.getProductId());
      }

      @Override
      public void onRenewalInsure(FactoryPickListBean.DataBean order) {
        mPresenter.requestRenewalInsure(order);
      }
    });
    insuranceListView.setAdapter(mAdapter);
  }

  public final void initData() {

  }

  @Override
  public void initPresenter() {
    mPresenter = new FactoryInsuranceListPresenter();
    mPresenter.attachView(this, this);
  }

  @Override
  public void onStart() {
    super.onStart();
    // Every start reloads through the refresh path, so a child that is shown again or recreated
    // fetches its list anew.
    refreshLayout.setEnableLoadMore(true);
    //下拉刷新
    mPresenter.addPage(false);
    mPresenter.getInsuranceList(nameEditTxt.getText());
  }

  public void updataInfo() {

    // The null checks make this a no-op while the view or the presenter is not yet set up.
    if (refreshLayout != null) {
      refreshLayout.setEnableLoadMore(true);
      //下拉刷新
      if (mPresenter != null) {
        mPresenter.addPage(false);
        mPresenter.getInsuranceList(nameEditTxt.getText());
      }
    }

  }

  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.clearIcon:
        // Clearing the box does not reload; the list keeps its last results until a search or
        // refresh.
        nameEditTxt.setText("");
        break;
      case R.id.searchText:
        refreshLayout.setEnableLoadMore(true);
        mPresenter.addPage(false);
        mPresenter.getInsuranceList(nameEditTxt.getText());
        break;
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  @Override
  public void onGetInfoError(ApiException e) {
    // Both finish calls run because the error may end either a refresh or a load-more.
    refreshLayout.finishRefresh();
    refreshLayout.finishLoadMore();
    ToastUtil.showShortlToast(e.getMsg());
  }

  @Override
  public void onGetInfoSuccess(boolean isNoMoreData) {
    refreshLayout.finishRefresh();
    refreshLayout.finishLoadMore();

    // Example: a null or empty list shows emptyView, and the adapter still receives that list,
    // even when it is null.
    if (mPresenter.getList() != null && mPresenter.getList().size() > 0) {
      emptyView.setVisibility(View.GONE);
    } else {
      emptyView.setVisibility(View.VISIBLE);
    }
    mAdapter.setList(mPresenter.getList());
    // When isNoMoreData is true, load-more is disabled, so the last page cannot trigger another
    // request.
    refreshLayout.setEnableLoadMore(isNoMoreData ? false : true);

    // Every successful load refreshes the parent's tab counts. When this fragment is not nested,
    // getParentFragment returns null and the step is skipped.
    FactoryBuyFragment fragment= (FactoryBuyFragment) getParentFragment();
    if (fragment!=null){
      fragment.getConutInfo();
    }
  }


  @Override
  public void onGetAddtionSuccessed(InsuranceAddtionBean.DataBean addtionBean, Integer orderId) {

    // A null product means there is nothing to add, so only a toast is shown; otherwise orderId
    // and the bean go on to queryOrderInfo.
    if (addtionBean.getProduct() == null) {
      ToastUtil.showShortlToast("没有可增加的保障");
    } else {
      mPresenter.queryOrderInfo(orderId,addtionBean);
    }
  }

  @Override
  public void onQueryOrderInfo(FactoryInsuranceItemBean.DataBean orderInfo,InsuranceAddtionBean.DataBean addtionBean) {

    Intent intent = new Intent();
    // isIsShow picks the introduction screen (product as the bean, old order as JSON) over the
    // container (both as JSON).
    if (addtionBean.isIsShow()) {
      intent.setClass(getContext(), ProductIntroduceActivity.class);
      intent.putExtra("product", addtionBean.getProduct());
      intent.putExtra("old_order_info", GsonUtil.getInstance().toJson(orderInfo));
    } else {
      intent.setClass(getContext(), ContainerActivity.class);
      intent.putExtra("product", GsonUtil.getInstance().toJson(addtionBean.getProduct()));
      intent.putExtra("old_order", GsonUtil.getInstance().toJson(orderInfo));
    }
    startActivity(intent);
  }

  @Override
  public void onRenewalOk(FactoryPickListBean.DataBean pickOrder,String machineName) {
    // Renewal opens the product list for the order's machine: the type id and the
    // presenter-supplied name go in as a JSON machine bean, and the machine card goes in as a
    // plain extra.
    Intent intent = new Intent(getContext(), InsuranceProductListActivity.class);

    InsuranceMachineListBean.DataBean machineBean=new InsuranceMachineListBean.DataBean();
    machineBean.setId(pickOrder.getMachineTypeId());
    machineBean.setName(machineName);
    intent.putExtra("machine_code",pickOrder.getMachineCard());
    intent.putExtra("machine_data", GsonUtil.getInstance().toJson(machineBean));
    startActivity(intent);
  }
}
