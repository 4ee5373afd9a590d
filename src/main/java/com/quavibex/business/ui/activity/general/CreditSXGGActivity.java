/*
 * Displays one record, passed as a JSON object string in the Intent extra "data", as a read-only
 * detail screen with rows for yjCode, yjdw, yiwu, caseNo, court, body, lxqk and postTime. onCreate
 * inflates the layout, binds the view fields, wires the back button and then fills the rows, since
 * filling needs the bound views. String fields hide their row when empty, while postTime is read
 * as a number and turned into a date string.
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
 * 失信公告
 */
public class CreditSXGGActivity extends BaseActivity {
    /**
     * Assigned by CreditSXGGActivity_ViewBinding and nulled by its unbind; they are valid only in
     * between.
     */
    public ImageView backPageImg;
    public OptionItemView yjCode;
    public OptionItemView yjdw;
    /**
     * yiwu and body are TextViews wrapped in yiwuLy and bodyLy; an empty value hides the wrapper,
     * not the TextView.
     */
    public TextView yiwu;
    public LinearLayout yiwuLy;
    public OptionItemView caseNo;
    public OptionItemView court;
    public TextView body;
    public LinearLayout bodyLy;
    public OptionItemView lxqk;
    public OptionItemView postTime;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_sxgg);
        // Runs after setContentView so the ids can be found in the inflated content, and before
        // initView and initData, which use the fields.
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
        // Expects the record under the key "data"; a JSONException from bad input is only logged
        // and the rows keep their layout defaults.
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
        // Same rule for every string field: TextUtils.isEmpty is true for both null and "", so
        // either result hides the row, and anything else becomes the row's value; for example,
        // "court":"X" with an empty caseNo shows the court row and hides the case number row.
        String yjCodeValue = StringUtils.parseJsonStringValue(jsonObject, "yjCode", "");
        if (TextUtils.isEmpty(yjCodeValue)) {
            yjCode.setVisibility(View.GONE);
        } else {
            yjCode.setOptionValuesText(yjCodeValue);
        }
        String yjdwValue = StringUtils.parseJsonStringValue(jsonObject, "yjdw", "");
        if (TextUtils.isEmpty(yjdwValue)) {
            yjdw.setVisibility(View.GONE);
        } else {
            yjdw.setOptionValuesText(yjdwValue);
        }
        String yiwuValue = StringUtils.parseJsonStringValue(jsonObject, "yiwu", "");
        if (TextUtils.isEmpty(yiwuValue)) {
            yiwuLy.setVisibility(View.GONE);
        } else {
            yiwu.setText(yiwuValue);
        }

        String caseNoValue = StringUtils.parseJsonStringValue(jsonObject, "caseNo", "");
        if (TextUtils.isEmpty(caseNoValue)) {
            caseNo.setVisibility(View.GONE);
        } else {
            caseNo.setOptionValuesText(caseNoValue);
        }
        String courtValue = StringUtils.parseJsonStringValue(jsonObject, "court", "");
        if (TextUtils.isEmpty(courtValue)) {
            court.setVisibility(View.GONE);
        } else {
            court.setOptionValuesText(courtValue);
        }
        String bodyValue = StringUtils.parseJsonStringValue(jsonObject, "body", "");
        if (TextUtils.isEmpty(bodyValue)) {
            bodyLy.setVisibility(View.GONE);
        } else {
            body.setText(bodyValue);
        }

        String lxqkValue = StringUtils.parseJsonStringValue(jsonObject, "lxqk", "");
        if (TextUtils.isEmpty(lxqkValue)) {
            lxqk.setVisibility(View.GONE);
        } else {
            lxqk.setOptionValuesText(lxqkValue);
        }
        // parseJsonLongValue returns a boxed Long, which is why the check below tests for null
        // before comparing with 0L.
        Long postTimeValue = StringUtils.parseJsonLongValue(jsonObject, "postTime", 0L);
        // A null or zero result hides this row. Any other number is formatted with a
        // four-digit year and a two-digit month and day.
        if (postTimeValue == null || postTimeValue == 0L) {
            postTime.setVisibility(View.GONE);
        } else {
            String time = StringUtils.transTime(postTimeValue, "yyyy年MM月dd日");
            postTime.setOptionValuesText(time);
        }
    }
}
