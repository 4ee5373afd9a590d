/*
 * Walks the loan order screens, GPS device management and loan statistics under Robolectric
 * against the server from AppRun.start, checking screen text and the records the server holds. The
 * order screen keeps one list fragment per status tab. Each fragment fills its adapter from the
 * server only after its tab is chosen, so tests switch with choose and then poll. The tests follow
 * a returned order through correction and submit, an unpaid order to its fee QR, and a paid order
 * to its policy PDF. An order in audit is followed to its confirmation QR. Further tests cover a
 * GPS deposit top-up and repeated device requests, then amount and per-status counts in
 * statistics.
 */
package com.quavibex.business;

import static com.quavibex.business.AppRun.dialogShows;
import static com.quavibex.business.AppRun.follow;
import static com.quavibex.business.AppRun.home;
import static com.quavibex.business.AppRun.openModule;
import static com.quavibex.business.AppRun.row;
import static com.quavibex.business.AppRun.show;
import static com.quavibex.business.AppRun.tap;
import static com.quavibex.business.AppRun.tapDialog;
import static com.quavibex.business.AppRun.texts;
import static com.quavibex.business.AppRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quavibex.business.loan.activity.CommitGpsInfoActivity;
import com.quavibex.business.loan.activity.GPSManagerActivity;
import com.quavibex.business.loan.activity.LoanInsuranceListActivity;
import com.quavibex.business.loan.activity.LoanStatisticsActivity;
import com.quavibex.business.loan.activity.WriteLoanInfoActivity;
import com.quavibex.business.loan.fragment.CommitGpsListFragment;
import com.quavibex.business.loan.fragment.LoanStatisticsListFragment;
import com.quavibex.business.ui.activity.PdfRealActivity;
import com.quavibex.business.views.FormView.EditView.NormalFormView;

import dealerserver.DealerServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Loan orders with their loan info and policies, GPS stock and deposit, loan statistics. */
@RunWith(RobolectricTestRunner.class)
public class LoanOrdersTest {

  /**
   * Server handle for reading stored orders, deposits and prepays by list name.
   */
  DealerServer server;

  @Before
  public void setUp() {
    server = AppRun.start();
  }

  /** The user picks a tab (a radio button reacts through its group, not a click listener). */
  static void choose(View tab) {
    // performClick checks the radio button, which fires its group's listener; idling afterwards
    // lets the fragment switch and its first load start before the caller reads the new fragment.
    tab.performClick();
    AppRun.idle();
  }

  /**
   * Expects a non-empty array; used right after a test has made the server add an entry.
   */
  static JsonObject last(JsonArray a) {
    return a.get(a.size() - 1).getAsJsonObject();
  }

  @Test
  public void returnedOrderIsCompletedAndSubmittedThenAwaitsTheBuyersQrConfirmation() {
    CommitGpsInfoActivity orders = (CommitGpsInfoActivity) show(openModule(home(), "贷款订单"));
    // The all-orders tab loads first and holds six orders in the seeded data.
    until("all orders", () -> orders.allfragment.adapter.getItemCount() == 6);
    choose(orders.statusBack);
    CommitGpsListFragment back = orders.backfragment;
    // The returned-orders fragment has no adapter until its tab first loads, hence the null check
    // before counting.
    until("the returned orders", () -> back.adapter != null && back.adapter.getItemCount() == 1);
    View row = row(back.loanList, 0);
    assertTrue(texts(row).contains("李四"));
    tap(row.findViewById(R.id.handleTv));
    WriteLoanInfoActivity info = follow(WriteLoanInfoActivity.class);
    // Waits for the data and for the return reason, which is shown only after the data is applied.
    until("the loan info", () -> info.mPresenter.getDataBean() != null && info.memo.getVisibility() == View.VISIBLE);
    assertEquals("退回原因：直系亲属信息有误", info.memo.getText().toString());
    // This order's loan info hides the guarantee file; LoanRulesTest shows it visible when the
    // guarantee minimum is 100000.
    assertEquals(View.GONE, info.loanGuaranteeFile.getVisibility());

    // Using a number that clashes with another contact's phone is refused at commit with a toast,
    // so nothing is sent.
    info.farmerTelephone.setValueText("13700000013");
    tap(info.findViewById(R.id.commit));
    assertEquals("直系亲属与农机手联系人手机号不能相同", ShadowToast.getTextOfLatestToast());
    info.farmerTelephone.setValueText("13700000015");
    tap(info.findViewById(R.id.commit));
    tapDialog("确定");
    // The returned order is the second xydOrders record; a successful submit moves it to status 5.
    until("the submit", () -> server.list("xydOrders").get(1).getAsJsonObject().get("status").getAsInt() == 5);
    JsonObject saved = server.list("xydOrders").get(1).getAsJsonObject();
    // The edited phone is stored on the contact at index 2 of linkmens.
    assertEquals("13700000015", saved.getAsJsonArray("linkmens").get(2).getAsJsonObject().get("telephone").getAsString());
    // After the submit the screen shows the QR the borrower scans to confirm the loan before
    // backend review.
    until("the buyer's confirmation code", () -> dialogShows("借款用户通过微信识别二维码进行借款确认后方可进入后台审核"));
  }

  @Test
  public void unpaidOrderShowsTheFeeQr() {
    CommitGpsInfoActivity orders = (CommitGpsInfoActivity) show(openModule(home(), "贷款订单"));
    // Orders still to be submitted sit under the handle tab.
    choose(orders.statusHandle);
    CommitGpsListFragment handle = orders.handlefragment;
    until("the orders to submit", () -> handle.adapter != null && handle.adapter.getItemCount() == 1);
    tap(row(handle.loanList, 0).findViewById(R.id.handleTv));
    WriteLoanInfoActivity info = follow(WriteLoanInfoActivity.class);
    // The pay button appears only once the order's fee is known to be unpaid.
    until("the unpaid fee", () -> info.payTv.getVisibility() == View.VISIBLE);
    tap(info.payTv);
    // The QR image view is taken from the dialog opened by the pay tap; its image is set
    // asynchronously, so the wait polls the drawable.
    ImageView qr = ShadowDialog.getLatestDialog().findViewById(R.id.qrCodeImg);
    until("the pay QR", () -> qr.getDrawable() != null);
  }

  @Test
  public void paidOrderShowsItsPolicyAndAWaitingOrderItsConfirmationCode() {
    CommitGpsInfoActivity orders = (CommitGpsInfoActivity) show(openModule(home(), "贷款订单"));
    choose(orders.statusFinish);
    CommitGpsListFragment paid = orders.finishfragment;
    // Three orders in the seed data are paid.
    until("the paid orders", () -> paid.adapter != null && paid.adapter.getItemCount() == 3);
    View row = row(paid.loanList, 0);
    assertTrue(texts(row).contains("王五"));
    tap(row.findViewById(R.id.handleTv));
    LoanInsuranceListActivity policies = follow(LoanInsuranceListActivity.class);
    assertEquals(1, policies.adapter.getCount());
    // Builds the policy row from the adapter directly; tapping its watch button starts the PDF
    // viewer.
    View device = policies.adapter.getView(0, null, policies.orderList);
    assertTrue(texts(device).contains("HL1204-0003"));
    tap(device.findViewById(R.id.watchTv));
    // Reads the intent the tap started instead of following the activity, since only its extras
    // are checked.
    Intent pdf = AppRun.nextStarted();
    assertEquals(PdfRealActivity.class.getName(), pdf.getComponent().getClassName());
    assertTrue(pdf.getStringExtra("path").endsWith("/static/pdf/policy_sample.pdf"));
    // The viewer title is the insured person's name, not the file name.
    assertEquals("刘农户", pdf.getStringExtra("pdfName"));

    choose(orders.statusAudit);
    CommitGpsListFragment audit = orders.auditfragment;
    until("the orders in audit", () -> audit.adapter != null && audit.adapter.getItemCount() > 0);
    // Taps every audit row carrying the waiting borrower's name; rows are rebuilt from the
    // adapter, so the order of rows does not matter.
    for (int i = 0; i < audit.adapter.getItemCount(); i++) {
      View waiting = row(audit.loanList, i);
      if (texts(waiting).contains("孙六")) {
        tap(waiting.findViewById(R.id.handleTv));
      }
    }
    until("the confirmation code", () -> dialogShows("用户通过微信识别二维码进行借款确认"));
  }

  @Test
  public void depositTopUpIsOrderedAndStaysUnpaidAndDeviceRequestsAreNotRepeated() {
    GPSManagerActivity gps = (GPSManagerActivity) show(openModule(home(), "GPS设备"));
    // Paid and surplus counts carry a unit suffix while the total shows digits only.
    until("the stock", () -> "5台".equals(gps.payedCount.getText().toString()));
    assertEquals("2台", gps.surplusCount.getText().toString());
    assertEquals("3", gps.totalCount.getText().toString());
    until("the devices in use", () -> gps.useAdapter.getItemCount() == 3);

    // Counted before the top-up so the check below proves exactly one prepay was created.
    int prepays = server.list("wxPrepays").size();
    tap(gps.insertMoney);
    // Topping up first shows an address dialog, then a count dialog.
    until("the address", () -> dialogShows("下一步"));
    tapDialog("下一步");
    until("the count", () -> dialogShows("补充设备数量（台）"));
    Dialog countDialog = ShadowDialog.getLatestDialog();
    ((NormalFormView) countDialog.findViewById(R.id.count)).setValueText("2");
    tapDialog("申请");
    until("the deposit", () -> dialogShows("去支付"));
    assertTrue(gps.payDialog.findViewById(R.id.moneyTv) != null);
    // Two devices give a deposit of 1,000.00, the same 500 per device that yields 1500 for three
    // devices in LoanRulesTest.
    assertTrue(texts(gps.payDialog.getWindow().getDecorView()).toString().contains("￥1,000.00"));
    tapDialog("去支付");
    // Payment fails in this environment, so the deposit order must stay at status 0.
    until("the pay answer", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
    JsonObject order = last(server.list("gpsDepositOrders"));
    // A top-up order is stored with deposit type 2.
    assertEquals(2, order.get("depositType").getAsInt());
    assertEquals(1000, order.get("depositMoney").getAsInt());
    assertEquals(0, order.get("status").getAsInt());
    assertEquals(prepays + 1, server.list("wxPrepays").size());
    // The prepay created for the payment attempt carries the deposit order's number.
    assertEquals(order.get("orderNo").getAsString(), last(server.list("wxPrepays")).get("orderNo").getAsString());
    // Dismissed so the dialogs opened by the device requests below are the latest ones read.
    gps.payDialog.dismiss();

    tap(gps.requestDevice);
    until("the address", () -> dialogShows("立即申请"));
    tapDialog("立即申请");
    // The first device request is accepted with a notice that shipping follows.
    until("the request", () -> dialogShows("申请成功，后台将根据业务开展情况发货，请注意查收。"));
    tapDialog("确定");
    tap(gps.requestDevice);
    until("the address", () -> dialogShows("立即申请"));
    tapDialog("立即申请");
    // While the first request is still being handled, a second one is refused with a
    // pending-request notice.
    until("the pending request", () -> dialogShows("贵公司系统中存在正在处理的设备补充申请，请耐心等待。"));
  }

  @Test
  public void statisticsShowAmountsInTenThousandsAndCountsPerStatus() {
    LoanStatisticsActivity stats = (LoanStatisticsActivity) show(openModule(home(), "贷款统计"));
    // Credit amounts are shown in ten thousands with two decimals.
    until("the credit", () -> "200.00".equals(stats.creditMoney.getText().toString()));
    assertEquals("26.00", stats.creditMoneyPay.getText().toString());
    assertEquals("9.50", stats.creditMoneyUse.getText().toString());
    // Available credit is total minus used: 200.00 − 9.50 = 190.50; the paid figure of 26.00 does
    // not enter it.
    assertEquals("190.50", stats.creditMoneyAvailable.getText().toString());
    until("the counts", () -> "全部(3)".equals(stats.statusAll.getText().toString()));
    assertEquals("还款中(1)", stats.statusIng.getText().toString());
    assertEquals("逾期中(1)", stats.statusPre.getText().toString());
    assertEquals("已结清(1)", stats.statusActive.getText().toString());
    // Statistics fragments are keyed by status string; "0" holds all loans and "2" holds overdue
    // ones.
    LoanStatisticsListFragment all = stats.fragmentMap.get("0");
    until("all loans", () -> all.mAdapter.getItemCount() == 3);

    choose(stats.statusPre);
    LoanStatisticsListFragment overdue = stats.fragmentMap.get("2");
    until("the overdue loans", () -> overdue.mAdapter != null && overdue.mAdapter.getItemCount() == 1);
    assertTrue(texts(row(overdue.loanListView, 0)).contains("周七"));
    // Searching the overdue tab by a name no overdue loan has empties its list.
    overdue.nameEditTxt.setText("吴");
    tap(overdue.searchText);
    until("no overdue loan of 吴", () -> overdue.mAdapter.getItemCount() == 0);
  }
}
