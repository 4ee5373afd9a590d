/*
 * Shows one person's credit report, parsed from a JSON string passed in the launching Intent, as
 * four collapsible sections: litigation records, a single bad-record entry, a loan summary and
 * debt records. onCreate binds the views, then initView wires each section's toggle to show or
 * hide its body and swap its arrow icon and builds the two lists. Only then does initData parse
 * the record and setData fill the sections. setData depends on what initView set up: it fills
 * initView's adapters, and for an empty litigation, bad-record or loan section it removes the
 * toggle listener initView installed. The report button opens a blacklist report screen pre-filled
 * from the same parsed record.
 */
package com.quavibex.business.ui.activity.general;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.quavibex.business.R;
import com.quavibex.business.model.CreditPresonInfo;
import com.quavibex.business.model.DebtsBean;
import com.quavibex.business.ui.activity.blacklist.BlacklistReportActivity;
import com.quavibex.business.ui.adapter.DebtsAdapter;
import com.quavibex.business.ui.adapter.general.litigationInfoAdapter;
import com.quavibex.business.ui.presenter.general.PersonCreditInfoPresenter;
import com.quavibex.business.ui.view.general.PersonCreditInfoView;
import com.quavibex.business.views.CheckBtnLinearLayout;
import com.quavibex.business.views.SimpleDividerDecoration;

/**
 * 类描述：个人征信详情
 */
public class PersonCreditInfoActivity extends MBaseActivity<PersonCreditInfoPresenter> implements PersonCreditInfoView {
    /**
     * The view fields below are filled by ButterKnife.bind in onCreate and are null until then, so
     * no code may touch them earlier.
     */
    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.birthPlace)
    public TextView birthPlace;
    @BindView(R.id.birthPlace_ly)
    public LinearLayout birthPlaceLy;
    @BindView(R.id.idCard)
    public TextView idCard;
    @BindView(R.id.idCard_ly)
    public LinearLayout idCardLy;
    @BindView(R.id.queryTime)
    public TextView queryTime;
    @BindView(R.id.searchTimely)
    public LinearLayout searchTimely;

    /**
     * Litigation section: a count badge, a toggle with its arrow icon, the list, and the body
     * container that the toggle shows or hides.
     */
    @BindView(R.id.litigationInfoCount)
    public TextView litigationInfoCount;
    @BindView(R.id.litigationInfoIcon)
    public ImageView litigationInfoIcon;
    @BindView(R.id.litigationInfoControler)
    public CheckBtnLinearLayout litigationInfoControler;
    @BindView(R.id.litigationInfo)
    public RecyclerView litigationInfo;
    @BindView(R.id.itigationInfoRy)
    public RelativeLayout itigationInfoRy;

    /**
     * Bad-record section: each of the six value views has its own row layout, so setData can hide
     * the row when that value is empty.
     */
    @BindView(R.id.badInfoCount)
    public TextView badInfoCount;
    @BindView(R.id.badInfoIcon)
    public ImageView badInfoIcon;
    @BindView(R.id.badInfoControler)
    public CheckBtnLinearLayout badInfoControler;
    @BindView(R.id.caseType)
    public TextView caseType;
    @BindView(R.id.time)
    public TextView time;
    @BindView(R.id.count)
    public TextView count;
    @BindView(R.id.source)
    public TextView source;
    @BindView(R.id.level)
    public TextView level;
    @BindView(R.id.type)
    public TextView type;
    @BindView(R.id.caseTypeLy)
    public LinearLayout caseTypeLy;
    @BindView(R.id.timeLy)
    public LinearLayout timeLy;
    @BindView(R.id.countLy)
    public LinearLayout countLy;
    @BindView(R.id.sourceLy)
    public LinearLayout sourceLy;
    @BindView(R.id.levelLy)
    public LinearLayout levelLy;
    @BindView(R.id.typeLy)
    public LinearLayout typeLy;
    @BindView(R.id.badInfoLy)
    public LinearLayout badInfoLy;
    @BindView(R.id.badInfoRy)
    public LinearLayout badInfoRy;
    /**
     * Loan summary section; finanlInfoLy is the body that the toggle shows or hides.
     */
    @BindView(R.id.loanInfoIcon)
    public ImageView loanInfoIcon;
    @BindView(R.id.loanInfoCount)
    public TextView loanInfoCount;
    @BindView(R.id.loanInfoControler)
    public CheckBtnLinearLayout loanInfoControler;
    @BindView(R.id.loanBankCount)
    public TextView loanBankCount;
    @BindView(R.id.loanAmount)
    public TextView loanAmount;
    @BindView(R.id.totalLoanCount)
    public TextView totalLoanCount;
    @BindView(R.id.runningLoanCount)
    public TextView runningLoanCount;
    @BindView(R.id.delayLoanCount)
    public TextView delayLoanCount;
    @BindView(R.id.lastLoanTime)
    public TextView lastLoanTime;
    @BindView(R.id.finanlInfoLy)
    public LinearLayout finanlInfoLy;

    /**
     * Debt section; debtInfoRy is the toggled body, and scrollView is scrolled to the bottom when
     * that body opens.
     */
    @BindView(R.id.debtInfoCount)
    public TextView debtInfoCount;
    @BindView(R.id.debtInfoIcon)
    public ImageView debtInfoIcon;
    @BindView(R.id.debtInfoControler)
    public CheckBtnLinearLayout debtInfoControler;
    @BindView(R.id.reportBtn)
    public TextView reportBtn;
    @BindView(R.id.debtInfo)
    public RecyclerView debtInfo;
    @BindView(R.id.debtInfoRy)
    public LinearLayout debtInfoRy;
    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;


    /**
     * Creates the presenter and attaches this activity to it; setData calls
     * mPresenter.isShowBadInfo, so this must have run before any data is shown.
     */
    @Override
    public void initPresenter() {
        mPresenter = new PersonCreditInfoPresenter();
        mPresenter.attachView(this, this);
    }

    /**
     * Both adapters are created in initView and filled in setData, so setData must not run before
     * initView or setList would be called on a null adapter.
     */
    public litigationInfoAdapter litigationInfoAdapter;
    public DebtsAdapter debtsAdapter;


    /**
     * The order matters: ButterKnife.bind needs the inflated layout, initView needs the bound
     * views, and initData needs initView's adapters and listeners.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_credit_info);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    /**
     * Installs one listener per section toggle; each shows the body with the selected arrow when
     * checked, and hides the body with the normal arrow when unchecked.
     */
    public void initView() {
        litigationInfoControler.setStatusListener(new CheckBtnLinearLayout.OnCheckListener() {
            @Override
            public void onCheck(boolean isCheck) {
                if (isCheck) {
                    itigationInfoRy.setVisibility(View.VISIBLE);
                    litigationInfoIcon.setImageResource(R.mipmap.xiala_sel);
                } else {
                    litigationInfoIcon.setImageResource(R.mipmap.xiala_nor);
                    itigationInfoRy.setVisibility(View.GONE);
                }
            }
        });
        badInfoControler.setStatusListener(new CheckBtnLinearLayout.OnCheckListener() {
            @Override
            public void onCheck(boolean isCheck) {
                if (isCheck) {
                    badInfoRy.setVisibility(View.VISIBLE);
                    badInfoIcon.setImageResource(R.mipmap.xiala_sel);
                } else {
                    badInfoRy.setVisibility(View.GONE);
                    badInfoIcon.setImageResource(R.mipmap.xiala_nor);
                }
            }
        });
        loanInfoControler.setStatusListener(new CheckBtnLinearLayout.OnCheckListener() {
            @Override
            public void onCheck(boolean isCheck) {
                if (isCheck) {
                    finanlInfoLy.setVisibility(View.VISIBLE);
                    loanInfoIcon.setImageResource(R.mipmap.xiala_sel);
                } else {
                    finanlInfoLy.setVisibility(View.GONE);
                    loanInfoIcon.setImageResource(R.mipmap.xiala_nor);
                }
            }
        });
        debtInfoControler.setStatusListener(new CheckBtnLinearLayout.OnCheckListener() {
            @Override
            public void onCheck(boolean isCheck) {
                if (isCheck) {
                    debtInfoRy.setVisibility(View.VISIBLE);
                    debtInfoIcon.setImageResource(R.mipmap.xiala_sel);
                    //展开后滚动到底部
                    scrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            // Posted rather than run at once so the scroll happens after the debt
                            // body, just made visible, has been laid out; scrolling immediately
                            // would measure the content while it is still gone.
                            scrollView.fullScroll(View.FOCUS_DOWN);
                        }
                    });
                } else {
                    debtInfoRy.setVisibility(View.GONE);
                    debtInfoIcon.setImageResource(R.mipmap.xiala_nor);
                }
            }
        });


        // The litigation list is vertical, with a divider between items configured through
        // setStyle.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        litigationInfo.setLayoutManager(layoutManager);
        litigationInfoAdapter = new litigationInfoAdapter(this);
        litigationInfo.setAdapter(litigationInfoAdapter);
        SimpleDividerDecoration divider = new SimpleDividerDecoration(this);
        divider.setStyle(10, Color.parseColor("#F0F1F2"));
        litigationInfo.addItemDecoration(divider);


        // The debt list is vertical and has no divider.
        LinearLayoutManager debtLayoutManager = new LinearLayoutManager(this);
        debtLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        debtInfo.setLayoutManager(debtLayoutManager);
        debtsAdapter = new DebtsAdapter(this);
        debtInfo.setAdapter(debtsAdapter);

        // Initial toggle state: litigation starts checked and the other three start unchecked;
        // setData later detaches the listeners of empty sections.
        litigationInfoControler.setChecked(true);
        badInfoControler.setChecked(false);
        loanInfoControler.setChecked(false);
        debtInfoControler.setChecked(false);

    }

    /**
     * Reads the record as JSON from the "data" extra and keeps the parsed object in dataBean,
     * which the report button also reads; if parsing gives null, setData returns without touching
     * any view.
     */
    public void initData() {
        String data = getIntent().getStringExtra("data");
        dataBean = GsonUtil.getInstance().fromJson(data, CreditPresonInfo.DataBean.class);
        setData(dataBean);
    }

    /**
     * The parsed record, set by initData and read by setData and onViewClicked; it may be null.
     */
    public CreditPresonInfo.DataBean dataBean;

    /**
     * Fills each section from the record, and a null record leaves the layout as inflated. Each
     * section either shows its data with a found badge or is hidden with a not-found badge drawn
     * by drawRecordCount.
     */
    public final void setData(CreditPresonInfo.DataBean dataBean) {
        if (dataBean == null) return;
        name.setText(dataBean.getName());
        birthPlace.setText(dataBean.getBirthPlace());
        idCard.setText(dataBean.getIdCard());
        queryTime.setText(StringUtils.transTime(dataBean.getQueryTime(), "yyyy-MM-dd"));
        // A non-empty litigation list fills the adapter. An empty or null list hides the icon and
        // the list and removes the toggle listener, so taps on the header no longer show or hide
        // the body.
        if (dataBean.getLitigationInfo() != null && dataBean.getLitigationInfo().size() > 0) {
            // drawRecordCount only tells zero from positive, so three records get the same badge
            // as one.
            drawRecordCount(litigationInfoCount, dataBean.getLitigationInfo().size());
            litigationInfoAdapter.setList(dataBean.getLitigationInfo());
        } else {
            litigationInfoIcon.setVisibility(View.GONE);
            litigationInfo.setVisibility(View.GONE);
            drawRecordCount(litigationInfoCount, 0);
            litigationInfoControler.setStatusListener(null);
        }
        //badInfo.CaseType,Time,Count,Source,Level,Type
        if (mPresenter.isShowBadInfo(dataBean.getBadInfo())) {
            // Because there is one entry, the badge is drawn with a count of 1.
            drawRecordCount(badInfoCount, 1);
            // TextUtils.isEmpty is true for both null and "", so either value hides its row; for
            // example, a null source with a set level hides sourceLy and shows the level.
            if (TextUtils.isEmpty(dataBean.getBadInfo().getCaseType())) {
                caseTypeLy.setVisibility(View.GONE);
            } else {
                caseType.setText(dataBean.getBadInfo().getCaseType());
            }
            if (TextUtils.isEmpty(dataBean.getBadInfo().getTime())) {
                timeLy.setVisibility(View.GONE);
            } else {
                time.setText(dataBean.getBadInfo().getTime());

            }
            if (TextUtils.isEmpty(dataBean.getBadInfo().getCount())) {
                countLy.setVisibility(View.GONE);
            } else {
                count.setText(dataBean.getBadInfo().getCount());
            }
            if (TextUtils.isEmpty(dataBean.getBadInfo().getSource())) {
                sourceLy.setVisibility(View.GONE);
            } else {
                source.setText(dataBean.getBadInfo().getSource());
            }
            if (TextUtils.isEmpty(dataBean.getBadInfo().getLevel())) {
                levelLy.setVisibility(View.GONE);
            } else {
                level.setText(dataBean.getBadInfo().getLevel());
            }
            if (TextUtils.isEmpty(dataBean.getBadInfo().getType())) {
                typeLy.setVisibility(View.GONE);
            } else {
                type.setText(dataBean.getBadInfo().getType());
            }
        } else {
            // With no bad record, this hides the icon and the whole block and detaches the toggle
            // listener, as in the empty litigation case.
            badInfoIcon.setVisibility(View.GONE);
            badInfoControler.setStatusListener(null);
            drawRecordCount(badInfoCount, 0);
            badInfoLy.setVisibility(View.GONE);
        }

        // Loan data counts as present only when loanInfo is non-null and getHasValue() is above
        // zero; 0, a negative value or a null loanInfo hides the body and the icon and detaches
        // the listener.
        if (dataBean.getLoanInfo() != null && dataBean.getLoanInfo().getHasValue() > 0) {
            drawRecordCount(loanInfoCount, 1);
            loanBankCount.setText(dataBean.getLoanInfo().getValue().getLoanBankCount());//贷款机构数
            loanAmount.setText(dataBean.getLoanInfo().getValue().getLoanAmount());//贷款总额
            totalLoanCount.setText(dataBean.getLoanInfo().getValue().getTotalLoanCount());//信贷交易总笔数
            runningLoanCount.setText(dataBean.getLoanInfo().getValue().getRunningLoanCount());//未结清信贷交易数
            delayLoanCount.setText(dataBean.getLoanInfo().getValue().getDelayLoanCount());//逾期信贷交易数
            lastLoanTime.setText(dataBean.getLoanInfo().getValue().getLastLoanTime());//最近贷款时间
        } else {
            finanlInfoLy.setVisibility(View.GONE);
            loanInfoIcon.setVisibility(View.GONE);
            loanInfoControler.setStatusListener(null);
            drawRecordCount(loanInfoCount, 0);
        }

        // A non-empty debt list fills the adapter. Otherwise only the list is hidden and the badge
        // reads not found, and unlike the other three sections the toggle listener stays attached.
        if (dataBean.getDebtInfo() != null && dataBean.getDebtInfo().size() > 0) {
            drawRecordCount(debtInfoCount, dataBean.getDebtInfo().size());
            debtsAdapter.setList(dataBean.getDebtInfo());
        } else {
            debtInfo.setVisibility(View.GONE);
            drawRecordCount(debtInfoCount, 0);
        }
    }

    /**
     * Styles a section badge. A count of zero or less gets "未查得" (not found) with one text color
     * and background, and any positive count gets "查得" (found) with the other; for example, counts
     * of 5 and 1 both give "查得".
     */
    public final void drawRecordCount(TextView control, int count) {
        if (count <= 0) {
            control.setTextColor(Color.parseColor("#FF4DD96A"));
            control.setBackground(getResources().getDrawable(R.drawable.shape_324dd96a));
            control.setText("未查得");
        } else {
            control.setTextColor(Color.parseColor("#FFFD6411"));
            control.setBackground(getResources().getDrawable(R.drawable.shape_32fd6411_2));
            control.setText("查得");
        }
    }

    /**
     * Wired to the back image and the report button through the binding class; the clicked view's
     * id picks the action.
     */
    @OnClick({R.id.back_page_img, R.id.reportBtn})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            // The back image closes this screen.
            case R.id.back_page_img:
                finish();
                break;
            case R.id.reportBtn:
                // The report screen opens pre-filled with this person's name and ID card number
                // when the record is present, sent as JSON under "data".
                DebtsBean.DataBean item = new DebtsBean.DataBean();
                // With no parsed record, the item is still sent, with the name and ID card left
                // unset.
                if (dataBean != null) {
                    item.setDebtName(dataBean.getName());
                    item.setDebtCard(dataBean.getIdCard());
                }
                Intent intent = new Intent(activity, BlacklistReportActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("data", GsonUtil.getInstance().toJson(item));
                intent.putExtra("editable", true);
                activity.startActivity(intent);
                break;
        }
    }

}
