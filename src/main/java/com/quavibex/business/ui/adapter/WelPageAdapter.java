/*
 * Builds one welcome fragment per page and passes its position under the "id" argument. The page
 * count follows the length of WelcomePageActivity.srcIds.
 */
package com.quavibex.business.ui.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.quavibex.business.ui.activity.WelcomePageActivity;
import com.quavibex.business.ui.fragment.WelcomeFragment;

/**
 * 欢迎页：每页一个 WelcomeFragment，参数 "id" 为页码
 */
public class WelPageAdapter extends FragmentPagerAdapter {

    public WelPageAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // With three entries in srcIds, positions 0, 1 and 2 each get a new fragment whose "id"
        // equals that position.
        WelcomeFragment fragment = new WelcomeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        return WelcomePageActivity.srcIds.length;
    }
}
