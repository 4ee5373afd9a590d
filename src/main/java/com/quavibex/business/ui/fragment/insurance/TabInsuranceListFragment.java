/*
 * Lets the user switch, through a two-item spinner, between a self-purchase list filtered by
 * status and a manufacturer-gift list. Each child fragment is added under a tag the first time its
 * item is picked. After that, switching only shows or hides the children, so both keep their
 * state. After recreation the children are found again by tag, so they are not added twice.
 * showMode chooses the starting item, and setShowMode can change it later. Becoming visible again
 * is passed on to whichever child is selected.
 */
package com.quavibex.business.ui.fragment.insurance;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenberex.base.baselibs.base.BaseFragment;
import com.quavibex.business.R;
import com.quavibex.business.views.spinner.MaterialSpinner;

public class TabInsuranceListFragment extends BaseFragment {
  /**
   * Spinner position 0 maps to the self-purchase list and position 1 to the manufacturer list; the
   * listener depends on this order.
   */
  public static final String[] BUY_WAY = {"自主购买","厂家赠送"};

  public String showMode;

  public Unbinder unbinder;
  public FragmentManager fragmentManager;
  public SelfBuyStyleFragment selfBuyFragment;

  /** 厂商赠送 */
  public FactoryInsuranceListFragment factoryFragment;

  public MaterialSpinner spinner;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    View rootView = inflater.inflate(R.layout.fragment_tab_insurance_list, container, false);
    unbinder = ButterKnife.bind(this, rootView);

    if (savedInstanceState != null) {
           // The fragment manager has already restored these children, and finding them by tag
           // stops the spinner listener from adding second copies.
           selfBuyFragment = (SelfBuyStyleFragment) getFragmentManager().findFragmentByTag("selfBuyFragment");
           factoryFragment = (FactoryInsuranceListFragment) getFragmentManager().findFragmentByTag
             ("factoryBuyFragment");
    }

    initView();

    return rootView;
  }

  public void initView() {
    // Uses the same manager that the tag lookup above searches, so the restored fragments and new
    // ones live together.
    fragmentManager = getFragmentManager();
    spinner.setItems(BUY_WAY);
    spinner.setOnItemSelectedListener((view, position, id, item) -> {
      FragmentTransaction ft = fragmentManager.beginTransaction();
      if (position == 0) {
        if (selfBuyFragment == null) {
          selfBuyFragment = new SelfBuyStyleFragment();
          ft.add(R.id.buy_style_fragment, selfBuyFragment, "selfBuyFragment");
        } else {
          ft.show(selfBuyFragment);
        }
        // Hides the other child only when it exists and is visible, leaving the transaction free
        // of no-op hides.
        if(factoryFragment != null && !factoryFragment.isHidden()){
          ft.hide(factoryFragment);
        }
        ft.commit();
      } else {
        if (factoryFragment == null) {
          factoryFragment = new FactoryInsuranceListFragment();
          ft.add(R.id.buy_style_fragment, factoryFragment, "factoryBuyFragment");
        } else {
          ft.show(factoryFragment);
        }
        if(selfBuyFragment != null && !selfBuyFragment.isHidden()){
          ft.hide(selfBuyFragment);
        }
        ft.commit();
      }

    });
    // "show_list_factory" starts on the manufacturer list; any other value, including null, starts
    // on self-purchase.
    if (TextUtils.equals("show_list_factory", showMode)) {
      spinner.setSelectedIndex(1);
    } else {
      spinner.setSelectedIndex(0);
    }
  }

  /**
   * When called before the view exists, spinner is null and only showMode is stored for initView
   * to use. The status is applied only in self-purchase mode and only once that child has been
   * created.
   */
  public void setShowMode(String type,String status) {
    this.showMode = type;
    if (TextUtils.equals("show_list_factory", showMode)) {
      if(spinner != null){
        spinner.setSelectedIndex(1);
      }
    } else {
      if(spinner != null){
        spinner.setSelectedIndex(0);
      }
      if(selfBuyFragment != null){
        selfBuyFragment.setStatus(status);
      }
    }
  }

  @Override
  public void onStart() {
    super.onStart();

  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    if (!hidden) {
      // Calls the selected child's onHiddenChanged(false) directly so it reloads its data when
      // this tab is shown again.
      if (spinner.getSelectedIndex() == 0) {
        if (selfBuyFragment != null) {
          selfBuyFragment.onHiddenChanged(false);
        }
      } else {
        if (factoryFragment != null) {
          factoryFragment.onHiddenChanged(false);
        }
      }
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  /**
   * The back image finishes the whole hosting activity rather than just popping this fragment.
   */
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.back_page_img:
        getActivity().finish();
        break;
    }
  }
}
