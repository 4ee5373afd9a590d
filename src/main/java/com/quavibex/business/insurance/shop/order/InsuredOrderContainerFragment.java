/*
 * Hosts a spinner with two purchase methods, which swaps two order-list fragments inside one
 * container. Each list fragment is added the first time it is picked and is afterwards only shown
 * or hidden, so its state survives switching. doUpdate stores a mode, and changeTab turns it into
 * a spinner selection. When this fragment becomes visible again, the list matching the spinner is
 * told it is no longer hidden.
 */
package com.quavibex.business.insurance.shop.order;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenberex.base.baselibs.base.MBaseFragment;
import com.quavibex.business.R;
import com.quavibex.business.insurance.shop.UpdateStatus;
import com.quavibex.business.views.spinner.MaterialSpinner;

public class InsuredOrderContainerFragment extends MBaseFragment<InsuredOrderContainerPresenter> implements InsuredOrderContainerView, UpdateStatus {

    public ImageView backPageImg;
    public TextView titleNameTxt;
    public MaterialSpinner spinner;
    public RelativeLayout titleRy;
    public FrameLayout buyStyleFragment;

    public Unbinder unbinder;
    public FragmentManager fragmentManager;
    public DealerOrderListContainerFragment dealerOrderListContainerFragment;
    public FactoryOrderListFragment factoryOrderListFragment;
    /**
     * Mode from doUpdate. 276 selects index 1; any other value, including the default 0, selects
     * index 0.
     */
    public int showMode;
    /**
     * Spinner labels. Index 0 goes with dealerOrderListContainerFragment and index 1 with
     * factoryOrderListFragment in the listener below.
     */
    public static final String[] BUY_WAY = {"自主购买", "厂家赠送"};

    @Override
    public void initPresenter() {
        mPresenter = new InsuredOrderContainerPresenter();
        mPresenter.attachView(this, this);
    }

    public static InsuredOrderContainerFragment newInstance() {
        Bundle args = new Bundle();

        InsuredOrderContainerFragment fragment = new InsuredOrderContainerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View  allOrderView = inflater.inflate(R.layout.fragment_insured_container_layout, container, false);
        // Binding sets the view fields initView uses, so it must happen first; the Unbinder is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, allOrderView);

        initView();
        return allOrderView;
    }

    public final void initView() {
        backPageImg.setOnClickListener(v -> getActivity().finish());
        spinner.setItems(BUY_WAY);
        // Both list fragments go into this fragment's own FragmentManager, not its child manager,
        // and share the buy_style_fragment container.
        fragmentManager = getFragmentManager();
        spinner.setOnItemSelectedListener((view, position, id, item) -> {
            FragmentTransaction transaction = fragmentManager.beginTransaction();

            // The chosen list is added once, or shown again later, and the other one is hidden if
            // it is visible, so only one list fills the container.
            if (position == 0) {
                if (dealerOrderListContainerFragment == null) {
                    dealerOrderListContainerFragment = new DealerOrderListContainerFragment();
                    transaction.add(R.id.buy_style_fragment, dealerOrderListContainerFragment, "selfBuyFragment");
                } else {
                    transaction.show(dealerOrderListContainerFragment);
                }
                if (factoryOrderListFragment != null && !factoryOrderListFragment.isHidden()) {
                    transaction.hide(factoryOrderListFragment);
                }
            } else {
                if (factoryOrderListFragment == null) {
                    factoryOrderListFragment = new FactoryOrderListFragment();
                    transaction.add(R.id.buy_style_fragment, factoryOrderListFragment, "factoryBuyFragment");
                } else {
                    transaction.show(factoryOrderListFragment);
                }
                if (dealerOrderListContainerFragment != null && !dealerOrderListContainerFragment.isHidden()) {
                    transaction.hide(dealerOrderListContainerFragment);
                }
            }
            transaction.commit();
        });
        // Applies any mode set by doUpdate before the view existed, since changeTab leaves the
        // spinner alone while it is null.
        changeTab();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Passes the reveal on to the list currently chosen in the spinner, so it can react as if
        // it had just been shown.
        if (!hidden) {
            if (spinner.getSelectedIndex() == 0) {
                if (dealerOrderListContainerFragment != null) {
                    dealerOrderListContainerFragment.onHiddenChanged(false);
                }
            } else {
                if (factoryOrderListFragment != null){
                    factoryOrderListFragment.onHiddenChanged(false);
                }
            }
        }
    }

    /**
     * @param showMode 276 时切换到厂家赠送，其余切换到自主购买
     */
    @Override
    public void doUpdate(int showMode) {
        // The mode is kept even while the spinner is unbound, so initView can apply it later.
        this.showMode = showMode;
        changeTab();
    }

    /**
     * 对与 购买方式 spinner状态的控制
     */
    public final void changeTab() {
        if (showMode == 276) {
            // spinner is null before binding and after unbind; in those states only showMode is
            // remembered.
            if (spinner != null) {
                spinner.setSelectedIndex(1);
            }
        } else {
            if (spinner != null) {
                spinner.setSelectedIndex(0);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, which is why changeTab checks spinner for null.
        unbinder.unbind();
    }
}
