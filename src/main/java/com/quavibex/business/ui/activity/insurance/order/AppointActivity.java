/*
 * Shows a vertical list of strings passed in as JSON through the "data" intent extra. onCreate
 * binds the views, parses the extra into datas, and then hands that list to an AppointAdapter on
 * the appoints RecyclerView. Tapping the back image only closes the screen.
 */
package com.quavibex.business.ui.activity.insurance.order;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.fenberex.base.baselibs.base.BaseActivity;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.quavibex.business.R;
import com.quavibex.business.ui.adapter.AppointAdapter;

import java.util.List;

@Deprecated
public class AppointActivity extends BaseActivity {

    public RecyclerView appoints;
    public List<String> datas;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appoint);
        ButterKnife.bind(this);
        // initData must run before initView, because the adapter is built from datas; swapping the
        // two calls would give the adapter a null list.
        initData();
        initView();
    }

    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        appoints.setLayoutManager(layoutManager);
        AppointAdapter adapter = new AppointAdapter(datas);
        appoints.setAdapter(adapter);
    }

    public void initData() {
        String data = getIntent().getStringExtra("data");
        datas = GsonUtil.getInstance().fromJson(data, new TypeToken<List<String>>() {
        }.getType());
    }

    public void onViewClicked() {
        finish();
    }
}
