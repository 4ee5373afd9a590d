/*
 * Displays one record, passed in as a JSON object string under the Intent extra "data", as a
 * read-only detail screen with rows for plaintiff, defendant, sort time, title, case cause, court,
 * judge and case number. onCreate inflates the layout, binds the view fields, wires the back
 * button and only then parses and fills the screen, because setInfo writes into the bound fields.
 * A field with an empty value has its row hidden instead of being left blank.
 */
package com.quavibex.business.ui.activity.general;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenberex.base.baselibs.base.BaseActivity;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.quavibex.business.R;
import com.quavibex.business.views.OptionItemView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 开庭公告
 */
public class CreditKTGGActivity extends BaseActivity {
    /**
     * These public fields carry no annotations; CreditKTGGActivity_ViewBinding assigns them and
     * sets them back to null in unbind, so they hold views only between those two calls.
     */
    public ImageView backPageImg;
    public OptionItemView plaintiff;
    public OptionItemView defendant;
    public OptionItemView sortTimeString;
    /**
     * title and caseCause are plain TextViews inside titleLy and caseCauseLy, so setInfo hides the
     * wrapping LinearLayout rather than the TextView itself.
     */
    public TextView title;
    public LinearLayout titleLy;
    public TextView caseCause;
    public LinearLayout caseCauseLy;
    public OptionItemView court;
    public OptionItemView judge;
    public OptionItemView caseNo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_ktgg);
        // Must come after setContentView, because ButterKnife searches the window's content for
        // the ids, and before initView and initData, which dereference the bound fields.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public void initView() {
        //返回按钮
        backPageImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void initData() {
        // The caller must store the record under the key "data"; text that does not parse as a
        // JSON object makes the constructor throw JSONException, which is only logged, so every
        // row keeps its layout default.
        String data = getIntent().getStringExtra("data");
        try {
            JSONObject jsonObject = new JSONObject(data);
            setInfo(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置界面 显示
     */
    public final void setInfo(JSONObject jsonObject) {
        // Each field follows the same steps: read a string with an empty default, hide the row
        // when TextUtils.isEmpty reports null or "", otherwise show the value. For example, with
        // "plaintiff":"A" and an empty defendant, the plaintiff row shows A and the defendant row
        // is hidden.
        String plaintiffValue = StringUtils.parseJsonStringValue(jsonObject, "plaintiff", "");
        if (TextUtils.isEmpty(plaintiffValue)) {
            plaintiff.setVisibility(View.GONE);
        } else {
            plaintiff.setOptionValuesText(plaintiffValue);
        }
        String defendantValue = StringUtils.parseJsonStringValue(jsonObject, "defendant", "");
        if (TextUtils.isEmpty(defendantValue)) {
            defendant.setVisibility(View.GONE);
        } else {
            defendant.setOptionValuesText(defendantValue);
        }
        String sortTimeStringValue = StringUtils.parseJsonStringValue(jsonObject, "sortTimeString", "");
        if (TextUtils.isEmpty(sortTimeStringValue)) {
            sortTimeString.setVisibility(View.GONE);
        } else {
            sortTimeString.setOptionValuesText(sortTimeStringValue);
        }
        String titleValue = StringUtils.parseJsonStringValue(jsonObject, "title", "");
        if (TextUtils.isEmpty(titleValue)) {
            titleLy.setVisibility(View.GONE);
        } else {
            title.setText(titleValue);
        }

        String caseCauseValue = StringUtils.parseJsonStringValue(jsonObject, "caseCause", "");
        if (TextUtils.isEmpty(caseCauseValue)) {
            caseCauseLy.setVisibility(View.GONE);
        } else {
            caseCause.setText(caseCauseValue);
        }
        String courtValue = StringUtils.parseJsonStringValue(jsonObject, "court", "");
        if (TextUtils.isEmpty(courtValue)) {
            court.setVisibility(View.GONE);
        } else {
            court.setOptionValuesText(courtValue);
        }
        String judgeValue = StringUtils.parseJsonStringValue(jsonObject, "judge", "");
        if (TextUtils.isEmpty(judgeValue)) {
            judge.setVisibility(View.GONE);
        } else {
            judge.setOptionValuesText(judgeValue);
        }

        String caseNoValue = StringUtils.parseJsonStringValue(jsonObject, "caseNo", "");
        if (TextUtils.isEmpty(caseNoValue)) {
            caseNo.setVisibility(View.GONE);
        } else {
            caseNo.setOptionValuesText(caseNoValue);
        }
    }
}
