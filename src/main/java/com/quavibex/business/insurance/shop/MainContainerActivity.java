/*
 * Runs a three-tab screen whose bottom radio group swaps a product page, a factory list page and
 * an order page inside one container. initView prepares the fragments and the listener before
 * initData reads the intent. That order matters because choosing a tab from an intent works by
 * checking a radio button, which relies on the listener. The intent's page parameter stays in
 * mPageParam only while that check runs, so the listener can pass it to the shown page and later
 * taps pass nothing. changePage keeps a single fragment visible by hiding every other added one in
 * the same transaction.
 */
package com.quavibex.business.insurance.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.base.MBaseFragment;
import com.quavibex.business.R;
import com.quavibex.business.insurance.shop.goods.FactoryListFragment;
import com.quavibex.business.insurance.shop.goods.ProductCenterFragment;
import com.quavibex.business.insurance.shop.order.InsuredOrderContainerFragment;

import java.util.ArrayList;

public class MainContainerActivity extends MBaseActivity<MainContainerPresenter> implements MainContainerView {
    /**
     * The index order matches the fragments list and the tab cases below: 0 is product, 1 is
     * factory, 2 is order.
     */
    public static final String[] fragmentTags = new String[]{"productCenterFragment", "factoryListFragment", "insuredOrderFragment"};
    public ProductCenterFragment productCenterFragment;
    public FactoryListFragment factoryListFragment;
    public InsuredOrderContainerFragment insuredOrderContainerFragment;
    /**
     * This is null except while parseIntentInfo and showPage run; the listener forwards it to a
     * page only while it is set.
     */
    public Integer mPageParam;

    public RadioButton channelBtn;

    public RadioButton factoryBtn;

    public RadioButton orderBtn;

    public RadioGroup bottomRg;
    public ArrayList<MBaseFragment> fragments = new ArrayList<>();

    @Override
    public void initPresenter() {
        mPresenter = new MainContainerPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_container);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public void initView() {
        // All three fragments are taken from the manager by tag when restored, otherwise created up
        // front, and each is added to the container only the first time its tab is shown.
        FragmentManager manager = getSupportFragmentManager();
        productCenterFragment = (ProductCenterFragment) manager.findFragmentByTag(fragmentTags[0]);
        if (productCenterFragment == null) {
            productCenterFragment = ProductCenterFragment.newInstance();
        }
        factoryListFragment = (FactoryListFragment) manager.findFragmentByTag(fragmentTags[1]);
        if (factoryListFragment == null) {
            factoryListFragment = FactoryListFragment.newInstance();
        }
        insuredOrderContainerFragment = (InsuredOrderContainerFragment) manager.findFragmentByTag(fragmentTags[2]);
        if (insuredOrderContainerFragment == null) {
            insuredOrderContainerFragment = InsuredOrderContainerFragment.newInstance();
        }
        fragments.add(productCenterFragment);
        fragments.add(factoryListFragment);
        fragments.add(insuredOrderContainerFragment);
        bottomRg.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.channelBtn:
                    String channelTag = fragmentTags[0];
                    changePage(productCenterFragment, channelTag);
                    // For example, an intent without the extra yields 273, which checks this tab,
                    // and this call passes 273 on. A later user tap finds mPageParam null and
                    // skips the call.
                    if (productCenterFragment != null && mPageParam != null) {
                        productCenterFragment.doUpdate(mPageParam);
                    }
                    break;
                case R.id.factoryBtn:
                    String factoryTag = fragmentTags[1];
                    changePage(factoryListFragment, factoryTag);
                    if (factoryListFragment != null && mPageParam != null) {
                        factoryListFragment.doUpdate(mPageParam);
                    }
                    break;
                case R.id.orderBtn:
                    String orderTag = fragmentTags[2];
                    changePage(insuredOrderContainerFragment, orderTag);
                    if (insuredOrderContainerFragment != null && mPageParam != null) {
                        insuredOrderContainerFragment.doUpdate(mPageParam);
                    }
                    break;
                default:
                    break;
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
        if (intent == null) {
            return;
        }
        // Without the extra the value is 273, which, like any unmatched value, selects the product
        // tab. 274 selects the factory tab, and 275 and 276 both select the order tab.
        mPageParam = intent.getIntExtra("show_module", 273);
        RadioButton showBtn = null;
        UpdateStatus showFragment = null;
        if (mPageParam != null && mPageParam == 274) {
            showBtn = factoryBtn;
            showFragment = factoryListFragment;
        } else if (mPageParam != null && mPageParam == 275) {
            showBtn = orderBtn;
            showFragment = insuredOrderContainerFragment;
        } else if (mPageParam != null && mPageParam == 276) {
            showBtn = orderBtn;
            showFragment = insuredOrderContainerFragment;
        } else {
            showBtn = channelBtn;
            showFragment = productCenterFragment;
        }
        showPage(showBtn, showFragment, mPageParam);
    }

    public final void showPage(RadioButton showBtn, UpdateStatus showFragment, int pageParam) {
        // An already checked button fires no change event, so the page is updated directly
        if (showBtn.isChecked()) {
            if (showFragment != null) {
                showFragment.doUpdate(pageParam);
            }
        } else {
            // Checking the button runs the listener right away, which switches the page and calls
            // doUpdate with mPageParam before it is cleared below.
            showBtn.setChecked(true);
        }
        // Clearing the parameter here means a later tap on any tab switches pages without
        // resending the intent's value.
        mPageParam = null;
    }

    public final void changePage(MBaseFragment showFragment, String tag) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();

        for (MBaseFragment fragment : fragments) {
            // Only fragments that are both added and visible are hidden, so the new page ends up
            // the only visible one.
            if (fragment != null && !fragment.isHidden() && fragment.isAdded()) {
                transaction.hide(fragment);
            }
        }
        if (showFragment != null) {
            // A fragment reached through a restored tag or an earlier tap is already added and
            // only needs showing. Otherwise it is added under its tag so that a later restore can
            // find it again.
            if (showFragment.isAdded()) {
                transaction.show(showFragment);
            } else {
                transaction.add(R.id.main_container_fragment, showFragment, tag);
            }
        }
        transaction.commit();
    }
}
