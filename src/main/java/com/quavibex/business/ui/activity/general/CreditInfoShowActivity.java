/*
 * Shows a credit report that arrives as JSON in the launching intent. The JSON is parsed into a
 * data bean, and the detail views and two RecyclerView lists are filled from it. onCreate must
 * bind the views first, then call initData, which switches to the company layout when the type
 * extra is "2", and then initView, which creates the adapters before handing the bean to
 * onQuarySuccessed. Each section header shows or hides its body and flips an arrow drawable
 * through changeImgStatus. The report button opens the blacklist report screen, pre-filled with
 * the bean's name and id card.
 */
package com.quavibex.business.ui.activity.general;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.quavibex.business.R;
import com.quavibex.business.model.CreditInfoBean;
import com.quavibex.business.model.DebtsBean;
import com.quavibex.business.ui.activity.blacklist.BlacklistReportActivity;
import com.quavibex.business.ui.adapter.DeadBeatListAdapter;
import com.quavibex.business.ui.adapter.DebtsAdapter;
import com.quavibex.business.ui.presenter.CreditInfoShowPresenter;
import com.quavibex.business.ui.view.CreditInfoShowView;
import com.quavibex.business.views.OptionItemView;

public class CreditInfoShowActivity extends MBaseActivity<CreditInfoShowPresenter> implements CreditInfoShowView {
    /**
     * Raw "person_type" intent extra. The value "2" makes initData switch to the company layout,
     * and the value is also passed to the deadbeat list adapter.
     */
    public String personType;
    /**
     * The view fields from here down are assigned by the binding class when ButterKnife.bind runs
     * and are set back to null by its unbind, so they can only be used between those two points.
     */
    public NestedScrollView scrollView;
    public TextView deadbeatsCount;
    public RelativeLayout deadbeatInfoOptionRy;
    public TextView noDeadbeatInfo;
    public RecyclerView deadbeatsListView;
    public TextView multiLoanInfoCount;
    public RelativeLayout multiLoanInfoOptionRy;
    public TextView noMultiLoanInfo;
    public OptionItemView loanBankCount;
    public OptionItemView loanAmount;
    public OptionItemView totalLoanCount;
    public TextView name;
    public TextView birthPlace;
    public TextView idCard;
    public TextView searchTime;
    public LinearLayout multiLoanInfoRy;
    public TextView badInfoCount;
    public RelativeLayout badInfoOptionRy;
    public TextView noBadInfo;
    public OptionItemView count;
    public OptionItemView level;
    public OptionItemView type;
    public OptionItemView time;
    public OptionItemView source;
    public OptionItemView caseType;
    public LinearLayout badInfoRy;
    public LinearLayout deadbeatInfoShowLy;
    public LinearLayout multiLoanInfoShowLy;
    public LinearLayout badInfoShowLy;
    public OptionItemView runningLoanCount;
    public OptionItemView delayLoanCount;
    public OptionItemView lastLoanTime;
    public TextView debtCount;
    public RelativeLayout debtInfoOptionRy;
    public TextView noDebtInfo;
    public RecyclerView debtsListview;
    public LinearLayout debtInfoShowLy;
    public LinearLayout idCardLy;
    public LinearLayout birthPlaceLy;
    public TextView nameTip;
    /**
     * 老赖信息列表的adapter
     */
    public DeadBeatListAdapter deadBeatAdapter;
    /**
     * 失信信息被执行人的adapter
     */
    public DebtsAdapter debtsAdapter;

    /**
     * Parsed from the "data" extra in initData. Every later call to onQuarySuccessed and the
     * report button reuse it, so it must hold a parsed object before initView runs.
     */
    public CreditInfoBean.DataBean dataBean;

    /**
     * Creates the presenter and attaches this activity to it as its view.
     */
    @Override
    public void initPresenter() {
        mPresenter = new CreditInfoShowPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_info_show);
        // Binding must come before initData, because initData already changes the text and
        // visibility of bound views.
        ButterKnife.bind(this);
        initData();
        // initView runs last because it needs both the bean parsed by initData and the adapters it
        // creates itself before filling them.
        initView();
    }

    /**
     * Sets up both lists with vertical layout managers, fills every section from the parsed bean,
     * then returns the page to the top.
     */
    public void initView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        deadbeatsListView.setLayoutManager(layoutManager);
        // Turning off nested scrolling lets the outer NestedScrollView take the drag, so the
        // deadbeat list scrolls together with the page; the debts list below does not set this.
        deadbeatsListView.setNestedScrollingEnabled(false);
        deadBeatAdapter = new DeadBeatListAdapter(this, personType);
        deadbeatsListView.setAdapter(deadBeatAdapter);


        LinearLayoutManager layoutBeDoneManager = new LinearLayoutManager(this);
        layoutBeDoneManager.setOrientation(LinearLayoutManager.VERTICAL);
        debtsListview.setLayoutManager(layoutBeDoneManager);
        debtsAdapter = new DebtsAdapter(this);
        debtsListview.setAdapter(debtsAdapter);
        // Called only after both adapters exist, because onQuarySuccessed passes the lists
        // straight to them.
        onQuarySuccessed(dataBean);

        // Posted instead of run directly, so the reset happens after the queued layout pass;
        // filling the lists can otherwise leave the page scrolled away from the top.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.scrollTo(0, 0);
            }
        });
    }

    public void initData() {
        Intent intent = getIntent();
        personType = intent.getStringExtra("person_type");
        String str = intent.getStringExtra("data");
        dataBean = GsonUtil.getInstance().fromJson(str, CreditInfoBean.DataBean.class);
        // For type "2", the name label is replaced with a company-name label, and the birthplace,
        // id card, multi-loan and bad-info sections, headers included, are removed.
        // TextUtils.equals accepts a missing extra, which simply keeps the person layout.
        if (TextUtils.equals(personType, "2")) {
            nameTip.setText("公司名称：");
            birthPlaceLy.setVisibility(View.GONE);
            idCardLy.setVisibility(View.GONE);
            multiLoanInfoOptionRy.setVisibility(View.GONE);
            multiLoanInfoShowLy.setVisibility(View.GONE);
            badInfoOptionRy.setVisibility(View.GONE);
            badInfoShowLy.setVisibility(View.GONE);
        }
    }

    /**
     * One click handler serves all six views wired in the binding class and chooses the action by
     * view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                finish();
                break;
            // Each header case flips its body between VISIBLE and GONE, then reads the new state
            // back to pick the arrow. For example, a visible body becomes GONE and gets the down
            // arrow.
            case R.id.deadbeatInfo_option_ry:
                if (deadbeatInfoShowLy.getVisibility() == View.VISIBLE) {
                    deadbeatInfoShowLy.setVisibility(View.GONE);
                } else {
                    deadbeatInfoShowLy.setVisibility(View.VISIBLE);
                }
                changeImgStatus(deadbeatsCount, deadbeatInfoShowLy.getVisibility() == View.VISIBLE);
                break;
            case R.id.badInfo_option_ry:
                if (badInfoShowLy.getVisibility() == View.VISIBLE) {
                    badInfoShowLy.setVisibility(View.GONE);
                } else {
                    badInfoShowLy.setVisibility(View.VISIBLE);
                }
                changeImgStatus(badInfoCount, badInfoShowLy.getVisibility() == View.VISIBLE);
                break;
            case R.id.multiLoanInfo_option_ry:
                if (multiLoanInfoShowLy.getVisibility() == View.VISIBLE) {
                    multiLoanInfoShowLy.setVisibility(View.GONE);
                } else {
                    multiLoanInfoShowLy.setVisibility(View.VISIBLE);
                }
                changeImgStatus(multiLoanInfoCount, multiLoanInfoShowLy.getVisibility() == View.VISIBLE);
                break;
            case R.id.debtInfo_option_ry:
                if (debtInfoShowLy.getVisibility() == View.VISIBLE) {
                    debtInfoShowLy.setVisibility(View.GONE);
                } else {
                    debtInfoShowLy.setVisibility(View.VISIBLE);
                }
                changeImgStatus(debtCount, debtInfoShowLy.getVisibility() == View.VISIBLE);
                // Besides toggling, the debt header re-runs onQuarySuccessed with the same bean,
                // which rewrites every section and both adapters, not only the debt list.
                onQuarySuccessed(dataBean);
                break;
            case R.id.reportBtn:
                // Builds a debt entry from just the name and id card and sends it as JSON under
                // "data", together with the bean's person type and an editable flag set to true.
                DebtsBean.DataBean debtsBean = new DebtsBean.DataBean();
                debtsBean.setDebtName(dataBean.getName());
                debtsBean.setDebtCard(dataBean.getIdCard());
                Intent intent = new Intent(activity, BlacklistReportActivity.class);
                intent.putExtra("type", dataBean.getPersonType());
                intent.putExtra("data", GsonUtil.getInstance().toJson(debtsBean));
                intent.putExtra("editable", true);
                activity.startActivity(intent);
                break;
        }
    }

    /**
     * Writes each part of the bean into its views. data itself must not be null because its
     * getters are called unchecked, but a missing sub-section is simply skipped.
     */
    public void onQuarySuccessed(CreditInfoBean.DataBean data) {
        name.setText(data.getName());
        birthPlace.setText(data.getBirthPlace());
        idCard.setText(data.getIdCard());
        searchTime.setText(StringUtils.transTime(data.getSearchTime(), "yyyy/MM/dd"));
        if (data.getDeadbeatInfo() != null) {
            // For example, a count of 3 produces "共3条失信记录".
            deadbeatsCount.setText("共" + data.getDeadbeatInfo().getDeadbeatCount() + "条失信记录");
        }
        // The multi-loan and bad-info details are shown only when hasValue is exactly 1. Any other
        // value leaves the placeholder and container visibility as the layout or an earlier call
        // set them.
        if (data.getMultiLoanInfo() != null && data.getMultiLoanInfo().getHasValue() == 1) {//不为空且有值显示数据

            noMultiLoanInfo.setVisibility(View.GONE);
            multiLoanInfoRy.setVisibility(View.VISIBLE);
            loanBankCount.setOptionValuesText(data.getMultiLoanInfo().getValue().getLoanBankCount());
            loanAmount.setOptionValuesText(data.getMultiLoanInfo().getValue().getLoanAmount());
            totalLoanCount.setOptionValuesText(data.getMultiLoanInfo().getValue().getTotalLoanCount());
            runningLoanCount.setOptionValuesText(data.getMultiLoanInfo().getValue().getRunningLoanCount());
            delayLoanCount.setOptionValuesText(data.getMultiLoanInfo().getValue().getDelayLoanCount());
            lastLoanTime.setOptionValuesText(data.getMultiLoanInfo().getValue().getLastLoanTime());
        }
        if (data.getBadInfo() != null && data.getBadInfo().getHasValue() == 1) {
            noBadInfo.setVisibility(View.GONE);
            badInfoRy.setVisibility(View.VISIBLE);
            count.setOptionValuesText(data.getBadInfo().getValue().getCount());
            level.setOptionValuesText(data.getBadInfo().getValue().getLevel());
            type.setOptionValuesText(data.getBadInfo().getValue().getType());
            time.setOptionValuesText(data.getBadInfo().getValue().getTime());
            source.setOptionValuesText(data.getBadInfo().getValue().getSource());
            caseType.setOptionValuesText(data.getBadInfo().getValue().getCaseType());
        }
        if (data.getDeadbeatInfo() != null) {
            // The placeholder appears for a null or empty list, and the adapter still receives
            // that list, including null.
            if (data.getDeadbeatInfo().getDeadbeats() != null && data.getDeadbeatInfo().getDeadbeats().size() > 0) {
                noDeadbeatInfo.setVisibility(View.GONE);
                deadbeatsListView.setVisibility(View.VISIBLE);
            } else {
                noDeadbeatInfo.setVisibility(View.VISIBLE);
                deadbeatsListView.setVisibility(View.GONE);
            }
            deadBeatAdapter.setData(data.getDeadbeatInfo().getDeadbeats());
        }
        if (data.getDebtInfo() != null) {
            // The header number comes from debtCount, not from the list size, so the two can
            // differ.
            debtCount.setText("共" + data.getDebtInfo().getDebtCount() + "条查询结果");
            if (data.getDebtInfo().getDebts() != null && data.getDebtInfo().getDebts().size() > 0) {
                noDebtInfo.setVisibility(View.GONE);
                debtsListview.setVisibility(View.VISIBLE);
            } else {
                noDebtInfo.setVisibility(View.VISIBLE);
                debtsListview.setVisibility(View.GONE);
            }
            debtsAdapter.setList(data.getDebtInfo().getDebts());
        }
    }

    /**
     * 设置剪头的状态
     *
     * @param textView
     * @param isVisibility
     */
    public final void changeImgStatus(TextView textView, boolean isVisibility) {
        // Chooses the up arrow for an expanded section and the down arrow for a collapsed one.
        Drawable drawable;
        if (isVisibility) {
            drawable = getResources().getDrawable(R.mipmap.up);
        } else {
            drawable = getResources().getDrawable(R.mipmap.down);
        }
        // setCompoundDrawables draws nothing for a drawable without bounds, so its intrinsic size
        // is applied first.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()); //设置图片宽度高度
        // Only the right-hand slot is filled, so any left, top or bottom drawable already on the
        // text view is cleared.
        textView.setCompoundDrawables(null, null, drawable, null);
    }
}
