/*
 * Shows one of three data fragments (factory, dealer, user) in a single container, chosen through
 * a RadioGroup. onCreate binds the views, then initView attaches the check listener and checks the
 * factory button, which goes through showFragment and displays the factory fragment first.
 * showFragment creates each fragment only on its first selection. After that it just hides and
 * shows them, so every fragment that has been created stays attached and keeps its state, and
 * curFragment tracks the visible one.
 */
package com.quavibex.business.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.fenberex.base.baselibs.base.BaseActivity;
import com.quavibex.business.R;
import com.quavibex.business.ui.fragment.general.DealerDataFragment;
import com.quavibex.business.ui.fragment.general.FactoryDataFragment;
import com.quavibex.business.ui.fragment.general.UserDataFragment;

public class FactoryDatasActivity extends BaseActivity {

    /**
     * Bound by FactoryDatasActivity_ViewBinding; its checked id is the only thing that changes
     * which fragment is shown.
     */
    public RadioGroup dataStatus;

    /**
     * Each fragment field stays null until its button is first checked, and is reused after that.
     */
    public UserDataFragment userFragment;
    public DealerDataFragment dealerFragment;
    public FactoryDataFragment factoryFragment;
    /**
     * Fragment shown by the last showFragment call; null before the first call, and hidden at the
     * start of the next one.
     */
    public Fragment curFragment;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_factory_datas);
        ButterKnife.bind(this);
        initData();
        initView();
    }

    public void initData() {

    }

    public void initView() {
        // The listener has to be set before the check call below, otherwise the initial selection
        // would show no fragment.
        dataStatus.setOnCheckedChangeListener((group, checkedId) -> {
            showFragment(checkedId);
        });
        dataStatus.check(R.id.dataStatusFactory);
    }

    /**
     * 切换fragment
     *
     * @param checkedId
     */
    public final void showFragment(int checkedId) {
        // Hiding the previous fragment and adding or showing the new one happen in one
        // transaction, so the swap appears at once.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (curFragment != null) {
            transaction.hide(curFragment);
        }
        // An id other than the three buttons only hides the current fragment and leaves
        // curFragment unchanged.
        switch (checkedId) {
            case R.id.dataStatusFactory://厂家
                if (factoryFragment == null) {
                    factoryFragment = new FactoryDataFragment();
                    // The tag lets the fragment manager look this instance up by name.
                    transaction.add(R.id.dataFragment, factoryFragment, "FactoryDataFragment");
                } else {
                    transaction.show(factoryFragment);
                }
                curFragment = factoryFragment;
                break;
            case R.id.dataStatusDealer://经销商
                if (dealerFragment == null) {
                    dealerFragment = new DealerDataFragment();
                    transaction.add(R.id.dataFragment, dealerFragment, "DealerDataFragment");
                } else {
                    transaction.show(dealerFragment);
                }
                curFragment = dealerFragment;
                break;
            case R.id.dataStatusUser://用户
                if (userFragment == null) {
                    userFragment = new UserDataFragment();
                    transaction.add(R.id.dataFragment, userFragment, "UserDataFragment");
                } else {
                    transaction.show(userFragment);
                }
                curFragment = userFragment;
                break;
        }
        // Runs the transaction synchronously and does not throw if the activity state has already
        // been saved.
        transaction.commitNowAllowingStateLoss();
    }

    /**
     * Called from the binding's click listener on the back image; any other view id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                finish();
                break;
        }
    }
}
