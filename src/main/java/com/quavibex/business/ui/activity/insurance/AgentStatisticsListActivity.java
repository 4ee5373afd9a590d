/*
 * Shows two statistics pages, person first and money second, in a ViewPager, with a RadioGroup
 * acting as its tab bar. onCreate inflates the layout, binds the views, sets up the listeners,
 * then gives the fragments to the adapter. Swiping checks the matching radio button, and checking
 * a button moves the pager, so the two stay in step both ways.
 */
package com.quavibex.business.ui.activity.insurance;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.quavibex.business.R;
import com.quavibex.business.renewal.adapter.RenewalRemindPagerAdapter;
import com.quavibex.business.ui.fragment.AgentMoneyStatisticsFragment;
import com.quavibex.business.ui.fragment.AgentPersonStatisticsFragment;
import com.quavibex.business.ui.presenter.insurance.AgentStatisticsListPresenter;
import com.quavibex.business.ui.view.insurance.AgentStatisticsListView;
import com.quavibex.business.views.TitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 代理人统计
 */
public class AgentStatisticsListActivity extends MBaseActivity<AgentStatisticsListPresenter> implements AgentStatisticsListView {

    @BindView(R.id.titleView)
    public TitleView titleView;
    @BindView(R.id.indicator_person)
    public RadioButton indicatorPerson;
    @BindView(R.id.indicator_money)
    public RadioButton indicatorMoney;
    @BindView(R.id.indicator)
    public RadioGroup indicator;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    /**
     * Page order matters: index 0 must be the person fragment and index 1 the money fragment,
     * matching the indices both listeners test.
     */
    public List<Fragment> list;
    public RenewalRemindPagerAdapter pagerAdapter;

    @Override
    public void initPresenter() {
        mPresenter = new AgentStatisticsListPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_statistics_list);
        ButterKnife.bind(this);
        // initView must run before initData, because initData calls setList on the adapter that
        // initView creates.
        initView();
        initData();
    }

    public void initView() {
        titleView.setBackListener(v -> finish());
        pagerAdapter = new RenewalRemindPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(pagerAdapter);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // Only index 1 maps to the money tab; any other index, including 0, checks the
                // person tab.
                if (i == 1) {
                    indicator.check(R.id.indicator_money);
                } else {
                    indicator.check(R.id.indicator_person);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }
        });
        indicator.setOnCheckedChangeListener((group, checkId) -> {
            if (checkId == R.id.indicator_money) {
                // The guard counts the child views the ViewPager currently holds, not the
                // adapter's page count, so with fewer than two attached children checking money
                // leaves the page as it is.
                if (viewpager.getChildCount() > 1) {
                    viewpager.setCurrentItem(1);
                }
            } else {
                if (viewpager.getChildCount() > 0) {
                    viewpager.setCurrentItem(0);
                }
            }
        });
    }

    public void initData() {
        list = new ArrayList<>();
        list.add(AgentPersonStatisticsFragment.newInstance());
        list.add(AgentMoneyStatisticsFragment.newInstance());
        pagerAdapter.setList(list);
        // Checking the person button fires the RadioGroup listener set in initView, which selects
        // page 0 if the pager already has a child view, and gives the tab bar a selected state on
        // first display.
        indicatorPerson.setChecked(true);
    }
}
