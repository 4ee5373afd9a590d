/*
 * Static loan-advertisement screen with a back button and a call button. onCreate binds the views
 * and sets the call label. The single @OnClick handler finishes the activity on back and, for the
 * call button, opens the dialer with the number filled in.
 */
package com.quavibex.business.ui.activity.ad;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenberex.base.baselibs.base.BaseActivity;
import com.quavibex.business.R;

public class LoanAdActivity extends BaseActivity {
    @BindView(R.id.call_text)
    public TextView callText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_ad);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        callText.setText("拨打示例农服客服电话 400-0000-000");
    }

    @OnClick({R.id.back_page_img, R.id.call_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                finish();
                break;
            case R.id.call_text:
                // ACTION_DIAL only pre-fills the dialer and the user still places the call, so no
                // call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // The number here and the label text in initView are separate literals, so both
                // must be changed together.
                Uri date = Uri.parse("tel:" + "400-0000-000");
                intent.setData(date);
                startActivity(intent);
                break;
        }
    }
}
