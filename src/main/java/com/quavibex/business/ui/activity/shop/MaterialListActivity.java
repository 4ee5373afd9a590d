/*
 * Shows a pull-to-refresh, paged list of material applications for one dealer code, with an empty
 * placeholder when the list is empty. onCreate attaches the presenter, binds the views, builds the
 * list and hands the dealer code to the presenter. Fetching happens in onStart and in the refresh
 * listeners, each calling addPage and then getFoodsList. The presenter keeps the list;
 * onGetInfoSuccess reads it back, feeds the adapter and switches load-more on or off. Giving up an
 * application goes through a confirmation dialog, and a successful give-up fetches again.
 */
package com.quavibex.business.ui.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.quavibex.business.R;
import com.quavibex.business.model.DepartmentListBean;
import com.quavibex.business.ui.adapter.ApplyMaterialAdapter;
import com.quavibex.business.ui.presenter.MaterialListPresenter;
import com.quavibex.business.ui.view.MaterialListView;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.EmptyView;

/**
 * @description 物料管理下的申请列表
 */

public class MaterialListActivity extends MBaseActivity<MaterialListPresenter> implements MaterialListView {
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.material_list)
    public RecyclerView materialList;
    @BindView(R.id.emptyView)
    public EmptyView emptyView;
    @BindView(R.id.materialTitle)
    public ImageView materialTitle;

    //适配器
    public ApplyMaterialAdapter mAdapter;


    @Override
    public void initPresenter() {
        mPresenter = new MaterialListPresenter();
        mPresenter.attachView(this,this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_list);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    //初始化界面
    public void initView(){
        refreshLayout.setEnableLoadMore(true);
        //设置经典风格的 Header
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        // Pull-down turns load-more back on before fetching, because onGetInfoSuccess may have
        // switched it off after the last page. It then calls addPage(false) and fetches, the same
        // pair onStart uses.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshLayout.setEnableLoadMore(true);
            mPresenter.addPage(false);
            mPresenter.getFoodsList();
        });
        // Load-more calls addPage(true) before fetching. Finishing the footer and deciding whether
        // more pages exist both happen later in onGetInfoSuccess.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.addPage(true);
            mPresenter.getFoodsList();
        });

        LinearLayoutManager megetManager = new LinearLayoutManager(this);
        megetManager.setOrientation(RecyclerView.VERTICAL);
        materialList.setLayoutManager(megetManager);
        mAdapter = new ApplyMaterialAdapter(this);
        materialList.setAdapter(mAdapter);



    }

    public void initData(){
        // A missing or empty "dealerCode" extra falls back to the MACHINE_INSURANCE entry's dealer
        // code. initData runs in onCreate, which Android calls before onStart, so the presenter
        // has a dealer code before the first fetch.
        String dealerCode = getIntent().getStringExtra("dealerCode");

        if(TextUtils.isEmpty(dealerCode)){
            dealerCode = DepartmentListBean.getDealerBean(DepartmentListBean.MACHINE_INSURANCE).getDealerCode();
        }
        mPresenter.setDealerCode(dealerCode);
    }

    //放弃申请
    public void giveUpApply(int id){
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessage("确认放弃当前物料申请？");
        // The dialog is dismissed first, then the presenter gives up the application with this id.
        // The list is refreshed only once onGiveUpSuccessed is called.
        builder.setPositive("确定",(dialog, which) -> {
            dialog.dismiss();
            mPresenter.giveUpApply(id);
         });
        builder.setNegative("取消",(dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    /**
     * onStart runs on first display and again on each return to this screen, for example after
     * ApplyMaterialActivity finishes. The list is therefore fetched anew every time the user comes
     * back.
     */
    @Override
    public void onStart() {
        super.onStart();
        refreshLayout.setEnableLoadMore(true);
        mPresenter.addPage(false);
        mPresenter.getFoodsList();
    }

    @Override
    public void onGetInfoSuccess(boolean noMoreData) {
        // Both finish calls run whichever gesture started the fetch, so neither the header nor the
        // footer keeps spinning.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A null or empty presenter list shows the empty view; any item hides it.
        if(mPresenter.getList() != null && mPresenter.getList().size() > 0){
            emptyView.setVisibility(View.GONE);
        }else{
            emptyView.setVisibility(View.VISIBLE);
        }
        mAdapter.setList(mPresenter.getList());
        // When noMoreData is true, load-more stays off until a pull-down or onStart turns it back
        // on.
        refreshLayout.setEnableLoadMore(!noMoreData);
    }

    @Override
    public void onGiveUpSuccessed() {
        // Fetches again without calling addPage, so the presenter's current paging state is
        // reused.
        mPresenter.getFoodsList();
    }

    @OnClick({R.id.back_page_img,R.id.apply_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                finish();
                break;
            case R.id.apply_btn:
                // Started without asking for a result; the list picks up any new application
                // through onStart on return.
                Intent intent = new Intent(this, ApplyMaterialActivity.class);
                startActivity(intent);
                break;

        }
    }
}
