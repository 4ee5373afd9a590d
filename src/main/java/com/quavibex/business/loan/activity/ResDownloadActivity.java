/*
 * Lists policy files per factory in tabs and lets the user have a guide file sent by email.
 * onCreate binds the views, initView links the fragment adapter to the pager and the tab strip,
 * and initData then asks ResDownloadPresenter for the files. The presenter reports back through
 * onOpenPolicyFilesSuccessed, which builds one PolicyFilesFragment per factory, and through
 * onDownloadFileSuccessed after an email request. The guide-file action reads the data stored in
 * the presenter, so it only works once that request has returned.
 */
package com.quavibex.business.loan.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.R;
import com.quavibex.business.loan.fragment.PolicyFilesFragment;
import com.quavibex.business.loan.model.PolicyFilesBean;
import com.quavibex.business.loan.presenter.ResDownloadPresenter;
import com.quavibex.business.loan.view.ResDownloadView;
import com.quavibex.business.ui.adapter.NewsListFragmentVpAdapter;
import com.quavibex.business.views.CustomDialog;

import java.util.ArrayList;
import java.util.List;

public class ResDownloadActivity extends MBaseActivity<ResDownloadPresenter> implements
        ResDownloadView {


    @BindView(R.id.guideFileUrl)
    public TextView guideFileUrl;
    @BindView(R.id.factory_tab)
    public TabLayout factoryTab;
    @BindView(R.id.factory_vp)
    public ViewPager factoryVp;
    public NewsListFragmentVpAdapter adapter;
    /**
     * Rebuilt on each successful load, in the same order as the tab titles.
     */
    public List<PolicyFilesFragment> fragments;

    @Override
    public void initPresenter() {
        mPresenter = new ResDownloadPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_res_download);
        ButterKnife.bind(this);
        // initView runs first so that the adapter already exists when the presenter's callback
        // calls setDatas.
        initView();
        initData();
    }

    public void initView() {
        adapter = new NewsListFragmentVpAdapter(getSupportFragmentManager());
        factoryVp.setAdapter(adapter);
        factoryTab.setupWithViewPager(factoryVp);

    }

    public void initData() {
        mPresenter.requestOpenPolicyFiles();
    }

    @OnClick({ R.id.guideFileUrl, R.id.back_page_img })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guideFileUrl:
                // Checks each step of the chain down to the first fund, so missing data, an empty
                // fund list or a null first entry shows an error toast instead of crashing. Only
                // the first fund is used.
                if (mPresenter.getData() == null || mPresenter.getData().getFunds() == null ||
                        mPresenter.getData().getFunds().size() <= 0 || mPresenter.getData()
                        .getFunds().get(0) == null) {
                    ToastUtil.showShortlToast("数据错误！");
                    return;
                }
                PolicyFilesBean.DataBean.FundsBean fundsBean =
                        mPresenter.getData().getFunds().get(0);
                // 弹出对话框
                CustomDialog.Builder builder = new CustomDialog.Builder(this);
                builder.setTitle("提示");
                builder.setMessage("材料将发送至公司预留邮箱" + fundsBean.getDealerBaseEmail());
                builder.setNegative("取消", (dialog, which) -> {
                    dialog.dismiss();
                });
                // The email is requested only after the user confirms, using the first fund's
                // guide file URL and the same reserved email shown in the message.
                builder.setPositive("确定", (dialog, which) -> {
                    dialog.dismiss();
                    mPresenter.sendEmail("3", fundsBean.getGuideFileUrl(),
                                         fundsBean.getDealerBaseEmail());
                });
                builder.create().show();
                break;
            case R.id.back_page_img:
                finish();
                break;

        }
    }

    @Override
    public void onOpenPolicyFilesSuccessed(PolicyFilesBean.DataBean dataBean) {
        // The email action is made visible only here, once file data has arrived.
        guideFileUrl.setVisibility(View.VISIBLE);
        List<String> titles = new ArrayList<>();
        fragments = new ArrayList<>();
        // Each factory becomes one tab titled with its short name, plus one fragment that receives
        // the factory serialized as JSON under "data". For example, three factories give three
        // tabs in list order.
        for (PolicyFilesBean.DataBean.FactoriesBean fb : dataBean.getFactories()) {
            titles.add(fb.getFactory().getShortName());
            Fragment fragment = new PolicyFilesFragment();
            Bundle bundle = new Bundle();
            bundle.putString("data", GsonUtil.getInstance().toJson(fb));
            fragment.setArguments(bundle);
            fragments.add((PolicyFilesFragment) fragment);
        }
        adapter.setDatas(fragments, titles);
    }

    @Override
    public void onDownloadFileSuccessed(String message) {
        // 弹出对话框
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("邮件已发送");
        // The dialog has only a confirm button and does nothing beyond closing.
        builder.setPositive("确定", (dialog, which) -> {
            dialog.dismiss();
        });
        builder.create().show();
    }
}
