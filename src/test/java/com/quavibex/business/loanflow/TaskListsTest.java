/*
 * Tests the to-do, dispatch and progress lists that the D1002 home grid opens, against the server
 * from AppRun.start, and check the server's stored loans and tasks after each action. Shared
 * helpers find a row by its loan number, tick a filter in the drawer, and search by answering the
 * search screen's result instead of showing that screen. ApplicationTest uses search and row too,
 * to reach a task. Each test loads a list, narrows it by a filter or a keyword, acts on one row,
 * then waits for both the server change and the refreshed list.
 */
package com.quavibex.business.loanflow;

import static com.quavibex.business.AppRun.nextStarted;
import static com.quavibex.business.AppRun.tap;
import static com.quavibex.business.AppRun.tapDialog;
import static com.quavibex.business.AppRun.texts;
import static com.quavibex.business.AppRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.quavibex.business.AppRun;
import com.quavibex.business.R;
import com.quavibex.business.dao.HistoryType;
import com.quavibex.business.model.DealEventBean;
import com.quavibex.business.model.LoanProgressBean;
import com.quavibex.business.ui.activity.SearchActivity;
import com.quavibex.business.ui.activity.apply.ApplyDetailActivity;
import com.quavibex.business.ui.activity.loan.DealEventListActivity;
import com.quavibex.business.ui.activity.loan.DispatchTaskActivity;
import com.quavibex.business.ui.activity.loan.TaskListActivity;

import dealerserver.DealerServer;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The loan task, dispatch and progress lists opened from the home grid. */
@RunWith(RobolectricTestRunner.class)
public class TaskListsTest {

  DealerServer server;

  @Before
  public void setUp() {
    server = AppRun.start();
  }

  /**
   * Builds each row view and returns the first that shows "申请编号-" plus the loan number; none fails
   * the test.
   */
  static View row(ListView list, String loanNo) {
    for (int i = 0; i < list.getAdapter().getCount(); i++) {
      View row = list.getAdapter().getView(i, null, list);
      if (AppRun.withText(row, "申请编号-" + loanNo) != null) {
        return row;
      }
    }
    throw new AssertionError("no row " + loanNo);
  }

  /**
   * Returns the position of the first shown text that starts with prefix, or -1.
   */
  static int index(List<String> shown, String prefix) {
    for (int i = 0; i < shown.size(); i++) {
      if (shown.get(i).startsWith(prefix)) {
        return i;
      }
    }
    return -1;
  }

  /** Ticks a filter of the drawer. */
  static void check(View filter) {
    ((android.widget.CheckBox) filter.findViewById(R.id.status_text)).performClick();
    // Lets the click's posted work run before the test reads the chosen filter.
    AppRun.idle();
  }

  /**
   * Types a keyword on the search screen: the list asks it for one (request 1). A user searches
   * once the list has loaded, so the first page cannot overtake the searched one.
   */
  static void search(Activity list, ListView rows, String word) {
    until("the first page", () -> rows.getAdapter().getCount() > 0);
    // The search screen is never shown: its intent is checked and answered directly with the
    // keyword as the result.
    tap(list.findViewById(R.id.find_img));
    Intent search = nextStarted();
    assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
    // type_id must be the task history type, or the search screen would keep another history.
    assertEquals(HistoryType.TASK.getId(), search.getIntExtra("type_id", -1));
    shadowOf(list).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("search_name", word));
  }

  @Test
  public void tasksByNodeFilterSearchAndSignForTheContract() {
    DealEventListActivity list = LoanRun.module("待办任务", DealEventListActivity.class);
    assertEquals("待办任务", list.titleNameTxt.getText().toString());
    until("the tasks", () -> list.mAdapter.getCount() > 0);
    assertEquals(View.GONE, list.emptyView.getVisibility());
    // 4,8.1,8.2,12 give two filters each, 16,17,18,20 one each; no give-up filter for several nodes
    assertEquals(12, list.filterAdapter.getCount());
    tap(list.findViewById(R.id.filter_img));
    // Filter 1 is 被退回; the list then only holds tasks of type 2.
    check(list.filterAdapter.getView(1, null, list.filterGridView));
    assertEquals("被退回", list.filterAdapter.getChooseStatus().getName());
    tap(list.findViewById(R.id.sure_filter));
    until("the returned tasks", () -> list.mPresenter.getList().size() > 0
        && list.mPresenter.getList().stream().allMatch(b -> b.getTaskType() == 2));
    // Clears the filter before searching, so the search runs over every task.
    tap(list.findViewById(R.id.reset_filter));
    tap(list.findViewById(R.id.sure_filter));

    search(list, list.dealEventListView, "褚禾田");
    assertEquals(View.VISIBLE, list.wordLy.getVisibility());
    until("the searched task", () -> list.mAdapter.getCount() == 1
        && "JK2024020009".equals(list.mPresenter.getList().get(0).getLoanNo()));
    View sign = row(list.dealEventListView, "JK2024020009");
    // A node-20 task shows 签收 as its action, and tapping it asks for confirmation instead of
    // opening a screen.
    assertEquals("签收", ((android.widget.TextView) sign.findViewById(R.id.task_operate_3)).getText().toString());
    tap(sign.findViewById(R.id.task_operate_3));
    assertTrue(AppRun.dialogShows("确认合同已签收"));
    tapDialog("确定");
    // Signing marks task 109 done and sets loan 9 to status 2; the task then drops from the list.
    until("the signed task", () -> LoanRun.done(109));
    until("the refreshed list", () -> list.mAdapter.getCount() == 0);
    assertEquals("已经确认", ShadowToast.getTextOfLatestToast());
    assertEquals(2, LoanRun.find("loans", "id", "9").get("status").getAsInt());
    // Clearing the keyword hides the keyword bar.
    tap(list.findViewById(R.id.cancle_word_btn));
    assertEquals(View.GONE, list.wordLy.getVisibility());
  }

  @Test
  public void giveUpLeavesTheListAndDispatchIsRefusedThen() {
    DealEventListActivity list = LoanRun.module("待办任务", DealEventListActivity.class);
    search(list, list.dealEventListView, "JK2024050010");
    until("the application", () -> list.mAdapter.getCount() == 1
        && "JK2024050010".equals(list.mPresenter.getList().get(0).getLoanNo()));
    // task_operate_1 is the give-up action, which marks task 110 done and sets loan 10 to status
    // 5.
    tap(row(list.dealEventListView, "JK2024050010").findViewById(R.id.task_operate_1));
    assertTrue(AppRun.dialogShows("确定放弃该申请"));
    tapDialog("确定");
    until("the give-up", () -> LoanRun.done(110));
    until("the refreshed list", () -> list.mAdapter.getCount() == 0);
    assertEquals(5, LoanRun.find("loans", "id", "10").get("status").getAsInt());

    // The dispatch screen is started directly with empty flowModelNodes, outside the home grid.
    DispatchTaskActivity dispatch = (DispatchTaskActivity) AppRun.show(new Intent(AppRun.app(), DispatchTaskActivity.class)
        .putExtra("flowModelNodes", "").putExtra("titleName", "任务分派"));
    until("the loans", () -> dispatch.mAdapter.getCount() > 0);
    tap(row(dispatch.dispatchList, "JK2024050010").findViewById(R.id.task_operate_3));
    LoanRun.pick(dispatch.singleChoosePicker, "赵专员");
    tapDialog("分派");
    // A given-up loan is still listed but its dispatch is refused.
    until("the refusal", () -> "任务分派失败".equals(ShadowToast.getTextOfLatestToast()));
  }

  @Test
  public void dispatchAssignsALoanToAStaffMember() {
    DispatchTaskActivity dispatch = LoanRun.module("任务分派", DispatchTaskActivity.class);
    until("the loans", () -> dispatch.mAdapter.getCount() > 0);
    // The dispatch module has a single filter, and no status is chosen at first.
    assertEquals(1, dispatch.filterAdapter.getCount());
    assertEquals("进行中", dispatch.filterAdapter.getChooseStatus() == null
        ? dispatch.filterAdapter.list.get(0).getName() : "");
    View row = row(dispatch.dispatchList, "JK2024050001");
    // Before dispatch the row shows 未分配; after it, the row shows the assigned staff name from the
    // server.
    assertTrue(texts(row).contains("未分配"));
    tap(row.findViewById(R.id.task_operate_3));
    LoanRun.pick(dispatch.singleChoosePicker, "赵专员");
    assertTrue(AppRun.dialogShows("确定要将编号为JK2024050001的业务分派给赵专员"));
    tapDialog("分派");
    until("the assignment", () -> "任务分派完成".equals(ShadowToast.getTextOfLatestToast()));
    assertEquals("赵专员", LoanRun.find("loans", "id", "1").get("dealUserName").getAsString());
    until("the refreshed row", () -> texts(row(dispatch.dispatchList, "JK2024050001")).contains("赵专员"));
  }

  @Test
  public void progressListFiltersAndOpensTheHandlingRecords() {
    TaskListActivity progress = LoanRun.module("借款进展", TaskListActivity.class);
    until("the loans", () -> progress.mAdapter.getCount() > 0);
    // The progress list has five filters; filter 0 keeps loans of status 1.
    assertEquals(5, progress.filterAdapter.getCount());
    tap(progress.findViewById(R.id.filter_img));
    check(progress.filterAdapter.getView(0, null, progress.filterGridView));
    tap(progress.findViewById(R.id.sure_filter));
    until("the running loans", () -> {
      List<LoanProgressBean.DataBean> l = progress.mPresenter.getList();
      return l != null && l.size() > 0 && l.stream().allMatch(b -> b.getStatus() == 1);
    });
    search(progress, progress.taskListView, "孙秋收");
    until("the searched loan", () -> progress.mAdapter.getCount() == 1
        && "JK2024040003".equals(progress.mPresenter.getList().get(0).getLoanNo()));
    tap(row(progress.taskListView, "JK2024040003"));
    Intent detail = nextStarted();
    assertEquals(ApplyDetailActivity.class.getName(), detail.getComponent().getClassName());
    // The progress list passes loan_id as a String, where the task screens pass an int.
    assertEquals("3", detail.getStringExtra("loan_id"));
    ApplyDetailActivity steps = (ApplyDetailActivity) AppRun.show(detail);
    until("the steps", () -> texts(steps.stepView).contains("开始"));
    List<String> shown = texts(steps.stepView);
    // A running loan has no 结束 step, and 开始 is the last entry shown.
    assertFalse(shown.contains("结束"));
    assertEquals("开始", shown.get(shown.size() - 1));
    int approved = index(shown, "终审通过　审核员　");
    // 终审通过 must sit right above 提交审核 in the list of steps.
    assertTrue(approved >= 0 && index(shown, "提交审核　赵专员　") == approved + 1);
  }
}
