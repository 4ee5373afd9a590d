/*
 * Shows a static page with a fixed title, the right-hand title text hidden and a back arrow that
 * closes it; it reads no intent data.
 */
package com.quavibex.business.ui.activity.insurance;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenberex.base.baselibs.base.BaseActivity;
import com.quavibex.business.R;

@Deprecated
public class InsuranceSingleActivity extends BaseActivity {

    @BindView(R.id.title_name_txt)
    TextView titleNameTxt;
    @BindView(R.id.right_txt)
    TextView rightTxt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance_single);
        ButterKnife.bind(this);
        // initData is empty and not called; only the title bar is set up here.
        initView();
    }

    @Override
    protected void initView() {
        titleNameTxt.setText("个人合作");
        rightTxt.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.back_page_img)
    public void onViewClicked() {
        finish();
    }
}
