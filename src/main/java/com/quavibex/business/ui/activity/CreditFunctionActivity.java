/*
 * Lists credit functions in a vertical RecyclerView and lets the user submit feedback asking for
 * one of them. The presenter supplies the list and handles the submission; onCommitSuccessed is
 * the view callback that thanks the user with a dialog. initData reads mPresenter, so the
 * presenter must already be created and attached through initPresenter when onCreate runs.
 */
package com.quavibex.business.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.ButterKnife;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.quavibex.business.R;
import com.quavibex.business.enums.CreditFunctionEnum;
import com.quavibex.business.ui.adapter.CreditFunctionAdapter;
import com.quavibex.business.ui.presenter.CreditFunctionPresenter;
import com.quavibex.business.ui.view.CreditFunctionView;
import com.quavibex.business.views.CustomDialog;

import java.util.List;

public class CreditFunctionActivity extends MBaseActivity<CreditFunctionPresenter>  implements CreditFunctionView{

    public RecyclerView functionListView;

    /**
     * Created in initData from the presenter's list of CreditFunctionEnum values.
     */
    public CreditFunctionAdapter mAdapter;

    @Override
    public void initPresenter() {
        this.mPresenter = new CreditFunctionPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_function);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * Sets up a vertical linear layout; the adapter is attached afterwards in initData.
     */
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        functionListView.setLayoutManager(layoutManager);
    }

    public void initData() {
        List<CreditFunctionEnum> functionList = mPresenter.getFunctionList();
        mAdapter = new CreditFunctionAdapter(this, functionList);
        functionListView.setAdapter(mAdapter);
    }

    public void onViewClicked() {
        finish();
    }



    @Override
    public void onCommitSuccessed() {
        // A one-button dialog whose button only dismisses it; the message thanks the user and says
        // the function will go live soon.
        CustomDialog.Builder builder=new CustomDialog.Builder(this);
        builder.setMessage("感谢您的反馈，我们会尽快上线该功能");
        builder.setNegative("确定", (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    /**
     * Passes the chosen function title to the presenter; success is reported back through
     * onCommitSuccessed.
     */
    public void commitFeedback(String title) {
        mPresenter.commitFeedback(title);
    }
}
