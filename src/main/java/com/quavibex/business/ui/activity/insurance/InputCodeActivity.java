/*
 * Collects a machine number, asks InputCodePresenter for that machine's details, and opens
 * FactoryActiveInfoActivity with them. initData gives the presenter the factory id from the
 * "factoryId" extra before any lookup can start. When the presenter reports success through
 * onRequestInfoSuccessed, the details travel as JSON under request code 0x133. onActivityResult
 * then reacts to the result code that screen returns.
 */
package com.quavibex.business.ui.activity.insurance;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.R;
import com.quavibex.business.model.FactoryInsuanceInfoBean;
import com.quavibex.business.ui.presenter.insurance.InputCodePresenter;
import com.quavibex.business.ui.view.insurance.InputCodeView;
import com.quavibex.business.views.TitleView;

/**
 * 输入出厂编号界面
 */
public class InputCodeActivity extends MBaseActivity<InputCodePresenter> implements InputCodeView {
    @BindView(R.id.machineNo)
    public EditText machineNo;
    @BindView(R.id.next_btn)
    public TextView nextBtn;
    @BindView(R.id.titleView)
    public TitleView titleView;


    @Override
    public void initPresenter() {
        mPresenter = new InputCodePresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_code);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public void initView() {
        nextBtn.setOnClickListener((v) -> {
            // A field that is empty after trimming is blocked here. The text that is sent is trimmed first.
            if (TextUtils.isEmpty(machineNo.getText().toString().trim())) {
                ToastUtil.showShortlToast("请输入出厂编号！");
            } else {
                // 查找该出厂编号的机器信息
                mPresenter.requestDeviceInfo(machineNo.getText().toString().trim());
            }
        });
        titleView.setBackListener((v) -> {
            finish();
        });
    }

    public void initData() {
        // getStringExtra returns null when the caller sets no "factoryId", and that null is passed
        // to the presenter as is.
        String factoryId = getIntent().getStringExtra("factoryId");
        mPresenter.setFactoryId(factoryId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for the 0x133 request are handled. Result 0x135 clears the field so another
        // number can be entered, 0x134 closes this screen as well, and any other code leaves it
        // unchanged.
        if (requestCode == 0x133) {
            if (resultCode == 0x135) {
                machineNo.setText("");
            } else if (resultCode == 0x134) {
                finish();
            }
        }
    }

    @Override
    public void onRequestInfoSuccessed(FactoryInsuanceInfoBean.DataBean data) {
        Intent intent = new Intent(this, FactoryActiveInfoActivity.class);
        // The bean is passed as a JSON string under "data_json" rather than as an object.
        intent.putExtra("data_json", GsonUtil.getInstance().toJson(data));
        startActivityForResult(intent, 0x133);
    }
}
