/*
 * Hosts the news categories as tabs over a ViewPager of child list fragments. The tab list is
 * requested from the presenter when the view is created, and handed to the pager adapter when
 * requestTabListSuccessed arrives. Whenever a page is selected, or this fragment becomes visible
 * to the user after its activity is created, the current child list is told to refresh through
 * updataNewsList. isVisible gates that second path, because setUserVisibleHint can arrive before
 * the views exist.
 */
package com.quavibex.business.ui.fragment.news;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenberex.base.baselibs.base.MBaseFragment;
import com.fenberex.base.baselibs.utils.LOG;
import com.quavibex.business.R;
import com.quavibex.business.model.NormalListBean;
import com.quavibex.business.ui.adapter.base.NewsListFragmentVpAdapter;
import com.quavibex.business.ui.presenter.news.NewsPresenter;
import com.quavibex.business.ui.view.news.NewsView;

import java.util.ArrayList;
import java.util.List;

public class NewsFragment extends MBaseFragment<NewsPresenter> implements NewsView {

    public List<String> titles = new ArrayList<>();
    public TabLayout newsTabView;
    public ViewPager newsVp;
    public Unbinder unbinder;
    public NewsListFragmentVpAdapter vpAdapter;


    /**
     * Set to true in onActivityCreated and never reset in this class, so it only marks that the
     * activity creation step has passed.
     */
    public boolean isVisible = false;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isVisible = true;
    }

    @Override
    public void initPresenter() {
        mPresenter = new NewsPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_news, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    public final void initView() {
        // Child fragment manager is used because the pages are nested inside this fragment.
        vpAdapter = new NewsListFragmentVpAdapter(getChildFragmentManager());
        newsVp.setAdapter(vpAdapter);
        // Tabs are generated from the adapter's pages, so they appear once setDatas supplies the
        // category list.
        newsTabView.setupWithViewPager(newsVp);
        // This listener only logs tab events; the refresh itself is driven by the page-change
        // listener below.
        newsTabView.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                LOG.e("onTabSelected" + tab.getPosition());

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                LOG.e("onTabUnselected" + tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                LOG.e("onTabReselected" + tab.getPosition());
            }
        });

        newsVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Refreshes the newly selected page. The size check skips positions the adapter
                // has no fragment for yet; for example, with 3 fragments, position 3 is ignored.
                if (vpAdapter != null && vpAdapter.getFragments() != null && vpAdapter.getFragments().size() > position) {
                    vpAdapter.getFragments().get(position).updataNewsList();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    public final void initData() {
        // Asynchronous: the tabs are filled in later, in requestTabListSuccessed.
        mPresenter.getTabList();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @Override
    public void requestTabListSuccessed(List<NormalListBean.DataBean> lists) {
        vpAdapter.setDatas(lists);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        setVisibleControl(isVisibleToUser);
    }

    /**
     * Acts only when both flags are true. For example, becoming visible with the pager on item 2
     * and 4 fragments refreshes the fragment at index 2; any missing pager, adapter or fragment
     * list ends the call silently.
     */
    public void setVisibleControl(boolean isVisibleToUser) {
        if (isVisible && isVisibleToUser) {
            if (newsVp == null) {
                return;
            }
            if (vpAdapter == null) {
                return;
            }
            if (vpAdapter.getFragments() == null) {
                return;
            }
            int currentPage = newsVp.getCurrentItem();
            if (vpAdapter.getFragments().size() > currentPage) {
                vpAdapter.getFragments().get(currentPage).updataNewsList();
            }

        }
    }
}
