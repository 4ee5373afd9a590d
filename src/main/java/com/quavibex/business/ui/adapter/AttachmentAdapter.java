/*
 * FragmentPagerAdapter over a caller-supplied fragment list. setFragments replaces the list and
 * refreshes the pager. With no list yet, getCount returns 0, so the pager requests no pages.
 */
package com.quavibex.business.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 附件信息页的 viewpager adapter：借款人、担保人、其它三页
 */
public class AttachmentAdapter extends FragmentPagerAdapter {
    public List<? extends Fragment> fragments;

    public AttachmentAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setFragments(List<? extends Fragment> fragments) {
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // Pages are taken by position from the caller's list, so the list order is the page order.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }
}
