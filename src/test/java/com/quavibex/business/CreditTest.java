/*
 * Drives the credit-query module through the running app against a DealerServer test server, from
 * the home grid to the query list, the query form, the person and company reports and their detail
 * screens. Each test gets a fresh server from setUp and reaches the list through creditList, which
 * waits until both totals are shown. The tests then compare screen texts with the records the
 * server holds. Two tests change server state directly: one adds a credit subject through the
 * server's private db field and removes it in a finally block, and the daily-limit test builds a
 * unique company name per query so no query counts as a repeat.
 */
package com.quavibex.business;

import static com.quavibex.business.AppRun.dialogShows;
import static com.quavibex.business.AppRun.follow;
import static com.quavibex.business.AppRun.nextStarted;
import static com.quavibex.business.AppRun.row;
import static com.quavibex.business.AppRun.startedNothing;
import static com.quavibex.business.AppRun.tap;
import static com.quavibex.business.AppRun.tapDialog;
import static com.quavibex.business.AppRun.type;
import static com.quavibex.business.AppRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quavibex.business.ui.activity.CreditFunctionActivity;
import com.quavibex.business.ui.activity.CreditListActivity;
import com.quavibex.business.ui.activity.DeadBeatsDetailActivity;
import com.quavibex.business.ui.activity.blacklist.BlacklistReportActivity;
import com.quavibex.business.ui.activity.general.CreditAJLCActivity;
import com.quavibex.business.ui.activity.general.CreditBGTActivity;
import com.quavibex.business.ui.activity.general.CreditCPWSActivity;
import com.quavibex.business.ui.activity.general.CreditCheckActivity;
import com.quavibex.business.ui.activity.general.CreditFYGGActivity;
import com.quavibex.business.ui.activity.general.CreditInfoShowActivity;
import com.quavibex.business.ui.activity.general.CreditKTGGActivity;
import com.quavibex.business.ui.activity.general.CreditSXGGActivity;
import com.quavibex.business.ui.activity.general.CreditZXGGActivity;
import com.quavibex.business.ui.activity.general.PersonCreditInfoActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import dealerserver.DealerServer;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 为农征信: query list, new query, person and company reports, credit functions. */
@RunWith(RobolectricTestRunner.class)
public class CreditTest {

  /**
   * Identity number used in the person-report test; the debt report form opened from that report
   * is expected to show it back.
   */
  static final String WANG = "370102197503152019";

  /**
   * Server for the current test, replaced by setUp before each test; assertions read its lists
   * such as creditRecords and functionRequests.
   */
  DealerServer server;

  @Before
  public void setUp() {
    server = AppRun.start();
  }

  /** Home → 为农征信, with today's queries unlocked. */
  CreditListActivity creditList() {
    MainActivity main = AppRun.home();
    ModuleRun.shareToday();
    CreditListActivity list = ModuleRun.module(main, "为农征信", CreditListActivity.class);
    // Both counters fill in asynchronously, so returning before they have text would let callers
    // read an empty count, as the first test's check of list.count would.
    until("the totals", () -> list.count.getText().length() > 0 && list.myReportStatictisText.getText().length() > 0);
    return list;
  }

  /**
   * Taps the list's query button and returns the form screen that tap started, as AppRun.follow
   * resolves it.
   */
  CreditCheckActivity newQuery(CreditListActivity list) {
    tap(list.findViewById(R.id.quary));
    return follow(CreditCheckActivity.class);
  }

  @Test
  public void creditListShowsTotalsAndOpensNewQueryAndFunctions() {
    CreditListActivity list = creditList();
    // The total is the server's record count followed by " 次"; for example, 5 stored records show
    // as "5 次".
    assertEquals(server.list("creditRecords").size() + " 次", list.count.getText().toString());
    tap(list.findViewById(R.id.quary));
    // Only the started intent is checked here, and the test goes on working with the same list
    // object.
    assertEquals(CreditCheckActivity.class.getName(), nextStarted().getComponent().getClassName());
    tap(list.watchAllFunction);
    CreditFunctionActivity functions = follow(CreditFunctionActivity.class);
    RecyclerView rows = functions.functionListView;
    // The function screen is expected to list four functions; the first reads 已上线 and hides its
    // use link.
    assertEquals(4, rows.getAdapter().getItemCount());
    View first = row(rows, 0);
    assertEquals("涉诉记录", ((TextView) first.findViewById(R.id.name)).getText().toString());
    assertEquals("已上线", ((TextView) first.findViewById(R.id.status)).getText().toString());
    assertEquals(View.GONE, first.findViewById(R.id.use_text).getVisibility());
    // Calls the feedback method directly instead of tapping a row, then expects the thanks dialog
    // and a last stored function request with the same code.
    functions.commitFeedback("CREDIT_DEBT");
    until("the thanks", () -> dialogShows("感谢您的反馈，我们会尽快上线该功能"));
    JsonArray wishes = server.list("functionRequests");
    assertEquals("CREDIT_DEBT", wishes.get(wishes.size() - 1).getAsJsonObject().get("functionCode").getAsString());
  }

  @Test
  public void personQueryShowsTheReportItsLitigationDetailsAndTheRecord() {
    CreditListActivity list = creditList();
    CreditCheckActivity check = newQuery(list);
    type(check, R.id.name, "王大成");
    type(check, R.id.idCard, WANG);
    type(check, R.id.mobile, "13700000011");
    tap(check.findViewById(R.id.quary));
    PersonCreditInfoActivity report = follow(PersonCreditInfoActivity.class);
    assertEquals("王大成", report.name.getText().toString());
    assertEquals("山东省济南市历下区", report.birthPlace.getText().toString());
    // All four summary counters of this subject's report must read 查得.
    for (TextView found : new TextView[]{report.litigationInfoCount, report.badInfoCount, report.loanInfoCount, report.debtInfoCount}) {
      assertEquals("查得", found.getText().toString());
    }
    assertEquals("合同诈骗", report.type.getText().toString());
    assertEquals("20万-30万", report.loanAmount.getText().toString());
    assertEquals(1, report.debtsAdapter.getItemCount());
    assertEquals("匿名", ((TextView) row(report.debtInfo, 0).findViewById(R.id.reportName)).getText().toString());

    // Order matters: the i-th litigation group's first detail row must open screens[i], and the
    // details array below is read by the same index.
    Class<?>[] screens = {CreditCPWSActivity.class, CreditZXGGActivity.class, CreditSXGGActivity.class, CreditBGTActivity.class,
        CreditKTGGActivity.class, CreditFYGGActivity.class, CreditAJLCActivity.class};
    assertEquals(screens.length, report.litigationInfoAdapter.getItemCount());
    Activity[] details = new Activity[screens.length];
    for (int i = 0; i < screens.length; i++) {
      // Each group is expected to hold exactly one entry, shown as 共1份.
      View group = row(report.litigationInfo, i);
      assertEquals("共1份", ((TextView) group.findViewById(R.id.count)).getText().toString());
      tap(row((RecyclerView) group.findViewById(R.id.details), 0));
      // asSubclass lets follow return each screen typed as an Activity, so it fits the array and
      // is cast back per index below.
      details[i] = follow(screens[i].asSubclass(Activity.class));
    }
    assertEquals("济南市历下区人民法院", ((CreditCPWSActivity) details[0]).court.getText().toString());
    assertEquals("执行中", ((CreditZXGGActivity) details[1]).caseState.getOptionValueTxt());
    assertEquals("2021年10月01日", ((CreditSXGGActivity) details[2]).postTime.getOptionValueTxt());
    assertEquals("买卖合同纠纷", ((CreditBGTActivity) details[3]).caseCause.getText().toString());
    assertEquals("李法官", ((CreditKTGGActivity) details[4]).judge.getOptionValueTxt());
    // This detail screen is read through the view with id layout rather than through a field.
    assertEquals("G12", ((TextView) details[5].findViewById(R.id.layout)).getText().toString());
    assertEquals("已结案", ((CreditAJLCActivity) details[6]).ajlcStatus.getOptionValueTxt());

    tap(report.reportBtn);
    BlacklistReportActivity debtReport = follow(BlacklistReportActivity.class);
    assertEquals("王大成", debtReport.debtName.getOptionValueTxt());
    assertEquals(WANG, debtReport.debtCard.getOptionValueTxt());

    // A fresh list is shown so its adapter loads the record the query just added, which is
    // expected in row 0.
    CreditListActivity again = (CreditListActivity) AppRun.show(new Intent(AppRun.app(), CreditListActivity.class));
    until("the new record", () -> again.mAdapter.getItemCount() > 0);
    View record = row(again.creditList, 0);
    assertEquals("王大成", ((TextView) record.findViewById(R.id.name)).getText().toString());
    // The record reads 异常 because this report had findings; the no-finding query in another test
    // stores hasValue false.
    assertEquals("异常", ((TextView) record.findViewById(R.id.hasValue)).getText().toString());
    // Opening a stored record shows the same person report again.
    tap(record);
    assertEquals("王大成", follow(PersonCreditInfoActivity.class).name.getText().toString());
  }

  @Test
  public void personReportOpensWithALitigationRecordOfATypeThisVersionDoesNotKnow() throws Exception {
    // Builds a person subject (personType 1) whose single litigation group holds one detail of a
    // dataType that no detail screen is listed for.
    JsonObject subject = new JsonObject();
    subject.addProperty("personType", 1);
    subject.addProperty("name", "李新农");
    subject.addProperty("idCard", "370102198002022018");
    JsonObject detail = new JsonObject();
    detail.addProperty("dataType", "xgxf");
    detail.addProperty("sortTimeString", "2022-03-01");
    JsonArray details = new JsonArray();
    details.add(detail);
    JsonObject group = new JsonObject();
    group.addProperty("name", "限制高消费");
    group.add("details", details);
    JsonArray litigation = new JsonArray();
    litigation.add(group);
    subject.add("litigation", litigation);
    // The subject is added by reaching the server's private db object through reflection and
    // editing its creditSubjects array in place.
    Field db = DealerServer.class.getDeclaredField("db");
    db.setAccessible(true);
    JsonArray subjects = ((JsonObject) db.get(server)).getAsJsonArray("creditSubjects");
    // The shared array is changed while holding the server's monitor, so server code that
    // synchronizes on the same instance never sees it half-changed.
    synchronized (server) {
      subjects.add(subject);
    }
    try {
      CreditCheckActivity check = newQuery(creditList());
      type(check, R.id.name, "李新农");
      type(check, R.id.idCard, "370102198002022018");
      type(check, R.id.mobile, "13700000013");
      tap(check.findViewById(R.id.quary));
      PersonCreditInfoActivity report = follow(PersonCreditInfoActivity.class);
      assertEquals("查得", report.litigationInfoCount.getText().toString());
      View row = row(report.litigationInfo, 0);
      assertEquals("共1份", ((TextView) row.findViewById(R.id.count)).getText().toString());
      // No assertion follows: building the detail row is the check, and the test fails if binding
      // the unknown type throws.
      row((RecyclerView) row.findViewById(R.id.details), 0);
    } finally {
      // Removing the subject in finally keeps it out of later tests even when an assertion above
      // fails.
      synchronized (server) {
        subjects.remove(subject);
      }
    }
  }

  @Test
  public void companyQueryShowsTheReportAndTheDebtorDetail() {
    CreditCheckActivity check = newQuery(creditList());
    // Choosing the company type hides the ID-card field, so only a name is typed.
    ModuleRun.pick(check.findViewById(R.id.personType_company));
    assertEquals(View.GONE, check.findViewById(R.id.idCard_ly).getVisibility());
    type(check, R.id.name, "鲁北农机合作社");
    tap(check.findViewById(R.id.quary));
    CreditInfoShowActivity report = follow(CreditInfoShowActivity.class);
    assertEquals("公司名称：", report.nameTip.getText().toString());
    assertEquals("共1条失信记录", report.deadbeatsCount.getText().toString());
    assertEquals("共1条查询结果", report.debtCount.getText().toString());
    // For a company the multi-loan section is hidden, while the debtor section expands on tap.
    assertEquals(View.GONE, report.multiLoanInfoOptionRy.getVisibility());
    tap(report.deadbeatInfoOptionRy);
    assertEquals(View.VISIBLE, report.deadbeatInfoShowLy.getVisibility());
    tap(row(report.deadbeatsListView, 0));
    DeadBeatsDetailActivity debtor = follow(DeadBeatsDetailActivity.class);
    assertEquals("鲁北农机合作社", debtor.iname.getOptionValueTxt());
    assertEquals("钱有成", debtor.businessEntity.getOptionValueTxt());
    // The debtor detail hides the birth place for a company.
    assertEquals(View.GONE, debtor.birthPlace.getVisibility());
    tap(report.findViewById(R.id.reportBtn));
    BlacklistReportActivity debtReport = follow(BlacklistReportActivity.class);
    // The debt report opened from a company report gets debtType 2 and hides the ID-card field.
    assertEquals(2, debtReport.debtType);
    assertEquals(View.GONE, debtReport.debtCard.getVisibility());
  }

  @Test
  public void personQueryNeedsAValidIdAndAskBeforeRepeating() {
    CreditListActivity list = creditList();
    CreditCheckActivity check = newQuery(list);
    type(check, R.id.name, "张清白");
    type(check, R.id.idCard, "370102199001011230");
    type(check, R.id.mobile, "13700000012");
    tap(check.findViewById(R.id.quary));
    // The two ID numbers differ only in their last digit; the first is refused with a toast and no
    // screen starts.
    assertEquals("身份证号码错误", ShadowToast.getTextOfLatestToast());
    assertTrue(startedNothing());
    type(check, R.id.idCard, "370102199001011231");
    tap(check.findViewById(R.id.quary));
    PersonCreditInfoActivity report = follow(PersonCreditInfoActivity.class);
    assertEquals("未查得", report.litigationInfoCount.getText().toString());
    assertEquals("未查得", report.debtInfoCount.getText().toString());
    // Record count taken before the repeat query, so the record it adds sits at this index.
    int records = server.list("creditRecords").size();
    // Querying the same subject again from the same form asks about the earlier record instead of
    // opening a report.
    tap(check.findViewById(R.id.quary));
    until("the earlier-record question", () -> dialogShows("查询对象在历史查询记录已存在"));
    tapDialog("继续查询");
    assertEquals("张清白", follow(PersonCreditInfoActivity.class).name.getText().toString());
    // Continuing still adds a record, even though the subject was queried before.
    assertEquals(records + 1, server.list("creditRecords").size());
    JsonObject last = server.list("creditRecords").get(records).getAsJsonObject();
    // A subject with nothing found is stored with hasValue false.
    assertEquals(false, last.get("hasValue").getAsBoolean());
  }

  @Test
  public void queriesBeyondTheDailyFreeOnesNeedAShare() {
    // Logs in with a different phone number and, unlike creditList, does not call shareToday, so
    // the daily limit applies.
    MainActivity main = AppRun.home("13800000004", AppRun.PASSWORD);
    CheckCompanies check = new CheckCompanies(newQuery(ModuleRun.module(main, "为农征信", CreditListActivity.class)));
    // Free queries left today: 3 minus what ModuleRun.queriesToday(4) reports, floored at zero; if
    // it reports 1 the loop runs twice, and if it reports 4 the loop does not run.
    for (int free = Math.max(0, 3 - ModuleRun.queriesToday(4)); free > 0; free--) {
      check.query();
      follow(CreditInfoShowActivity.class);
    }
    // This query goes past the free ones, so the share offer appears and no screen is started.
    check.query();
    until("the share offer", () -> dialogShows("今天的查询次数已经用完，点击立即分享，分享系统指定内容即可获得当日无限查询次数。"));
    assertTrue(startedNothing());
    tapDialog("立即分享");
    tap(ShareJobsTest.sheet().findViewById(R.id.share2wx_frient));
    // Simulates WeChat answering the share with success; after that the same kind of query opens a
    // report again.
    ModuleRun.weChatAnswers(BaseResp.ErrCode.ERR_OK);
    check.query();
    follow(CreditInfoShowActivity.class);
  }

  /** Company queries, each of a company not asked before. */
  static class CheckCompanies {
    /**
     * Form the queries are typed into; the company type is picked once in the constructor and
     * stays selected for every query.
     */
    final CreditCheckActivity check;
    /**
     * Counter added to each name, so two queries in the same nanosecond still get different names.
     */
    int n;

    CheckCompanies(CreditCheckActivity check) {
      this.check = check;
      ModuleRun.pick(check.findViewById(R.id.personType_company));
    }

    void query() {
      // A new name on each call keeps the app from treating the query as a repeat, which would ask
      // before going on instead of opening a report.
      type(check, R.id.name, "限额测试公司" + System.nanoTime() + "-" + n++);
      tap(check.findViewById(R.id.quary));
    }
  }
}
