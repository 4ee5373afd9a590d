/*
 * Pager adapter that shows the BaseCompanyInfoFragment pages handed to setList, in list order;
 * getCount reports 0 until a list is set, and setList tells the pager to refresh.
 */
package com.quavibex.business.loan.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.quavibex.business.loan.fragment.BaseCompanyInfoFragment;

import java.util.List;

/**
 * 授信准入页：公司信息、法人及实控人、合作附件三页，按 setList 给出的顺序
 */
public class CompanyInfoAdapter extends FragmentPagerAdapter {

    private List<BaseCompanyInfoFragment> list;

    public CompanyInfoAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setList(List<BaseCompanyInfoFragment> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // The pager asks only for positions below getCount, so while list is null (count 0) this
        // line is not reached.
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }
}
