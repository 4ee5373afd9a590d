/*
 * Shows why a loan task was sent back: the presenter fetches the reason for the loanTaskId extra,
 * and onRequestInfoSuccess fills a list of detail rows plus result and memo lines. initPresenter
 * attaches the presenter before initData issues the request, and the only click handler closes the
 * screen.
 */
package com.quavibex.business.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.views.MyListView;
import com.quavibex.business.R;
import com.quavibex.business.model.RefuseReasonBean;
import com.quavibex.business.ui.adapter.RefuseReasonAdapter;
import com.quavibex.business.ui.presenter.BackReasonPresenter;
import com.quavibex.business.ui.view.BackReasonView;

public class BackReasonActivity extends MBaseActivity<BackReasonPresenter> implements BackReasonView {
    public MyListView refuseReasonList;
    public TextView refuseReasonTv;
    public TextView refuseMemoTv;

    public RefuseReasonAdapter mAdapter;

    @Override
    public void initPresenter() {
        mPresenter = new BackReasonPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_back_reason);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public void initView() {
        mAdapter = new RefuseReasonAdapter(this);
        refuseReasonList.setAdapter(mAdapter);
    }

    public void initData() {
        // A missing extra becomes 0, and the id is passed to the presenter as a string, e.g. 0
        // becomes "0".
        int loanTaskId = getIntent().getIntExtra("loanTaskId", 0);
        mPresenter.setLoanTaskId(loanTaskId+"");

        mPresenter.getReason();
    }

    public void onViewClicked() {
        finish();
    }

    @Override
    public void onRequestInfoSuccess(RefuseReasonBean data) {
        // Detail rows go to the adapter, and the result and memo texts get label prefixes; a null
        // field appears as the text null, because that is how string concatenation renders it.
        mAdapter.setList(data.getData().getDetails());

        refuseReasonTv.setText("结果：" + data.getData().getHandContent());
        refuseMemoTv.setText("备注：" + data.getData().getMemo());
    }
}
