/*
 * Shows one case-process record handed in as a JSON string under the "data" intent extra. onCreate
 * inflates the layout, binds the view fields through the generated binding, wires the back button,
 * then parses the extra and passes the object to setInfo. setInfo reads each key with an
 * empty-string default and either fills the matching row or hides it with GONE, so rows without a
 * value take no space.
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

/**
 * 案件流程
 */
public class CreditAJLCActivity extends BaseActivity {

    @BindView(R.id.back_page_img)
    public ImageView backPageImg;
    @BindView(R.id.caseNo)
    public OptionItemView caseNo;
    @BindView(R.id.sortTimeString)
    public OptionItemView sortTimeString;
    @BindView(R.id.pname)
    public OptionItemView pname;
    @BindView(R.id.caseType)
    public OptionItemView caseType;
    @BindView(R.id.ajlcStatus)
    public OptionItemView ajlcStatus;
    @BindView(R.id.court)
    public OptionItemView court;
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
        setContentView(R.layout.activity_credit_ajlc);
        // Must follow setContentView: the binding looks the views up in the inflated content, and
        // a required view that is not found makes the lookup throw.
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
            // If the extra is not valid JSON the exception is only printed and setInfo never runs,
            // so every row keeps whatever the layout declares.
            setInfo(new JSONObject(data));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles eight keys in the same pattern, each on its own, so one empty value hides only its
     * own row; for example, if only caseNo is non-empty, caseNo is filled and the other seven rows
     * are hidden.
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

        String pnameStr = StringUtils.parseJsonStringValue(json, "pname", "");
        if(TextUtils.isEmpty(pnameStr)) {
            pname.setVisibility(View.GONE);
        } else {
            pname.setOptionValuesText(pnameStr);
        }

        String caseTypeStr = StringUtils.parseJsonStringValue(json, "caseType", "");
        if(TextUtils.isEmpty(caseTypeStr)) {
            caseType.setVisibility(View.GONE);
        } else {
            caseType.setOptionValuesText(caseTypeStr);
        }

        String ajlcStatu = StringUtils.parseJsonStringValue(json, "ajlcStatus", "");
        if(TextUtils.isEmpty(ajlcStatu)) {
            ajlcStatus.setVisibility(View.GONE);
        } else {
            ajlcStatus.setOptionValuesText(ajlcStatu);
        }

        String caseCauseStr = StringUtils.parseJsonStringValue(json, "caseCause", "");
        if(TextUtils.isEmpty(caseCauseStr)) {
            // Hides the whole container rather than the text view, so the surrounding layout for
            // this section goes too.
            caseCauseLy.setVisibility(View.GONE);
        } else {
            caseCause.setText(caseCauseStr);
        }

        String bodyStr = StringUtils.parseJsonStringValue(json, "body", "");
        if(TextUtils.isEmpty(bodyStr)) {
            // As with caseCause, the container is hidden, not just the text.
            bodyLy.setVisibility(View.GONE);
        } else {
            body.setText(bodyStr);
        }
    }
}
