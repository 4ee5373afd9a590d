/*
 * Shows an insurance list filtered by a purchase status, which the user picks from a radio group,
 * and labels each radio button with a count and a new-message dot loaded by SelfBuyPresenter.
 * onCreateView inflates and binds the views, then runs initData before initView. That order
 * matters: the initial check of "All" happens before the change listener exists, so initData calls
 * showFragment itself. Each status gets its own cached InsuranceListFragment, swapped into the
 * container by showFragment. curStatus is the single piece of shared state that decides which
 * child is shown and refreshed. Counts reload in onStart and whenever the fragment is shown again.
 */
package com.quavibex.business.ui.fragment.insurance;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenberex.base.baselibs.base.MBaseFragment;
import com.fenberex.base.baselibs.utils.LOG;
import com.quavibex.business.R;
import com.quavibex.business.model.InsuranceProgressBean;
import com.quavibex.business.ui.presenter.insurance.SelfBuyPresenter;
import com.quavibex.business.ui.view.insurance.SelfBuyView;

import java.util.List;

public class SelfBuyStyleFragment extends MBaseFragment<SelfBuyPresenter> implements SelfBuyView {

  /**
   * The "All" filter is stored as null, so curStatus == null sends showFragment and updataFragment
   * to their final else branch, and the child receives a null "status" argument.
   */
  public static final String STATUS_ALL = null;

  public RadioButton statusAll;
  public RadioButton statusIng;
  public RadioButton statusPre;
  public RadioButton statusActive;
  public RadioButton statusBack;
  public RadioGroup statusRadio;
  public View newMsg0;
  public View newMsg1;
  public View newMsg2;
  public View newMsg3;
  public View newMsg4;

  /**
   * Passed to the presenter in initData, so it only takes effect when set before onCreateView.
   */
  public String dealerId;
  public String curStatus;

  public Unbinder unbinder;

  @Override
  public void initPresenter() {
    mPresenter = new SelfBuyPresenter();
    mPresenter.attachView(this, this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    View rootView = inflater.inflate(R.layout.fragment_tab_buy_style, container, false);
    unbinder = ButterKnife.bind(this, rootView);
    initData();
    initView();
    return rootView;
  }

  public void initView() {
    // Maps each radio id to the status code that showFragment and updataFragment compare against,
    // then swaps the list; this listener is the only path by which a user tap changes curStatus.
    statusRadio.setOnCheckedChangeListener((group, checkedId) -> {
      switch (checkedId) {
        case R.id.status_all:
          curStatus = STATUS_ALL;
          break;
        case R.id.status_ing:
          // 投保中
          curStatus = "1";
          break;
        case R.id.status_pre:
          // 支付出单中
          curStatus = "3";
          break;
        case R.id.status_active:
          // 待激活
          curStatus = "4";
          break;
        case R.id.status_back:
          // 已退回
          curStatus = "-2";
          break;
      }
      showFragment();
    });
  }

  public void initData() {
    // statusRadio.check runs before initView attaches the listener, so nothing fires here and
    // showFragment is called directly.
    mPresenter.setDealerId(dealerId);
    statusRadio.check(R.id.status_all);
    showFragment();
  }

  /**
   * Selects a status from outside this fragment. setChecked triggers the radio listener once
   * initView has run, and that listener sets curStatus again and swaps the list. An empty or null
   * status selects All, guarded because the buttons are null before binding. An unrecognised code
   * such as "7" checks All too, and the listener then resets curStatus to null if the checked
   * button actually changed.
   */
  public void setStatus(String status) {
    curStatus = status;

    if (TextUtils.isEmpty(status)) {
      if (statusAll != null) {
        statusAll.setChecked(true);
      } else {
        LOG.e("statusAll == 空");
      }
      return;
    }

    switch (status) {
      case "1":
        statusIng.setChecked(true);
        break;
      case "3":
        statusPre.setChecked(true);
        break;
      case "4":
        statusActive.setChecked(true);
        break;
      case "-2":
        statusBack.setChecked(true);
        break;
      default:
        statusAll.setChecked(true);
        break;
    }
  }

  public InsuranceListFragment allFragment;
  public InsuranceListFragment preFragment;
  public InsuranceListFragment finishFragment;
  public InsuranceListFragment activeFragment;
  public InsuranceListFragment ingFragment;

  /**
   * Creates each status's list fragment on first use and keeps it for reuse. For example,
   * curStatus "3" reuses preFragment. The arguments are rewritten with the current status every
   * time, and the container's content is replaced with the chosen fragment.
   */
  public final void showFragment() {
    Fragment fragment;
    if (TextUtils.equals(curStatus, "1")) {
      if (ingFragment == null) {
        ingFragment = new InsuranceListFragment();
      }
      fragment = ingFragment;
    } else if (TextUtils.equals(curStatus, "3")) {
      if (preFragment == null) {
        preFragment = new InsuranceListFragment();
      }
      fragment = preFragment;
    } else if (TextUtils.equals(curStatus, "-2")) {
      if (finishFragment == null) {
        finishFragment = new InsuranceListFragment();
      }
      fragment = finishFragment;
    } else if (TextUtils.equals(curStatus, "4")) {
      if (activeFragment == null) {
        activeFragment = new InsuranceListFragment();
      }
      fragment = activeFragment;
    } else {
      if (allFragment == null) {
        allFragment = new InsuranceListFragment();
      }
      fragment = allFragment;
    }

    if (fragment == null) {
      fragment = new InsuranceListFragment();
    }

    FragmentTransaction ft = getChildFragmentManager().beginTransaction();
    Bundle data = new Bundle();
    data.putString("status", curStatus);
    fragment.setArguments(data);
    ft.replace(R.id.insurance_list_fragment, fragment);
    ft.commit();
  }

  /**
   * Asks only the list matching curStatus to reload, and does nothing if that list was never
   * created.
   */
  public final void updataFragment() {
    if (TextUtils.equals(curStatus, "1")) {
      if (ingFragment != null) {
        ingFragment.updataInfo();
      }
    } else if (TextUtils.equals(curStatus, "3")) {
      if (preFragment != null) {
        preFragment.updataInfo();
      }
    } else if (TextUtils.equals(curStatus, "-2")) {
      if (finishFragment != null) {
        finishFragment.updataInfo();
      }
    } else if (TextUtils.equals(curStatus, "4")) {
      if (activeFragment != null) {
        activeFragment.updataInfo();
      }
    } else {
      if (allFragment != null) {
        allFragment.updataInfo();
      }
    }
  }

  /**
   * Skipped when no presenter exists; the result arrives in onProgressSuccessed.
   */
  public void getConutInfo() {
    if (mPresenter != null) {
      mPresenter.getProgressList();
    }
  }

  @Override
  public void onProgressSuccessed(List<InsuranceProgressBean.DataBean> result) {
    statusAll.setText("全部\n" + "(" + result.get(0).getCount() + ")");
    statusIng.setText("投保中\n" + "(" + result.get(1).getCount() + ")");
    statusPre.setText("支付出单中\n" + "(" + result.get(2).getCount() + ")");
    statusActive.setText("待激活\n" + "(" + result.get(3).getCount() + ")");
    statusBack.setText("已退回\n" + "(" + result.get(4).getCount() + ")");

    if (result.get(0).getStatusTip() > 0) {
      // 有新消息
      newMsg0.setVisibility(View.VISIBLE);
    } else {
      newMsg0.setVisibility(View.GONE);
    }

    if (result.get(1).getStatusTip() > 0) {
      // 有新消息
      newMsg1.setVisibility(View.VISIBLE);
    } else {
      newMsg1.setVisibility(View.GONE);
    }

    if (result.get(2).getStatusTip() > 0) {
      // 有新消息
      newMsg2.setVisibility(View.VISIBLE);
    } else {
      newMsg2.setVisibility(View.GONE);
    }

    if (result.get(3).getStatusTip() > 0) {
      // 有新消息
      newMsg3.setVisibility(View.VISIBLE);
    } else {
      newMsg3.setVisibility(View.GONE);
    }

    if (result.get(4).getStatusTip() > 0) {
      // 有新消息
      newMsg4.setVisibility(View.VISIBLE);
    } else {
      newMsg4.setVisibility(View.GONE);
    }
  }

  @Override
  public void onStart() {
    // Counts are reloaded each time the fragment starts, so badges stay current after returning
    // from another screen.
    super.onStart();
    getConutInfo();
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // Coming back into view refreshes both the counts and the currently shown list;
    // TabInsuranceListFragment also calls this directly.
    if (!hidden) {
      getConutInfo();
      updataFragment();
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Only the bound views are released; the cached child fragments and curStatus survive.
    unbinder.unbind();
  }
}
