/*
 * Hosts two tab pages in one container, switching between a product page and an insurance list
 * page with a bottom radio group. The checked-change listener set up in initView creates each
 * fragment the first time its tab is chosen and afterwards only shows or hides it. Those two
 * fragment fields are therefore shared between the listener and the intent parsing. Intent extras
 * are read on creation and on each new intent, and they pick a tab by checking a radio button,
 * which in turn fires the listener. For that reason the listener must be attached before initData
 * runs.
 */
package com.quavibex.business.insurance.shop;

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

public class InsuranceMainActivity extends BaseActivity {

    public FragmentManager fragmentManager;
    public TabProductCenterFragment tabProductCenterFragment;
    public TabInsuranceListFragment tabInsuranceListFragment;

    public String showMode;
    public String showDetail;

    public RadioButton productBtn;

    public RadioButton insuranceListBtn;

    public RadioGroup bottomRg;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance_main);
        ButterKnife.bind(this);
        // After a restore, the fragment manager already holds both tabs under these tags; fetching
        // them here stops the listener from adding a second copy of each.
        if (savedInstanceState != null) {
            tabProductCenterFragment = (TabProductCenterFragment) getSupportFragmentManager().findFragmentByTag("tabProductCenterFragment");
            tabInsuranceListFragment = (TabInsuranceListFragment) getSupportFragmentManager().findFragmentByTag("tabInsuranceListFragment");
        }
        initView();
        initData();
    }

    public void initView() {
        fragmentManager = getSupportFragmentManager();
        bottomRg.setOnCheckedChangeListener((radioGroup, i) -> {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (i == R.id.productBtn) {
                if (tabProductCenterFragment == null) {
                    tabProductCenterFragment = new TabProductCenterFragment();
                    transaction.add(R.id.insurance_main_fragment, tabProductCenterFragment, "tabProductCenterFragment");
                } else  {
                    transaction.show(tabProductCenterFragment);
                }
                if (tabInsuranceListFragment != null) {
                    // Hiding is skipped when the fragment is already hidden, so the transaction
                    // carries only real changes.
                    if (!tabInsuranceListFragment.isHidden()) {
                        transaction.hide(tabInsuranceListFragment);
                    }
                }
                transaction.commit();
            } else {
                if (tabInsuranceListFragment == null) {
                    tabInsuranceListFragment = new TabInsuranceListFragment();
                    transaction.add(R.id.insurance_main_fragment, tabInsuranceListFragment, "tabInsuranceListFragment");
                    // parseIntentInfo sets showMode before it checks the button, so a list tab
                    // created by that check gets the mode here. A tab created by a plain tap gets
                    // whatever mode was last parsed.
                    if (!TextUtils.isEmpty(showMode)) {
                        tabInsuranceListFragment.setShowMode(showMode, showDetail);
                    }
                } else {
                    transaction.show(tabInsuranceListFragment);
                }
                if (tabProductCenterFragment != null) {
                    if (!tabProductCenterFragment.isHidden()) {
                        transaction.hide(tabProductCenterFragment);
                    }
                }
                transaction.commit();
            }
        });
    }

    public void initData() {
        parseIntentInfo(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        parseIntentInfo(intent);
    }

    public final void parseIntentInfo(Intent intent) {
        showMode = intent.getStringExtra("show_module");
        // Checking a button that is not yet checked fires the listener, while re-checking one
        // fires nothing. That is why the list branches also push the mode directly to an existing
        // fragment. A missing or unknown extra falls back to the product tab.
        if (TextUtils.equals(showMode, "show_product")) {
            productBtn.setChecked(true);
        } else if (TextUtils.equals(showMode, "show_list_self")) {
            insuranceListBtn.setChecked(true);
            if (tabInsuranceListFragment != null) {
                tabInsuranceListFragment.setShowMode(showMode, showDetail);
            }
        } else if (TextUtils.equals(showMode, "show_list_factory")) {
            insuranceListBtn.setChecked(true);
            if (tabInsuranceListFragment != null) {
                tabInsuranceListFragment.setShowMode(showMode, showDetail);
            }
        } else {
            productBtn.setChecked(true);
        }
    }
}
