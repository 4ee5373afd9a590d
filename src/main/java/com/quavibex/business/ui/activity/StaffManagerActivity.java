/*
 * Lists staff members in a vertical RecyclerView, with data fetched by StaffManagerPresenter. The
 * list is requested on every onStart, so coming back from AddStaffActivity reloads it. The
 * presenter delivers results to onStaffListSuccess, which passes them to the adapter and switches
 * between the list and an empty view.
 */
package com.quavibex.business.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.quavibex.business.R;
import com.quavibex.business.model.StaffListModel;
import com.quavibex.business.ui.adapter.StaffListAdapter;
import com.quavibex.business.ui.presenter.StaffManagerPresenter;
import com.quavibex.business.ui.view.StaffManagerView;
import com.quavibex.business.views.EmptyView;

import java.util.List;

/**
 * 员工管理
 *
 */
@SuppressWarnings("WeakerAccess")
public class StaffManagerActivity extends MBaseActivity<StaffManagerPresenter> implements StaffManagerView{
    @BindView(R.id.staff_list_view)
    public RecyclerView staffListView;
    @BindView(R.id.empty_view)
    public EmptyView emptyView;

    /**
     * Created in initView during onCreate, which runs before onStart issues the first request, so
     * results always find an adapter.
     */
    public StaffListAdapter adapter;

    @Override
    public void initPresenter() {
        mPresenter = new StaffManagerPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_manager);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public void initView(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        staffListView.setLayoutManager(linearLayoutManager);
        adapter = new StaffListAdapter(this);
        staffListView.setAdapter(adapter);
    }

    public void initData(){

    }

    @Override
    public void onStart() {
        super.onStart();
        // Fetching on each start instead of once in onCreate makes a staff member added on another
        // screen appear when this one is visible again.
        mPresenter.getStaffList();
    }

    @OnClick({R.id.back_page_img, R.id.addStaff})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                finish();
                break;
            case R.id.addStaff:
                // No result is awaited; the reload in onStart picks up the new entry.
                startActivity(new Intent(this, AddStaffActivity.class));
                break;
        }
    }

    @Override
    public void onStaffListSuccess(List<StaffListModel.DataBean> list) {
        // The list goes to the adapter even when null or empty; null or size 0 then shows the
        // empty view and hides the list, anything else does the reverse.
        adapter.setList(list);

        if(list != null && list.size() > 0){
            emptyView.setVisibility(View.GONE);
            staffListView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            staffListView.setVisibility(View.GONE);
        }

    }


}
