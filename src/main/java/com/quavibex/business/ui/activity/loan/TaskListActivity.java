/*
 * Shows a pull-to-refresh, paged list of loan progress tasks that can be narrowed by a search
 * keyword and a status picked in a right-side drawer. TaskListPresenter holds the list, keyword
 * and status. The activity sets those values and calls requestProgressList with Refresh or
 * Loadmore, and the presenter reports back through onProgressSuccessed or onProgressFailed. A
 * keyword comes back from SearchActivity under request code 1. While a keyword is active, the
 * word_ly banner replaces the title.
 */
package com.quavibex.business.ui.activity.loan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenberex.base.baselibs.base.MBaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.quavibex.business.R;
import com.quavibex.business.dao.HistoryType;
import com.quavibex.business.enums.ListStatus;
import com.quavibex.business.model.StatusFilterBean;
import com.quavibex.business.ui.activity.SearchActivity;
import com.quavibex.business.ui.adapter.DrawerFliterAdapter;
import com.quavibex.business.ui.adapter.TaskListAdapter;
import com.quavibex.business.ui.presenter.loan.TaskListPresenter;
import com.quavibex.business.ui.view.loan.TaskListView;
import com.quavibex.business.views.EmptyView;

public class TaskListActivity extends MBaseActivity<TaskListPresenter>
        implements TaskListView {
    public TextView filterByWord;
    public EmptyView emptyView;
    public ListView taskListView;
    public ListView filterGridView;
    public TextView titleNameTxt;
    public DrawerLayout filterDrawer;
    public SmartRefreshLayout refreshLayout;
    public TaskListAdapter mAdapter;
    public DrawerFliterAdapter filterAdapter;

    /**
     * Banner that shows the active search keyword; it is visible only while a keyword filter is
     * set.
     */
    public RelativeLayout word_ly;

    @Override
    public void initPresenter() {
        mPresenter = new TaskListPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_list);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public void initView() {

        // Both adapters are created before initData, because initData fills the filter adapter and
        // starts the first load.
        mAdapter = new TaskListAdapter(this);
        taskListView.setAdapter(mAdapter);
        filterAdapter = new DrawerFliterAdapter(this);
        filterGridView.setAdapter(filterAdapter);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setOnRefreshListener((RefreshLayout re) -> {
            // A refresh re-enables load-more, because a success reporting no more data disables it
            // until the next pull-down.
            re.setEnableLoadMore(true);
            mPresenter.requestProgressList(ListStatus.Refresh);
        });
        refreshLayout.setOnLoadMoreListener(re -> {
            mPresenter.requestProgressList(ListStatus.Loadmore);
        });

    }

    /**
     * 初始化数据
     */
    public void initData() {
        titleNameTxt.setText("借款进展列表");
        mPresenter.requestProgressList(ListStatus.Refresh);
        // The drawer's status choices come from the presenter, not from the server response.
        filterAdapter.setList(mPresenter.getFilterList());
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_page_img:
                finish();
                break;
            case R.id.find_img:
            // The search icon and the keyword banner both open the search screen, prefilled with
            // the current keyword if one is set.
            case R.id.word_ly:
                Intent intent = new Intent(this, SearchActivity.class);
                intent.putExtra("type_id", HistoryType.TASK.getId());
                if (!TextUtils.isEmpty(filterByWord.getText())) {
                    intent.putExtra("keyword", filterByWord.getText().toString());
                }
                // Request code 1 is the only code that onActivityResult acts on.
                startActivityForResult(intent, 1);
                break;
            case R.id.filter_img:
                filterDrawer.openDrawer(Gravity.RIGHT);
                break;
            case R.id.sure_filter:
                filterDrawer.closeDrawer(Gravity.RIGHT);
                // A null choice means no status is selected, and an empty status is sent so the
                // reload is unfiltered.
                StatusFilterBean status = filterAdapter.getChooseStatus();
                if (status == null) {
                    mPresenter.setStatus("");
                }
                else {
                    mPresenter.setStatus(status.getKey());
                }
                mPresenter.requestProgressList(ListStatus.Refresh);
                break;
            case R.id.reset_filter:
                // Reset clears only the drawer's selection; the list is reloaded only when
                // sure_filter is pressed.
                filterAdapter.setChoosed(-1);
                break;
            case R.id.cancle_word_btn:
                // Clearing the keyword restores the title, empties the presenter's keyword, and
                // reloads from the first page.
                word_ly.setVisibility(View.GONE);
                titleNameTxt.setVisibility(View.VISIBLE);
                filterByWord.setText("");
                mPresenter.setKeyword("");
                mPresenter.requestProgressList(ListStatus.Refresh);
                break;
            default:
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code are ignored.
        if (requestCode != 1) {
            return;
        }
        if (resultCode == Activity.RESULT_OK && null != data) {
            // 获取搜索关键字
            String keyWord = data.getStringExtra("search_name");
            // A cancelled search, or one that returns an empty keyword, keeps the current keyword
            // and list unchanged.
            if (TextUtils.isEmpty(keyWord)) {
                return;
            }
            // Shows the keyword banner in place of the title, then reloads from the first page
            // with the new keyword.
            word_ly.setVisibility(View.VISIBLE);
            titleNameTxt.setVisibility(View.GONE);
            filterByWord.setText(keyWord);
            mPresenter.setKeyword(keyWord);
            mPresenter.requestProgressList(ListStatus.Refresh);
        }

    }

    @Override
    public void onProgressSuccessed(boolean noMoredata) {
        // Both indicators are stopped because the callback does not say whether a refresh or a
        // load-more finished.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // The adapter is reset to the presenter's whole current list rather than appended to, so
        // the presenter's list decides what the screen shows.
        mAdapter.setList(mPresenter.getList());
        // The empty view shows only when the loaded list has no rows.
        if (mAdapter.getCount() > 0) {
            emptyView.setVisibility(View.GONE);
        }
        else {
            emptyView.setVisibility(View.VISIBLE);
        }
        // When the presenter reports no more data, load-more stays disabled until the next
        // pull-to-refresh turns it back on.
        refreshLayout.setEnableLoadMore(!noMoredata);

    }

    @Override
    public void onProgressFailed() {
        // On failure only the spinners stop; the displayed rows and the load-more setting keep
        // their previous state.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }
}
