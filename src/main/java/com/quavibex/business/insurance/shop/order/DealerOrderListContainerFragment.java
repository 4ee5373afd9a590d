/*
 * Hosts a row of five status tabs and shows one order list fragment per tab in a child container.
 * At view creation it builds a DealerOrderListFragment for each status code in STATUS_ARR, then
 * maps the checked radio button to curStatus and swaps that fragment in. The tab labels and
 * new-message markers are filled from the presenter's count query. Child lists start that query
 * through queryNewOrderLabView every time they request data. fragmentMap and curStatus are the
 * shared state, and both are valid only after onCreateView has bound the views and run initView.
 */
package com.quavibex.business.insurance.shop.order;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenberex.base.baselibs.base.MBaseFragment;
import com.quavibex.business.R;
import com.quavibex.business.model.InsuranceProgressBean;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DealerOrderListContainerFragment extends MBaseFragment<DealerOrderListContainerPresenter> implements
    DealerOrderListContainerView {

  /**
   * Status codes handed to the child lists. Index i matches the i-th radio case in the listener
   * and the i-th entry of the count list in onTabOrderCountSucceed.
   */
  public static final String[] STATUS_ARR = new String[] {"1", "2", "3", "4","5"};

  public RadioButton statusAll;
  public RadioButton statusIng;
  public RadioButton statusPre;
  public RadioButton statusActive;
  public RadioButton statusBack;
  public RadioGroup statusRadio;
  /**
   * Markers for tabs 0, 2, 3 and 4; the second tab has no marker here.
   */
  public View newMsg0, newMsg2,newMsg3,newMsg4;


  public Unbinder unbinder;
  /**
   * Keyed by status code. Each onCreateView runs initView again, so put replaces every entry with
   * a fresh fragment when the view is recreated.
   */
  public Map<String, DealerOrderListFragment> fragmentMap = new LinkedHashMap<>();
  /**
   * Null until a tab is checked; after initView checks statusAll it is "1".
   */
  public String curStatus;

  @Override
  public void initPresenter() {
    mPresenter = new DealerOrderListContainerPresenter();
    mPresenter.attachView(this, this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getArguments();
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_dealer_order_list_container_layout, container, false);
    // Must run before initView, which uses statusRadio and statusAll; the returned Unbinder is
    // released in onDestroyView.
    unbinder = ButterKnife.bind(this, view);
    initView();
    return view;
  }

  public final void initView() {
    for (String status : STATUS_ARR) {
      DealerOrderListFragment listFragment = DealerOrderListFragment.newInstance(status);
      fragmentMap.put(status, listFragment);
    }

    // Only the five known ids set curStatus; any other id leaves it unchanged and shows the
    // previous status again.
    statusRadio.setOnCheckedChangeListener((radioGroup, checkedId) -> {
      switch (checkedId) {
        case R.id.status_all:
          curStatus = STATUS_ARR[0];
          break;
        case R.id.status_ing:
          curStatus = STATUS_ARR[1];
          break;
        case R.id.status_pre:
          curStatus = STATUS_ARR[2];
          break;
        case R.id.status_active:
          curStatus = STATUS_ARR[3];
          break;
        case R.id.status_back:
          curStatus = STATUS_ARR[4];
          break;
      }
      showFragment();
    });

    // Checked after the listener is registered so the change goes through it and the first list is
    // shown right away.
    statusAll.setChecked(true);
  }

  /**
   * Called by child lists from requestData; the answer arrives in onTabOrderCountSucceed.
   */
  public void queryNewOrderLabView() {
    mPresenter.getTabOrderCount();
  }

  /**
   * Needs at least five entries in tab order, or get throws IndexOutOfBoundsException. A count of
   * 7 at index 0 gives the first tab its label plus "(7)" on a second line.
   */
  @Override
  public void onTabOrderCountSucceed(List<InsuranceProgressBean.DataBean> dataBeans) {
    statusAll.setText("全部\n("+dataBeans.get(0).getCount()+")");
    statusIng.setText("投保中\n("+dataBeans.get(1).getCount()+")");
    statusPre.setText("支付出单中\n("+dataBeans.get(2).getCount()+")");
    statusActive.setText("待激活\n("+dataBeans.get(3).getCount()+")");
    statusBack.setText("已退回\n("+dataBeans.get(4).getCount()+")");

    // The marker shows only for a positive statusTip; zero or a negative value hides it. Entry 1
    // is never checked.
    if (dataBeans.get(0).getStatusTip() > 0) {
      newMsg0.setVisibility(View.VISIBLE);
    } else {
      newMsg0.setVisibility(View.GONE);
    }
    if (dataBeans.get(2).getStatusTip() > 0) {
      newMsg2.setVisibility(View.VISIBLE);
    } else {
      newMsg2.setVisibility(View.GONE);
    }
    if (dataBeans.get(3).getStatusTip() > 0) {
      newMsg3.setVisibility(View.VISIBLE);
    } else {
      newMsg3.setVisibility(View.GONE);
    }
    if (dataBeans.get(4).getStatusTip() > 0) {
      newMsg4.setVisibility(View.VISIBLE);
    } else {
      newMsg4.setVisibility(View.GONE);
    }
  }

  /**
   * replace removes whatever list sits in the container, so only one status list is attached at a
   * time; commit runs asynchronously.
   */
  public final void showFragment() {
    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
    ft.replace(R.id.insurance_list_fragment, fragmentMap.get(curStatus));
    ft.commit();
  }

  /**
   * Refreshes only the visible tab; does nothing while curStatus is null or its fragment is
   * missing.
   */
  public final void updateFragmentInfo() {
    if (fragmentMap.get(curStatus) != null) {
      fragmentMap.get(curStatus).updateInfo();
    }
  }


  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // Reloads the current list each time this container becomes visible again.
    if (!hidden) {
      updateFragmentInfo();
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }
}
