/*
 * Shows a paged, pull-to-refresh list of tasks, filterable by a search keyword and by a status
 * picked in a right-side drawer, and lets the user assign an item to a person chosen from a list.
 * DispatchTaskPresenter holds the paging, keyword, status and loan task id. Every fresh load calls
 * addPage(false) before requestDispatchList, while only load-more calls addPage(true). Assignment
 * runs in steps: tapping an item's action stores its loan task id and opens SingleChoosePicker.
 * The picker asks the presenter for candidates, and their arrival or failure is forwarded back to
 * the picker. Picking one opens a confirmation dialog that calls dispatch, and a successful
 * dispatch reloads the list.
 */
package com.quavibex.business.ui.activity.loan;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.fenberex.base.baselibs.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.quavibex.business.R;
import com.quavibex.business.dao.HistoryType;
import com.quavibex.business.model.DealEventBean;
import com.quavibex.business.model.NormalListBean;
import com.quavibex.business.model.StatusFilterBean;
import com.quavibex.business.ui.activity.SearchActivity;
import com.quavibex.business.ui.adapter.DispatchTaskListAdapter;
import com.quavibex.business.ui.adapter.DrawerFliterAdapter;
import com.quavibex.business.ui.presenter.loan.DispatchTaskPresenter;
import com.quavibex.business.ui.view.loan.DispatchTaskView;
import com.quavibex.business.views.CustomDialog;
import com.quavibex.business.views.EmptyView;
import com.quavibex.business.views.SingleChoosePicker;

public class DispatchTaskActivity extends MBaseActivity<DispatchTaskPresenter> implements DispatchTaskView {

    /**
     * The root view is kept because the picker is shown anchored to it.
     */
    public View rootView;
    @BindView(R.id.title_name_txt)
    public TextView titleNameTxt;
    @BindView(R.id.filter_by_word)
    public TextView filterByWord;
    @BindView(R.id.cancle_word_btn)
    public ImageView cancleWordBtn;
    @BindView(R.id.word_ly)
    public RelativeLayout wordLy;
    @BindView(R.id.empty_view)
    public EmptyView emptyView;
    public DispatchTaskListAdapter mAdapter;
    @BindView(R.id.dispatch_list)
    public ListView dispatchList;
    @BindView(R.id.filter_drawer)
    public DrawerLayout filterDrawer;
    @BindView(R.id.filter_gridView)
    public ListView filterGridView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    public DrawerFliterAdapter filterAdapter;
    public SingleChoosePicker singleChoosePicker;

    @Override
    public void initPresenter() {
        mPresenter = new DispatchTaskPresenter();
        mPresenter.attachView(this,this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated by hand instead of passing the layout id, so that its root is
        // available to the picker later.
        rootView = getLayoutInflater().inflate(R.layout.activity_dispatch_task,null);
        setContentView(rootView);
        ButterKnife.bind(this);
        initView();
        initData();
    }
    public void initView(){
        mAdapter = new DispatchTaskListAdapter(this);
        dispatchList.setAdapter(mAdapter);

        filterAdapter = new DrawerFliterAdapter(this);
        filterGridView.setAdapter(filterAdapter);

        refreshLayout.setEnableLoadMore(true);
        //下拉刷新
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        //刷新
        refreshLayout.setOnRefreshListener((refreshLayout -> {
            refreshLayout.setEnableLoadMore(true);
            // Refresh and load-more differ only in the flag given to addPage before the same
            // request.
            mPresenter.addPage(false);
            mPresenter.requestDispatchList();
        }));
        //加载更多
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.addPage(true);
            mPresenter.requestDispatchList();
        });
        // The lambda reads singleChoosePicker when an item is tapped, not when it is registered,
        // so the picker created just below exists by then. setLoanTaskId runs before show so that
        // the presenter holds the tapped item's id.
        mAdapter.setItemOpterateCallback(bean -> {
            mPresenter.setLoanTaskId(bean.getLoanTaskId()+"");
            singleChoosePicker.show(rootView,bean.getId());
        });
        singleChoosePicker = new SingleChoosePicker(this);
        singleChoosePicker.setCallback(new SingleChoosePicker.Callback(){

            @Override
            public void request(int position) {
                // The position is ignored; the dealer list arrives later through
                // requestNorListSuccess or requestNorListFail.
                mPresenter.getDealerList();
            }

            @Override
            public void onChoosed(int loanId, NormalListBean.DataBean processBean) {
                // The loan may no longer be in the adapter, for example after a reload; the
                // message then shows an empty loan number.
                DealEventBean.DataBean b = mAdapter.getBeanById(loanId);
                String loanNumber = "";
                if (b != null){
                    loanNumber = b.getLoanNo();
                }
                CustomDialog.Builder builder = new CustomDialog.Builder(DispatchTaskActivity.this);
                builder.setTitle("提示");
                builder.setMessage("确定要将编号为"+loanNumber+"的业务分派给"+processBean.getName());
                builder.setPositive("分派", (dialog, which) -> {
                    dialog.dismiss();
                    // Both ids are sent as strings, and the name is passed along with them.
                    mPresenter.dispatch(loanId+"",processBean.getId()+"",processBean.getName());
                });
                builder.setNegative("取消",(dialog,w)->dialog.dismiss());
                builder.create().show();
            }
        });
    }
    public void initData() {
        mPresenter.dealIntentDatas();
        titleNameTxt.setText(mPresenter.getTitleName());
        // The first load happens here, once per creation, so returning to this screen does not
        // reload the list by itself.
        mPresenter.addPage(false);
        mPresenter.requestDispatchList();
        filterAdapter.setList(mPresenter.getFilterList());
    }

    @OnClick({R.id.back_page_img, R.id.find_img, R.id.filter_img, R.id.cancle_word_btn,R.id.word_ly,R.id.sure_filter,R.id.reset_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                finish();
                break;
            case R.id.find_img:
            case R.id.word_ly:
                Intent intent = new Intent(this,SearchActivity.class);
                intent.putExtra("type_id", HistoryType.TASK.getId());
                // 任务类别
                if (!TextUtils.isEmpty(filterByWord.getText())){
                    intent.putExtra("keyword",filterByWord.getText().toString());
                }
                startActivityForResult(intent,1);
                break;
            case R.id.filter_img:
                filterDrawer.openDrawer(Gravity.RIGHT);
                break;
            case R.id.cancle_word_btn:
                wordLy.setVisibility(View.GONE);
                titleNameTxt.setVisibility(View.VISIBLE);
                filterByWord.setText("");
                mPresenter.setKeyword("");
                mPresenter.addPage(false);
                mPresenter.requestDispatchList();
                break;
            case R.id.reset_filter:
                filterAdapter.setChoosed(-1);
                // The presenter's status is cleared at once, but the list is not reloaded until
                // sure_filter is pressed.
                mPresenter.setStatus("");
                break;
            case R.id.sure_filter:
                filterDrawer.closeDrawer(Gravity.RIGHT);
                StatusFilterBean bean = filterAdapter.getChooseStatus();
                if (bean == null){
                    mPresenter.setStatus("");
                } else{
                    mPresenter.setStatus(bean.getKey());
                }
                mPresenter.addPage(false);
                mPresenter.requestDispatchList();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK && data != null){
            String keyword = data.getStringExtra("search_name");
            // A missing or empty keyword leaves the current keyword filter and the list unchanged.
            if (TextUtils.isEmpty(keyword)){
                return;
            }
            wordLy.setVisibility(View.VISIBLE);
            titleNameTxt.setVisibility(View.GONE);
            filterByWord.setText(keyword);
            mPresenter.setKeyword(keyword);
            mPresenter.addPage(false);
            mPresenter.requestDispatchList();
        }
    }

    @Override
    public void onRequestDispatchList(boolean enableLoadMore) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        mAdapter.setList(mPresenter.getList());
        if (mAdapter.getCount() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        // A false flag hides the load-more footer until a later success turns it back on or a
        // pull-to-refresh does.
        refreshLayout.setEnableLoadMore(enableLoadMore);
    }

    @Override
    public void onRequestDispatchListFail() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void requestNorListSuccess(NormalListBean bean) {
        // The candidate list from the response is handed to the picker to display.
        singleChoosePicker.onRequestSuccessed(bean.getData());
    }

    @Override
    public void requestNorListFail() {
        // If the candidate request fails, the picker is closed, so it never stays open without
        // data.
        singleChoosePicker.dismiss();
    }

    @Override
    public void onDispatchLoanNoFailed() {
        ToastUtil.showShortlToast("任务分派失败");
    }

    @Override
    public void onDispatchLoanNoSuccessed() {
        ToastUtil.showShortlToast("任务分派完成");
        // Reloads from a fresh page so that the dispatched item's new state shows.
        mPresenter.addPage(false);
        mPresenter.requestDispatchList();
    }
}
