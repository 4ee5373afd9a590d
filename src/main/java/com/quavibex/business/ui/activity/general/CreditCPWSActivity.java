/*
 * Shows one judgement document passed as a JSON string under the "data" intent extra. initView
 * wires the back button and two collapsible sections: each CheckBtnLinearLayout reports its
 * checked state, and the listener shows or hides the matching text container and swaps its arrow
 * icon. initData parses the extra and setInfo fills six text views, using "--" as the default
 * value, and unlike the other record screens setInfo hides nothing.
 */
package com.quavibex.business.ui.activity.general;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenberex.base.baselibs.base.BaseActivity;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.quavibex.business.R;
import com.quavibex.business.views.CheckBtnLinearLayout;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 裁判文书
 */
public class CreditCPWSActivity extends BaseActivity {

    @BindView(R.id.back_page_img)
    public ImageView backPageImg;
    @BindView(R.id.court)
    public TextView court;
    @BindView(R.id.caseNo)
    public TextView caseNo;
    @BindView(R.id.sortTimeString)
    public TextView sortTimeString;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.bodyIcon)
    public ImageView bodyIcon;
    @BindView(R.id.bodyCheckBtnLy)
    public CheckBtnLinearLayout bodyCheckBtnLy;
    @BindView(R.id.body)
    public TextView body;
    @BindView(R.id.bodyLy)
    public LinearLayout bodyLy;
    @BindView(R.id.judgeResultIcon)
    public ImageView judgeResultIcon;
    @BindView(R.id.judgeResultCheckBtnLy)
    public CheckBtnLinearLayout judgeResultCheckBtnLy;
    @BindView(R.id.judgeResult)
    public TextView judgeResult;
    @BindView(R.id.judgeResultLy)
    public LinearLayout judgeResultLy;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_cpws);
        ButterKnife.bind(this);

        initView();
        initData();
    }


    public void initView() {
        backPageImg.setOnClickListener(v -> finish());

        // Checked means expanded: the body container becomes visible with the down icon; unchecked
        // hides it and shows the more icon.
        bodyCheckBtnLy.setStatusListener(isChecked -> {
            if(isChecked) {
                bodyLy.setVisibility(View.VISIBLE);
                bodyIcon.setImageResource(R.mipmap.down_gary);
            } else {
                bodyLy.setVisibility(View.GONE);
                bodyIcon.setImageResource(R.mipmap.more);
            }
        });

        judgeResultCheckBtnLy.setStatusListener(isChecked -> {
            if(isChecked) {
                judgeResultLy.setVisibility(View.VISIBLE);
                judgeResultIcon.setImageResource(R.mipmap.down_gary);
            } else {
                judgeResultLy.setVisibility(View.GONE);
                judgeResultIcon.setImageResource(R.mipmap.more);
            }
        });

        // Set after both listeners are registered so that, if setChecked notifies the listener,
        // both sections start collapsed with the more icon.
        bodyCheckBtnLy.setChecked(false);
        judgeResultCheckBtnLy.setChecked(false);
    }

    public void initData() {
        String data = getIntent().getStringExtra("data");

        try {
            // On invalid JSON the error is printed and the text views keep their layout content.
            setInfo(new JSONObject(data));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Example: a record with no judgeResult value leaves that section reading "--" rather than
     * hiding it.
     */
    public final void setInfo(JSONObject json) {
        court.setText(StringUtils.parseJsonStringValue(json, "court", "--"));
        caseNo.setText(StringUtils.parseJsonStringValue(json, "caseNo", "--"));
        sortTimeString.setText(StringUtils.parseJsonStringValue(json, "sortTimeString", "--"));
        title.setText(StringUtils.parseJsonStringValue(json, "title", "--"));
        body.setText(StringUtils.parseJsonStringValue(json, "body", "--"));
        judgeResult.setText(StringUtils.parseJsonStringValue(json, "judgeResult", "--"));
    }
}
