/*
 * Lists the user's settlement applications with pull-to-refresh and paging, shows the available
 * amount, and starts new or edited applications. The presenter owns the list, the paging state and
 * the statistics. The activity only triggers presenter requests, and the presenter reports back
 * through onGetInfoSuccess, onStatisticMainInfoSuccess, onGetSalaryDetailInfo, onGiveUpSuccessed
 * and onCheckSuccessed. onStart reloads the statistics and the first page whenever the screen
 * becomes visible, so returning from an application form shows fresh data. Starting a settlement
 * takes three steps: the loaded available amount must be at least 100, then the presenter's
 * checkSettle must succeed, and only then does the user pick a company or personal form.
 */
package com.quavibex.business.ui.activity.salary;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.quavibex.business.R;
import com.quavibex.business.model.SalaryDetailBean;
import com.quavibex.business.model.SalaryRecordListBean;
import com.quavibex.business.model.SalaryStatictisMainInfo;
import com.quavibex.business.ui.adapter.SalaryRecordAdapter;
import com.quavibex.business.ui.presenter.SalaryRecordPresenter;
import com.quavibex.business.ui.view.SalaryRecordView;
import com.quavibex.business.utils.NumberHelper;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.EmptyView;

/**
 * 返利
 */

public class SalaryRecordActivity extends MBaseActivity<SalaryRecordPresenter> implements SalaryRecordView {
    @BindView(R.id.enableMoney)
    public TextView enableMoney;
    @BindView(R.id.salaryListView)
    public RecyclerView salaryListView;
    @BindView(R.id.emptyView)
    public EmptyView emptyView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Created in initView; onGetInfoSuccess replaces its whole list on every response.
     */
    public SalaryRecordAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_salary);
        ButterKnife.bind(this);
        // initView must run after binding, since it configures the bound refresh layout and
        // RecyclerView. onStart, which follows onCreate, asks for the list again after resetting
        // paging.
        initView();
        initData();
    }

    @Override
    public void initPresenter() {
        mPresenter = new SalaryRecordPresenter();
        mPresenter.attachView(this, this);
    }

    public void initView() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        // Refresh calls addPage(false) and load-more calls addPage(true) before the same request.
        // Both end in onGetInfoSuccess, which stops whichever indicator was running.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPresenter.addPage(false);
            mPresenter.getSalaryStatisticsList();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.addPage(true);
            mPresenter.getSalaryStatisticsList();
        });

        mAdapter = new SalaryRecordAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        salaryListView.setLayoutManager(layoutManager);
        salaryListView.setAdapter(mAdapter);
        mAdapter.setListener(new SalaryRecordAdapter.ModifyListener() {
            @Override
            public void onModify(SalaryRecordListBean.DataBean dataBean) {
                // Status 2 opens the company detail screen read-only with EXTRA_FLAG 0. Status 6
                // first fetches the full detail, and navigation happens later in
                // onGetSalaryDetailInfo. Any other status ignores the tap. The id is turned into a
                // string by concatenation, so an id of 42 is sent as "42".
                if (dataBean.getStatus() == 2) {
                    Intent intent = new Intent(activity, SalaryDetailCompanyActivity.class);
                    intent.putExtra("settleApplyId", "" + dataBean.getId());
                    intent.putExtra(SalaryDetailCompanyActivity.EXTRA_FLAG, 0);
                    activity.startActivity(intent);
                } else if (dataBean.getStatus() == 6) {
                    mPresenter.getSalaryDetail("" + dataBean.getId());

                }
            }

            @Override
            public void onGiveUp(SalaryRecordListBean.DataBean dataBean) {
                CustomDialog.Builder builder = new CustomDialog.Builder(activity);
                builder.setTitle("放弃操作提醒");
                builder.setMessage("确定放弃本次返利申请？");
                builder.setNegative("取消", (dialog, which) -> {
                    dialog.dismiss();
                });
                // Only the confirm button calls giveUp; success comes back through
                // onGiveUpSuccessed, which reloads the screen.
                builder.setPositive("确认放弃", (dialog, which) -> {
                    dialog.dismiss();
                    mPresenter.giveUp(dataBean);
                });
                builder.create().show();
            }
        });

    }

    public void initData() {
        mPresenter.getSalaryStatisticsList();
    }


    @OnClick({R.id.back_page_img, R.id.right_txt, R.id.salaryBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                finish();
                break;
            case R.id.right_txt:
                startActivity(new Intent(this, StatisticsActivity.class));
                break;
            case R.id.salaryBtn:
                // If the statistics have not loaded yet, the tap does nothing. Otherwise, with an
                // available amount of 99.5, the dialog shows and nothing is sent; with exactly
                // 100, checkSettle is requested.
                if (mPresenter.getStatictisMainInfo() != null) {
                    if (mPresenter.getStatictisMainInfo().getEnableMoney() < 100) {
                        CustomDialog.Builder builder = new CustomDialog.Builder(this);
                        builder.setMessage("当前可申请佣金不足100不予结算");
                        builder.setPositive("确定", (dialog, which) -> {
                            dialog.dismiss();
                        });
                        builder.create().show();
                    } else {
                        mPresenter.checkSettle();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onGetInfoSuccess(boolean isLast) {
        // Both indicators are finished because the same callback serves refresh and load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A null list and an empty list both show the empty view; the adapter still receives the
        // list as is, even when it is null.
        if (mPresenter.getList() == null || mPresenter.getList().size() <= 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        mAdapter.setList(mPresenter.getList());
        // On the last page load-more is switched off, and a later response with isLast false
        // switches it back on.
        refreshLayout.setEnableLoadMore(!isLast);
    }

    @Override
    public void onStart() {
        super.onStart();
        // This is the same reload sequence as onGiveUpSuccessed: statistics, then paging reset,
        // then the list.
        mPresenter.getStatisticsInfo();
        mPresenter.addPage(false);
        mPresenter.getSalaryStatisticsList();
    }

    @Override
    public void onStatisticMainInfoSuccess() {
        // A null bean shows "--" instead of an amount.
        SalaryStatictisMainInfo.DataBean bean = mPresenter.getStatictisMainInfo();
        if (bean == null) {
            enableMoney.setText("--");
        } else {
            enableMoney.setText(NumberHelper.double2Money(bean.getEnableMoney()));
        }
    }

    @Override
    public void onGetSalaryDetailInfo(SalaryDetailBean.DataBean bean) {
        Intent intent = new Intent();

        // bankType 1 picks the company form and anything else the personal form. Both get edit
        // mode (type 1) and the full detail as JSON under "salary_data".
        if (bean.getBankType() == 1) {
            intent.setClass(activity, ApplySalaryCompanyActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("salary_data", GsonUtil.getInstance().toJson(bean));
        } else {
            intent.setClass(activity, ApplySalaryPersonActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("salary_data", GsonUtil.getInstance().toJson(bean));
        }
        activity.startActivity(intent);
    }

    @Override
    public void onGiveUpSuccessed() {
        mPresenter.getStatisticsInfo();
        mPresenter.addPage(false);
        mPresenter.getSalaryStatisticsList();
    }

    @Override
    public void onCheckSuccessed() {
        initSalaryDialog();
    }

    /**
     * Only reached after the salaryBtn check found the statistics non-null. getStatictisMainInfo
     * is still read again when a button is tapped, not when the dialog opens.
     */
    public final void initSalaryDialog() {
        View v = LayoutInflater.from(this).inflate(R.layout.salary_dialog_layout, null);
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle("结算提示");
        builder.setContentView(v);
        // The dialog's own bottom buttons are hidden, so it closes only through the two choices in
        // the inflated content.
        builder.setBottomVisable(View.GONE);
        CustomDialog dialog = builder.create();
        dialog.show();

        v.findViewById(R.id.companyBtn).setOnClickListener(v1 -> {
            //公司
            Intent intent = new Intent(this, ApplySalaryCompanyActivity.class);
            // Type 0 opens the form for a new application, and the available amount is passed as
            // "money".
            intent.putExtra("type", 0);
            intent.putExtra("money", mPresenter.getStatictisMainInfo().getEnableMoney());
            startActivity(intent);
            dialog.dismiss();
        });

        v.findViewById(R.id.personBtn).setOnClickListener(v12 -> {
            //个人
            Intent intent = new Intent(this, ApplySalaryPersonActivity.class);
            intent.putExtra("type", 0);
            intent.putExtra("money", mPresenter.getStatictisMainInfo().getEnableMoney());

            startActivity(intent);
            dialog.dismiss();
        });
    }
}
