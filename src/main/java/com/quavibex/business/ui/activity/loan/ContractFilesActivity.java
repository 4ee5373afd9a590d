/*
 * Screen for attaching contract files to a loan task. initData reads the loan, task, flow status,
 * product and contract ids from the intent and asks the presenter for the existing files. When
 * they arrive, attachFragment builds an AttachmentFragment from them. Save and commit both take
 * the fragment's current file list, and either success closes the screen. A flow status of 2 also
 * shows a title action that opens BackReasonActivity for the task.
 */
package com.quavibex.business.ui.activity.loan;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.quavibex.business.R;
import com.quavibex.business.model.AttachmentModel;
import com.quavibex.business.ui.activity.BackReasonActivity;
import com.quavibex.business.ui.fragment.AttachmentFragment;
import com.quavibex.business.ui.presenter.loan.ContractFilesPresenter;
import com.quavibex.business.ui.view.loan.ContractFilesView;

import java.util.List;

public class ContractFilesActivity extends MBaseActivity<ContractFilesPresenter> implements ContractFilesView {

    @BindView(R.id.title_back)
    public TextView titleBack;
    @BindView(R.id.title_name_txt)
    public TextView titleNameTxt;
    @BindView(R.id.title_right)
    public TextView titleRight;

    /**
     * Missing int extras default to 0; productId is null when the extra is absent.
     */
    public int loanId;
    public int taskId;
    public int flowStatus;
    public String productId;
    public AttachmentFragment attachmentFragment;
    public int contractId;

    @Override
    public void initPresenter() {
        mPresenter = new ContractFilesPresenter();
        mPresenter.attachView(this,this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contract_files);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public void initView() {
        titleNameTxt.setText("上传合同附件");
    }

    public void initData() {
        loanId = getIntent().getIntExtra("loan_id",0);
        taskId = getIntent().getIntExtra("loan_task_id",0);
        flowStatus = getIntent().getIntExtra("flow_status",0);
        productId = getIntent().getStringExtra("productId");
        contractId = getIntent().getIntExtra("contract_id",0);
        // Only flow status 2 shows the right-hand title action; every other value hides it.
        if(flowStatus == 2) {
            titleRight.setVisibility(View.VISIBLE);
        } else {
            titleRight.setVisibility(View.GONE);
        }
        mPresenter.requestInfo(loanId+"",productId);
    }

    @OnClick({R.id.title_back, R.id.commit_btn, R.id.title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_right:
                Intent backIntent = new Intent(this, BackReasonActivity.class);
                backIntent.putExtra("loanTaskId",taskId);
                startActivity(backIntent);
                break;
            // The back title does more than close: it saves the files for the loan, and the screen
            // closes in onSaveInfoSuccess. Both this and commit do nothing until the fragment
            // exists and is visible, for example before requestInfo returns or after it returned
            // null.
            case R.id.title_back:
                if(attachmentFragment == null || !attachmentFragment.isVisible())return;
                mPresenter.save(loanId,attachmentFragment.getFiles());
                break;
            case R.id.commit_btn:
                if(attachmentFragment == null || !attachmentFragment.isVisible())return;
                mPresenter.commit(taskId,contractId,attachmentFragment.getFiles());
                break;
        }
    }

    /**
     * The ids go to the fragment as strings and the file list as JSON under info.
     * commitAllowingStateLoss lets the replace go ahead even after the activity state has been
     * saved, but the transaction is then lost if that state is restored.
     */
    public final void attachFragment(List<AttachmentModel.DataBean.FilesBean> infoList) {
        attachmentFragment = new AttachmentFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putString("id",loanId+"");
        bundle.putString("task_id",taskId+"");
        bundle.putString("info",GsonUtil.getInstance().toJson(infoList));
        attachmentFragment.setArguments(bundle);
        transaction.replace(R.id.file_layout,attachmentFragment);
        transaction.commitAllowingStateLoss();
    }
    @Override
    public void requestInfoSuccess(List<AttachmentModel.DataBean.FilesBean> data) {
        // Null data creates no fragment, so save and commit stay inert.
        if(data != null)
            attachFragment(data);
    }

    @Override
    public void onCommitSuccess() {
        finish();
    }

    @Override
    public void onSaveInfoSuccess() {
        finish();
    }

}
