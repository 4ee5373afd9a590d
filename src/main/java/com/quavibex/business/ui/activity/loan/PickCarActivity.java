/*
 * Shows a pick-up date form for one loan task and submits it through PickCarPresenter. initData
 * passes the Intent's loan and task ids to the presenter and asks it for details. The presenter
 * answers with onPullInfoSuccess, which fills the machine list, and with commitSuccess after a
 * submit. Clicks all go to onViewClicked: submit validates checkLy first, the date row opens a
 * shared date picker, and the title's right action opens BackReasonActivity. Both back paths ask
 * for confirmation before closing.
 */
package com.quavibex.business.ui.activity.loan;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.R;
import com.quavibex.business.model.PickCarInfoBean;
import com.quavibex.business.ui.activity.BackReasonActivity;
import com.quavibex.business.ui.adapter.MachineModulAdapter;
import com.quavibex.business.ui.presenter.loan.PickCarPresenter;
import com.quavibex.business.ui.view.loan.PickCarView;
import com.quavibex.business.views.CheckLinerlayout;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.OptionItemView;
import com.quavibex.business.views.TitleView;
import com.quavibex.business.views.datepick.CustomDatePicker;

import java.util.Date;

public class PickCarActivity extends MBaseActivity<PickCarPresenter> implements PickCarView {
    public TitleView titleView;
    public OptionItemView pickCarDate;
    public RecyclerView machineModelList;
    public CheckLinerlayout checkLy;

    public CustomDatePicker customDatePicker;
    /**
     * Kept after initData so the right title action can forward it to BackReasonActivity.
     */
    public int loanTaskId;

    public MachineModulAdapter machineModulAdapter;

    @Override
    public void initPresenter() {
        mPresenter = new PickCarPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before initView and initData because both use the bound view
        // fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_car);
        ButterKnife.bind(this);
        initView();
        // initView runs first so the adapter already exists when onPullInfoSuccess delivers data.
        initData();
    }

    public void initView() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        machineModelList.setLayoutManager(linearLayoutManager);
        machineModelList.setNestedScrollingEnabled(false);
        machineModulAdapter = new MachineModulAdapter(this, false);
        machineModelList.setAdapter(machineModulAdapter);

    }

    public void initData() {
        Intent intent = getIntent();
        // A missing extra reads as 0, and only status 2 shows the right title action.
        int status = intent.getIntExtra("flow_status", 0);
        if (status == 2) {
            titleView.setRightVisibility(true);
        } else {
            titleView.setRightVisibility(false);
        }

        // Missing ids become 0 and are passed to the presenter as strings, so 15 becomes "15" and
        // a missing id becomes "0".
        int loanId = intent.getIntExtra("loan_id", 0);
        loanTaskId = intent.getIntExtra("loan_task_id", 0);
        mPresenter.setLoanId(loanId + "");
        mPresenter.setLoanTaskId(loanTaskId + "");
        mPresenter.requestInfo();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                onBackFinish();
                break;
            case R.id.push_txt:
                // When checkLy.checkChildren() fails, nothing is sent to the presenter.
                if (!checkLy.checkChildren()) {
                    break;
                }
                // The date is submitted exactly as the option row displays it, which the picker
                // fills in yyyy-MM-dd form.
                mPresenter.dealerPass(pickCarDate.getOptionValueTxt());
                break;
            case R.id.pick_car_date:
                showDatePicker(pickCarDate, pickCarDate.getOptionValueTxt());
                break;

            case R.id.right_txt:
                Intent intent = new Intent(this, BackReasonActivity.class);
                intent.putExtra("loanTaskId", loanTaskId);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * The picker is built on the first call and reused afterwards; each call retargets it with
     * setView so the chosen value lands in the view that opened it.
     */
    public final void showDatePicker(final View entryView, String initTxt) {
        //  加载时的当前时间
        Date nowTime = new Date();
        // 日期选择控制
        if (null == customDatePicker) {
            Date minTime = new Date();
            Date maxTime = new Date();
            // Date year fields are offset from 1900, but only the difference matters here: for a
            // current year Y the allowed range is Y−100 to Y+100.
            minTime.setYear(nowTime.getYear() - 100);
            maxTime.setYear(nowTime.getYear() + 100);
            customDatePicker = new CustomDatePicker(this,
                (View viewIn, String valueIn) -> {
                    // The callback writes the value back into an OptionItemView or a TextView;
                    // views of any other type are left unchanged.
                    if (viewIn instanceof OptionItemView) {
                        ((OptionItemView) viewIn).setOptionValuesText(valueIn);
                    }
                    else if (viewIn instanceof TextView) {
                        ((TextView) viewIn).setText(valueIn);
                    }
                }, minTime, maxTime, "yyyy-MM-dd");
            // Only the date is picked, without a time part, and the wheels wrap around at their
            // ends.
            customDatePicker.showSpecificTime(false);
            customDatePicker.setIsLoop(true);
        }
        // The current row text is parsed with the same pattern the picker writes, so reopening the
        // picker starts from the last chosen date.
        customDatePicker.show(StringUtils.transDate(initTxt, "yyyy-MM-dd"));
        customDatePicker.setView(entryView);
    }

    @Override
    public void commitSuccess() {
        // After a successful submit the screen closes.
        ToastUtil.showShortlToast("提交成功");
        finish();
    }

    @Override
    public void onPullInfoSuccess(PickCarInfoBean data) {
        // Replaces the adapter's rows with the machines from the response.
        machineModulAdapter.setDatas(data.getData().getMachines());
    }

    @Override
    public void onBackPressed() {
        // The system back button goes through the same confirmation as the title back icon instead
        // of closing at once.
        onBackFinish();
    }

    public final void onBackFinish() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessage(getString(R.string.give_up_tip));
        // Only the positive button closes the screen; the negative button just dismisses the
        // dialog and leaves the form as it is.
        builder.setPositive("返回", (dialog, which) -> {
            dialog.dismiss();
            finish();
        });
        builder.setNegative("取消", (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

}
