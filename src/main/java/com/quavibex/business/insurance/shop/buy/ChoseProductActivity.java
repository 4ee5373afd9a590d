/*
 * Shows the product tree as stacked levels and hands the picked leaf product back to the caller.
 * onCreate sets up the list and listeners, then initData passes the intent extras to the presenter
 * and starts the tree query. When the presenter reports success, updateTree shows the levels
 * expanded along the incoming id path. Each child check in the adapter rebuilds the levels from
 * that bean's parent id path. The confirm button is enabled only while the deepest level holds a
 * chosen leaf, and doResultFinish returns that leaf's paths, product id and a changed flag.
 */
package com.quavibex.business.insurance.shop.buy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.R;
import com.quavibex.business.insurance.shop.adapter.ProductCollectTreeAdapter;
import com.quavibex.business.insurance.shop.bean.ProductCollectTreeBean;
import com.quavibex.business.views.TitleView;

import java.util.List;

/**
 * 作用: 选择产品
 */

public class ChoseProductActivity extends MBaseActivity<ChoseProductPresenter> implements ChoseProductView {
    public TitleView titleView;
    public TextView sureBtn;
    public RecyclerView productCollectList;
    public ProductCollectTreeAdapter treeAdapter;

    @Override
    public void initPresenter() {
        mPresenter = new ChoseProductPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chose_product);
        initView();
        initData();
    }

    public void initView() {
        titleView = findViewById(R.id.titleView);
        sureBtn = findViewById(R.id.sureBtn);
        productCollectList = findViewById(R.id.productCollectList);

        treeAdapter = new ProductCollectTreeAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        productCollectList.setLayoutManager(manager);
        productCollectList.setAdapter(treeAdapter);

        titleView.setBackListener(view -> finish());
        sureBtn.setOnClickListener(view -> doResultFinish());
        // getShowData clears every chose flag and re-marks nodes along the checked bean's parent
        // id path, so the adapter receives a freshly built list of levels rather than an edited
        // one.
        treeAdapter.setChildCheckedListener(bean -> updateTree(mPresenter.getShowData(bean.getParentIdPath())));
    }

    public void initData() {
        Intent intent = getIntent();
        // Missing extras fall back to -1: the presenter refuses to query with a negative
        // productCollectId and leaves out machineTypeId unless it is positive.
        int productCollectId = intent.getIntExtra("productCollectId", -1);
        String productIdPath = intent.getStringExtra("productIdPath");
        int productId = intent.getIntExtra("productId", -1);
        int machineTypeId = intent.getIntExtra("machineTypeId", -1);
        mPresenter.setProductCollectId(productCollectId);
        mPresenter.setProductIdPath(productIdPath);
        mPresenter.setProductId(productId);
        mPresenter.setMachineTypeId(machineTypeId);
        // All four setters must run first, because the query reads productCollectId and
        // machineTypeId when it builds the request.
        mPresenter.queryProductCollectTree();
    }

    @Override
    public void onQueryProductCollectTreeSucceed() {
        // The first display expands along the path the caller passed in; with a null or empty path
        // only the root level is marked, plus any chain of single-node levels.
        updateTree(mPresenter.getShowData(mPresenter.getProductIdPath()));
    }

    public final void updateTree(List<List<ProductCollectTreeBean.DataBean>> listList) {
        treeAdapter.setList(listList);

        // Disabled up front so a null or empty list, or a deepest level with no chosen leaf,
        // leaves the button off.
        sureBtn.setEnabled(false);
        if (listList == null || listList.size() <= 0) return;
        // Only the deepest level matters, because choseBean and lastSingleChildBeChose append a
        // new level below each chosen node that has children.
        List<ProductCollectTreeBean.DataBean> beanList = listList.get(listList.size() - 1);
        for (ProductCollectTreeBean.DataBean bean : beanList) {
            if (bean.isChose() && bean.getLeaf() == 1) {
                sureBtn.setEnabled(true);
            }
        }
    }

    public final void doResultFinish() {
        List<List<ProductCollectTreeBean.DataBean>> listList = treeAdapter.getList();
        if (listList == null || listList.size() <= 0) {
            ToastUtil.showShortlToast("请重新选择产品");
            return;
        }
        ProductCollectTreeBean.DataBean choseBean = null;
        List<ProductCollectTreeBean.DataBean> beanList = listList.get(listList.size() - 1);
        // If several beans in the deepest level are marked chosen, the loop keeps the last one.
        for (ProductCollectTreeBean.DataBean bean : beanList) {
            if (bean.isChose()) {
                choseBean = bean;
            }
        }

        if (choseBean == null || choseBean.getLeaf() != 1) {
            ToastUtil.showShortlToast("请选择产品");
            return;
        }

        // Joins the chosen name of every level with "/", for example levels choosing A, B and C
        // give "A/B/C" once the trailing slash is dropped below.
        StringBuffer productIdPathName = new StringBuffer();
        for (List<ProductCollectTreeBean.DataBean> list : listList) {
            String nodeName = getNodeName(list);
            if (!TextUtils.isEmpty(nodeName)) {
                productIdPathName.append(nodeName);
                productIdPathName.append("/");
            }
        }
        if (productIdPathName.length() > 0)
            productIdPathName.deleteCharAt(productIdPathName.length() - 1);

        Intent intent = new Intent();
        intent.putExtra("productIdPath", choseBean.getParentIdPath());
        intent.putExtra("productIdPathName", productIdPathName.toString());
        intent.putExtra("productId", choseBean.getProductId());
        // True when the chosen leaf's parent id path differs from the path this screen was opened
        // with; TextUtils.equals counts two nulls as equal.
        intent.putExtra("productChange", !TextUtils.equals(choseBean.getParentIdPath(), mPresenter.getProductIdPath()));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    public final String getNodeName(List<ProductCollectTreeBean.DataBean> listBean) {
        for (ProductCollectTreeBean.DataBean bean : listBean) {
            if (bean.isChose()) return bean.getName();
        }
        // A single space is returned when the level has no chosen bean; TextUtils.isEmpty treats
        // it as non-empty, so it still takes a slot in the name path.
        return " ";
    }
}
