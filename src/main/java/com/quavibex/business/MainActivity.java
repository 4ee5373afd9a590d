/*
 * The main screen holds three fixed pages (home, news, my) in a ViewPager with a matching row of
 * tab views. On creation it makes sure a current dealer is saved, builds the pager and tabs, and
 * then asks the presenter for device info, the address tree, error-file upload, the news count and
 * the video list. Page changes and tab clicks both go through selectTab, which updates the
 * selected tab and clears the news badge. onNewsCountSuccessed shows the badge only while the user
 * is on another tab.
 */
package com.quavibex.business;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.quavibex.business.model.CompanyListBean;
import com.quavibex.business.model.InsuranceVideoBean;
import com.quavibex.business.model.LoginBean;
import com.quavibex.business.model.NewsCountBean;
import com.quavibex.business.ui.fragment.MainFragment;
import com.quavibex.business.ui.fragment.MyFragment;
import com.quavibex.business.ui.fragment.news.NewsFragment;
import com.quavibex.business.ui.presenter.MainActivityPresenter;
import com.quavibex.business.ui.view.MainActivityView;
import com.quavibex.business.utils.SPHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 主界面：首页、资讯、我的三个标签页。
 * 不覆写 onActivityResult / onRequestPermissionsResult，MainFragment 发起的 4660、4661 和权限 273
 * 由 FragmentActivity 转给它。
 */
public class MainActivity extends MBaseActivity<MainActivityPresenter> implements MainActivityView {

    /**
     * These indexes must match the order of both the fragments list and the tabs array built in
     * initView.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_NEWS = 1;
    public static final int TAB_MY = 2;

    public ViewPager mainVp;
    public View[] tabs;
    public View newsDot;

    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public void initPresenter() {
        // The presenter is created and bound to this view here; initData and selectTab call it
        // later.
        mPresenter = new MainActivityPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // MainFragment.onStart 与 commitDevicesInfo 都要用当前经销商，未保存过时取登录返回的第一个
        if (SPHelper.getCurCompany() == null) {
            LoginBean loginBean = SPHelper.getLoginBean();
            List<CompanyListBean.DataBean> dealers = loginBean.getData().getDealerVoList();
            // If the login returned no dealers, nothing is saved and the current company stays
            // unset.
            if (dealers != null && dealers.size() > 0) {
                SPHelper.saveCompany(dealers.get(0));
            }
        }
        // initView must run before initData, because the presenter callbacks read mainVp and
        // newsDot.
        initView();
        initData();
    }

    public void initView() {
        mainVp = findViewById(R.id.mainVp);
        newsDot = findViewById(R.id.newsDot);
        // The array order must match TAB_HOME, TAB_NEWS and TAB_MY.
        tabs = new View[]{findViewById(R.id.homeTab), findViewById(R.id.newsTab), findViewById(R.id.myTab)};

        fragments.add(new MainFragment());
        // NewsFragment 依赖 setUserVisibleHint 刷新，FragmentPagerAdapter 会调用它
        fragments.add(new NewsFragment());
        fragments.add(new MyFragment());

        // With three fragments the limit is 2, so every page stays alive off screen.
        mainVp.setOffscreenPageLimit(fragments.size() - 1);
        // The adapter hands back the same fragment instances held in the fragments list.
        mainVp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        mainVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        for (int i = 0; i < tabs.length; i++) {
            final int position = i;
            // Tapping a tab jumps to the page without animation; the page listener then calls
            // selectTab. Tapping the tab that is already current fires no page selection.
            tabs[i].setOnClickListener(v -> mainVp.setCurrentItem(position, false));
        }
        // The starting page fires no onPageSelected, so the initial tab state is set directly.
        selectTab(TAB_HOME);
    }

    /**
     * Fires five independent presenter requests; their results come back through this class's view
     * callbacks.
     */
    public void initData() {
        mPresenter.commitDevicesInfo();
        mPresenter.requestAddressTree();
        mPresenter.uploadErrorFile();
        mPresenter.requestNewsCount();
        mPresenter.getVideoList();
    }

    /**
     * 切到资讯页即全部标为已读，角标隐藏
     */
    public void selectTab(int position) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == position);
        }
        // readAllNews runs only when the badge was showing, so returning to an already read news
        // tab sends no request.
        if (position == TAB_NEWS && newsDot.getVisibility() == View.VISIBLE) {
            newsDot.setVisibility(View.GONE);
            mPresenter.readAllNews();
        }
    }

    @Override
    public void onNewsCountSuccessed(NewsCountBean bean) {
        // For example, a count of 3 while on the home tab shows the badge, while a count of 3 on
        // the news tab or a count of 0 hides it.
        if (bean.getData() > 0 && mainVp.getCurrentItem() != TAB_NEWS) {
            newsDot.setVisibility(View.VISIBLE);
        } else {
            newsDot.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRequestConfigSuccessed(List<InsuranceVideoBean.DataBean> banners) {
        // 主界面没有展示这些配置的位置
    }
}
