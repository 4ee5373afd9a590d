/*
 * Feeds a ViewPager a caller-supplied list of fragments and matching tab titles. setDatas replaces
 * both lists and refreshes the pager. As a FragmentStatePagerAdapter it saves the state of pages
 * that leave the window and recreates them through getItem. The two lists must stay index-aligned,
 * because getPageTitle reads titles at the same position.
 */
package com.quavibex.business.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.List;

/**
 * 动态模块viewpager 的adapter
 */
public class NewsListFragmentVpAdapter extends FragmentStatePagerAdapter {
    private List<? extends Fragment> fragments;
    private List<String> titles;

    public NewsListFragmentVpAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setDatas(List<? extends Fragment> fragments, List<String> titles) {
        this.fragments = fragments;
        this.titles = titles;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
