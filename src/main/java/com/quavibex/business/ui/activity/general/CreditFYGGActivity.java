/*
 * Shows a court-announcement record that arrives as a JSON string in the "data" intent extra.
 * onCreate binds the views, wires the back button, then parses the JSON and fills the display
 * rows. Any row whose key is missing or empty is hidden instead of shown blank. If the JSON cannot
 * be parsed, the stack trace is printed and the rows keep their layout defaults.
 */
package com.quavibex.business.ui.activity.general;

import android.os.Bundle;
import android.support.annotation.Nullable;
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
 * 失信详情-法院公告
 */
public class CreditFYGGActivity extends BaseActivity {
    @BindView(R.id.back_page_img)
    ImageView backPageImg;
    @BindView(R.id.pname)
    OptionItemView pname;
    @BindView(R.id.court)
    OptionItemView court;
    @BindView(R.id.ggType)
    OptionItemView ggType;
    @BindView(R.id.sortTimeString)
    OptionItemView sortTimeString;
    @BindView(R.id.layout)
    TextView layout;
    @BindView(R.id.layoutLy)
    LinearLayout layoutLy;
    @BindView(R.id.body)
    TextView body;
    @BindView(R.id.bodyLy)
    LinearLayout bodyLy;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_fygg);
        ButterKnife.bind(this);

        initView();
        initData();
    }

    protected void initView() {
        backPageImg.setOnClickListener(view -> finish());
    }

    /**
     * setInfo is reached only when the whole string parses as a JSON object; a JSONException skips
     * all field filling.
     */
    protected void initData() {
        String data = getIntent().getStringExtra("data");
        try {
            JSONObject jo = new JSONObject(data);
            setInfo(jo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each value is read with an empty-string default, so a missing key and an empty value are
     * handled the same way and hide the row. The four option rows hide themselves. For "layout"
     * and "body", the surrounding LinearLayout is hidden, so the row's label disappears along with
     * the empty text.
     */
    private void setInfo(JSONObject data){

        String pnameTxt = StringUtils.parseJsonStringValue(data, "pname", "");
        if (TextUtils.isEmpty(pnameTxt)) {
            pname.setVisibility(View.GONE);
        } else {
            pname.setOptionValuesText(pnameTxt);
        }

        String courtTxt = StringUtils.parseJsonStringValue(data, "court", "");
        if (TextUtils.isEmpty(courtTxt)) {
            court.setVisibility(View.GONE);
        } else {
            court.setOptionValuesText(courtTxt);
        }

        String ggTypeTxt = StringUtils.parseJsonStringValue(data, "ggType", "");
        if (TextUtils.isEmpty(ggTypeTxt)) {
            ggType.setVisibility(View.GONE);
        } else {
            ggType.setOptionValuesText(ggTypeTxt);
        }

        String sortTimeStringTxt = StringUtils.parseJsonStringValue(data, "sortTimeString", "");
        if (TextUtils.isEmpty(sortTimeStringTxt)) {
            sortTimeString.setVisibility(View.GONE);
        } else {
            sortTimeString.setOptionValuesText(sortTimeStringTxt);
        }

        String layoutTxt = StringUtils.parseJsonStringValue(data, "layout", "");
        if (TextUtils.isEmpty(layoutTxt)) {
            layoutLy.setVisibility(View.GONE);
        } else {
            layout.setText(layoutTxt);
        }

        String bodyTxt = StringUtils.parseJsonStringValue(data, "body", "");
        if (TextUtils.isEmpty(bodyTxt)) {
            bodyLy.setVisibility(View.GONE);
        } else {
            body.setText(bodyTxt);
        }

    }
}
