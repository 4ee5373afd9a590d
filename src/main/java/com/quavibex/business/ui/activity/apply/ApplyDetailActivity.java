/*
 * Shows the processing history of one loan as a vertical step list. onCreate binds the views, then
 * initData reads "loan_id" and "status" and asks the presenter built in initPresenter for the
 * progress records. onDetailInfoSuccess, the view callback, turns the returned records into step
 * texts and applies the step view's styling.
 */
package com.quavibex.business.ui.activity.apply;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import butterknife.ButterKnife;

import com.baoyachi.stepview.VerticalStepView;
import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.quavibex.business.R;
import com.quavibex.business.model.ApplyDetailBean;
import com.quavibex.business.ui.presenter.ApplyDetailPresenter;
import com.quavibex.business.ui.view.ApplyDetailView;

import java.util.ArrayList;
import java.util.List;

public class ApplyDetailActivity extends MBaseActivity<ApplyDetailPresenter> implements ApplyDetailView {

    public VerticalStepView stepView;

    public String loanId;
    /**
     * Defaults to 1 when no "status" extra is given; statuses 1 and 5 hide the end marker.
     */
    public int loanStatus;

    @Override
    public void initPresenter() {
        mPresenter = new ApplyDetailPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_detail);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public void initData() {
        loanId = getIntent().getStringExtra("loan_id");
        loanStatus = getIntent().getIntExtra("status", 1);
        mPresenter.getProgressDetails(loanId);
    }

    public void initView() {
    }


    public void onViewClicked() {
        finish();
    }

    @Override
    public void onDetailInfoSuccess(ApplyDetailBean bean) {

        // A null bean or an empty record list leaves the step view untouched.
        if (bean == null || bean.getData().size() <= 0) {
            return;
        }

        // Entries run top to bottom: an optional "结束", then one line per record in the order
        // received, then "开始" last. For example, status 3 with two records gives four entries,
        // while status 1 with two records gives three.
        List<String> stepList = new ArrayList<>();
        // 状态为1或5时不显示结束
        if (loanStatus != 1 && loanStatus != 5) {
            stepList.add("结束");
        }

        for (ApplyDetailBean.DataBean dataBean : bean.getData()) {
            StringBuilder sb = new StringBuilder();
            // Content, handler name and time are joined with full-width spaces, and the time is
            // formatted as yyyy-MM-dd HH:mm.
            sb.append(dataBean.getHandleContent() + "　").append(dataBean.getHandleUserName() + "　").append(StringUtils.transTime(dataBean.getHandleTime(), "yyyy-MM-dd HH:mm"));
            stepList.add(sb.toString());
        }

        stepList.add("开始");

        // Completed and uncompleted lines use the same gray, and the default and complete icons
        // are the same drawable, so steps can differ only in text colour and the attention icon.
        stepView
                .setStepsViewIndicatorComplectingPosition(stepList.size())
                .reverseDraw(false)
                .setStepViewTexts(stepList)
                .setLinePaddingProportion(0.85f)
                .setStepsViewIndicatorCompletedLineColor(ContextCompat.getColor(this, android.R.color.darker_gray))
                .setStepsViewIndicatorUnCompletedLineColor(ContextCompat.getColor(this, android.R.color.darker_gray))
                .setStepViewComplectedTextColor(ContextCompat.getColor(this, android.R.color.black))
                .setStepViewUnComplectedTextColor(ContextCompat.getColor(this, R.color.uncompleted_text_color))
                .setStepsViewIndicatorCompleteIcon(ContextCompat.getDrawable(this, R.drawable.default_icon))
                .setStepsViewIndicatorDefaultIcon(ContextCompat.getDrawable(this, R.drawable.default_icon))
                .setStepsViewIndicatorAttentionIcon(ContextCompat.getDrawable(this, R.drawable.attention));
    }
}
