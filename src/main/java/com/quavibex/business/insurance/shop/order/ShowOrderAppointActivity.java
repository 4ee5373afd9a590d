/*
 * Shows the strings passed under the "data" extra as a vertical list through
 * ShowOrderAppointAdapter. initView creates the adapter and initData fills it, so initView must
 * run first.
 */
package com.quavibex.business.insurance.shop.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.fenberex.base.baselibs.base.BaseActivity;
import com.quavibex.business.R;
import com.quavibex.business.insurance.shop.adapter.ShowOrderAppointAdapter;
import com.quavibex.business.views.TitleView;

import java.util.ArrayList;

public class ShowOrderAppointActivity extends BaseActivity{
    public RecyclerView recyclerView;
    public ShowOrderAppointAdapter appoints;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_order_appoint_layout);
        initView();
        initData();
    }

    public void initView () {
        TitleView titleView = findViewById(R.id.titleView);
        titleView.setBackListener(v -> finish());
        recyclerView = findViewById(R.id.appoints);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager1);
        // The adapter is attached empty and is filled by initData once the intent has been read.
        appoints = new ShowOrderAppointAdapter();
        recyclerView.setAdapter(appoints);
    }

    public void initData () {
        // getStringArrayListExtra gives null when the extra is missing, and that null goes
        // straight to setList.
        ArrayList<String> stringArrayList = getIntent().getStringArrayListExtra("data");
        appoints.setList(stringArrayList);
    }
}
