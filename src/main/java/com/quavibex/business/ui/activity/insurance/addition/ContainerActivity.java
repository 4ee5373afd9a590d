/*
 * Hosts one insurance add-on form: restores the order and product beans from saved JSON, binds the
 * views, lets ContainerPresenter process the launch intent, then puts a CalcFragment into
 * insurance_layout. The two beans live as static state on ContainerPresenter. This activity writes
 * them to the Bundle with Gson on save and sets them back to null in onDestroy. Every back action,
 * from the hardware key or the title bar, goes through a confirm dialog. The title bar's right
 * text opens ProductIntroduceActivity in view-only mode with the product's H5 URL.
 */
package com.quavibex.business.ui.activity.insurance.addition;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import butterknife.ButterKnife;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.quavibex.business.R;
import com.quavibex.business.model.InsuranceOrderListBean;
import com.quavibex.business.model.InsuranceProductListBean;
import com.quavibex.business.ui.fragment.addition.CalcFragment;
import com.quavibex.business.ui.presenter.insurance.addition.ContainerPresenter;
import com.quavibex.business.ui.view.insurance.addition.ContainerView;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.TitleView;

public class ContainerActivity extends MBaseActivity<ContainerPresenter> implements ContainerView {
    public TitleView titleView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The beans are restored before setContentView and initData, so the presenter's static
        // fields are filled before initData and the fragment run.
        if (null != savedInstanceState) {
            String order = savedInstanceState.getString("state_order_data");
            InsuranceOrderListBean.DataBean dataBean = GsonUtil.getInstance().fromJson(order, InsuranceOrderListBean.DataBean.class);
            ContainerPresenter.setDataBean(dataBean);
            String product = savedInstanceState.getString("state_product_data");
            InsuranceProductListBean.DataBean productBean = GsonUtil.getInstance().fromJson(product, InsuranceProductListBean.DataBean.class);
            ContainerPresenter.setProductBean(productBean);
        }
        setContentView(R.layout.activity_container);
        ButterKnife.bind(this);
        initData();
        initView();
    }

    /**
     * replace runs on every onCreate, including recreation, so the container's current fragment is
     * swapped for a fresh CalcFragment each time.
     */
    public void initView() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        CalcFragment statementFragment = new CalcFragment();
        transaction.replace(R.id.insurance_layout, statementFragment);
        transaction.commit();
    }

    /**
     * Needs mPresenter, which initPresenter creates and attaches to this activity as its view.
     */
    public void initData() {
        this.mPresenter.pretreatmentIntentInfo();
    }

    @Override
    public void initPresenter() {
        this.mPresenter = new ContainerPresenter();
        this.mPresenter.attachView(this, this);
    }

    /**
     * Reached through the view binding for back_page_img and right_txt. The right_txt case reads
     * the product bean statically, so it must be set on the presenter by then.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                onBackFinish();
                return;
            case R.id.right_txt:
                Intent intent = new Intent(this, ProductIntroduceActivity.class);
                intent.putExtra("url_path", ContainerPresenter.getProductBean().getH5Url());
                startActivity(intent);
                return;
            default:
                return;
        }
    }

    @Override
    public void onDestroy() {
        // The statics are cleared before super, so a later entry into this flow does not see this
        // session's order or product.
        ContainerPresenter.setDataBean(null);
        ContainerPresenter.setProductBean(null);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        onBackFinish();
    }

    /**
     * Both back paths show this dialog, which warns that leaving discards the form. Only the
     * positive button calls finish; the negative button just closes the dialog.
     */
    public final void onBackFinish() {
        CustomDialog.Builder build = new CustomDialog.Builder(this);
        build.setMessage("返回将放弃本次投保信息填写\n确定要返回吗？");
        build.setPositive("返回", (dialog, which) -> {
            dialog.dismiss();
            finish();
        });
        build.setNegative("取消", (dialog, which) -> {
            dialog.dismiss();
        });
        build.create().show();
    }

    /**
     * Both title setters do nothing while titleView is null, that is, before bind sets it or after
     * unbind clears it.
     */
    public void setTitleName(String title) {
        TitleView titleView = this.titleView;
        if (titleView != null) {
            titleView.setTitleStr(title);
        }
    }

    public void showProductIntro(boolean available) {
        TitleView titleView = this.titleView;
        if (titleView != null) {
            titleView.setRightVisibility(available);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Gson writes a null bean as "null", and onCreate turns that back into null. A missing
        // bean therefore round-trips as null.
        String strOrder = GsonUtil.getInstance().toJson(ContainerPresenter.getDataBean());
        outState.putString("state_order_data", strOrder);
        String strProduct = GsonUtil.getInstance().toJson(ContainerPresenter.getProductBean());
        outState.putString("state_product_data", strProduct);
        super.onSaveInstanceState(outState);
    }
}
