/*
 * Shows a paged, pull-to-refresh list of deal events and lets the user act on each item, narrow
 * the list by a search keyword or by a status picked in a right-side drawer, and give up an
 * application or request files by email. The activity is a thin view over DealEventListPresenter.
 * It reads the title, filter options and list rows from the presenter, pushes the keyword and task
 * type into it, and asks it to reload with ListStatus.Refresh or Loadmore. The presenter answers
 * through the DealEventListView callbacks, which stop the refresh animations, rebind the adapter
 * and switch the empty view and load-more on or off. A successful give-up and a received notice
 * both trigger a Refresh reload.
 */
package com.quavibex.business.ui.activity.loan;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.quavibex.business.R;
import com.quavibex.business.dao.HistoryType;
import com.quavibex.business.enums.ListStatus;
import com.quavibex.business.model.DealEventBean;
import com.quavibex.business.model.StatusFilterBean;
import com.quavibex.business.ui.activity.SearchActivity;
import com.quavibex.business.ui.activity.WriteContractActivity;
import com.quavibex.business.ui.adapter.DealEventListAdapter;
import com.quavibex.business.ui.adapter.DrawerFliterAdapter;
import com.quavibex.business.ui.presenter.loan.DealEventListPresenter;
import com.quavibex.business.ui.view.loan.DealEventListView;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.EmptyView;

public class DealEventListActivity extends MBaseActivity<DealEventListPresenter> implements DealEventListView{

    @BindView(R.id.title_name_txt)
    public TextView titleNameTxt;
    @BindView(R.id.filter_by_word)
    public TextView filterByWord;
    @BindView(R.id.word_ly)
    public RelativeLayout wordLy;
    @BindView(R.id.empty_view)
    public EmptyView emptyView;
    public DealEventListAdapter mAdapter;
    @BindView(R.id.deal_event_list)
    public ListView dealEventListView;
    @BindView(R.id.filter_drawer)
    public DrawerLayout filterDrawer;
    @BindView(R.id.filter_gridView)
    public ListView filterGridView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Holds only the give-up dialog, because that dialog's button listeners dismiss through this
     * field rather than their own dialog argument; each call to showGiveUpDialog replaces it.
     */
    public CustomDialog dialog;
    public DrawerFliterAdapter filterAdapter;

    @Override
    public void initPresenter() {
        mPresenter = new DealEventListPresenter();
        mPresenter.attachView(this,this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deal_event_list);
        // Binding must run before initView and initData, since both use the @BindView fields,
        // which stay null until ButterKnife.bind fills them.
        ButterKnife.bind(this);
        initView();
        initData();
    }
    public void initView(){
        mAdapter = new DealEventListAdapter(this);
        dealEventListView.setAdapter(mAdapter);

        filterAdapter = new DrawerFliterAdapter(this);
        filterGridView.setAdapter(filterAdapter);
        // The first action asks for confirmation before giving up, the second depends on the
        // item's flow node, and the third is handed to the presenter unchanged.
        mAdapter.setItemOpterateCallback(new DealEventListAdapter.ItemOpterateCallback() {
            @Override
            public void onOpterate1Clicked(DealEventBean.DataBean bean) {
                showGiveUpDialog(bean);
            }

            @Override
            public void onOpterate2Clicked(DealEventBean.DataBean bean) {
                // The flow node is compared as an exact string, so "8.1" must match character for
                // character; for any other node, including null, the second action does nothing.
                if (TextUtils.equals(bean.getFlowNode(),"4")){
                    //发送附件
                    showSendEmailDialog(bean.getId());
                } else if (TextUtils.equals(bean.getFlowNode(),"8.1")){
                    // 合同
                    Intent intent = new Intent(DealEventListActivity.this,WriteContractActivity.class);
                    intent.putExtra("loan_id", bean.getId());
                    intent.putExtra("flow_status", bean.getTaskType());
                    intent.putExtra("loan_task_id", bean.getLoanTaskId());
                    startActivity(intent);
                }
            }

            @Override
            public void onOpterate3Clicked(DealEventBean.DataBean bean) {
                mPresenter.dealOpterate3Clicked(bean);
            }
        });

        // Load-more starts enabled and is re-enabled on every pull-to-refresh, because a success
        // callback turns it off once the last page has arrived.
        refreshLayout.setEnableLoadMore(true);
        //下拉刷新
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        //刷新
        refreshLayout.setOnRefreshListener((refreshLayout -> {
            refreshLayout.setEnableLoadMore(true);
            mPresenter.requestEventList(ListStatus.Refresh);
        }));
        //加载更多
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.requestEventList(ListStatus.Loadmore);
        });
    }
    public final void showGiveUpDialog(DealEventBean.DataBean bean) {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("确定放弃该申请");
        builder.setPositive("取消", (dialog, which) -> this.dialog.dismiss());
        builder.setNegative("确定", (dialog, which) -> {
            // The loan task id is turned into a string by appending it to an empty string, so 15
            // becomes "15"; onGiveUpSuccess then reloads the list.
            mPresenter.giveUpApply(bean.getLoanTaskId() + "");
            this.dialog.dismiss();
        });
        // The dialog is stored in the field before it is shown, so the listeners above, which
        // dismiss this.dialog, close this dialog and not an earlier one.
        dialog = builder.create();
        dialog.show();
    }
    public final void showSendEmailDialog(final int id) {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle("下载上门办理资料");
        builder.setMessage("是否要获取上门办理资料？");
        // Unlike the give-up dialog, these listeners dismiss through their own dialog argument, so
        // the dialog is not kept in a field.
        builder.setNegative("取消",(d,w)->d.dismiss());
        builder.setPositive("确定",(d,w)->{
            mPresenter.sendFileByEmail(id+"");
            d.dismiss();
        });
        builder.create().show();
    }
    public void initData() {
        // The title and filter options are read from the presenter only after dealIntentDatas has
        // run, so anything it sets is reflected in them.
        mPresenter.dealIntentDatas();
        titleNameTxt.setText(mPresenter.getTitleName());
        filterAdapter.setList(mPresenter.getFilterList());
    }
    @Override
    public void onStart() {
        super.onStart();
        // Loading here rather than in onCreate refreshes the list each time the screen becomes
        // visible again, for example after returning from WriteContractActivity.
        mPresenter.requestEventList(ListStatus.Refresh);
    }

    @Override
    public void onRequestEventListSuccessed(boolean isLastPage) {
        // Both finish calls are made whichever gesture started the request, so the spinner stops
        // whether the request came from a pull or from load-more.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        mAdapter.setList(mPresenter.getList());
        if (mAdapter.getCount() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        // When isLastPage is true, load-more is turned off, and it stays off until the next
        // pull-to-refresh turns it back on.
        refreshLayout.setEnableLoadMore(!isLastPage);
    }

    @Override
    public void onRequestEventListFailed() {
        // On failure only the animations stop; the adapter rows and the empty view keep their
        // previous state.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onGiveUpSuccess() {
        mPresenter.requestEventList(ListStatus.Refresh);
    }

    @Override
    public void onRecevice() {
        mPresenter.requestEventList(ListStatus.Refresh);
    }

    @Override
    public void onEmailSendSuccessed(String email) {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle("提示");
        // The address returned by the presenter is placed between line breaks inside the message.
        builder.setMessage("尽调材料已经发送至\n "+email+" \n 请稍后到邮箱中查看");
        builder.setNegative("确定",(d,w)->{
            d.dismiss();
        });
        builder.create().show();
    }

    @OnClick({R.id.back_page_img, R.id.find_img, R.id.filter_img,R.id.cancle_word_btn,R.id.word_ly,R.id.reset_filter,R.id.sure_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                finish();
                break;
            case R.id.find_img:
            case R.id.word_ly:
                Intent intent = new Intent(this,SearchActivity.class);
                // Request code 1 must match the check in onActivityResult, or the chosen keyword
                // is ignored.
                intent.putExtra("type_id", HistoryType.TASK.getId());
                // 任务类别
                startActivityForResult(intent,1);
                break;
            case R.id.filter_img:
                filterDrawer.openDrawer(Gravity.RIGHT);
                break;
            case R.id.cancle_word_btn:
                wordLy.setVisibility(View.GONE);
                titleNameTxt.setVisibility(View.VISIBLE);
                // The keyword is cleared both on screen and in the presenter before reloading, so
                // the next request carries no keyword.
                filterByWord.setText("");
                mPresenter.setKeyword("");
                mPresenter.requestEventList(ListStatus.Refresh);
                break;
            case R.id.reset_filter:
                // Only the drawer selection is cleared; the presenter's task type keeps its old
                // value until sure_filter is pressed.
                filterAdapter.setChoosed(-1);
                break;
            case R.id.sure_filter:
                filterDrawer.closeDrawer(Gravity.RIGHT);
                StatusFilterBean bean = filterAdapter.getChooseStatus();
                // With nothing chosen, an empty task type is sent instead of null.
                if (bean == null){
                    mPresenter.setTaskType("");
                } else{
                    mPresenter.setTaskType(bean.getKey());
                }
                mPresenter.requestEventList(ListStatus.Refresh);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for request 1 is handled; if the search_name extra is missing,
        // the keyword is null and is passed on as it is.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null){
            String keyword = data.getStringExtra("search_name");
            mPresenter.setKeyword(keyword);
            wordLy.setVisibility(View.VISIBLE);
            titleNameTxt.setVisibility(View.GONE);
            filterByWord.setText(keyword);
            mPresenter.setKeyword(keyword);
            mPresenter.requestEventList(ListStatus.Refresh);
        }
    }
}
