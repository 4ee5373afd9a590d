/*
 * Shows a vertical list of factory entries that the caller passes as a JSON array in the "data"
 * intent extra. onCreate binds the views, then initView installs the layout manager and adapter,
 * and initData parses the extra and hands the list to the adapter. That order matters because
 * initData uses factoryAdapter, which initView creates. The back image closes the screen.
 */
package com.quavibex.business.ui.activity.insurance;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.quavibex.business.R;
import com.quavibex.business.model.InsuranceFactoryListBean;
import com.quavibex.business.ui.adapter.FactoryAdapter;
import com.quavibex.business.ui.presenter.insurance.FactoryListPresenter;
import com.quavibex.business.ui.view.insurance.FactoryListView;

import java.util.List;

public class FactoryListActivity extends MBaseActivity<FactoryListPresenter> implements FactoryListView {


    @BindView(R.id.factoryList)
    public RecyclerView factoryList;

    public FactoryAdapter factoryAdapter;


    @Override
    public void initPresenter() {
        mPresenter = new FactoryListPresenter();
        mPresenter.attachView(this,this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_factory_list);
        // Binding must come after setContentView so the views exist, and before initView, which
        // dereferences factoryList.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        factoryList.setLayoutManager(linearLayoutManager);
        factoryAdapter = new FactoryAdapter(this);
        factoryList.setAdapter(factoryAdapter);
    }

    public void initData() {
        String data = getIntent().getStringExtra("data");
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds DataBean
        // elements rather than generic maps.
        List<InsuranceFactoryListBean.DataBean> list = GsonUtil.getInstance().fromJson(data,new TypeToken<List<InsuranceFactoryListBean.DataBean>>(){}.getType());
        factoryAdapter.setList(list);
    }

    @OnClick(R.id.back_page_img)
    public void onViewClicked() {
        finish();
    }
}
