/*
 * Hosts the insurance flow in one fragment container, starting with ChoseInsuranceFragment. Order
 * data lives in a static holder on InsurancePresenter. It is written to the saved state as JSON,
 * restored from it in onCreate before the layout is set, and set to null in onDestroy. initData
 * hands the "data" and "person_info" extras to the presenter, then passes "data" and "type" to the
 * fragment. Back presses, from the key or the title image, go through a confirmation dialog before
 * the screen finishes.
 */
package com.quavibex.business.ui.activity.insurance;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.quavibex.business.R;
import com.quavibex.business.model.InsuranceOrderListBean;
import com.quavibex.business.ui.fragment.insurance.ChoseInsuranceFragment;
import com.quavibex.business.ui.presenter.insurance.InsurancePresenter;
import com.quavibex.business.ui.view.insurance.InsuranceView;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.TitleView;

public class InsuranceActivity extends MBaseActivity<InsurancePresenter> implements InsuranceView {

    @BindView(R.id.titleView)
    public TitleView titleView;

    @Override
    public void initPresenter() {
        mPresenter = new InsurancePresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The restore runs before initData, so the static bean is set again before
        // pretreatmentData is called.
        if (savedInstanceState != null) {
            String dataJson = savedInstanceState.getString("order_data");
            InsuranceOrderListBean.DataBean bean = GsonUtil.getInstance().fromJson(dataJson, InsuranceOrderListBean.DataBean.class);
            InsurancePresenter.setDataBean(bean);
        }
        setContentView(R.layout.activity_insurance);
        ButterKnife.bind(this);
        initData();
        initView();
    }

    public void initView() {

    }

    public void initData() {
        Intent intent = getIntent();
        String strJson = intent.getStringExtra("data");
        // Type defaults to 0 when the extra is absent. Only type 0 forwards "machine_data" to the
        // fragment, so for any other type the fragment gets no machine data.
        int type = intent.getIntExtra("type", 0);
        String machineData = intent.getStringExtra("machine_data");
        String personInfo = intent.getStringExtra("person_info");
        // 预处理数据
        mPresenter.pretreatmentData(strJson, personInfo);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = new ChoseInsuranceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("data", strJson);
        bundle.putInt("type", type);
        if (type == 0) {
            bundle.putString("machine_data", machineData);
        }
        fragment.setArguments(bundle);
        // replace swaps out whatever fragment is in the container. Because initData runs on every
        // onCreate, a recreated activity also replaces any restored fragment with a new one.
        transaction.replace(R.id.insurance_layout, fragment);
        transaction.commit();
    }


    @OnClick({R.id.back_page_img})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.back_page_img:
                onBackFinish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Clearing the static bean stops a later session from seeing this order's data. The
        // saved-state copy is what carries it across a recreation.
        InsurancePresenter.setDataBean(null);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        onBackFinish();
    }

    public final void onBackFinish() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessage("返回将放弃本次投保信息填写\n确定要返回吗？");
        builder.setPositive("返回", (dialog, which) -> {
            dialog.dismiss();
            finish();
        });
        builder.setNegative("取消", (dialog, which) -> {
            dialog.dismiss();
        });
        builder.create().show();
    }

    /**
     * Does nothing if titleView is not bound yet.
     */
    public void setTitleName(String title) {
        if (titleView != null) {
            titleView.setTitleStr(title);
        }
    }

    /**
     * 保存实例化的订单信息
     * @param outState
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the static bean as JSON under the same key that onCreate reads back.
        outState.putString("order_data", GsonUtil.getInstance().toJson(InsurancePresenter.getDataBean()));
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // On low memory the screen closes instead of keeping the form.
        finish();
    }

}
