/*
 * Lets the user pick materials in two lists: categories on one side and the children of the chosen
 * category on the other. Data comes either as JSON in the "data" extra, parsed straight into the
 * presenter, or from the presenter's getResourceList, which answers through onFoodsSuccessed. Both
 * adapters are filled from the presenter's list. Choosing a category shows its children, and a
 * change reported by the goods adapter redraws the category list. The apply button returns the
 * presenter's list as JSON and closes.
 */
package com.quavibex.business.ui.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.quavibex.business.R;
import com.quavibex.business.model.ResourceBean;
import com.quavibex.business.ui.adapter.FoodsAdapter;
import com.quavibex.business.ui.adapter.FoodsTypeAdapter;
import com.quavibex.business.ui.presenter.MaterialShopPresenter;
import com.quavibex.business.ui.view.MaterialShopView;

import java.util.List;

/**
 * @description 申请物料的商店
 */

public class MaterialShopActivity extends MBaseActivity<MaterialShopPresenter> implements MaterialShopView {
    @BindView(R.id.goodType_list)
    public RecyclerView goodTypeList;
    @BindView(R.id.goods_list)
    public RecyclerView goodsList;

    //适配器
    public FoodsTypeAdapter mAdapter;
    public FoodsAdapter foodsAdapter;

    @Override
    public void initPresenter() {
        mPresenter = new MaterialShopPresenter();
        mPresenter.attachView(this,this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_shop);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    //初始化界面
    public void initView(){
        // The lambda reads foodsAdapter when it runs, not when it is created. Assigning the field
        // on the next line is therefore enough, as long as the category adapter does not fire the
        // callback while it is being constructed.
        mAdapter = new FoodsTypeAdapter(this,data -> foodsAdapter.setList(data.getChildren()));

        // Any change the goods adapter reports redraws the whole category list, so category rows
        // that depend on their children are redrawn too.
        foodsAdapter = new FoodsAdapter(this,() -> {
            mAdapter.notifyDataSetChanged();
        });

        LinearLayoutManager megetManager = new LinearLayoutManager(this);
        megetManager.setOrientation(RecyclerView.VERTICAL);
        goodTypeList.setLayoutManager(megetManager);
        goodTypeList.setAdapter(mAdapter);

        LinearLayoutManager megetManager1 = new LinearLayoutManager(this);
        megetManager1.setOrientation(RecyclerView.VERTICAL);
        goodsList.setLayoutManager(megetManager1);
        goodsList.setAdapter(foodsAdapter);



    }

    public void initData(){
        // When the "data" extra is present, the TypeToken lets Gson parse it as a List of
        // ResourceBean.DataBean. The result is shown at once through a direct call to
        // onFoodsSuccessed, and getResourceList is not called.
        String data = this.getIntent().getStringExtra("data");
        if(data!=null){
            mPresenter.setData(GsonUtil.getInstance().fromJson(data,new TypeToken<List<ResourceBean.DataBean>>() {}.getType()));
            onFoodsSuccessed();
        }else{
            mPresenter.getResourceList();
        }
    }

    @OnClick({R.id.back_page_img, R.id.apply_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                finish();
                break;
            // The current data goes back to the caller as JSON under "result_data". The intent's
            // target class plays no part in a result.
            case R.id.apply_btn:
                Intent intent = new Intent(this, ApplyMaterialActivity.class);
                intent.putExtra("result_data", GsonUtil.getInstance().toJson(mPresenter.getData()));
                setResult(RESULT_OK,intent);
                finish();
                break;

        }
    }

    @Override
    public void onFoodsSuccessed() {
        // The category list gets all the data, and the goods list starts on the first category's
        // children. With an empty list, the goods list is left as it was.
        List<ResourceBean.DataBean> list = mPresenter.getData();
        mAdapter.setList(list);
        if(list.size()>0){
            foodsAdapter.setList(list.get(0).getChildren());
        }
    }
}
