/*
 * Shows loan credit totals and a status-filtered list of loans. Four list fragments, one per
 * status code, are created up front in fragmentMap. The radio group sets curStatus, and
 * showFragment swaps the matching fragment into list_container. initData requests the credit info
 * and the tab counts; loanInfoResult fills the amount labels, and tabCountResultSucceed puts the
 * counts into the tab captions.
 */
package com.quavibex.business.loan.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.quavibex.business.R;
import com.quavibex.business.loan.fragment.LoanStatisticsListFragment;
import com.quavibex.business.loan.presenter.LoanStatisticsPresenter;
import com.quavibex.business.loan.view.LoanStatisticsView;
import com.quavibex.business.model.LoanStaticInfoBean;
import com.quavibex.business.model.LoanStatusCountBean;
import com.quavibex.business.utils.NumberHelper;
import com.quavibex.business.views.TitleView;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LoanStatisticsActivity extends MBaseActivity<LoanStatisticsPresenter> implements LoanStatisticsView {
    /**
     * Position matters: index 0 is all, 1 repaying, 2 overdue and 3 settled, matching the radio
     * cases below.
     */
    public final static String[] STATUS_ARR = {"0", "1", "2", "3"};

    public TitleView titleView;
    public TextView creditMoney;
    public TextView creditMoneyPay;
    public TextView creditMoneyAvailable;
    public TextView creditMoneyUse;
    public RadioButton statusAll;
    public RadioButton statusIng;
    public RadioButton statusPre;
    public RadioButton statusActive;
    public RadioGroup statusRadio;
    /**
     * Null until the first radio check in initView, and reused as the key into fragmentMap.
     */
    public String curStatus;
    /**
     * Each status keeps one fragment instance, reused every time that tab is selected again.
     */
    public Map<String, LoanStatisticsListFragment> fragmentMap = new LinkedHashMap<>();

    @Override
    public void initPresenter() {
        mPresenter = new LoanStatisticsPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_statistics_layout);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public void initView() {
        titleView.setBackListener(v -> {
            finish();
        });

        // The map must be filled before statusAll.setChecked fires the listener, or
        // fragmentMap.get would return null.
        for (String key : STATUS_ARR) {
            fragmentMap.put(key, LoanStatisticsListFragment.newInstance(key));
        }
        // An unknown id leaves curStatus unchanged, and showFragment still runs with the previous
        // status.
        statusRadio.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.status_all:
                    // 全部
                    curStatus = STATUS_ARR[0];
                    break;
                case R.id.status_ing:
                    // 还款中
                    curStatus = STATUS_ARR[1];
                    break;
                case R.id.status_pre:
                    // 逾期中
                    curStatus = STATUS_ARR[2];
                    break;
                case R.id.status_active:
                    // 已结清
                    curStatus = STATUS_ARR[3];
                    break;
                default:
                    break;
            }
            showFragment();
        });
        // Checking here fires the listener registered above, so the "all" list is shown when the
        // screen opens; it must follow that registration.
        statusAll.setChecked(true);
    }

    public void initData() {
        mPresenter.getLoanInfo();
        // The tab counts are requested separately from the credit info, and each result arrives
        // through its own callback.
        queryNewLabView();
    }

    public void queryNewLabView() {
        mPresenter.getTabCount();
    }

    public final void showFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // replace removes whatever fragment is in the container and adds the one for curStatus.
        fragmentTransaction.replace(R.id.list_container, fragmentMap.get(curStatus));
        fragmentTransaction.commit();
    }

    @Override
    public void loanInfoResult(LoanStaticInfoBean.DataBean dataBean) {
        // A null result is ignored, and each amount is checked on its own, so a missing value
        // keeps its label's previous text.
        if (dataBean == null) {
            return;
        }
        if (dataBean.getCreditMoney() != null) {
            // Dividing by 10000 is always exact because 10000 has only the prime factors 2 and 5;
            // for example 1234500 becomes 123.45 before formatting.
            creditMoney.setText(NumberHelper.double2Money(dataBean.getCreditMoney().divide(new BigDecimal(10000)).doubleValue()));
        }
        if (dataBean.getCreditMoneyPay() != null) {
            creditMoneyPay.setText(NumberHelper.double2Money(dataBean.getCreditMoneyPay().divide(new BigDecimal(10000)).doubleValue()));
        }
        if (dataBean.getCreditMoneyAvailable() != null) {
            creditMoneyAvailable.setText(NumberHelper.double2Money(dataBean.getCreditMoneyAvailable().divide(new BigDecimal(10000)).doubleValue()));
        }
        if (dataBean.getCreditMoneyUse() != null) {
            creditMoneyUse.setText(NumberHelper.double2Money(dataBean.getCreditMoneyUse().divide(new BigDecimal(10000)).doubleValue()));
        }
    }

    @Override
    public void tabCountResultSucceed(List<LoanStatusCountBean.DataBean> statusInfo) {
        int allCount = 0;
        // The "all" count is the sum of every returned entry, including any beyond the third.
        for (LoanStatusCountBean.DataBean dataBean : statusInfo) {
            allCount += dataBean.getCount();
        }

        // Counts are read by position: 0 repaying, 1 overdue, 2 settled. With fewer than three
        // entries the index error is caught, and the labels not yet set keep their old text.
        try {
            statusAll.setText("全部(" + allCount + ")");
            statusIng.setText("还款中(" + statusInfo.get(0).getCount() + ")");
            statusPre.setText("逾期中(" + statusInfo.get(1).getCount() + ")");
            statusActive.setText("已结清(" + statusInfo.get(2).getCount() + ")");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
