/*
 * Displays one record, passed as a JSON object string in the Intent extra "data", as a read-only
 * screen with rows for case number, execMoney, sort time, case state, court and body. onCreate
 * inflates, binds, wires the back button and then fills the rows, in that order because filling
 * uses the bound fields. Empty string fields hide their rows, caseState codes "0" and "1" are
 * replaced by text, and body is always written with a fallback text.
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
 * 执行公告
 */
public class CreditZXGGActivity extends BaseActivity {
    /**
     * Set by CreditZXGGActivity_ViewBinding and cleared by its unbind.
     */
    public ImageView backPageImg;
    public OptionItemView caseNo;
    public OptionItemView execMoney;
    public OptionItemView sortTimeString;
    public OptionItemView caseState;
    public OptionItemView court;
    public TextView body;
    public LinearLayout bodyLy;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_zxgg);
        // Must follow setContentView so the ids resolve, and precede initView and initData, which
        // dereference the fields.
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
        // The record must be under the key "data"; a JSONException from unparseable text is only
        // logged.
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
        // TextUtils.isEmpty covers both null and "", so either result hides the row; any other
        // value is shown as received.
        String caseNoValue = StringUtils.parseJsonStringValue(jsonObject, "caseNo", "");
        if (TextUtils.isEmpty(caseNoValue)) {
            caseNo.setVisibility(View.GONE);
        } else {
            caseNo.setOptionValuesText(caseNoValue);
        }
        String execMoneyValue = StringUtils.parseJsonStringValue(jsonObject, "execMoney", "");
        if (TextUtils.isEmpty(execMoneyValue)) {
            execMoney.setVisibility(View.GONE);
        } else {
            execMoney.setOptionValuesText(execMoneyValue);
        }
        String sortTimeStringValue = StringUtils.parseJsonStringValue(jsonObject, "sortTimeString", "");
        if (TextUtils.isEmpty(sortTimeStringValue)) {
            sortTimeString.setVisibility(View.GONE);
        } else {
            sortTimeString.setOptionValuesText(sortTimeStringValue);
        }
        String caseStateValue = StringUtils.parseJsonStringValue(jsonObject, "caseState", "");
        if (TextUtils.isEmpty(caseStateValue)) {
            caseState.setVisibility(View.GONE);
        } else {
            // TextUtils.equals compares exactly, so "0" shows 执行中 (in execution) and "1" shows 已结案
            // (case closed), while a value such as "00" or "2" falls through and is shown
            // unchanged.
            if (TextUtils.equals("0", caseStateValue)) {
                caseState.setOptionValuesText("执行中");
            } else if (TextUtils.equals("1", caseStateValue)) {
                caseState.setOptionValuesText("已结案");
            } else {
                caseState.setOptionValuesText(caseStateValue);
            }
        }

        String courtValue = StringUtils.parseJsonStringValue(jsonObject, "court", "");
        if (TextUtils.isEmpty(courtValue)) {
            court.setVisibility(View.GONE);
        } else {
            court.setOptionValuesText(courtValue);
        }
        // Unlike the other fields this row is never hidden; the read passes 暂无内容 (no content) as
        // its default instead of an empty string.
        String bodyValue = StringUtils.parseJsonStringValue(jsonObject, "body", "暂无内容");
        body.setText(bodyValue);
    }
}
