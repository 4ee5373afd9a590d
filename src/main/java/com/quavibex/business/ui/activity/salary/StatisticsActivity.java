/*
 * Shows a commission statistics screen: summary amounts at the top, a Month/Year/Custom period
 * selector, and three collapsible lists grouped by person, product and second-level agent. The
 * activity only gathers user choices and renders results; SalaryStatisticsPresenter does the
 * fetching and calls back through the SalaryStatisticsView methods below. The chosen period is
 * stored in the presenter through setTimes, while each list's sort column and direction stay in
 * this activity's fields and are passed on every list request. Any change of period, and every
 * onStart, re-requests all three lists with their current sort settings.
 */
package com.quavibex.business.ui.activity.salary;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.R;
import com.quavibex.business.model.SalaryStatictisMainInfo;
import com.quavibex.business.ui.adapter.SalaryStatisticAdapter;
import com.quavibex.business.ui.bean.SalaryStatisticListBean;
import com.quavibex.business.ui.presenter.SalaryStatisticsPresenter;
import com.quavibex.business.ui.view.SalaryStatisticsView;
import com.quavibex.business.utils.NumberHelper;
import com.quavibex.business.views.CheckBtnLinearLayout;
import com.quavibex.business.views.CustomDialog;

import java.util.Calendar;
import java.util.List;

/**
 * Each of the three lists has a header with two sortable columns; clicking a column sets that
 * list's orderBy (1 for the insurance column, 2 for the rebate column) and flips its direction.
 */
public class StatisticsActivity extends MBaseActivity<SalaryStatisticsPresenter> implements SalaryStatisticsView {
    @BindView(R.id.timeTypeMonth)
    public TextView timeTypeMonth;
    @BindView(R.id.timeTypeYear)
    public TextView timeTypeYear;
    @BindView(R.id.timeTypeCustom)
    public TextView timeTypeCustom;
    @BindView(R.id.statisticPersonImg)
    public ImageView statisticPersonImg;
    @BindView(R.id.statisticPersonLy)
    public CheckBtnLinearLayout statisticPersonLy;
    @BindView(R.id.statisticPersonList)
    public RecyclerView statisticPersonList;
    @BindView(R.id.statisticProductImg)
    public ImageView statisticProductImg;
    @BindView(R.id.statisticProductLy)
    public CheckBtnLinearLayout statisticProductLy;
    @BindView(R.id.statisticProductList)
    public RecyclerView statisticProductList;
    @BindView(R.id.statisticAgentImg)
    public ImageView statisticAgentImg;
    @BindView(R.id.statisticSAgentLy)
    public CheckBtnLinearLayout statisticSAgentLy;
    @BindView(R.id.statisticAgentList)
    public RecyclerView statisticAgentList;
    @BindView(R.id.currentMoney)
    public TextView currentMoney;
    @BindView(R.id.enableMoney)
    public TextView enableMoney;
    @BindView(R.id.activeMoney)
    public TextView activeMoney;
    @BindView(R.id.incomeMoney)
    public TextView incomeMoney;
    @BindView(R.id.applyMoney)
    public TextView applyMoney;
    @BindView(R.id.statisticAgentNoDataTv)
    public TextView statisticAgentNoDataTv;
    @BindView(R.id.statisticAgentRy)
    public RelativeLayout statisticAgentRy;
    @BindView(R.id.statisticProductNoDataTv)
    public TextView statisticProductNoDataTv;
    @BindView(R.id.statisticProductRy)
    public RelativeLayout statisticProductRy;
    /**
     * Both pickers live inside the custom-range dialog built by initDatePickerDialog and are read
     * only when that dialog is confirmed.
     */
    public DatePicker startDatePicker, endDatePicker;
    /**
     * Built once at the end of initView and reused, so the custom tab shows the same dialog with
     * the pickers still holding the last chosen dates.
     */
    public CustomDialog datePickerDialog;
    /* (1): 月 (2): 年 (3): 更多 */
    public int curTimeType = 1;
    /**
     * These two arrows belong to the person list header. They are assigned after its sort
     * listeners are registered, which works because the listeners read the fields only when
     * clicked.
     */
    public ImageView insuranceMoneySeqImg;
    public ImageView rebateMoneySeqImg;
    public SalaryStatisticAdapter personAdapter;

    /**
     * Gives the presenter both the view callbacks and the context; every later mPresenter call
     * depends on this having run.
     */
    @Override
    public void initPresenter() {
        this.mPresenter = new SalaryStatisticsPresenter();
        mPresenter.attachView(this, this);
    }

    /**
     * Binding must come before initView, which uses the bound views. initView must come before
     * initData, whose onTimeStatusChanged call styles those views and reads the sort fields.
     */
    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistics2);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * Wires the period tabs and section toggles, then builds the three lists the same way: a
     * vertical layout manager, a SalaryStatisticAdapter, and a header inflated from one shared
     * layout whose two column toggles drive sorting.
     */
    public void initView() {

        timeTypeMonth.setOnClickListener(v -> onTimeStatusChanged(1));
        timeTypeYear.setOnClickListener(v -> onTimeStatusChanged(2));
        // The custom tab does not change the period by itself; the period changes only once the
        // date dialog is confirmed with a valid range.
        timeTypeCustom.setOnClickListener(v -> datePickerDialog.show());
        // A checked section shows a down arrow and its content; an unchecked one shows the more
        // arrow and hides it. The person section hides the RecyclerView itself, while the product
        // and agent sections hide a wrapping layout that also holds the no-data text.
        statisticPersonLy.setStatusListener(check -> {
            if (check) {
                statisticPersonImg.setImageResource(R.mipmap.down_gary);
                statisticPersonList.setVisibility(View.VISIBLE);
            } else {
                statisticPersonImg.setImageResource(R.mipmap.more);
                statisticPersonList.setVisibility(View.GONE);
            }
        });
        statisticProductLy.setStatusListener(check -> {
            if (check) {
                statisticProductImg.setImageResource(R.mipmap.down_gary);
                statisticProductRy.setVisibility(View.VISIBLE);
            } else {
                statisticProductImg.setImageResource(R.mipmap.more);
                statisticProductRy.setVisibility(View.GONE);
            }
        });
        statisticSAgentLy.setStatusListener(check -> {
            if (check) {
                statisticAgentImg.setImageResource(R.mipmap.down_gary);
                statisticAgentRy.setVisibility(View.VISIBLE);
            } else {
                statisticAgentImg.setImageResource(R.mipmap.more);
                statisticAgentRy.setVisibility(View.GONE);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        personAdapter = new SalaryStatisticAdapter(this);
        statisticPersonList.setLayoutManager(linearLayoutManager);
        statisticPersonList.setAdapter(personAdapter);
        // The header is inflated with the RecyclerView as parent but not attached (false), so its
        // layout params are resolved while the adapter keeps control of where it appears.
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_salary_static_list_layout, statisticPersonList, false);
        personAdapter.setHeaderView(headerView);

        CheckBtnLinearLayout insuranceMoneySeqRy = (CheckBtnLinearLayout) headerView.findViewById(R.id.insuranceMoneySeqRy);

        // A checked state sorts descending and shows seq_up; an unchecked state sorts ascending
        // and shows seq_down. For example, clicking the insurance column sets personOrderBy=1 and
        // personSeq "desc" or "asc", then reloads only the person list.
        insuranceMoneySeqRy.setStatusListener(check -> {

            // Both column toggles write the same two fields, so the most recently clicked column
            // decides the order, and the other column's arrow keeps its old image.
            personOrderBy = 1;
            if(check) {
                personSeq = "desc";
                insuranceMoneySeqImg.setImageResource(R.mipmap.seq_up);
            }else {
                personSeq = "asc";
                insuranceMoneySeqImg.setImageResource(R.mipmap.seq_down);
            }

            mPresenter.totalUserList(personOrderBy, personSeq);
        });

        CheckBtnLinearLayout rebateMoneySeqRy = (CheckBtnLinearLayout) headerView.findViewById(R.id.rebateMoneySeqRy);
        rebateMoneySeqRy.setStatusListener(check -> {

            personOrderBy = 2;
            if(check) {
                personSeq = "desc";
                rebateMoneySeqImg.setImageResource(R.mipmap.seq_up);
            }else {
                personSeq = "asc";
                rebateMoneySeqImg.setImageResource(R.mipmap.seq_down);
            }

            mPresenter.totalUserList(personOrderBy, personSeq);
        });
        insuranceMoneySeqImg = (ImageView) headerView.findViewById(R.id.insuranceMoneySeqImg);
        rebateMoneySeqImg = (ImageView) headerView.findViewById(R.id.rebateMoneySeqImg);

        /*************************产品***********************/

        LinearLayoutManager linearLayoutManagerProduct = new LinearLayoutManager(this);
        linearLayoutManagerProduct.setOrientation(LinearLayoutManager.VERTICAL);
        productAdapter = new SalaryStatisticAdapter(this);
        statisticProductList.setLayoutManager(linearLayoutManagerProduct);
        statisticProductList.setAdapter(productAdapter);

        /*************************经代***********************/
        LinearLayoutManager linearLayoutManagerAgent = new LinearLayoutManager(this);
        linearLayoutManagerAgent.setOrientation(LinearLayoutManager.VERTICAL);
        agentAdapter = new SalaryStatisticAdapter(this);
        statisticAgentList.setLayoutManager(linearLayoutManagerAgent);
        statisticAgentList.setAdapter(agentAdapter);

        // The product header reuses the person header layout, with the name column title replaced;
        // the agent header below keeps the layout's default text.
        View headerViewProduct = LayoutInflater.from(this).inflate(R.layout.header_salary_static_list_layout, statisticProductList, false);
        TextView nameView = (TextView) headerViewProduct.findViewById(R.id.name);
        nameView.setText("产品名称");
        productAdapter.setHeaderView(headerViewProduct);

        // Unlike the person header, these arrows are looked up before the listeners that use them
        // are registered.
        productInsuranceMoneySeqImg = (ImageView) headerViewProduct.findViewById(R.id.insuranceMoneySeqImg);
        productRebateMoneySeqImg = (ImageView) headerViewProduct.findViewById(R.id.rebateMoneySeqImg);

        CheckBtnLinearLayout productInsuranceMoneySeqRy = (CheckBtnLinearLayout) headerViewProduct.findViewById(R.id.insuranceMoneySeqRy);

        productInsuranceMoneySeqRy.setStatusListener(check -> {
            productOrderBy = 1;
            if(check) {
                productSeq = "desc";
                productInsuranceMoneySeqImg.setImageResource(R.mipmap.seq_up);
            }else {
                productSeq = "asc";
                productInsuranceMoneySeqImg.setImageResource(R.mipmap.seq_down);
            }
            mPresenter.totalProductList(productOrderBy, productSeq);
        });

        CheckBtnLinearLayout productRebateMoneySeqRy = (CheckBtnLinearLayout) headerViewProduct.findViewById(R.id.rebateMoneySeqRy);

        productRebateMoneySeqRy.setStatusListener(check -> {
            productOrderBy = 2;
            if(check) {
                productSeq = "desc";
                productRebateMoneySeqImg.setImageResource(R.mipmap.seq_up);
            }else {
                productSeq = "asc";
                productRebateMoneySeqImg.setImageResource(R.mipmap.seq_down);
            }
            mPresenter.totalProductList(productOrderBy, productSeq);
        });
        /*************************二级代理***********************/
        View headerViewAgent = LayoutInflater.from(this).inflate(R.layout.header_salary_static_list_layout, statisticAgentList, false);
        agentAdapter.setHeaderView(headerViewAgent);

        // Agent sort state uses the second* fields and reloads only the agent list through
        // totalAgentList.
        secondInsuranceMoneySeqImg = (ImageView) headerViewAgent.findViewById(R.id.insuranceMoneySeqImg);
        secondRebateMoneySeqImg = (ImageView) headerViewAgent.findViewById(R.id.rebateMoneySeqImg);


        CheckBtnLinearLayout secondInsuranceMoneySeqRy = (CheckBtnLinearLayout) headerViewAgent.findViewById(R.id.insuranceMoneySeqRy);

        secondInsuranceMoneySeqRy.setStatusListener(check -> {
            secondOrderBy = 1;
            if(check) {
                secondSeq = "desc";
                secondInsuranceMoneySeqImg.setImageResource(R.mipmap.seq_up);
            }else {
                secondSeq = "asc";
                secondInsuranceMoneySeqImg.setImageResource(R.mipmap.seq_down);
            }

            mPresenter.totalAgentList(secondOrderBy, secondSeq);
        });

        CheckBtnLinearLayout secondRebateMoneySeqRy = (CheckBtnLinearLayout) headerViewAgent.findViewById(R.id.rebateMoneySeqRy);
        secondRebateMoneySeqRy.setStatusListener(check -> {

            secondOrderBy = 2;
            if(check) {
                secondSeq = "desc";
                secondRebateMoneySeqImg.setImageResource(R.mipmap.seq_up);
            }else {
                secondSeq = "asc";
                secondRebateMoneySeqImg.setImageResource(R.mipmap.seq_down);
            }

            mPresenter.totalAgentList(secondOrderBy, secondSeq);
        });
        // Built last so that datePickerDialog exists before any click on the custom tab can reach
        // it.
        initDatePickerDialog();
    }
    /**
     * Starts all three sections checked and selects the month period. Selecting the month already
     * issues the three list requests once before onStart repeats them.
     */
    public void initData() {
        mPresenter.initParams();

        statisticPersonLy.setChecked(true);
        statisticProductLy.setChecked(true);
        statisticSAgentLy.setChecked(true);
        onTimeStatusChanged(1);
    }

    /**
     * Runs on first show and on every return to the screen, for example after BrokerageActivity or
     * SalaryRuleActivity closes. It refetches the summary, the apply count and all three lists
     * with each list's current sort.
     */
    @Override
    public void onStart() {
        super.onStart();
        mPresenter.initParams();
        mPresenter.getStatictisInfo();
        mPresenter.getApplyCount();
        mPresenter.totalUserList(personOrderBy, personSeq);
        mPresenter.totalProductList(productOrderBy, productSeq);
        mPresenter.totalAgentList(secondOrderBy, secondSeq);
    }

    /**
     * The three amount panels each open an explanation dialog whose negative button opens
     * BrokerageActivity with an int "type" extra; the rule panel opens SalaryRuleActivity
     * directly.
     */
    @OnClick({R.id.back_page_img, R.id.enableMoneyLy, R.id.currentMoneyLy, R.id.activeMoneyLy, R.id.salaryRuleLy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                StatisticsActivity.this.finish();
                break;
            case R.id.currentMoneyLy:
                CustomDialog.Builder currentBuilder = new CustomDialog.Builder(this);
                currentBuilder.setTitle("待激活佣金说明");
                currentBuilder.setMessage("保险购买完成支付后，本单业务佣金计入待激活佣金，指导用户通过微信关注【四季为农】公众号完成保单激活后，对应佣金也将激活，计入未结算佣金。\n\n" +
                        "注：1.请尽早指导用户完成保单激活。\n" +
                        "      2.渠道内部价和企业赠送业务无佣金。");
                currentBuilder.setNegative("查看明细", (dialog, which) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(this, BrokerageActivity.class);
                    // Panel-to-type mapping used here: currentMoneyLy sends 2, enableMoneyLy sends
                    // 0, activeMoneyLy sends 1.
                    intent.putExtra("type", 2);
                    startActivity(intent);
                });
                currentBuilder.setPositive("确定", (dialog, which) -> dialog.dismiss());
                currentBuilder.create().show();
                break;
            case R.id.enableMoneyLy:
                CustomDialog.Builder enableBuilder = new CustomDialog.Builder(this);
                enableBuilder.setTitle("未结算佣金说明");
                enableBuilder.setMessage("四季为农保险佣金结算规则为，本月可申请上个月及之前产生的佣金。\n" +
                        "所以未结算佣金由两部分组成:\n" +
                        "【可申请佣金-本月之前产生的佣金】\n" +
                        "【不可申请佣金-本月产生的佣金】。\n" +
                        "未结算佣金说明\n\n" +
                        "注：1.请尽早指导用户完成保单激活。\n" +
                        "      2.渠道内部价和企业赠送业务无佣金。");
                enableBuilder.setNegative("查看明细", (dialog, which) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(this, BrokerageActivity.class);
                    intent.putExtra("type", 0);
                    startActivity(intent);
                });
                enableBuilder.setPositive("确定", (dialog, which) -> dialog.dismiss());
                enableBuilder.create().show();
                break;
            case R.id.activeMoneyLy:
                CustomDialog.Builder activeBuilder = new CustomDialog.Builder(this);
                activeBuilder.setTitle("可结算佣金说明");
                activeBuilder.setMessage("四季为农保险佣金结算规则为，本月可申请上个月及之前产生的佣金。\n"+
                        "所以当前可结算佣金为：\n" +
                        "【本月之前产生的佣金】\n" +
                        "注：1.请尽早指导用户完成保单激活。\n" +
                        "      2.渠道内部价和企业赠送业务无佣金。");
                activeBuilder.setNegative("查看明细", (dialog, which) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(this, BrokerageActivity.class);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                });
                activeBuilder.setPositive("确定", (dialog, which) -> dialog.dismiss());
                activeBuilder.create().show();
                break;
            case R.id.salaryRuleLy:
                Intent intent = new Intent(this, SalaryRuleActivity.class);
                startActivity(intent);
                break;
            default:
        }
    }

    /**
     * Writes each amount through NumberHelper.double2String. A null amount is skipped, so that
     * TextView keeps whatever text it showed before rather than being cleared.
     */
    @Override
    public void onStatisticMainInfoSuccess(SalaryStatictisMainInfo.DataBean dataBean) {
        if(dataBean.getActiveMoney() != null) {
            currentMoney.setText(NumberHelper.double2String(dataBean.getActiveMoney()));
        }
        if(dataBean.getCurrentMoney() != null) {
            enableMoney.setText(NumberHelper.double2String(dataBean.getCurrentMoney()));
        }
        if(dataBean.getEnableMoney() != null) {
            activeMoney.setText(NumberHelper.double2String(dataBean.getEnableMoney()));
        }
        if(dataBean.getSettleMoney() != null) {
            incomeMoney.setText(NumberHelper.double2String(dataBean.getSettleMoney()));
        }
        if(dataBean.getApplyMoney() != null) {
            applyMoney.setText(NumberHelper.double2String(dataBean.getApplyMoney()));
        }
    }

    /**
     * Inflated with a null parent because the view becomes the dialog's content rather than part
     * of this activity's layout.
     */
    public final void initDatePickerDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.date_picker_range_layout, null);
        startDatePicker = (DatePicker) dialogView.findViewById(R.id.start_date);
        endDatePicker = (DatePicker) dialogView.findViewById(R.id.end_date);
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setContentView(dialogView);
        builder.setNegative("取消", (dialog, which) -> dialog.dismiss());
        builder.setPositive("确定", (dialog, which) -> {
            // One Calendar instance keeps the current time of day for both set calls, so comparing
            // the two millisecond values compares only the chosen dates. DatePicker months are
            // zero-based, as Calendar.set expects.
            Calendar calendar = Calendar.getInstance();
            calendar.set(startDatePicker.getYear(), startDatePicker.getMonth(), startDatePicker.getDayOfMonth());
            long startTime = calendar.getTimeInMillis();
            calendar.set(endDatePicker.getYear(), endDatePicker.getMonth(), endDatePicker.getDayOfMonth());
            long endTime = calendar.getTimeInMillis();
            // A start on the 10th and an end on the 9th of the same month gives startTime >
            // endTime, so a toast is shown and the dialog stays open. Equal dates pass, giving a
            // one-day range.
            if (startTime > endTime) {
                ToastUtil.showShortlToast("开始日期不能晚于截止日期");
            } else {
                // The range reaches the presenter as two yyyy-MM-dd strings, and the dialog closes
                // only after the period has been applied.
                onTimeStatusChanged(3, StringUtils.transTime(startTime, "yyyy-MM-dd"), StringUtils.transTime(endTime, "yyyy-MM-dd"));
                dialog.dismiss();
            }
        });
        datePickerDialog = builder.create();
    }

    /**
     * Used for the month (1) and year (2) tabs, which carry no explicit dates.
     */
    public final void onTimeStatusChanged(int timeType) {
        onTimeStatusChanged(timeType, null, null);
    }

    /**
     * Updates the presenter's period, highlights the chosen tab with main_color and the rounded
     * white background while the other two tabs get normal_color and shape_touming, then reloads
     * the lists.
     */
    public final void onTimeStatusChanged(int timeType, String startTime, String endTime) {
        if (timeType == 1) {
            mPresenter.setTimes(timeType, startTime, endTime);
            timeTypeMonth.setTextColor(getResources().getColor(R.color.main_color));
            timeTypeMonth.setBackground(getResources().getDrawable(R.drawable.corner_shape_white_20));

            timeTypeYear.setTextColor(getResources().getColor(R.color.normal_color));
            timeTypeYear.setBackground(getResources().getDrawable(R.drawable.shape_touming));

            timeTypeCustom.setTextColor(getResources().getColor(R.color.normal_color));
            timeTypeCustom.setBackground(getResources().getDrawable(R.drawable.shape_touming));
        } else if (timeType == 2) {
            mPresenter.setTimes(timeType, startTime, endTime);

            timeTypeMonth.setTextColor(getResources().getColor(R.color.normal_color));
            timeTypeMonth.setBackground(getResources().getDrawable(R.drawable.shape_touming));

            timeTypeYear.setTextColor(getResources().getColor(R.color.main_color));
            timeTypeYear.setBackground(getResources().getDrawable(R.drawable.corner_shape_white_20));


            timeTypeCustom.setTextColor(getResources().getColor(R.color.normal_color));
            timeTypeCustom.setBackground(getResources().getDrawable(R.drawable.shape_touming));
        } else {
            // Any type other than 1 or 2 is treated as a custom range: the type is passed as null
            // and only the date strings define the period.
            mPresenter.setTimes(null, startTime, endTime);
            timeTypeMonth.setTextColor(getResources().getColor(R.color.normal_color));
            timeTypeMonth.setBackground(getResources().getDrawable(R.drawable.shape_touming));

            timeTypeYear.setTextColor(getResources().getColor(R.color.normal_color));
            timeTypeYear.setBackground(getResources().getDrawable(R.drawable.shape_touming));

            timeTypeCustom.setTextColor(getResources().getColor(R.color.main_color));
            timeTypeCustom.setBackground(getResources().getDrawable(R.drawable.corner_shape_white_20));
        }

        // Only the three lists are refetched after a period change; the summary amounts are
        // refreshed by onStart.
        mPresenter.totalUserList(personOrderBy, personSeq);
        mPresenter.totalProductList(productOrderBy, productSeq);
        mPresenter.totalAgentList(secondOrderBy, secondSeq);
    }

    @Override
    public void onRecordCountSuccess(Integer count) {

    }

    /**
     * The person list has no empty-state view, so an empty result only leaves the adapter showing
     * its header; visibility still follows the section toggle alone.
     */
    @Override
    public void onPersonStatisticSuccess(List<SalaryStatisticListBean.DataBean> list) {

        personAdapter.setList(list);
    }

    /**
     * A null or empty result hides the list and shows the no-data text; one or more rows reverse
     * that. The adapter gets the list in both cases. These views sit inside statisticProductRy, so
     * the section toggle still decides whether any of this is seen.
     */
    @Override
    public void onProductStatisticSuccess(List<SalaryStatisticListBean.DataBean> list) {
        if(list != null && list.size() > 0) {
            statisticProductList.setVisibility(View.VISIBLE);
            statisticProductNoDataTv.setVisibility(View.GONE);
        }else {
            statisticProductList.setVisibility(View.GONE);
            statisticProductNoDataTv.setVisibility(View.VISIBLE);
        }
        productAdapter.setList(list);
    }

    /**
     * Created in initView, so it is non-null once onCreate has run.
     */
    public SalaryStatisticAdapter productAdapter;

    @Override
    public void onAgentStatisticSuccess(List<SalaryStatisticListBean.DataBean> list) {
        if(list != null && list.size() > 0) {
            statisticAgentList.setVisibility(View.VISIBLE);
            statisticAgentNoDataTv.setVisibility(View.GONE);
        }else {
            statisticAgentList.setVisibility(View.GONE);
            statisticAgentNoDataTv.setVisibility(View.VISIBLE);
        }
        agentAdapter.setList(list);
    }

    public SalaryStatisticAdapter agentAdapter;
    public ImageView productInsuranceMoneySeqImg, productRebateMoneySeqImg;
    public ImageView secondInsuranceMoneySeqImg, secondRebateMoneySeqImg;
    /**
     * Initial sort for all three lists is the rebate column (2) in ascending order. The header
     * arrows are not set to match until a column is clicked.
     */
    public int personOrderBy = 2;
    public String personSeq = "asc";
    public int productOrderBy = 2;
    public String productSeq = "asc" ;
    public int secondOrderBy = 2;
    public String secondSeq = "asc";


}
