/*
 * Lets the user type a factory serial number, looks it up through AddCertByHandPresenter, and
 * returns the found id to the calling activity as a result. The presenter is created and attached
 * in initPresenter, clicks arrive in onViewClicked, and the presenter replies through either
 * searchFailed or searchSuccessed.
 */
package com.quavibex.business.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.R;
import com.quavibex.business.ui.activity.factory.CertActivity;
import com.quavibex.business.ui.presenter.AddCertByHandPresenter;
import com.quavibex.business.ui.view.AddCertByHandView;
import com.quavibex.business.views.CustomDialog;

public class AddCertByHandActivity extends MBaseActivity<AddCertByHandPresenter> implements AddCertByHandView {
    public EditText searchEditView;

    @Override
    public void initPresenter() {
        mPresenter = new AddCertByHandPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_cert_by_hand);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                finish();
                break;
            case R.id.check_cert:
                // Blank input shows a toast and returns without calling the presenter.
                if (TextUtils.isEmpty(searchEditView.getText())) {
                    ToastUtil.showShortlToast("请输入出厂编号");
                    return;
                }

                mPresenter.searchMachionInfo(searchEditView.getText().toString());
                break;
            case R.id.clear_img:
                // Clearing only empties the field; no search is started.
                searchEditView.setText("");
                break;
        }
    }

    @Override
    public void searchFailed(String errorMsg) {
        // The error text appears in a modal dialog whose single button only dismisses it, so the
        // user stays on this screen to retry.
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle("提示");
        builder.setPositive("确定", (dialog, which) -> dialog.dismiss());
        builder.setMessage(errorMsg);
        builder.create().show();
    }

    @Override
    public void searchSuccessed(String data) {
        // setResult with RESULT_OK hands the id back in the "id" extra; finishing right after
        // returns control to the caller instead of starting CertActivity.
        Intent intent = new Intent(this, CertActivity.class);
        intent.putExtra("id", data);
        setResult(RESULT_OK, intent);
        finish();
    }
}
