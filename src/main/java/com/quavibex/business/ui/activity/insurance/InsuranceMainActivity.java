/*
 * Hosts a product tab and an insurance list tab in one container and switches between them with a
 * bottom radio group. The intent's show_module extra picks a tab by checking a radio button. That
 * fires the group listener, which adds the fragment on first use or shows it, and hides the other
 * one. After recreation, the fragments are found again by tag so that they are reused.
 */
package com.quavibex.business.ui.activity.insurance;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.fenberex.base.baselibs.base.BaseActivity;
import com.quavibex.business.R;
import com.quavibex.business.ui.fragment.insurance.TabInsuranceListFragment;
import com.quavibex.business.ui.fragment.insurance.TabProductCenterFragment;

/**
 * 保险首页
 */
public class InsuranceMainActivity extends BaseActivity {

  public RadioButton productBtn;
  public RadioButton insuranceListBtn;
  public RadioGroup bottomRg;

  public TabProductCenterFragment tabProductCenterFragment;
  public TabInsuranceListFragment tabInsuranceListFragment;
  public FragmentManager fragmentManager;
  public String showMode, showDetail;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_insurance_main);
    // Binding fills bottomRg and both buttons, so it must come before initView sets the listener.
    ButterKnife.bind(this);
    // The fragment manager has already restored the tabs. Fetching them by the same tags used in
    // add keeps the listener from adding a second copy.
    if (savedInstanceState != null) {
      tabProductCenterFragment = (TabProductCenterFragment) getSupportFragmentManager().findFragmentByTag("tabProductCenterFragment");
      tabInsuranceListFragment = (TabInsuranceListFragment) getSupportFragmentManager().findFragmentByTag("tabInsuranceListFragment");
    }
    initView();
    initData();
  }

  public void initView() {
    fragmentManager = getSupportFragmentManager();
    // productBtn shows the product tab and any other id shows the list tab. Fragments are added
    // once and after that only shown or hidden, so each keeps its state across switches.
    bottomRg.setOnCheckedChangeListener((group, id) -> {
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      if (id == R.id.productBtn) {
        if (tabProductCenterFragment == null) {
          tabProductCenterFragment = new TabProductCenterFragment();
          transaction.add(R.id.insurance_main_fragment, tabProductCenterFragment, "tabProductCenterFragment");
        } else {
          transaction.show(tabProductCenterFragment);
        }
        if (tabInsuranceListFragment != null && !tabInsuranceListFragment.isHidden()) {
          transaction.hide(tabInsuranceListFragment);
        }
        transaction.commit();
      } else {
        if (tabInsuranceListFragment == null) {
          tabInsuranceListFragment = new TabInsuranceListFragment();
          transaction.add(R.id.insurance_main_fragment, tabInsuranceListFragment, "tabInsuranceListFragment");
          // Only a fragment created here gets the mode this way. An existing one is updated in
          // parseIntentInfo.
          if (!TextUtils.isEmpty(showMode))
            tabInsuranceListFragment.setShowMode(showMode, showDetail);
        } else {
          transaction.show(tabInsuranceListFragment);
        }
        if (tabProductCenterFragment != null && !tabProductCenterFragment.isHidden()) {
          transaction.hide(tabProductCenterFragment);
        }
        transaction.commit();
      }
    });
  }

  public void initData() {
    parseIntentInfo(getIntent());
  }

  @Override public void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    parseIntentInfo(intent);
  }

  /**
   * showMode is stored before any setChecked, because checking a button runs the listener, which
   * reads it. For example, show_list_self while the list tab is already checked leaves the group
   * unchanged, so no listener fires and the mode reaches the fragment only through the direct
   * setShowMode call. A missing or unknown value falls back to the product tab.
   */
  public final void parseIntentInfo(Intent intent) {
    showMode = intent.getStringExtra("show_module");
    if (TextUtils.equals(showMode, "show_product"))
      productBtn.setChecked(true);
    else if (TextUtils.equals(showMode, "show_list_self")) {
      insuranceListBtn.setChecked(true);
      if (tabInsuranceListFragment != null)
        tabInsuranceListFragment.setShowMode(showMode, showDetail);
    } else if (TextUtils.equals(showMode, "show_list_factory")) {
      insuranceListBtn.setChecked(true);
      if (tabInsuranceListFragment != null)
        tabInsuranceListFragment.setShowMode(showMode, showDetail);
    } else
      productBtn.setChecked(true);
  }
}
