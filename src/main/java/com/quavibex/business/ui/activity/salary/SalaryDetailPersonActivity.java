/*
 * Shows one personal settlement application and lets the user abandon it or reopen it for editing.
 * onCreate binds the views and asks the presenter for the detail, using the id from the
 * "settleApplyId" extra. The presenter answers through onRequestDetailSuccessed, which fills every
 * field and shows or hides sections by the numeric status. The action row either confirms and
 * calls the presenter's give-up, or opens ApplySalaryPersonActivity in edit mode (type 1) with the
 * presenter's loaded data as JSON. When that screen returns RESULT_OK, this one closes.
 */
package com.quavibex.business.ui.activity.salary;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.quavibex.business.R;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.model.SalaryDetailBean;
import com.quavibex.business.ui.presenter.salary.SalaryDetailPersonPresenter;
import com.quavibex.business.ui.view.salary.SalaryDetailPersonView;
import com.quavibex.business.utils.NumberHelper;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.FormView.EditView.NormalFormView;
import com.quavibex.business.views.FormView.media.MediaHolderView;

import java.lang.reflect.Type;
import java.util.List;

public class SalaryDetailPersonActivity extends MBaseActivity<SalaryDetailPersonPresenter> implements SalaryDetailPersonView {
    @BindView(R.id.lastHandle)
    public TextView lastHandle;
    /**
     * The resource id is spelled "stauts" and must match the layout exactly, or binding fails.
     */
    @BindView(R.id.stauts)
    public NormalFormView status;
    @BindView(R.id.settleMoney)
    public NormalFormView settleMoney;
    @BindView(R.id.costMoney)
    public NormalFormView costMoney;
    @BindView(R.id.actualSettleMoney)
    public NormalFormView actualSettleMoney;
    @BindView(R.id.bankAccountName)
    public NormalFormView bankAccountName;
    @BindView(R.id.bankAccountCard)
    public NormalFormView bankAccountCard;
    @BindView(R.id.bankName)
    public NormalFormView bankName;
    @BindView(R.id.bankInfo)
    public NormalFormView bankInfo;
    @BindView(R.id.applyUserName)
    public NormalFormView applyUserName;
    @BindView(R.id.applyTime)
    public NormalFormView applyTime;
    @BindView(R.id.paymentTime)
    public NormalFormView paymentTime;
    @BindView(R.id.paymentInfo)
    public MediaHolderView paymentInfo;
    @BindView(R.id.paymentInfoLy)
    public LinearLayout paymentInfoLy;
    @BindView(R.id.last_btn)
    public TextView lastBtn;
    @BindView(R.id.next_btn)
    public TextView nextBtn;
    @BindView(R.id.option_ly)
    public LinearLayout optionLy;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salary_detail_person);
        // Binding must follow setContentView, because it looks views up in the inflated layout;
        // initData comes after it so the callback has views to fill.
        ButterKnife.bind(this);
        initData();
    }

    /**
     * initData dereferences mPresenter, so this must have run before initData is called.
     */
    @Override
    public void initPresenter() {
        mPresenter = new SalaryDetailPersonPresenter();
        mPresenter.attachView(this, this);
    }

    public void initData() {
        // If the extra is absent, getStringExtra returns null and that null is passed on to the
        // presenter unchanged.
        String id = getIntent().getStringExtra("settleApplyId");

        mPresenter.getSalaryDetail(id);
    }

    @Override
    public void onRequestDetailSuccessed(SalaryDetailBean.DataBean mainInfo) {
        // Visibility is only ever switched on here, never back to GONE, so for other statuses
        // these two views keep whatever visibility the layout gives them.
        if (mainInfo.getStatus() == 6) {
            lastHandle.setVisibility(View.VISIBLE);
        } else if (mainInfo.getStatus() == 5) {
            paymentInfoLy.setVisibility(View.VISIBLE);
        }

        // Unlike the branches above, this one also hides the action row explicitly, so only status
        // 6 offers the abandon and edit buttons.
        if (mainInfo.getStatus() == 6) {
            optionLy.setVisibility(View.VISIBLE);
        } else {
            optionLy.setVisibility(View.GONE);
        }

        if (mainInfo.getLastHandle() != null) {
            lastHandle.setText(mainInfo.getLastHandle().getHandleContent());
        }
        status.setValueText(mainInfo.getStatusView());
        // Statuses 5, 6 and 7 each get their own colour; any other status value falls back to the
        // last one.
        if (mainInfo.getStatus() == 5) {
            status.setValueColor(Color.parseColor("#4DD96A"));
        } else if (mainInfo.getStatus() == 6) {
            status.setValueColor(Color.parseColor("#FD6411"));
        } else if (mainInfo.getStatus() == 7) {
            status.setValueColor(Color.parseColor("#B4C0CE"));
        } else {
            status.setValueColor(Color.parseColor("#FFD57B"));
        }

        settleMoney.setValueText(NumberHelper.double2Money(mainInfo.getSettleMoney()));
        costMoney.setValueText(NumberHelper.double2Money(mainInfo.getCostMoney()));
        actualSettleMoney.setValueText(NumberHelper.double2Money(mainInfo.getActualSettleMoney()));
        bankName.setValueText(mainInfo.getBankName());
        bankAccountName.setValueText(mainInfo.getBankAccountName());
        bankAccountCard.setValueText(mainInfo.getBankAccountCard());
        bankInfo.setValueText(mainInfo.getBankInfo());
        applyUserName.setValueText(mainInfo.getApplyUserName());

        // A null time leaves the field untouched rather than showing an empty or zero date.
        if (mainInfo.getApplyTime() != null) {
            applyTime.setValueText(StringUtils.transTime(mainInfo.getApplyTime(), "yyyy-MM-dd HH:mm:ss"));
        }
        if (mainInfo.getPaymentTime() != null) {
            paymentTime.setValueText(StringUtils.transTime(mainInfo.getPaymentTime(), "yyyy-MM-dd HH:mm:ss"));
        }
        // Payment info arrives as a JSON array string of MediaBean. The TypeToken keeps the
        // generic List<MediaBean> type that erasure would lose, and a null or empty string skips
        // parsing, so the media view keeps no data.
        if (!TextUtils.isEmpty(mainInfo.getPaymentInfo())) {
            Type mediaBeanType = new TypeToken<List<MediaBean>>() {
            }.getType();

            List<MediaBean> mediaList = GsonUtil.getInstance().fromJson(mainInfo.getPaymentInfo(), mediaBeanType);
            paymentInfo.setDatas(mediaList);
        }
    }

    @OnClick({R.id.back_page_img, R.id.last_btn, R.id.next_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                finish();
                break;
            case R.id.last_btn:
                CustomDialog.Builder builder = new CustomDialog.Builder(this);
                builder.setTitle("放弃操作提醒");
                builder.setMessage("确定放弃本次返利申请？");
                // Cancelling only closes the dialog, with no request made.
                builder.setNegative("取消", (dialog, which) -> {
                    dialog.dismiss();
                });
                builder.setPositive("确认放弃", (dialog, which) -> {
                     dialog.dismiss();
                    // No id is passed, so the presenter works from the detail it loaded earlier.
                    mPresenter.giveUpPersonalApply();
                });
                builder.create().show();
                break;
            case R.id.next_btn:
                Intent intent = new Intent(this, ApplySalaryPersonActivity.class);
                intent.putExtra("type", 1);
                // The edit screen receives the whole loaded detail serialized to JSON, not just
                // the id, under request code 1.
                intent.putExtra("salary_data", GsonUtil.getInstance().toJson(mPresenter.getMainData().getData()));
                startActivityForResult(intent, 1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK closes this screen whatever the request code, so after a successful edit
        // the user returns past this stale detail.
        if (resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
