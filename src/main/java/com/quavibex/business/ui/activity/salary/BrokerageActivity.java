/*
 * Shows a pull-to-refresh list of brokerage records for the current user, filtered by start date,
 * end date and staff member. Each filter control writes its value into the presenter and then
 * calls doRefresh, which asks the presenter for data again. The presenter reports back through
 * onInfoSuccess and onStaffListSuccess, and this activity then reads the presenter's list and
 * staff data into its two adapters. A staff dropdown stays open while dealerUserLy is checked, and
 * both the back image and the system back action close it before they leave the screen.
 */
package com.quavibex.business.ui.activity.salary;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.quavibex.business.R;
import com.quavibex.business.model.InsuranceBrokeageListBean;
import com.quavibex.business.ui.adapter.BrokerageListAdapter;
import com.quavibex.business.ui.adapter.BrokerageStaffAdapter;
import com.quavibex.business.ui.presenter.BrokeragePresenter;
import com.quavibex.business.ui.view.BrokerageView;
import com.quavibex.business.views.CheckBtnLinearLayout;
import com.quavibex.business.views.EmptyView;
import com.quavibex.business.views.datepick.CustomResetDatePicker;

import java.sql.Date;
import java.util.List;

public class BrokerageActivity extends MBaseActivity<BrokeragePresenter> implements BrokerageView {


    RecyclerView brokerList;
    LinearLayout rootView;
    EmptyView emptyView;
    TextView startTime;
    ImageView startTimeImg;
    CheckBtnLinearLayout startTimeLy;
    TextView endTime;
    ImageView endTimeImg;
    CheckBtnLinearLayout endTimeLy;
    TextView dealerUser;
    ImageView dealerUserImg;
    CheckBtnLinearLayout dealerUserLy;
    RecyclerView staffListView;
    LinearLayout staffListLy;
    SmartRefreshLayout refreshLayout;

    protected BrokerageListAdapter mAdapter;
    private BrokerageStaffAdapter staffAdapter;
    /**
     * Built again on each showDatePicker call, so it always holds the picker for the field that
     * was opened last.
     */
    private CustomResetDatePicker datePicker; // 起止时间筛选


    @Override
    protected void initPresenter() {
        mPresenter = new BrokeragePresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brokerage);
        // Must come before initView, because every view field used there is null until ButterKnife
        // binds it.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    protected void initView() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        // Load-more starts off. onInfoSuccess turns it on only after a page that is not the latest
        // one.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshListener(refreshLayout -> doRefresh());
        refreshLayout.setOnLoadMoreListener(refreshLayout -> doLoadMore());

        mAdapter = new BrokerageListAdapter();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        brokerList.setLayoutManager(mLayoutManager);
        brokerList.setAdapter(mAdapter);


        LinearLayoutManager staffLayoutManager = new LinearLayoutManager(this);
        staffLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        staffListView.setLayoutManager(staffLayoutManager);
        // Closes the dropdown first. Picking the staff member who is already the filter does
        // nothing more; any other pick stores that id and name and reloads the list.
        staffAdapter = new BrokerageStaffAdapter(staff -> {
            dealerUserLy.setChecked(false);
            if (staff.getDealerUserId() == mPresenter.dealerUserId) return;
            mPresenter.dealerUserId = staff.getDealerUserId();
            dealerUser.setText(staff.getDealerUserName());
            doRefresh();

        });
        staffListView.setAdapter(staffAdapter);

        /************************ 筛选 ********************************/
        /*起止时间 筛选*/
        startTimeLy.setStatusListener(selected -> {
            if (selected) {
                startTime.setTextColor(getResources().getColor(R.color.main_color));
                startTimeImg.setImageResource(R.mipmap.seq_select_up);
                // The start date's upper bound is the chosen end date, so start cannot pass end.
                // With no end date set, the bound falls back to the current time inside
                // showDatePicker.
                showDatePicker(startTime, null, mPresenter.endTime, startTime.getText().toString());
            } else {
                startTime.setTextColor(getResources().getColor(R.color.title_color));
                startTimeImg.setImageResource(R.mipmap.seq_down);
            }
        });
        /*起止时间 筛选*/
        endTimeLy.setStatusListener(selected -> {
            if (selected) {
                endTime.setTextColor(getResources().getColor(R.color.main_color));
                endTimeImg.setImageResource(R.mipmap.seq_select_up);
                // Mirrors the start picker: the chosen start date is the lower bound, and with
                // none set the lower bound is the epoch.
                showDatePicker(endTime, mPresenter.startTime, null, endTime.getText().toString());
            } else {
                endTime.setTextColor(getResources().getColor(R.color.title_color));
                endTimeImg.setImageResource(R.mipmap.seq_down);
            }
        });

        // 点击员工筛选
        dealerUserLy.setStatusListener(selected -> {
            // Until the staff list has loaded, toggling this control neither opens the dropdown
            // nor changes its colors.
            if (mPresenter.staffList == null) return;
            if (selected) {
                staffListLy.setVisibility(View.VISIBLE);
                staffAdapter.notifyDataSetChanged();
                dealerUser.setTextColor(getResources().getColor(R.color.main_color));
                dealerUserImg.setImageResource(R.mipmap.seq_select_up);
            } else {
                staffListLy.setVisibility(View.GONE);
                staffAdapter.notifyDataSetChanged();
                dealerUser.setTextColor(getResources().getColor(R.color.title_color));
                dealerUserImg.setImageResource(R.mipmap.seq_down);
            }
        });


    }


    protected void initData() {
        // The "type" extra defaults to 0 when it is missing. The record list and the staff list
        // are both requested here, and their results arrive through separate callbacks.
        int type = getIntent().getIntExtra("type", 0);
        mPresenter.setCurType(type);
        doRefresh();
        mPresenter.getStaffList();
    }

    protected void doRefresh() {
        // Refresh passes false and load-more passes true to addPage. Either way requestInfo then
        // loads with the presenter's current filters.
        mPresenter.addPage(false);
        mPresenter.requestInfo();
    }

    protected void doLoadMore() {
        mPresenter.addPage(true);
        mPresenter.requestInfo();
    }

    @Override
    public void onInfoSuccess(boolean isLatestPage) {
        // Both are finished because this one callback serves pull-to-refresh and load-more alike.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        refreshLayout.setEnableLoadMore(!isLatestPage);
        List<InsuranceBrokeageListBean.DataBean> accountCurrentRecords = mPresenter.getListData();
        // An empty or null result leaves the adapter holding its old rows and only swaps in the
        // empty view. For example, a date range with no records shows the empty view and hides the
        // list.
        if (accountCurrentRecords == null || accountCurrentRecords.size() <= 0) {
            emptyView.setVisibility(View.VISIBLE);
            brokerList.setVisibility(View.GONE);
        } else {
            mAdapter.setData(accountCurrentRecords);
            emptyView.setVisibility(View.GONE);
            brokerList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStaffListSuccess() {
        staffAdapter.setStaffList(mPresenter.staffList);
    }




    /*************************** 时间筛选 **********************/
    private void showDatePicker(TextView textView, Long min, Long max, String selectDate) {
        Date minDate = new Date(0);
        Date maxDate = new Date(System.currentTimeMillis());
        if (min != null) {
            minDate.setTime(min);
        }
        if (max != null) {
            maxDate.setTime(max);
        }

        datePicker = new CustomResetDatePicker(this, new CustomResetDatePicker.ResultHandler() {
            @Override
            public void handle(View v, String time) {
                // The TextView passed in decides which presenter field gets the parsed
                // "yyyy-MM-dd" value, and the label shows the raw picked string.
                if (textView.equals(startTime)) {
                    mPresenter.startTime = StringUtils.transTime(time, "yyyy-MM-dd");
                } else {
                    mPresenter.endTime = StringUtils.transTime(time, "yyyy-MM-dd");
                }
                textView.setText(time);
                doRefresh();
            }

            @Override
            public void onReset(View v) {
                // Reset clears only the field that opened the picker, puts its placeholder label
                // back, and reloads with that bound removed.
                if (textView.equals(startTime)) {
                    textView.setText("开始时间");
                    mPresenter.startTime = null;
                }
                if (textView.equals(endTime)) {
                    textView.setText("结束时间");
                    mPresenter.endTime = null;
                }
                doRefresh();
            }

            @Override
            public void onDismiss(View v) {
                // Unchecks the matching toggle when the picker closes, so the field no longer
                // looks selected.
                if (textView.equals(startTime)) {
                    startTimeLy.setChecked(false);
                }
                if (textView.equals(endTime)) {
                    endTimeLy.setChecked(false);
                }
            }
        }, minDate, maxDate, "yyyy-MM-dd");
        datePicker.setIsLoop(true);
        datePicker.showSpecificTime(false);
        datePicker.show(StringUtils.transDate(selectDate, "yyyy-MM-dd"));
        datePicker.setView(textView);
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                // With the staff dropdown open, the back image only closes it. A second tap leaves
                // the screen.
                if (dealerUserLy.isChecked()) {
                    dealerUserLy.setChecked(false);
                    return;
                }
                finish();
                break;
            case R.id.staffListLy:
                // staffListLy is the dropdown container, so a tap on it closes the dropdown.
                dealerUserLy.setChecked(false);
        }
    }

    @Override
    public void onBackPressed() {
        if (dealerUserLy.isChecked()) {
            dealerUserLy.setChecked(false);
            return;
        }
        super.onBackPressed();
    }
}
