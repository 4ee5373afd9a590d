/*
 * Feeds a pager with the fragments given to setList, so page i shows list.get(i).
 */
package com.quavibex.business.renewal.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 分页标签的页面：每页一个给定的 Fragment，顺序即页码
 */
public class RenewalRemindPagerAdapter extends FragmentPagerAdapter {

    public List<Fragment> list;

    public RenewalRemindPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setList(List<Fragment> list) {
        this.list = list;
        // Keeps the caller's list itself and tells the pager to count the pages again.
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so getItem is not asked for a page before setList is
        // called.
        return list == null ? 0 : list.size();
    }
}
