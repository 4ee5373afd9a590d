/*
 * Pages one NewListFragment per news category in a view pager, each titled by the category name.
 * setDatas rebuilds the fragment and title lists from the given categories. It reuses any
 * NewListFragment the fragment manager already holds under the tag from makeName, otherwise
 * creates one carrying the category id as "news_id". The page count follows the fragment list, so
 * the pager is empty until setDatas runs.
 */
package com.quavibex.business.ui.adapter.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;

import com.fenberex.base.baselibs.basePageAdapter.CustomFragmentStatePagerAdapter;
import com.quavibex.business.model.NormalListBean;
import com.quavibex.business.ui.fragment.news.NewListFragment;

import java.util.ArrayList;
import java.util.List;

public class NewsListFragmentVpAdapter extends CustomFragmentStatePagerAdapter{

    public List<NormalListBean.DataBean> list;
    public List<NewListFragment> fragments;
    public List<String> titles;

    public NewsListFragmentVpAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setDatas(List<NormalListBean.DataBean> list){
        this.list = list;
        fragments = new ArrayList<>();
        titles = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            titles.add(list.get(i).getName());
            // makeName reads the list assigned just above, so the tag looked up is the name of
            // category i.
            Fragment f = mFragmentManager.findFragmentByTag(makeName(i));
            if(f != null && f instanceof NewListFragment) {
                fragments.add((NewListFragment) f);
            }else {
                NewListFragment fragment = new NewListFragment();
                fragments.add(fragment);
                // Only new fragments get arguments; a reused fragment keeps the ones it already
                // had.
                Bundle bundle = new Bundle();
                bundle.putInt("news_id",list.get(i).getId());
                fragment.setArguments(bundle);
            }
        }
        notifyDataSetChanged();
    }

    public List<NewListFragment> getFragments() {
        return fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public String makeName(int position) {
        // Tags are category names, so two categories with the same name resolve to the same tag.
        return list == null ? null : list.get(position).getName();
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
