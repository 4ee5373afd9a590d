/*
 * Confirmation screen after a case is committed: on creation it opens a QR code dialog built from
 * the customerQrCode extra, asking staff to have the user scan it with WeChat to follow the claim.
 * Both the back image and the confirm button just close the screen.
 */
package com.quavibex.business.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.fenberex.base.baselibs.base.BaseActivity;
import com.quavibex.business.R;
import com.quavibex.business.views.QCodeDialog;

public class CaseCommitSuccessActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_case_commit);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public void initView() {

    }

    public void initData() {
        // May be null if the extra is absent; it is passed to setViewPath unchanged.
        String customerQrCode = getIntent().getStringExtra("customerQrCode");

        QCodeDialog.Builder builder = new QCodeDialog.Builder(this);
        builder.setMessage("请指导用户通过微信扫描二维码关注后续理赔流程。");
        builder.setViewPath(customerQrCode);
        // The dialog button only dismisses the dialog and leaves the screen open.
        builder.setNegative("确定", (dialog, which) -> {
            dialog.dismiss();
        });
        builder.create().show();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                finish();
                break;
            case R.id.sureBtn:
                finish();
                break;
        }
    }
}
