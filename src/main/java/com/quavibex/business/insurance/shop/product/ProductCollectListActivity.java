/*
 * Lists the product collections available for the machine type passed in the intent; the presenter
 * fetches them and hands them back through onCollectListSucceed. Tapping an item opens the intro
 * screen with that item and the intent's "machineCode". The renewal action skips the intro and
 * goes straight to the calculator in scene 3. The screen registers with EventBus in onCreate,
 * closes itself on an InsureFinishEvent, and unregisters in onDestroy.
 */
package com.quavibex.business.insurance.shop.product;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.quavibex.business.R;
import com.quavibex.business.insurance.constant.EventTags;
import com.quavibex.business.insurance.shop.adapter.ProductCollectAdapter;
import com.quavibex.business.insurance.shop.bean.ProductCollectListBean;
import com.quavibex.business.insurance.shop.buy.PerCalcActivity;
import com.quavibex.business.views.EmptyView;
import com.quavibex.business.views.SimpleDividerDecoration;
import com.quavibex.business.views.TitleView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 单品产品列表
 */
public class ProductCollectListActivity extends MBaseActivity<ProductCollectListPresenter> implements ProductCollectListView {

    public TitleView titleView;
    public RecyclerView product_collect_list_view;
    public ProductCollectAdapter mAdapter;
    public EmptyView emptyView;

    @Override
    public void initPresenter() {
        mPresenter = new ProductCollectListPresenter();
        mPresenter.attachView(this,this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_collect_list);
        initView();
        initData();
        // Registration happens after setup, so the close event can only be handled once the screen
        // exists; onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    public void initView(){
        titleView                = findViewById(R.id.titleView);
        product_collect_list_view = findViewById(R.id.product_collect_list_view);
        emptyView                = findViewById(R.id.emptyView);

        titleView.setBackListener(view -> finish());


        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        product_collect_list_view.setLayoutManager(layoutManager);

        SimpleDividerDecoration simpleDividerDecoration = new SimpleDividerDecoration(this,getResources().getColor(R.color.split_line_color),1,12);
        product_collect_list_view.addItemDecoration(simpleDividerDecoration);

        mAdapter = new ProductCollectAdapter(this, new ProductCollectAdapter.ItemClickListener() {
            @Override
            public void onItemClicked(ProductCollectListBean.DataBean item) {
                Intent intent = new Intent(ProductCollectListActivity.this,ProductCollectIntroActivity.class);
                intent.putExtra("product_collect",item);
                // Forwarding machineCode lets the intro screen decide between purchase and renewal
                // mode.
                intent.putExtra("machineCode",getIntent().getStringExtra("machineCode"));
                startActivity(intent);
            }

            @Override
            public void onRenewalClicked(ProductCollectListBean.DataBean item) {
                Intent intent = new Intent(ProductCollectListActivity.this, PerCalcActivity.class);
                // Scene 3 with the machine code matches the intro screen's renewal jump, without
                // passing through the intro.
                intent.putExtra("collect_id", item.getId());
                intent.putExtra("machine_code", getIntent().getStringExtra("machineCode"));
                intent.putExtra("product_scene", 3);
                startActivity(intent);
            }

            @Override
            public void onCalcClicked(ProductCollectListBean.DataBean item) {

            }
        });
        product_collect_list_view.setAdapter(mAdapter);
    }



    public void initData(){
        // -1 when the extra is missing; it is sent to the presenter as it is.
        int machineTypeId = getIntent().getIntExtra("machineTypeId",-1);
        mPresenter.queryCollectList(machineTypeId);
    }

    @Override
    public void onCollectListSucceed(List<ProductCollectListBean.DataBean> productList) {
        // Hands the loaded list to the adapter.
        mAdapter.setList(productList,false);
    }


    /**
     * Delivered on the main thread, so finish() is called from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(EventTags.InsureFinishEvent event){
        finish();
    }

    @Override
    public void onDestroy() {
        // Unregisters before super.onDestroy so no event reaches a screen that is being destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
