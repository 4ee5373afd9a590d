/*
 * Hosts one step of an application flow as a fragment chosen from the "step" extra (2, 3, 6 or 7)
 * and passes the loan id, task id and info strings to it as arguments. onCreate binds the views,
 * then initData reads the extras, sets whether the title's right text is visible and builds the
 * fragment. initView then starts the local quality-control camera helper with the OCR license, and
 * onDestroy releases it. The right title text opens BackReasonActivity for the task, and back
 * presses go through a confirm dialog.
 */
package com.quavibex.business.ui.activity.apply;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import butterknife.ButterKnife;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.fenberex.base.baselibs.base.BaseActivity;
import com.fenberex.base.baselibs.utils.LOG;
import com.quavibex.business.R;
import com.quavibex.business.ui.activity.BackReasonActivity;
import com.quavibex.business.ui.fragment.ApplyStep2Fragment;
import com.quavibex.business.ui.fragment.ApplyStep3Fragment;
import com.quavibex.business.ui.fragment.ApplyStep6Fragment;
import com.quavibex.business.ui.fragment.ApplyStep7Fragment;
import com.quavibex.business.ui.fragment.BaseApplyStepFragment;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.TitleView;

public class ApplyActivity extends BaseActivity{

    public TitleView titleView;
    /**
     * Fragment being shown; stays null when the step has no matching case.
     */
    public BaseApplyStepFragment curFragment;
    /**
     * Read from "loan_task_id" (0 when absent) and reused when opening the return-reason screen.
     */
    public int taskId;
    public String info;
    public String addInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply);
        // Binding must come before initData, which uses titleView.
        ButterKnife.bind(this);

        initData();
        initView();

    }

    public void initView() {
        // 初始化本地质量控制模型
        CameraNativeHelper.init(this, OCR.getInstance().getLicense(),
                (errorCode, e) -> {
                    // Known error codes get a readable message and any other code is logged as its
                    // number; errors are only logged and the screen still opens.
                    String msg;
                    switch (errorCode) {
                        case 10:
                            msg = "加载so失败，请确保apk中存在ui部分的so";
                            break;
                        case 11:
                            msg = "授权本地质量控制token获取失败";
                            break;
                        case 12:
                            msg = "本地质量控制";
                            break;
                        default:
                            msg = String.valueOf(errorCode);
                    }
                    LOG.e("本地质量控制初始化错误，错误原因： " + msg);
                });
    }

    public void initData() {
        Intent intent = getIntent();
        taskId = intent.getIntExtra("loan_task_id", 0);
        info = intent.getStringExtra("info");
        addInfo = intent.getStringExtra("add_info");
        int loanId = intent.getIntExtra("loan_id", 0);
        int flowStatus = intent.getIntExtra("flow_status", 0);
        int step = intent.getIntExtra("step", 0);

        // 流程状态为2时不显示退回原因
        if (flowStatus == 2) {
            titleView.setRightVisibility(false);
        } else {
            titleView.setRightVisibility(true);
        }
        initPage(step, taskId, loanId);
    }


    public void setTitleName(String name) {
        titleView.setTitleStr(name);
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                onBackFinish();
                break;
            case R.id.right_txt:
                // The key here is "loanTaskId", which differs from the "loan_task_id" key this
                // activity reads.
                Intent intent = new Intent(this, BackReasonActivity.class);
                intent.putExtra("loanTaskId", taskId);
                startActivity(intent);
                break;
        }

    }

    /**
     * 跳转进入流程页面,界面步骤 2、3、6、7
     *
     * @param step   --流程步骤
     * @param taskId --流程id
     */
    public final void initPage(int step, int taskId, int loanId) {
        // A step that is not listed leaves curFragment unset, nothing is added below, and the
        // container stays empty.
        switch (step) {
            case 2:
                curFragment = new ApplyStep2Fragment();
                break;
            case 3:
                curFragment = new ApplyStep3Fragment();
                break;
            case 6:
                curFragment = new ApplyStep6Fragment();
                break;
            case 7:
                curFragment = new ApplyStep7Fragment();
                break;
            default:
                break;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Bundle extras = new Bundle();
        // Ids are passed as strings, so a loanId of 42 becomes "42"; info and add_info are null
        // when those extras were absent.
        extras.putString("id", loanId + "");
        extras.putInt("step", step);
        extras.putString("task_id", taskId + "");
        extras.putString("info", info);
        extras.putString("add_info", addInfo);
        if (curFragment != null) {
            curFragment.setArguments(extras);
            ft.replace(R.id.apply_step_fragment, curFragment);
            // commitAllowingStateLoss avoids the exception a plain commit throws after the state
            // has been saved, at the cost that the change may be lost on restore.
            ft.commitAllowingStateLoss();
        }
    }


    @Override
    public void onBackPressed() {
        // onStateNotSaved marks the fragment state as no longer saved; super.onBackPressed is not
        // called, so leaving always goes through the dialog.
        onStateNotSaved();
        onBackFinish();
    }

    public final void onBackFinish() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessage(getString(R.string.give_up_tip));
        builder.setPositive("返回", (dialog, which) -> {
            dialog.dismiss();
            finish();
        });
        builder.setNegative("取消", (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    @Override
    public void onDestroy() {
        // Releases the native helper started in initView before the base class teardown.
        CameraNativeHelper.release();
        super.onDestroy();
    }
}
