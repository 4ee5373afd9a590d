/*
 * Hosts an editable three-tab form of company, user and file details, plus status, credit and
 * review-note fields from one detail record that CompanyInfoPresenter keeps in static storage. The
 * page pager and the tab RadioGroup are kept in step by two listeners that share the index order
 * 0, 1, 2. The detail request and a 100 ms delayed child-view setup both report to setChildData,
 * and only the second to finish applies the edit state to the bottom bar and to every fragment.
 * Save runs one validity check across the fragments, while commit runs a completion check, a
 * presenter check and a confirmation dialog before sending.
 */
package com.quavibex.business.loan.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.GsonUtil;
import com.fenberex.base.baselibs.utils.LOG;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.quavibex.business.R;
import com.quavibex.business.loan.adapter.CompanyInfoAdapter;
import com.quavibex.business.loan.fragment.BaseCompanyInfoFragment;
import com.quavibex.business.loan.fragment.CompanyInfoFragment;
import com.quavibex.business.loan.fragment.FileFragment;
import com.quavibex.business.loan.fragment.UserInfoFragment;
import com.quavibex.business.loan.presenter.CompanyInfoPresenter;
import com.quavibex.business.loan.view.CompanyInfoView;
import com.quavibex.business.model.loan.CompanyInfoDetail;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.EmptyView;
import com.quavibex.business.views.FormView.EditView.NormalFormView;
import com.quavibex.business.views.TitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Company Info Page
 *
 */

public class CompanyInfoActivity extends MBaseActivity<CompanyInfoPresenter> implements CompanyInfoView {

    /**
     * 详情请求与子View展示都完成后 切换编辑状态
     */
    private static final int THEAD_FINISH_COUNT = 2;
    /**
     * Number of the two startup tasks that have reported to setChildData so far; it goes back to 0
     * once both are in.
     */
    public int theadFinishCount = 0;
    public NormalFormView statusAdmitViewToUser;
    public TitleView titleView;
    public TextView memo;
    public NormalFormView creditMoney;
    public RadioButton companyRb;
    public RadioButton userRb;
    public RadioButton fileRb;
    public RadioGroup tabRg;
    public ViewPager infoVp;
    public TextView save;
    public TextView commit;
    public LinearLayout bottomLy;
    public EmptyView emptyView;


    /**
     * Receives the fragments only in showChildView, so the pager has no pages until the delayed
     * call runs.
     */
    public CompanyInfoAdapter mainPageAdapter;

    /**
     * Order matters: index 0 company, 1 user, 2 file, matching the pager positions used by both
     * tab listeners.
     */
    public List<BaseCompanyInfoFragment> fragments;

    /*---------------------------标志数据-----------------------*/
    /*可编辑*/
    public boolean isEditing;

    /*---------------------------ViewPager监听Tab变化-----------------------*/
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            LOG.e("loan:onPageSelected" + position);
            // Maps the selected page to its radio button; any position other than 0 to 2 leaves
            // the tabs unchanged.
            switch (position) {
                case 0:
                    tabRg.check(R.id.company_rb);
                    break;
                case 1:
                    tabRg.check(R.id.user_rb);
                    break;
                case 2:
                    tabRg.check(R.id.file_rb);
                    break;
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /*---------------------------TabRadioGroup监听Tab变化-----------------------*/
    public RadioGroup.OnCheckedChangeListener checkedChangeListener = (group, checkedId) -> {
        LOG.e("loan:onCheckedChangeListener" + checkedId);
        // Reverse mapping from radio button id to pager index, so tapping a tab moves the pager.
        switch (checkedId) {
            case R.id.company_rb:
                infoVp.setCurrentItem(0);
                break;
            case R.id.user_rb:
                infoVp.setCurrentItem(1);
                break;
            case R.id.file_rb:
                infoVp.setCurrentItem(2);
                break;
        }
    };

    /*---------------------------初始化P-----------------------*/
    @Override
    public void initPresenter() {
        mPresenter = new CompanyInfoPresenter();
        mPresenter.attachView(this, this);
    }

    /*---------------------------生命周期相关-----------------------*/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Puts the record saved in onSaveInstanceState back into the presenter's static holder
        // before the layout and any fragment reads it.
        if (savedInstanceState != null) {
            CompanyInfoPresenter.setCompanyInfo(GsonUtil.getInstance()
                    .fromJson(savedInstanceState.getString("main_data"),
                            CompanyInfoDetail.DataBean.class));
        }
        setContentView(R.layout.activity_company_info);
        LOG.e("CompanyInfoActivity--onCreate：savedInstanceState为空："
                + (savedInstanceState == null));
        // Binding has to come before initView, because the view fields are null until it runs.
        ButterKnife.bind(this);

        initView();
        // Starts the detail request; the delayed showChildView below runs separately, and either
        // of the two can finish first.
        initData();
        /*----------------------展示子View-----------------------*/
        titleView.postDelayed(this::showChildView, 100);
    }

    public void initView() {
        /*----------------------初始化MainPager-----------------------*/
        mainPageAdapter = new CompanyInfoAdapter(getSupportFragmentManager());
        // The list is built here, but the adapter only gets it in showChildView.
        fragments = new ArrayList<>();
        fragments.add(new CompanyInfoFragment());
        fragments.add(new UserInfoFragment());
        fragments.add(new FileFragment());
        infoVp.setAdapter(mainPageAdapter);
        // A limit of 3 with three pages keeps every fragment alive, so doSave and doCommit can
        // call into all of them and values typed on another tab are kept.
        infoVp.setOffscreenPageLimit(3);
        /*----------tab页面变化 监听----------*/
        infoVp.addOnPageChangeListener(pageChangeListener);
        tabRg.setOnCheckedChangeListener(checkedChangeListener);
    }

    public void initData() {
        mPresenter.requestDeatailInfo();
    }

    /*根据检查 check 数据合法性*/
    public void doSave() {
        // Gets one tip line from each fragment whose values fail the check; an empty buffer means
        // every fragment passed.
        StringBuffer sb = new StringBuffer();
        for (BaseCompanyInfoFragment fragment : fragments) {
            if (!fragment.doCheckValueIsLegal()) {
                //不合法
                sb.append(fragment.getHasIllegalTip());
                sb.append("\n");
            }
        }
        /*---------------------数据不合法提示----------------------*/
        if (!TextUtils.isEmpty(sb)) {
            // For example, if two fragments fail, the dialog lists two tips and trim drops the
            // last newline; the return stops the save.
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage(sb.toString().trim());
            builder.setPositive("确定", (dialog, which) ->
                    dialog.dismiss());
            builder.create().show();
            return;
        }
        /*---------------------数据合法 提交----------------------*/
        /*提交前的页面操作 Fragment 完成*/
        for (BaseCompanyInfoFragment fragment : fragments) {
            // Each fragment prepares its data only after all of them passed, and then the
            // presenter saves.
            fragment.doSthBeforeCommit();
        }
        mPresenter.saveCompanyDetailInfo();
    }

    /*根据检查 check 数据完整性*/
    public void doCommit() {
        // Same pattern as doSave, but it checks completeness instead of validity.
        StringBuffer sb = new StringBuffer();
        for (BaseCompanyInfoFragment fragment : fragments) {
            if (!fragment.doCheckIsCompletion()) {
                //不完整
                sb.append(fragment.getNotFinishTip());
                sb.append("\n");
            }
        }
        /*---------------------数据不完整提示----------------------*/
        if (!TextUtils.isEmpty(sb)) {
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage(sb.toString().trim());
            builder.setPositive("确定", (dialog, which) ->
                    dialog.dismiss());
            builder.create().show();
            return;
        }

        /*-----------------由Presenter校验企业信息，返回提示文字--------------------*/
        String ok = mPresenter.isCompanyInfoMulti();
        /*---------------------数据不合法提示----------------------*/
        if (!TextUtils.isEmpty(ok)) {
            // The presenter returns an empty string when the record is fine; any other text is
            // shown and blocks the commit.
            CustomDialog.Builder builder = new CustomDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage(ok);
            builder.setPositive("确定", (dialog, which) ->
                    dialog.dismiss());
            builder.create().show();
            return;
        }

        /*---------------------数据合法 提交 还要提示确定提交----------------------*/
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        // Fragment preparation and the commit run only when the user confirms; Cancel just closes
        // the dialog and changes nothing.
        builder.setTitle("提示");
        builder.setMessage("确认提交信息");
        builder.setPositive("确定", (dialog, which) -> {
            //提交前的页面操作 Fragment 完成
            for (BaseCompanyInfoFragment fragment : fragments) {
                fragment.doSthBeforeCommit();
            }
            //提交信息
            mPresenter.commitCompanyInfo();
            dialog.dismiss();
        });
        builder.setNegative("取消", (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    /**
     * 切换整个界面的状态
     *
     * @param isEdit
     */
    public void onChangeEditStatus(boolean isEdit) {
        // doFinish reads this flag, and the bottom bar holding save and commit shows only while
        // editing.
        isEditing = isEdit;
        bottomLy.setVisibility(isEditing ? View.VISIBLE : View.GONE);
        for (BaseCompanyInfoFragment fragment : fragments) {
            fragment.changedEditStatus(isEditing);
        }
    }

    /*---------------------接口回调----------------------*/
    /**
     * 请求详情信息成功
     */
    @Override
    public void onRequestDetailSuccessed() {
        // Assumes the presenter holds a non-null record by the time the request succeeds.
        CompanyInfoDetail.DataBean companyInfo = CompanyInfoPresenter.getCompanyInfo();
        boolean isEdit = companyInfo.getStatusAdmit() == 1
                || companyInfo.getStatusAdmit() == 3;
        // Status 1 or 3 means editable and anything else read-only; the flag takes effect later,
        // when setChildData completes the count.
        this.isEditing = isEdit;
        // The reason line appears only for event 2 (returned) or event 3 (refused); when there is
        // no last handle, memo is left as it is.
        if (companyInfo.getLastHandle() != null && companyInfo.getLastHandle().getEvent() == 2) {
            //退回
            memo.setText("退回原因：" + companyInfo.getLastHandle().getHandleContent());
            memo.setVisibility(View.VISIBLE);
        } else if (companyInfo.getLastHandle() != null
                && companyInfo.getLastHandle().getEvent() == 3) {
            //拒绝
            memo.setText("拒绝原因：" + companyInfo.getLastHandle().getHandleContent());
            memo.setVisibility(View.VISIBLE);
        }
        statusAdmitViewToUser.setValueText(companyInfo.getStatusAdmitViewToUser());
        // Credit shows only for statuses 6, 7 and 8; a null amount shows "--".
        if (companyInfo.getStatusAdmit() == 6
                || companyInfo.getStatusAdmit() == 7
                || companyInfo.getStatusAdmit() == 8) {
            creditMoney.setVisibility(View.VISIBLE);
            if (companyInfo.getPlus() != null) {
                if (companyInfo.getPlus().getCreditMoney() == null) {
                    creditMoney.setValueText("--");
                } else {
                    // Integer cast truncates: 259999.0 / 10000 = 25.9999 becomes "25".
                    double creditMoneyM = companyInfo.getPlus().getCreditMoney();
                    creditMoney.setValueText((int) (creditMoneyM / 10000.00) + "");
                }
            }
        } else {
            creditMoney.setVisibility(View.GONE);
        }
        // Counts as one of the two startup completions.
        this.setChildData();
    }

    /**
     * 保存成功
     */
    @Override
    public void onSaveInfoSuccessed() {
        // Closes the page right after the toast.
        ToastUtil.showShortlToast("保存成功！");
        finish();
    }

    /**
     * 提交成功
     */
    @Override
    public void onCommitInfoSuccessed() {
        // Same as a successful save: toast, then close.
        ToastUtil.showShortlToast("提交成功！");
        finish();
    }


    /*---------------------------业务数据界面-刷新相关----------------------*/

    /**
     * 延迟展示子View
     */
    public final void showChildView() {
        // Checking the company tab also moves the pager to page 0 through checkedChangeListener.
        mainPageAdapter.setList(fragments);
        tabRg.check(R.id.company_rb);
        emptyView.setVisibility(View.GONE);
        this.setChildData();
    }

    /**
     * 业务 填充数据完成
     */
    public final void setChildData() {
        // For example, if the request returns first the count becomes 1 and nothing changes; when
        // showChildView then runs, it reaches 2, resets to 0, and applies isEditing.
        theadFinishCount++;
        if (theadFinishCount >= THEAD_FINISH_COUNT) {
            /*----------------------切换状态-----------------------*/
            theadFinishCount = 0;
            onChangeEditStatus(isEditing);
        }
        // Runs on every call, whether or not the count was reached.
        commit.setBackgroundColor(getResources().getColor(R.color.main_color));
    }

    public void onViewClicked(View view) {
        // Handles the three click targets wired by the view binding; other ids are ignored.
        switch (view.getId()) {
            case R.id.back_page_img:
                doFinish();
                break;
            case R.id.save:
                doSave();
                break;
            case R.id.commit:
                doCommit();
                break;
        }
    }

    public final void doFinish() {
        // Asks to discard only while editing; read-only pages close at once.
        if (isEditing) {
            CustomDialog.Builder builder = new CustomDialog.Builder(CompanyInfoActivity.this);
            builder.setMessage("返回将放弃本次信息填写\n确定要返回吗？");
            builder.setPositive("返回", (dialog, which) -> {
                dialog.dismiss();
                finish();
            });
            builder.setNegative("取消", (dialog, which) -> dialog.dismiss());
            builder.create().show();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The back key goes through the same discard confirmation as the back image.
        doFinish();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The key "main_data" must match the one read in onCreate; the whole presenter record is
        // stored as JSON.
        outState.putString("main_data",
                GsonUtil.getInstance().toJson(CompanyInfoPresenter.getCompanyInfo()));
        super.onSaveInstanceState(outState);
    }
}
