/*
 * Drives the 违约举报 module: its intro screen leads to the user's own reports, a new report form and
 * the debtor query, all answered by the run's shared DealerServer. Because that server lives for
 * the whole run, expected counts are not fixed numbers but are computed by mine() from the reports
 * the server holds at that moment, so other tests adding or cancelling reports don't upset them.
 * Screens are taken with follow() as the app starts them, and server answers are awaited with
 * until().
 */
package com.quavibex.business;

import static com.quavibex.business.AppRun.dialogShows;
import static com.quavibex.business.AppRun.follow;
import static com.quavibex.business.AppRun.fragment;
import static com.quavibex.business.AppRun.row;
import static com.quavibex.business.AppRun.tap;
import static com.quavibex.business.AppRun.tapDialog;
import static com.quavibex.business.AppRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quavibex.business.ui.activity.blacklist.BlackListActivity;
import com.quavibex.business.ui.activity.blacklist.BlackListIntroductActivity;
import com.quavibex.business.ui.activity.blacklist.BlackListWatchActivity;
import com.quavibex.business.ui.activity.blacklist.BlacklistReportActivity;
import com.quavibex.business.ui.activity.blacklist.QueryActivity;
import com.quavibex.business.ui.fragment.BlackListFragment;
import com.quavibex.business.views.OptionItemView;

import dealerserver.DealerServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 违约举报: intro, my reports by status, a new report, cancelling, the query. */
@RunWith(RobolectricTestRunner.class)
public class BlacklistTest {

  DealerServer server;

  @Before
  public void setUp() {
    server = AppRun.start();
  }

  BlackListIntroductActivity intro() {
    return ModuleRun.module(AppRun.home(), "违约举报", BlackListIntroductActivity.class);
  }

  /** user 1's reports on the server, with the given status (0: all). */
  List<JsonObject> mine(int status) {
    List<JsonObject> out = new ArrayList<>();
    for (JsonElement e : server.list("debtReports")) {
      JsonObject r = e.getAsJsonObject();
      // Status codes as these tests use them: 1 under review, 2 counted as useful, 3 rejected, 4
      // after cancelling; reports by other users are left out.
      if (r.get("submitUserId").getAsInt() == 1 && (status == 0 || r.get("status").getAsInt() == status)) {
        out.add(r);
      }
    }
    return out;
  }

  static void fill(OptionItemView item, String text) {
    // Sets the value field directly, bypassing any picker the option has.
    item.getOptionValueEv().setText(text);
  }

  @Test
  public void myReportsShowTotalsAndFilterByStatus() {
    tap(intro().findViewById(R.id.my_report));
    BlackListActivity reports = follow(BlackListActivity.class);
    until("the totals", () -> reports.totalCount.getText().length() > 0);
    // Both totals come from the server: all of user 1's reports, and those with status 2 as useful
    // ones.
    assertEquals("您已经举报了" + mine(0).size() + "条违约信息", reports.totalCount.getText().toString());
    assertEquals("您已经为行业贡献了" + mine(2).size() + "条有效信息", reports.userfulCount.getText().toString());
    until("all reports", () -> fragment(reports, BlackListFragment.class).mAdapter.getItemCount() == mine(0).size());

    ModuleRun.pick(reports.statusUnpass);
    BlackListFragment rejected = fragment(reports, BlackListFragment.class);
    // mAdapter is checked for null because the tab's fragment may be found before it has built its
    // adapter.
    until("the rejected reports", () -> rejected.mAdapter != null && rejected.mAdapter.getItemCount() == mine(3).size());
    // The first rejected row belongs to 赵二牛; it shows a left button and opens the detail with the
    // rejection reason.
    View first = row(rejected.blackListView, 0);
    assertEquals("审核未通过", ((TextView) first.findViewById(R.id.status)).getText().toString());
    assertEquals(View.VISIBLE, first.findViewById(R.id.left_btn).getVisibility());
    tap(first);
    BlackListWatchActivity watch = follow(BlackListWatchActivity.class);
    assertEquals("未通过原因：欠款凭证不清晰，请重新上传", watch.checkRemark.getText().toString());
    assertEquals("赵二牛", watch.debtName.getOptionValueTxt());
    // Next on the detail finishes it and opens the report form filled with the same debtor, the
    // reason still visible.
    tap(watch.nextBtn);
    BlacklistReportActivity again = follow(BlacklistReportActivity.class);
    assertTrue(watch.isFinishing());
    assertEquals("赵二牛", again.debtName.getOptionValueTxt());
    assertEquals(View.VISIBLE, again.checkRemark.getVisibility());
  }

  @Test
  public void newPersonReportNeedsProofAndIsStoredUnderReview() throws IOException {
    BlackListIntroductActivity intro = intro();
    tap(intro.findViewById(R.id.report));
    assertTrue(intro.typeDialog.isShowing());
    tap(intro.typeDialog.person);
    BlacklistReportActivity report = follow(BlacklistReportActivity.class);
    // Reporter name and phone come from the logged-in account, AppRun.TEL.
    assertEquals("张经理", report.reportName.getOptionValueTxt());
    assertEquals("13800000001", report.reportMobile.getOptionValueTxt());
    fill(report.debtName, "孙欠款");
    fill(report.debtCard, "370102199001011231");
    fill(report.debtMoney, "5000");
    fill(report.debtMobile, "13700000015");
    tap(report.debtContent);
    // Entry 0 is taken for the debt content; entry 1 of the creditor picker is 单位, stored later as
    // creditorType 2.
    tap(report.singleChoosePicker.mAdapter.getView(0, null, null));
    tap(report.creditorType);
    tap(report.singleChoosePicker.mAdapter.getView(1, null, null));
    assertEquals("单位", report.creditorType.getOptionValueTxt());
    fill(report.creditorName, "华丰农机销售有限公司");
    report.debtMemo.setText("农机款分期未还。");
    tap(report.nextBtn);
    // Without proof the form refuses to submit and says so in a toast.
    assertEquals("请上传欠款凭证", ShadowToast.getTextOfLatestToast());

    // Result code 1004 with pickedPhoto's intent is what the album picker returns; the form
    // uploads the photo, and the test waits for one proof on the presenter.
    report.onActivityResult(0, 1004, AppRun.pickedPhoto("proof"));
    until("the uploaded proof", () -> report.mPresenter.getInfoBean().getDebtProofList().size() == 1);

    // The count before submitting marks where the new report lands, since the list keeps reports
    // from earlier tests.
    int before = server.list("debtReports").size();
    tap(report.nextBtn);
    tapDialog("确定");
    until("the report stored", () -> server.list("debtReports").size() == before + 1);
    until("the screen to close", report::isFinishing);
    assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    // The new report sits at index before, the end of the old list; 370102199001011231 is masked
    // to its first 6 and last 4 digits with 8 stars between.
    JsonObject stored = server.list("debtReports").get(before).getAsJsonObject();
    assertEquals("孙欠款", stored.get("debtName").getAsString());
    assertEquals(1, stored.get("status").getAsInt());
    assertEquals(2, stored.get("creditorType").getAsInt());
    assertEquals("370102********1231", stored.get("debtCardView").getAsString());
    // The stored proof points at the server's download path for the uploaded photo.
    assertTrue(stored.get("debtProofJson").getAsString().contains("/base/file/download"));
  }

  @Test
  public void reportUnderReviewCanBeCancelled() {
    tap(intro().findViewById(R.id.my_report));
    BlackListActivity reports = follow(BlackListActivity.class);
    ModuleRun.pick(reports.statusApprove);
    BlackListFragment review = fragment(reports, BlackListFragment.class);
    // This tab lists status-1 reports; the first row's report number identifies it after
    // cancelling.
    until("the reports under review", () -> review.mAdapter != null && review.mAdapter.getItemCount() == mine(1).size());
    View first = row(review.blackListView, 0);
    String no = ((TextView) first.findViewById(R.id.reportNo)).getText().toString();
    tap(first.findViewById(R.id.right_btn));
    until("the question", () -> dialogShows("确定撤销本条举报？"));
    tapDialog("确定");
    // The cancel is seen on the server: some report of user 1 with that number now has status 4.
    until("the report cancelled", () -> {
      for (JsonObject r : mine(4)) {
        if (no.equals(r.get("reportNo").getAsString())) {
          return true;
        }
      }
      return false;
    });
  }

  @Test
  public void queryFindsApprovedReportsOnly() {
    tap(intro().findViewById(R.id.query));
    QueryActivity query = follow(QueryActivity.class);
    fill(query.debtName, "王");
    tap(query.findViewById(R.id.quary));
    // A one-character name is refused with a toast before any server call, so no wait is needed.
    assertEquals("姓名不能少于两个字", ShadowToast.getTextOfLatestToast());

    fill(query.debtName, "王大成");
    tap(query.findViewById(R.id.quary));
    until("the result", () -> query.resultLy.getVisibility() == View.VISIBLE);
    assertEquals(1, query.mAdapter.getItemCount());
    View debtor = row(query.resultList, 0);
    assertEquals("共1条", ((TextView) debtor.findViewById(R.id.debtsCount)).getText().toString());
    assertEquals("370102********2019", ((TextView) debtor.findViewById(R.id.debtCardView)).getText().toString());

    fill(query.debtName, "赵二牛");
    tap(query.findViewById(R.id.quary));
    // A debtor known only from a rejected report still shows the result area, but with its no-data
    // view.
    until("no result", () -> query.resultLy.getVisibility() == View.VISIBLE);
    assertEquals(View.VISIBLE, query.noDataLy.getVisibility());

    ModuleRun.pick(query.debtTypeCompany);
    // For a company debtor the ID card field is hidden, so only the name is queried.
    assertEquals(View.GONE, query.debtCard.getVisibility());
    fill(query.debtName, "鲁北农机合作社");
    tap(query.findViewById(R.id.quary));
    until("the company result", () -> query.resultLy.getVisibility() == View.VISIBLE);
    assertEquals("共1条", ((TextView) row(query.resultList, 0).findViewById(R.id.debtsCount)).getText().toString());
  }
}
