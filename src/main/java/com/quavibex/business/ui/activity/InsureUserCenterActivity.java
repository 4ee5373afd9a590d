/*
 * Paged list of insured users with pull to refresh, load more and an export dialog. Refresh and
 * load more both call addPage with a flag and then queryOrderInfoList on the presenter. The
 * presenter answers through onQuerySucceed, which pushes the presenter's list into the adapter and
 * toggles the empty view. The title's right text opens a dialog asking for an email and an SMS
 * code. Its send button starts a countdown through TimerUtils with the shared callback, and a
 * valid submit calls exportData, whose success closes the dialog. The countdown is stopped when
 * the dialog closes and when the activity is destroyed.
 */
package com.quavibex.business.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.HtmlTagHandler;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.quavibex.business.R;
import com.quavibex.business.model.DepartmentListBean;
import com.quavibex.business.ui.adapter.InsureUserCenterAdapter;
import com.quavibex.business.ui.presenter.InsureUserCenterPresenter;
import com.quavibex.business.ui.view.InsureUserCenterView;
import com.quavibex.business.utils.TimerUtils;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.EmptyView;
import com.quavibex.business.views.TitleView;

public class InsureUserCenterActivity extends MBaseActivity<InsureUserCenterPresenter>
        implements InsureUserCenterView {

    public TitleView titleView;
    public RecyclerView orderList;
    public EmptyView emptyView;
    public SmartRefreshLayout refreshLayout;
    public InsureUserCenterAdapter adapter;
    /**
     * Most recently built export dialog, kept so onExportSucceed can close it.
     */
    public CustomDialog exportDialog;
    /**
     * These four views belong to the export dialog and are reassigned each time showDialog builds
     * one; they are null before the first dialog.
     */
    public TextView sendVerifyCode;
    public TextView smsInfoTv;
    public EditText codeEv;
    public EditText email;
    //发送验证码按钮倒计时
    public TimerUtils.TimerCallback callback = new TimerUtils.TimerCallback() {
        @Override
        public void onStep(long time) {
            // time is the remaining count shown on the button; for example, 42 gives "42秒后重发", and
            // the button stays disabled until doOnComplete re-enables it.
            String text = time + "秒后重发";
            // Null-checked because the field is only set once a dialog has been built.
            if (sendVerifyCode != null) {
                sendVerifyCode.setEnabled(false);
                sendVerifyCode.setText(text);
            }
        }

        @Override
        public void doOnComplete() {
            if (sendVerifyCode != null) {
                sendVerifyCode.setEnabled(true);
                sendVerifyCode.setText("重新获取");
            }
        }
    };

    @Override
    public void initPresenter() {
        mPresenter = new InsureUserCenterPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insure_user_center);
        ButterKnife.bind(this);
        // initView must run before initData, since doRefresh uses refreshLayout and the query
        // result is pushed into the adapter created there.
        initView();
        initData();
    }

    public void initView() {
        titleView.setBackListener(v -> finish());
        findViewById(R.id.right_txt).setOnClickListener(v -> showDialog());
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshListener(refreshlayout -> doRefresh());
        refreshLayout.setOnLoadMoreListener(refreshlayout -> doLoadMore());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        orderList.setLayoutManager(manager);
        adapter = new InsureUserCenterAdapter();
        orderList.setAdapter(adapter);
    }

    public void initData() {
        doRefresh();
    }

    @Override
    public void onQuerySucceed(boolean isEnd) {
        // Both indicators are finished because the same callback answers refresh and load more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A null or empty list shows the empty view; the adapter receives the list either way.
        if (mPresenter.getList() != null && mPresenter.getList().size() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        adapter.setList(mPresenter.getList());
        // A true isEnd turns load-more off.
        refreshLayout.setEnableLoadMore(!isEnd);
    }

    @Override
    public void onExportSucceed() {
        ToastUtil.showShortlToast("导出成功！");
        if (exportDialog != null && exportDialog.isShowing()) {
            exportDialog.dismiss();
        }
    }

    public void doRefresh() {
        // A previous result with isEnd true turned load more off, so a new refresh turns it back
        // on and further pages can be requested again.
        refreshLayout.setEnableLoadMore(true);
        // Refresh passes false and load more passes true; both then run the same query.
        mPresenter.addPage(false);
        mPresenter.queryOrderInfoList();
    }

    public void doLoadMore() {
        mPresenter.addPage(true);
        mPresenter.queryOrderInfoList();
    }

    public final void showDialog() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_export_info_layout, null);
        smsInfoTv = contentView.findViewById(R.id.smsInfoTv);
        // The legal user's name and phone in the prompt come from the dealer bean for
        // MACHINE_INSURANCE.
        DepartmentListBean.DataBean dataBean = DepartmentListBean.getDealerBean(DepartmentListBean.MACHINE_INSURANCE);
        String str = "用户信息将导出到指定邮箱中\n系统将向实控人 <myfont color='#0099ff' >" + dataBean.getLegalUserName()
                + " </myfont> 手机  <myfont color='#0099ff' >" + dataBean.getLegalUserTelephone() + "</myfont> 发送验证码进行确认。";
        // The myfont spans are handed to an HtmlTagHandler built for that tag name, so the name
        // and phone can carry the color given in the tag.
        smsInfoTv.setText(Html.fromHtml(str, null, new HtmlTagHandler("myfont")));
        codeEv = contentView.findViewById(R.id.codeEv);
        email = contentView.findViewById(R.id.email);
        sendVerifyCode = contentView.findViewById(R.id.send_verify_code);
        sendVerifyCode.setText("获取验证码");
        sendVerifyCode.setOnClickListener(v -> mPresenter.getCode(callback));
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle("导出");
        builder.setContentView(contentView);
        builder.setCancleable(false);
        builder.setNegative("取消", (dialog, which) ->
                dialog.dismiss());
        builder.setPositive("确定", (dialog, which) -> {
            // Checks run in this order: email present, email format, code present. The first
            // failure shows a toast and returns without calling the presenter, and this listener
            // never dismisses the dialog itself.
            if (codeEv != null && email != null) {
                if (TextUtils.isEmpty(email.getText())) {
                    ToastUtil.showShortlToast("请输入邮箱");
                    return;
                }
                if (!StringUtils.isEmail(email.getText().toString())) {
                    ToastUtil.showShortlToast("邮箱格式错误！");
                    return;
                }
                if (TextUtils.isEmpty(codeEv.getText())) {
                    ToastUtil.showShortlToast("请输入验证码");
                    return;
                }
                mPresenter.exportData(email.getText().toString().trim(), codeEv.getText().toString().trim());
            }
        });
        // Stops the countdown whenever the dialog closes, whether by cancel or after a successful
        // export.
        builder.setDismissListener(dialog -> {
            TimerUtils.getInstance(callback).stop();
        });
        exportDialog = builder.create();
        exportDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also stops the countdown in case the activity is destroyed while the dialog is still
        // open.
        TimerUtils.getInstance(callback).stop();
    }
}
