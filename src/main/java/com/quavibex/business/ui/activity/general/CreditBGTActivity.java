/*
 * Shows one record handed in as a JSON string under the "data" intent extra, with rows for time,
 * case number, court, proposer, bgDate and two money values, plus case-cause and body text
 * sections. onCreate inflates the layout, binds the views through the generated binding, wires the
 * back button, then parses the extra and passes it to setInfo. Each key is read with an
 * empty-string default; a non-empty value fills its row and an empty one hides the row with GONE.
 */
package com.quavibex.business.ui.activity.general;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenberex.base.baselibs.base.BaseActivity;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.quavibex.business.R;
import com.quavibex.business.views.OptionItemView;

import org.json.JSONException;
import org.json.JSONObject;

public class CreditBGTActivity extends BaseActivity {

    @BindView(R.id.back_page_img)
    public ImageView backPageImg;
    @BindView(R.id.sortTimeString)
    public OptionItemView sortTimeString;
    @BindView(R.id.caseNo)
    public OptionItemView caseNo;
    @BindView(R.id.court)
    public OptionItemView court;
    @BindView(R.id.proposer)
    public OptionItemView proposer;
    @BindView(R.id.bgDate)
    public OptionItemView bgDate;
    @BindView(R.id.execMoney)
    public OptionItemView execMoney;
    @BindView(R.id.unnexeMoney)
    public OptionItemView unnexeMoney;
    @BindView(R.id.caseCause)
    public TextView caseCause;
    @BindView(R.id.caseCauseLy)
    public LinearLayout caseCauseLy;
    @BindView(R.id.body)
    public TextView body;
    @BindView(R.id.bodyLy)
    public LinearLayout bodyLy;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_bgt);
        // Has to come after setContentView, since the binding searches the inflated content and
        // throws when a required view is missing.
        ButterKnife.bind(this);

        initView();
        initData();
    }


    public void initView() {
        backPageImg.setOnClickListener(v -> finish());

    }

    public void initData() {
        String data = getIntent().getStringExtra("data");

        try {
            // A parse failure is printed and skipped; setInfo is not called and the rows stay as
            // the layout declares them.
            setInfo(new JSONObject(data));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads nine keys, each on its own, so one empty value hides only its own row; for example a
     * record where only court and execMoney are non-empty shows those two rows and hides the other
     * seven.
     */
    public final void setInfo(JSONObject json) {
        String sortTimeStr = StringUtils.parseJsonStringValue(json, "sortTimeString", "");
        if(TextUtils.isEmpty(sortTimeStr)) {
            sortTimeString.setVisibility(View.GONE);
        } else {
            sortTimeString.setOptionValuesText(sortTimeStr);
        }

        String caseNoStr = StringUtils.parseJsonStringValue(json, "caseNo", "");
        if(TextUtils.isEmpty(caseNoStr)) {
            caseNo.setVisibility(View.GONE);
        } else {
            caseNo.setOptionValuesText(caseNoStr);
        }

        String courtStr = StringUtils.parseJsonStringValue(json, "court", "");
        if(TextUtils.isEmpty(courtStr)) {
            court.setVisibility(View.GONE);
        } else {
            court.setOptionValuesText(courtStr);
        }

        String proposerStr = StringUtils.parseJsonStringValue(json, "proposer", "");
        if(TextUtils.isEmpty(proposerStr)) {
            proposer.setVisibility(View.GONE);
        } else {
            proposer.setOptionValuesText(proposerStr);
        }

        String bgDateStr = StringUtils.parseJsonStringValue(json, "bgDate", "");
        if(TextUtils.isEmpty(bgDateStr)) {
            bgDate.setVisibility(View.GONE);
        } else {
            bgDate.setOptionValuesText(bgDateStr);
        }

        String execMoneyStr = StringUtils.parseJsonStringValue(json, "execMoney", "");
        if(TextUtils.isEmpty(execMoneyStr)) {
            execMoney.setVisibility(View.GONE);
        } else {
            // Money values are shown as the raw strings from the JSON, with no number parsing or
            // formatting.
            execMoney.setOptionValuesText(execMoneyStr);
        }

        String unnexeMoneyStr = StringUtils.parseJsonStringValue(json, "unnexeMoney", "");
        if(TextUtils.isEmpty(unnexeMoneyStr)) {
            unnexeMoney.setVisibility(View.GONE);
        } else {
            unnexeMoney.setOptionValuesText(unnexeMoneyStr);
        }

        String caseCauseStr = StringUtils.parseJsonStringValue(json, "caseCause", "");
        if(TextUtils.isEmpty(caseCauseStr)) {
            // Hides the whole container, not just the text view, so the section around the cause
            // text disappears with it.
            caseCauseLy.setVisibility(View.GONE);
        } else {
            caseCause.setText(caseCauseStr);
        }

        String bodyStr = StringUtils.parseJsonStringValue(json, "body", "");
        if(TextUtils.isEmpty(bodyStr)) {
            bodyLy.setVisibility(View.GONE);
        } else {
            body.setText(bodyStr);
        }
    }
}
