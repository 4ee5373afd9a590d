/*
 * Hosts the renewal form. On create it builds and attaches the presenter, binds views, has the
 * presenter preprocess the launching intent, and then puts a RenewalCalcFragment into
 * insurance_layout. The presenter reports back through setTitleName and showProductIntro, which
 * update the title bar. The back image and the system back key both open one confirmation dialog,
 * and the screen closes only on that dialog's positive choice. On destroy, the presenter's static
 * data bean is cleared.
 */
package com.quavibex.business.renewal.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import butterknife.ButterKnife;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.quavibex.business.R;
import com.quavibex.business.renewal.fragment.RenewalCalcFragment;
import com.quavibex.business.renewal.presenter.RenewalContainerPresenter;
import com.quavibex.business.renewal.view.RenewalContainerView;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.TitleView;

public class RenewalContainerActivity extends MBaseActivity<RenewalContainerPresenter> implements RenewalContainerView {

    public TitleView titleView;

    @Override
    public void initPresenter() {
        mPresenter = new RenewalContainerPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_renewal_container);
        ButterKnife.bind(this);

        // Intent info is preprocessed before initView creates and commits the fragment.
        initData();
        initView();
    }

    public void initView() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.replace(R.id.insurance_layout, new RenewalCalcFragment());
        transaction.commit();
    }

    public void initData() {
        mPresenter.pretreatmentIntentInfo();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                onBackFinish();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // This is cleared before the super call so the static bean does not carry this session's
        // data into a later launch.
        RenewalContainerPresenter.setDataBean(null);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        onBackFinish();
    }

    public final void onBackFinish() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessage("返回将放弃本次投保信息填写\n确定要返回吗？");
        // Only this button finishes the activity; the negative button just dismisses the dialog
        // and leaves the form as it was.
        builder.setPositive("返回", (dialog, which) -> {
            dialog.dismiss();
            finish();
        });
        builder.setNegative("取消", (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    @Override
    public void setTitleName(String productName) {
        // titleView is set by the view binding and may be null before it runs or after unbind;
        // calls made then are ignored.
        if (titleView != null) {
            titleView.setTitleStr(productName);
        }
    }

    @Override
    public void showProductIntro(boolean visible) {
        if (titleView != null) {
            titleView.setRightVisibility(visible);
        }
    }
}
