/*
 * Robolectric tests for the order screens behind the shop's orders tab: the dealer's own orders by
 * status, their details, resubmission of a returned order, a finished policy's extras, and
 * factory-gift orders with add-on cover. The helpers open the tab, count the D1001 orders straight
 * from the server's lists, and find rows by order id instead of position. Expected sizes therefore
 * follow whatever the server holds when the test runs. Each test starts from ShopJobsTest.shop(),
 * waits with until for asynchronous loads, and then checks both the screens and the server records
 * the app changed, read through stored.
 */
package com.quavibex.business;

import static com.quavibex.business.AppRun.follow;
import static com.quavibex.business.AppRun.nextStarted;
import static com.quavibex.business.AppRun.row;
import static com.quavibex.business.AppRun.tap;
import static com.quavibex.business.AppRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quavibex.business.insurance.shop.MainContainerActivity;
import com.quavibex.business.insurance.shop.buy.PerCalcAddActivity;
import com.quavibex.business.insurance.shop.buy.WriteInfoActivity;
import com.quavibex.business.insurance.shop.order.DealerOrderListContainerFragment;
import com.quavibex.business.insurance.shop.order.DealerOrderListFragment;
import com.quavibex.business.insurance.shop.order.FactoryOrderListFragment;
import com.quavibex.business.insurance.shop.order.InsuredOrderContainerFragment;
import com.quavibex.business.insurance.shop.order.OrderDetailActivity;
import com.quavibex.business.insurance.shop.order.ShowInsuranceItemActivity;
import com.quavibex.business.insurance.shop.order.ShowOrderAppointActivity;
import com.quavibex.business.insurance.shop.order.ShowOrderCustomInfoActivity;
import com.quavibex.business.insurance.shop.product.ProductCollectListActivity;
import com.quavibex.business.ui.activity.PdfRealActivity;
import com.quavibex.business.ui.activity.insurance.order.FactoryInfoActivity;
import com.quavibex.business.ui.activity.insurance.order.GetInvoiceActivity;

import dealerserver.DealerServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Own and factory-gift orders from the shop's orders tab, their details and add-on cover. */
@RunWith(RobolectricTestRunner.class)
public class ShopOrdersTest {

  /**
   * Assigned before every test and read directly by the counting and lookup helpers below.
   */
  DealerServer server;

  @Before
  public void setUp() {
    server = AppRun.start();
  }

  static InsuredOrderContainerFragment ordersTab(MainContainerActivity shop) {
    // Clicks the orders button like a user would. The idle call lets the container fragment attach
    // before its field is returned.
    shop.orderBtn.performClick();
    AppRun.idle();
    return shop.insuredOrderContainerFragment;
  }

  /** The dealer's own orders on the server (other tests of the run may have added some). */
  static int ownCount(DealerServer server, int... statuses) {
    // Counts by scanning the whole "shopOrders" list on each call, so the result reflects any
    // changes made earlier in the run.
    int n = 0;
    for (com.google.gson.JsonElement e : server.list("shopOrders")) {
      JsonObject o = e.getAsJsonObject();
      // With no statuses given, every order matches. Otherwise an order matches if its
      // statusAppShow equals any of them; for example, ownCount(server, 2, 3) counts orders in
      // status 2 or 3.
      boolean in = statuses.length == 0;
      for (int st : statuses) {
        in |= o.get("statusAppShow").getAsInt() == st;
      }
      // Only orders whose dealerCode is D1001 are counted.
      n += "D1001".equals(o.get("dealerCode").getAsString()) && in ? 1 : 0;
    }
    return n;
  }

  static DealerOrderListFragment allOrders(MainContainerActivity shop, DealerServer server) {
    InsuredOrderContainerFragment orders = ordersTab(shop);
    DealerOrderListContainerFragment own = orders.dealerOrderListContainerFragment;
    // The fragment stored under key "1" is the one expected to list every D1001 order, whatever
    // its status.
    DealerOrderListFragment all = own.fragmentMap.get("1");
    int count = ownCount(server);
    // The adapter is null until the first load. The wait ends only when the row count matches the
    // server exactly, so an extra or missing order makes this time out.
    until("the orders", () -> all.listAdapter != null && all.listAdapter.getItemCount() == count);
    AppRun.layOut(all.orderListView);
    return all;
  }

  /** The row of an order, found by its id. */
  static View rowOf(DealerOrderListFragment list, int id) {
    // Uses the order's index in the presenter's list as the row position. This relies on the
    // adapter showing the presenter's list in the same order.
    for (int i = 0; i < list.mPresenter.getList().size(); i++) {
      if (list.mPresenter.getList().get(i).getId() == id) {
        return row(list.orderListView, i);
      }
    }
    // An id that is not listed fails the test here, instead of returning null to the caller.
    throw new AssertionError("no order " + id + " listed");
  }

  static JsonObject stored(DealerServer server, String list, int id) {
    for (com.google.gson.JsonElement e : server.list(list)) {
      // Looks up by numeric id in the named server list. It reads the server's record, not the
      // app's copy, so the checks see what the app actually sent.
      if (e.getAsJsonObject().get("id").getAsInt() == id) {
        return e.getAsJsonObject();
      }
    }
    throw new AssertionError("no " + id + " in " + list);
  }

  static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  /** Own orders by status with their counts and badges; paid mark, QR code, PDF and renewal. */
  @Test
  public void ownOrdersAreListedMarkedAndRenewed() {
    // Edits order 106 in place while holding the server's lock, so statusTip is 1 again even if
    // another test has already opened and cleared it.
    synchronized (server) {
      // unread again, whichever test opened it before
      InsuranceBuyJobsTest.find(InsuranceBuyJobsTest.live(server, "shopOrders"), "id", "106").addProperty("statusTip", 1);
    }
    MainContainerActivity shop = ShopJobsTest.shop();
    DealerOrderListFragment all = allOrders(shop, server);
    InsuredOrderContainerFragment orders = shop.insuredOrderContainerFragment;
    assertEquals(0, orders.spinner.getSelectedIndex());
    DealerOrderListContainerFragment own = orders.dealerOrderListContainerFragment;
    // A tab label is the status name, a newline, and the count in parentheses; for example, six
    // orders give "全部\n(6)".
    String total = "全部\n(" + ownCount(server) + ")";
    // The counts arrive after the list does, so this waits for the label instead of asserting it
    // at once.
    until("the tab counts", () -> own.statusAll.getText().toString().equals(total));
    assertEquals("已退回\n(" + ownCount(server, -2) + ")", own.statusBack.getText().toString());
    // The 支付出单中 tab counts statuses 2 and 3 together.
    assertEquals("支付出单中\n(" + ownCount(server, 2, 3) + ")", own.statusPre.getText().toString());
    View paying = rowOf(all, 106); // 支付出单中, product type 2, not yet read
    assertEquals(View.VISIBLE, paying.findViewById(R.id.payed_text).getVisibility());
    assertEquals(View.VISIBLE, paying.findViewById(R.id.new_msg).getVisibility());
    // With order 106 unread, the container's newMsg2 badge is expected to be visible as well.
    assertEquals(View.VISIBLE, own.newMsg2.getVisibility());
    View done = rowOf(all, 101); // 已完成
    assertEquals(View.VISIBLE, done.findViewById(R.id.optionLayout).getVisibility());
    assertEquals(View.GONE, done.findViewById(R.id.new_msg).getVisibility());
    // the dealer confirms the payment
    tap(paying.findViewById(R.id.payed_text));
    // The server update happens after the dialog is confirmed, so the next line polls instead of
    // asserting at once.
    AppRun.tapDialog("确定");
    until("the payment marked", () -> stored(server, "shopOrders", 106).get("statusPay").getAsInt() == 1);
    // Marking the payment also cleared the unread flag on the server.
    assertEquals(0, stored(server, "shopOrders", 106).get("statusTip").getAsInt());
    // the customer's QR code
    int files = server.list("files").size();
    tap(paying.findViewById(R.id.qr_code));
    until("the QR dialog", () -> AppRun.dialogShows("用户需通过微信扫描二维码查看投保结果和保单"));
    assertTrue(server.list("files").size() > files);
    AppRun.tapDialog("确定");
    // the finished policy's PDF, then its renewal
    tap(done.findViewById(R.id.watchPdf));
    Intent pdf = nextStarted();
    assertEquals(PdfRealActivity.class.getName(), pdf.getComponent().getClassName());
    // Only the suffix is checked, because the start of the path depends on the server's address.
    assertTrue(pdf.getStringExtra("path").endsWith("/static/pdf/policy_sample.pdf"));
    tap(done.findViewById(R.id.renewalInsure));
    ProductCollectListActivity renewal = follow(ProductCollectListActivity.class);
    assertEquals("HL-2023-0101", renewal.getIntent().getStringExtra("machineCode"));
    assertEquals(12, renewal.getIntent().getIntExtra("machineTypeId", -1));
    // the 已退回 tab holds the returned orders only
    own.statusBack.performClick();
    AppRun.idle();
    DealerOrderListFragment back = own.fragmentMap.get("5");
    // The presenter's list stays null until this tab has loaded, so the wait keeps the size check
    // from meeting null.
    until("the returned orders", () -> back.mPresenter.getList() != null);
    assertEquals(ownCount(server, -2), back.mPresenter.getList().size());
  }

  /** A changed premium asks before paying; the pay QR code follows. Opening marks the order read. */
  @Test
  public void payingAskedWhenThePremiumChanged() {
    MainContainerActivity shop = ShopJobsTest.shop();
    DealerOrderListFragment all = allOrders(shop, server);
    tap(rowOf(all, 102));
    OrderDetailActivity detail = follow(OrderDetailActivity.class);
    assertEquals(102, detail.getIntent().getIntExtra("orderId", -1));
    until("the detail", () -> detail.mPresenter.getOrderDetailBean() != null);
    // Opening the detail already cleared the unread flag on the server.
    assertEquals(0, stored(server, "shopOrders", 102).get("statusTip").getAsInt());
    assertEquals("立即支付", detail.rightBtn.getText().toString());
    assertEquals("BX20240601102", detail.orderNo.getText().toString());
    tap(detail.rightBtn);
    until("the premium dialog", () -> AppRun.dialogShows("注意"));
    Dialog changed = ShadowDialog.getLatestDialog();
    // The changed premium is shown with a thousands separator and two decimals.
    assertTrue(((TextView) changed.findViewById(R.id.premiumSelfActual)).getText().toString().contains("1,250.00"));
    tap(changed.getWindow().getDecorView(), "确定");
    until("the pay QR code", () -> AppRun.dialogShows("请通过微信扫描二维码，完成支付"));
  }

  /** A returned order shows the reason; its files are sent again complete. */
  @Test
  public void returnedOrderIsResubmittedWithItsFiles() throws Exception {
    MainContainerActivity shop = ShopJobsTest.shop();
    DealerOrderListFragment all = allOrders(shop, server);
    tap(rowOf(all, 109));
    OrderDetailActivity detail = follow(OrderDetailActivity.class);
    until("the detail", () -> detail.mPresenter.getOrderDetailBean() != null);
    assertEquals("退回原因：机具照片不清晰，请重新上传", detail.backResult.getText().toString());
    assertEquals(View.VISIBLE, detail.fileJsonList.getVisibility());
    assertEquals("再次提交", detail.rightBtn.getText().toString());
    // the unclear photo is removed: its slot stays, empty
    detail.fileAdapter.listener.onItemDelet(0, 0);
    tap(detail.rightBtn);
    AppRun.tapDialog("确定");
    // Resubmission is refused while any file slot is empty, and the order is not sent.
    assertEquals("附件信息未上传完整，请填写完整后重试", ShadowToast.getTextOfLatestToast());
    detail.fileAdapter.listener.onItemTakeMedia(0, 1);
    // Feeds a picked photo back through onActivityResult, as if the picker had returned, after
    // onItemTakeMedia chose the target slot.
    detail.onActivityResult(0, 1004, AppRun.pickedPhoto("again"));
    // The photo is handled asynchronously. The wait ends once the first slot's first file has a
    // path.
    until("the new photo", () -> detail.mPresenter.getFileList().get(0).getFiles().get(0).getPath() != null);
    ShopBuyTest.tapAgain(detail.rightBtn);
    AppRun.tapDialog("确定");
    // After the second confirm, the server moves the order back to status 1 and raises versionId
    // to "2".
    until("the order back in review", () -> stored(server, "shopOrders", 109).get("statusAppShow").getAsInt() == 1);
    assertEquals("2", stored(server, "shopOrders", 109).get("versionId").getAsString());
    // The method reference serves directly as the condition to poll.
    until("the screen to close", detail::isFinishing);
    assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
  }

  /** A finished policy: PDF by e-mail, invoice, covers, agreements and the applicant. */
  @Test
  public void finishedPolicyIsMailedAndDetailed() {
    MainContainerActivity shop = ShopJobsTest.shop();
    DealerOrderListFragment all = allOrders(shop, server);
    tap(rowOf(all, 101));
    OrderDetailActivity detail = follow(OrderDetailActivity.class);
    until("the detail", () -> detail.mPresenter.getOrderDetailBean() != null);
    assertEquals(View.VISIBLE, detail.policyUserPdf.getVisibility());
    assertEquals(View.VISIBLE, detail.eInvoiceLy.getVisibility());
    assertEquals("PCIC2023060101", detail.insuranceNo.getOptionValueTxt());
    tap(detail.downloadPolicy);
    Dialog mail = ShadowDialog.getLatestDialog();
    ((EditText) mail.findViewById(R.id.editTvMessage)).setText("farmer@");
    tap(mail.getWindow().getDecorView(), "确定");
    // A malformed address is rejected with a toast, and no mail is recorded on the server.
    assertEquals("邮箱格式错误", ShadowToast.getTextOfLatestToast());
    int mails = server.list("sentMails").size();
    ((EditText) mail.findViewById(R.id.editTvMessage)).setText("farmer@example.com");
    tap(mail.getWindow().getDecorView(), "确定");
    // Exactly one new mail must be recorded, counted from the size read just before.
    until("the mail", () -> server.list("sentMails").size() == mails + 1);
    tap(detail.eInvoiceLy);
    Intent invoice = nextStarted();
    assertEquals(GetInvoiceActivity.class.getName(), invoice.getComponent().getClassName());
    // The invoice screen receives the policy number, the same value shown in insuranceNo, not the
    // order number.
    assertEquals("PCIC2023060101", invoice.getStringExtra("order_no"));
    tap(detail.insuranceItems);
    ShowInsuranceItemActivity covers = follow(ShowInsuranceItemActivity.class);
    assertEquals(1, covers.insuranceAdapter.getItemCount());
    tap(detail.appointInfo);
    ShowOrderAppointActivity appoint = follow(ShowOrderAppointActivity.class);
    assertEquals(1, appoint.appoints.getItemCount());
    tap(detail.customerUserName);
    ShowOrderCustomInfoActivity applicant = follow(ShowOrderCustomInfoActivity.class);
    assertEquals("身份证号", applicant.card.cpEvName.getText().toString());
    assertEquals("刘农户", applicant.name.getValueText());
  }

  /** Factory gifts: search, PDF, detail, renewal, and more cover priced on the gift's machine. */
  @Test
  public void factoryGiftsAreSearchedRenewedAndCovered() {
    MainContainerActivity shop = ShopJobsTest.shop();
    // show_module 276 opens the orders tab with the factory-gift list selected.
    shop.onNewIntent(new Intent(AppRun.app(), MainContainerActivity.class).putExtra("show_module", 276));
    AppRun.idle();
    FactoryOrderListFragment gifts = shop.insuredOrderContainerFragment.factoryOrderListFragment;
    int count = 0;
    for (com.google.gson.JsonElement e : server.list("factoryOrders")) {
      count += "D1001".equals(e.getAsJsonObject().get("dealerCode").getAsString()) ? 1 : 0;
    }
    // count is reassigned in the loop, so it cannot be used inside the lambda. total is an
    // effectively final copy.
    int total = count;
    until("the gift orders", () -> gifts.listAdapter != null && gifts.listAdapter.getItemCount() == total);
    AppRun.layOut(gifts.insuranceListView);
    // A gift that has not been issued yet shows "生成中" instead of a finish time and hides cicpText.
    View pending = row(gifts.insuranceListView, 0); // not yet issued: listed first
    assertEquals("生成中", text(pending, R.id.finishTime));
    assertEquals(View.GONE, pending.findViewById(R.id.cicpText).getVisibility());
    gifts.nameEditTxt.setText("HL-2023-0201");
    tap(gifts.searchText);
    // Searching by machine number narrows the list to the one issued gift.
    until("the search result", () -> gifts.listAdapter.getItemCount() == 1);
    View done = row(gifts.insuranceListView, 0);
    assertEquals("赵农户", text(done, R.id.pickUserName));
    assertEquals(View.VISIBLE, done.findViewById(R.id.cicpText).getVisibility());
    tap(done);
    Intent info = nextStarted();
    assertEquals(FactoryInfoActivity.class.getName(), info.getComponent().getClassName());
    // The gift's id, 201, reaches FactoryInfoActivity as an int extra.
    assertEquals(201, info.getIntExtra("data_id", -1));
    tap(done.findViewById(R.id.renewalInsure));
    ProductCollectListActivity renewal = follow(ProductCollectListActivity.class);
    assertEquals("HL-2023-0201", renewal.getIntent().getStringExtra("machineCode"));
    // more cover: the gift's add-on product goes straight to the calculation (no intro)
    tap(done.findViewById(R.id.buyMore));
    PerCalcAddActivity add = follow(PerCalcAddActivity.class);
    assertEquals("轮式拖拉机", add.machineType.getValueText());
    assertEquals(View.VISIBLE, add.machineClass.getVisibility());
    assertEquals("HL-2023-0201", add.mPresenter.getOrderBean().getMachineCard());
    // The add-on order keeps the gift's machine number and its id 201, which ties the extra cover
    // to the gift order.
    assertEquals(Integer.valueOf(201), add.mPresenter.getOrderBean().getOrderFactoryId());
    tap(add.machineClass);
    assertEquals(2, add.singleChoosePicker.mAdapter.getCount());
    // getView(1, null, null) builds the second option's view, and tapping it selects that option,
    // which sets the brand name and the premium.
    tap(add.singleChoosePicker.mAdapter.getView(1, null, null));
    assertEquals("120-180马力", add.mPresenter.getOrderBean().getMachineBrandName());
    // compareTo ignores scale, so a premium of 500.00 also passes, unlike equals.
    assertEquals(0, new java.math.BigDecimal("500").compareTo(add.mPresenter.getOrderBean().getPremium()));
    tap(add.nextBtn); // no dealer discount: straight on
    WriteInfoActivity write = follow(WriteInfoActivity.class);
    // The add-on path sets product scene 2, which differs from the 1 for a new calculation and the
    // 3 for a renewal.
    assertEquals(Integer.valueOf(2), write.mPresenter.getOrder().getProductScene());
    assertEquals(Integer.valueOf(2), write.mPresenter.getOrder().getDealerSendType());
  }
}
