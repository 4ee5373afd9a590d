/*
 * Shows the result of a credit lookup that arrives in the launching Intent as a JSON string plus a
 * person type. onCreate binds the views, then initData decodes the JSON into dataBean. For person
 * type "2", initData relabels the name row and hides the birthplace, ID card, multi-loan and
 * bad-record sections. initView then builds the two lists and fills the page through
 * onQuarySuccessed. Each section header opens or closes its body and swaps the arrow on its count
 * label via changeImgStatus, and the report button hands the looked-up name and ID card to
 * BlacklistReportActivity.
 */
package com.quavibex.business.ui.activity;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.fenberex.base.baselibs.base.MBaseActivity;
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

/**
 * Implements CreditInfoShowView so the presenter can deliver results to onQuarySuccessed; here
 * that method is also called directly with the data decoded from the Intent.
 */
public class CreditInfoShowActivity extends MBaseActivity<CreditInfoShowPresenter> implements CreditInfoShowView {

    @BindView(R.id.title_name_txt)
    TextView titleNameTxt;
    @BindView(R.id.right_txt)
    TextView rightTxt;
    @BindView(R.id.nameTip)
    TextView nameTip;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.birthPlace)
    TextView birthPlace;
    @BindView(R.id.birthPlace_ly)
    LinearLayout birthPlaceLy;
    @BindView(R.id.idCard)
    TextView idCard;
    @BindView(R.id.idCard_ly)
    LinearLayout idCardLy;

    /**
     * Header label of the deadbeat section: its text carries the record count, and its right-hand
     * drawable is the up or down arrow set by changeImgStatus.
     */
    @BindView(R.id.deadbeatsCount)
    TextView deadbeatsCount;
    @BindView(R.id.deadbeatInfo_option_ry)
    RelativeLayout deadbeatInfoOptionRy;
    @BindView(R.id.no_deadbeatInfo)
    TextView noDeadbeatInfo;
    @BindView(R.id.deadbeatsListView)
    RecyclerView deadbeatsListView;   //失信记录

    @BindView(R.id.multiLoanInfoCount)
    TextView multiLoanInfoCount;
    @BindView(R.id.multiLoanInfo_option_ry)
    RelativeLayout multiLoanInfoOptionRy;
    @BindView(R.id.no_multiLoanInfo)
    TextView noMultiLoanInfo;
    /**
     * Multi-loan rows, filled only when the multi-loan section reports hasValue equal to 1.
     */
    @BindView(R.id.loanBankCount)
    OptionItemView loanBankCount;
    @BindView(R.id.loanAmount)
    OptionItemView loanAmount;
    @BindView(R.id.totalLoanCount)
    OptionItemView totalLoanCount;
    @BindView(R.id.multiLoanInfo_ry)
    LinearLayout multiLoanInfoRy;


    @BindView(R.id.badInfoCount)
    TextView badInfoCount;
    @BindView(R.id.badInfo_option_ry)
    RelativeLayout badInfoOptionRy;
    @BindView(R.id.no_badInfo)
    TextView noBadInfo;
    /**
     * Bad-record rows, filled only when the bad-record section reports hasValue equal to 1.
     */
    @BindView(R.id.count)
    OptionItemView count;
    @BindView(R.id.level)
    OptionItemView level;
    @BindView(R.id.type)
    OptionItemView type;
    @BindView(R.id.time)
    OptionItemView time;
    @BindView(R.id.source)
    OptionItemView source;
    @BindView(R.id.caseType)
    OptionItemView caseType;
    @BindView(R.id.badInfo_ry)
    LinearLayout badInfoRy;


    /**
     * Collapsible bodies, opened and closed by the matching *_option_ry headers in onViewClicked.
     */
    @BindView(R.id.deadbeatInfo_show_ly)
    LinearLayout deadbeatInfoShowLy;
    @BindView(R.id.multiLoanInfo_show_ly)
    LinearLayout multiLoanInfoShowLy;
    @BindView(R.id.badInfo_show_ly)
    LinearLayout badInfoShowLy;
    @BindView(R.id.runningLoanCount)
    OptionItemView runningLoanCount;
    @BindView(R.id.delayLoanCount)
    OptionItemView delayLoanCount;
    @BindView(R.id.lastLoanTime)
    OptionItemView lastLoanTime;

    @BindView(R.id.debtCount)
    TextView debtCount;
    @BindView(R.id.debtInfo_option_ry)
    RelativeLayout debtInfoOptionRy;
    @BindView(R.id.no_debtInfo)
    TextView noDebtInfo;
    @BindView(R.id.debtsListview)
    RecyclerView debtsListview;
    @BindView(R.id.debtInfo_show_ly)
    LinearLayout debtInfoShowLy;

    @BindView(R.id.searchTime)
    TextView searchTime;

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;


    /**
     * Created in initView with personType, so personType must already be read by then.
     */
    private DeadBeatListAdapter deadBeatAdapter;
    private DebtsAdapter debtsAdapter;
    /**
     * Decoded once in initData, then read again by every debt-header click and by the report
     * button.
     */
    private CreditInfoBean.DataBean dataBean;
    /**
     * Read from the "person_type" extra, compared with "2" in initData and passed to
     * DeadBeatListAdapter.
     */
    String personType;  //2企业

    @Override
    public void initPresenter() {
        mPresenter = new CreditInfoShowPresenter();
        // Passes this activity twice to attachView, once in each parameter.
        mPresenter.attachView(this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_info_show);
        // Views must be bound before initData touches nameTip and the section layouts. initData
        // must run before initView because initView reads both personType and dataBean.
        ButterKnife.bind(this);
        initData();
        initView();
    }

    @Override
    protected void initView() {
        // The title reads "查询结果" (query result), and the right-hand header text is hidden on this
        // screen.
        titleNameTxt.setText("查询结果");
        rightTxt.setVisibility(View.GONE);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        deadbeatsListView.setLayoutManager(manager);
        // With nested scrolling off, the list moves with the outer NestedScrollView instead of
        // scrolling on its own.
        deadbeatsListView.setNestedScrollingEnabled(false);
        deadBeatAdapter = new DeadBeatListAdapter(this, personType);
        deadbeatsListView.setAdapter(deadBeatAdapter);

        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        debtsListview.setLayoutManager(manager1);
        debtsAdapter = new DebtsAdapter(this);
        debtsListview.setAdapter(debtsAdapter);

        // Runs only after both adapters exist, because onQuarySuccessed calls setData and setList
        // on them.
        onQuarySuccessed(dataBean);
        // Posted to the view's queue so the jump to the top happens after the content that was
        // just set has been laid out.
        scrollView.post(() -> scrollView.scrollTo(0,0));
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        personType = intent.getStringExtra("person_type");
        String data = intent.getStringExtra("data");


        // Gson maps the JSON fields onto CreditInfoBean.DataBean, and malformed JSON throws here.
        dataBean = new Gson().fromJson(data, CreditInfoBean.DataBean.class);

        // TextUtils.equals accepts a null personType, so a missing extra keeps the personal
        // layout. For "2", the label becomes "公司名称：" (company name), and the personal rows and the
        // multi-loan and bad-record sections, headers included, are hidden.
        if(TextUtils.equals(personType, "2")){
            nameTip.setText("公司名称：");
            birthPlaceLy.setVisibility(View.GONE);
            idCardLy.setVisibility(View.GONE);
            multiLoanInfoOptionRy.setVisibility(View.GONE);
            multiLoanInfoShowLy.setVisibility(View.GONE);
            badInfoOptionRy.setVisibility(View.GONE);
            badInfoShowLy.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.back_page_img, R.id.deadbeatInfo_option_ry, R.id.multiLoanInfo_option_ry,
            R.id.badInfo_option_ry, R.id.debtInfo_option_ry, R.id.reportBtn})
    public void onViewClicked(View view) {
        // Each header case flips its body between VISIBLE and GONE, then passes the new state to
        // changeImgStatus so the arrow matches. For example, clicking an open deadbeat body leaves
        // it GONE, and deadbeatsCount gets the down arrow.
        switch (view.getId()) {
            case R.id.back_page_img:
                finish();
                break;
            case R.id.deadbeatInfo_option_ry:
                if (deadbeatInfoShowLy.getVisibility() == View.VISIBLE) {
                    deadbeatInfoShowLy.setVisibility(View.GONE);
                } else {
                    deadbeatInfoShowLy.setVisibility(View.VISIBLE);
                }
                changeImgStatus(deadbeatsCount, deadbeatInfoShowLy.getVisibility() == View.VISIBLE);
                break;
            case R.id.multiLoanInfo_option_ry:
                if (multiLoanInfoShowLy.getVisibility() == View.VISIBLE) {
                    multiLoanInfoShowLy.setVisibility(View.GONE);
                } else {
                    multiLoanInfoShowLy.setVisibility(View.VISIBLE);
                }
                changeImgStatus(multiLoanInfoCount, multiLoanInfoShowLy.getVisibility() == View.VISIBLE);
                break;
            case R.id.badInfo_option_ry:
                if (badInfoShowLy.getVisibility() == View.VISIBLE) {
                    badInfoShowLy.setVisibility(View.GONE);
                } else {
                    badInfoShowLy.setVisibility(View.VISIBLE);
                }
                changeImgStatus(badInfoCount, badInfoShowLy.getVisibility() == View.VISIBLE);
                break;
            case R.id.debtInfo_option_ry:
                if (debtInfoShowLy.getVisibility() == View.VISIBLE) {
                    debtInfoShowLy.setVisibility(View.GONE);
                } else {
                    debtInfoShowLy.setVisibility(View.VISIBLE);
                }
                changeImgStatus(debtCount, debtInfoShowLy.getVisibility() == View.VISIBLE);
                // The debt header also re-runs onQuarySuccessed with the stored dataBean, so every
                // toggle rebinds all fields and passes the lists to both adapters again.
                onQuarySuccessed(dataBean);
                break;
            case R.id.reportBtn:
                // Builds a record that carries only the looked-up name and ID card and sends it as
                // JSON with editable set to true. The "type" extra comes from dataBean's own
                // person type, not from the "person_type" extra.
                DebtsBean.DataBean debtData = new DebtsBean.DataBean();
                debtData.setDebtName(dataBean.getName());
                debtData.setDebtCard(dataBean.getIdCard());
                Intent intent = new Intent(activity, BlacklistReportActivity.class);
                intent.putExtra("type", dataBean.getPersonType());
                intent.putExtra("data", new Gson().toJson(debtData));
                intent.putExtra("editable", true);
                activity.startActivity(intent);
                break;
        }
    }

    @Override
    public void onQuarySuccessed(CreditInfoBean.DataBean data) {
        // The method dereferences data at once, so data must not be null. The search time is
        // rendered in the yyyy/MM/dd pattern through StringUtils.transTime.
        name.setText(data.getName());
        birthPlace.setText(data.getBirthPlace());
        idCard.setText(data.getIdCard());
        searchTime.setText(StringUtils.transTime(data.getSearchTime(), "yyyy/MM/dd"));

        if (data.getDeadbeatInfo() != null) {
            // A deadbeat count of 3 shows "共3条失信记录" (3 dishonesty records in total).
            deadbeatsCount.setText("共" + data.getDeadbeatInfo().getDeadbeatCount() + "条失信记录");
        }

        // The placeholder is hidden and the panel shown only for hasValue equal to 1, and
        // getValue() is then assumed non-null. A null section or any other hasValue leaves both
        // views as the layout inflated them.
        if (data.getMultiLoanInfo() != null && data.getMultiLoanInfo().getHasValue() == 1) {
            //多头借贷、不良记录查询
            noMultiLoanInfo.setVisibility(View.GONE);
            multiLoanInfoRy.setVisibility(View.VISIBLE);
            loanBankCount.setOptionValuesText(data.getMultiLoanInfo().getValue().getLoanBankCount());
            loanAmount.setOptionValuesText(data.getMultiLoanInfo().getValue().getLoanAmount());
            totalLoanCount.setOptionValuesText(data.getMultiLoanInfo().getValue().getTotalLoanCount());
            runningLoanCount.setOptionValuesText(data.getMultiLoanInfo().getValue().getRunningLoanCount());
            delayLoanCount.setOptionValuesText(data.getMultiLoanInfo().getValue().getDelayLoanCount());
            lastLoanTime.setOptionValuesText(data.getMultiLoanInfo().getValue().getLastLoanTime());

        }
        // Uses the same hasValue rule as the multi-loan block: only a value of 1 swaps the
        // placeholder for the filled bad-record panel.
        if (data.getBadInfo() != null && data.getBadInfo().getHasValue() == 1) {
            //多头借贷、不良记录查询
            noBadInfo.setVisibility(View.GONE);
            badInfoRy.setVisibility(View.VISIBLE);
            count.setOptionValuesText(data.getBadInfo().getValue().getCount());
            level.setOptionValuesText(data.getBadInfo().getValue().getLevel());
            type.setOptionValuesText(data.getBadInfo().getValue().getType());
            time.setOptionValuesText(data.getBadInfo().getValue().getTime());
            source.setOptionValuesText(data.getBadInfo().getValue().getSource());
            caseType.setOptionValuesText(data.getBadInfo().getValue().getCaseType());

        }

        // The empty-state text and the list swap visibility depending on whether the deadbeat list
        // has any entries. A null or empty list counts as none, and the adapter is handed the list
        // in both branches.
        if (data.getDeadbeatInfo() != null) {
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
            // A debtCount of 2 shows "共2条查询结果" (2 results in total). The number comes from the
            // debtCount field, not from the size of the list below.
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
     * Puts the up arrow on txt for an open section and the down arrow for a closed one, always on
     * the right-hand side.
     */
    private void changeImgStatus(TextView txt, boolean showIcon) {
        Drawable drawable;
        if (showIcon) {
            drawable = getResources().getDrawable(R.mipmap.up);
        } else {
            drawable = getResources().getDrawable(R.mipmap.down);
        }

        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // setCompoundDrawables draws with the bounds set just above. The left, top and bottom
        // slots are cleared each time.
        txt.setCompoundDrawables(null, null, drawable, null);
    }
}
