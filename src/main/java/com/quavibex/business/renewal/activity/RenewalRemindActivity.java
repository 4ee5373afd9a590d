/*
 * Shows two tabs, a user list and a history list, in a ViewPager whose current page is kept in
 * step with a RadioGroup indicator in both directions. initView must run before initData, because
 * initData hands the fragment list to the adapter that initView creates. The back action in the
 * title bar just finishes the activity.
 */
package com.quavibex.business.renewal.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.fenberex.base.baselibs.base.BaseActivity;
import com.quavibex.business.R;
import com.quavibex.business.renewal.adapter.RenewalRemindPagerAdapter;
import com.quavibex.business.renewal.fragment.RenewalRemindHistoryFragment;
import com.quavibex.business.renewal.fragment.RenewalRemindUserFragment;
import com.quavibex.business.views.TitleView;

import java.util.ArrayList;
import java.util.List;

public class RenewalRemindActivity extends BaseActivity {

    public TitleView titleView;
    public RadioButton indicatorUser;
    public RadioButton indicatorHistory;
    public RadioGroup indicator;
    public ViewPager viewpager;

    public List<Fragment> list;
    public RenewalRemindPagerAdapter pagerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_renewal_remind);
        ButterKnife.bind(this);

        initView();
        initData();
    }

    public void initView() {
        titleView.setBackListener(view -> finish());

        pagerAdapter = new RenewalRemindPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(pagerAdapter);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Index 1 is the history fragment, which initData adds second; every other index
                // maps to the user tab.
                if (i == 1) {
                    indicator.check(R.id.indicator_history);
                } else {
                    indicator.check(R.id.indicator_user);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        indicator.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                // Any checked id other than indicator_history, including the user button, selects
                // page 0; case order does not matter in a Java switch.
                default:
                    // getChildCount counts views currently attached to the pager, so the page
                    // switch is skipped while there are none (or, in the history case below, fewer
                    // than two).
                    if (viewpager.getChildCount() > 0) {
                        viewpager.setCurrentItem(0);
                    }
                    break;
                case R.id.indicator_history:
                    if (viewpager.getChildCount() > 1) {
                        viewpager.setCurrentItem(1);
                    }
                    break;
            }
        });
    }

    public void initData() {
        list = new ArrayList<>();
        list.add(RenewalRemindUserFragment.newInstance());
        list.add(RenewalRemindHistoryFragment.newInstance());
        pagerAdapter.setList(list);
        // Checking the user button fires the checked-change listener above, which moves to page 0
        // if pages are attached.
        indicatorUser.setChecked(true);
    }
}
