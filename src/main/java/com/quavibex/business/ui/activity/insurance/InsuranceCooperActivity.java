/*
 * Lists insurance cooperation entries in a ListView whose title comes from the "titleName" extra.
 * initView creates the adapter, onStart asks the presenter for data, and onRequestSuccessed passes
 * the result to the adapter. Because the request is made in onStart, the list reloads each time
 * the screen becomes visible again.
 */
package com.quavibex.business.ui.activity.insurance;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.quavibex.business.R;
import com.quavibex.business.model.InsuranceCooperBean;
import com.quavibex.business.ui.adapter.InsuranceCooperAdapter;
import com.quavibex.business.ui.presenter.insurance.InsuranceCooperPresenter;
import com.quavibex.business.ui.view.insurance.InsuranceCooperView;
import com.quavibex.business.views.TitleView;

import java.util.List;

public class InsuranceCooperActivity extends MBaseActivity<InsuranceCooperPresenter> implements InsuranceCooperView {
    public ListView cooperInfoList;
    public TitleView titleView;
    public InsuranceCooperAdapter mAdapter;

    @Override
    public void initPresenter() {
        mPresenter = new InsuranceCooperPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance_cooper);
        ButterKnife.bind(this);
        initView();
        initData();
    }


    public void initView() {
        String titleName = getIntent().getStringExtra("titleName");
        titleView.setTitleStr(titleName);
        mAdapter = new InsuranceCooperAdapter(this);
        cooperInfoList.setAdapter(mAdapter);
    }


    public void initData() {

    }

    @Override
    public void onRequestSuccessed(List<InsuranceCooperBean.DataBeanX> beans) {
        // The adapter is given the full result of each successful response.
        mAdapter.setData(beans);
    }


    /**
     * Called by the back button through InsuranceCooperActivity_ViewBinding.
     */
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The request runs after super.onStart on every start, not once in onCreate.
        mPresenter.getCooperDetailInfo();
    }

}
