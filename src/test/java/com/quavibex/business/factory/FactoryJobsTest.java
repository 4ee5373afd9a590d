/*
 * Drives the factory and material screens end to end against a DealerServer started fresh for each
 * test. Each screen is opened through the home grid, and the test checks both the widgets and the
 * records the server stores. Lists, pickers, photo grids and dialogs are worked through the AppRun
 * helpers and the helpers at the bottom. module opens a screen; pick, treePick and addressPick tap
 * choices by their text; photo hands a picture back as the camera would and waits for its upload.
 * Counts and row positions are read from server.list so they follow the seeded data.
 */
package com.quavibex.business.factory;

import static com.quavibex.business.AppRun.back;
import static com.quavibex.business.AppRun.follow;
import static com.quavibex.business.AppRun.row;
import static com.quavibex.business.AppRun.tap;
import static com.quavibex.business.AppRun.tapDialog;
import static com.quavibex.business.AppRun.until;
import static com.quavibex.business.AppRun.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.client.android.Intents;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.quavibex.business.AppRun;
import com.quavibex.business.R;
import com.quavibex.business.ui.AddCertByHandActivity;
import com.quavibex.business.ui.activity.ScanActivity;
import com.quavibex.business.ui.activity.factory.ApplyThreeOfferListActivity;
import com.quavibex.business.ui.activity.factory.CertActivity;
import com.quavibex.business.ui.activity.factory.CertDetailActivity;
import com.quavibex.business.ui.activity.factory.CommitThreeOfferActivity;
import com.quavibex.business.ui.activity.factory.EditStockFoodsActivity;
import com.quavibex.business.ui.activity.factory.ErpFoodTrolleyActivity;
import com.quavibex.business.ui.activity.factory.ReceiveFoodsDetailActivity;
import com.quavibex.business.ui.activity.factory.ReceiveListActivity;
import com.quavibex.business.ui.activity.factory.StockFoodListActivity;
import com.quavibex.business.ui.activity.shop.ApplyFoodsDetailsActivity;
import com.quavibex.business.ui.activity.shop.ApplyMaterialActivity;
import com.quavibex.business.ui.activity.shop.MaterialListActivity;
import com.quavibex.business.ui.activity.shop.MaterialShopActivity;
import com.quavibex.business.ui.fragment.ReceiveFoodsFragment;
import com.quavibex.business.views.SingleChoosePicker;
import com.quavibex.business.views.TakePicPop;
import com.quavibex.business.views.address.AddressPicker;
import com.quavibex.business.views.picview2.PicHolderView;
import com.quavibex.business.views.treepicker.CustomChoosePicker;

import dealerserver.DealerServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Factory ERP and material screens, opened from the home grid of dealer D1001. */
@RunWith(RobolectricTestRunner.class)
public class FactoryJobsTest {

  /**
   * Reassigned in setUp before each test. server.list(name) returns the stored records of that
   * kind as a JSON array, which the tests compare with the screens.
   */
  DealerServer server;

  @Before
  public void setUp() {
    server = AppRun.start();
  }

  @Test
  public void repairReportListOpensAReportForEditing() {
    ApplyThreeOfferListActivity list = module("三包申请", ApplyThreeOfferListActivity.class);
    JsonArray all = server.list("offerReports");
    // The first page shows at most 20 reports, so the wait stays right even when the seed holds
    // more.
    int shown = Math.min(all.size(), 20);
    until("the first page of reports", () -> list.mAdapter.getItemCount() == shown);
    assertEquals(View.GONE, list.emptyView.getVisibility());
    JsonObject newest = all.get(0).getAsJsonObject();
    // The newest report by serviceTime is found by scanning, not by position, because the first
    // row is expected to show it whatever order the server keeps.
    for (JsonElement e : all) {
      if (e.getAsJsonObject().get("serviceTime").getAsLong() > newest.get("serviceTime").getAsLong()) {
        newest = e.getAsJsonObject();
      }
    }
    View first = row(list.offerList, 0);
    assertNotNull(withText(first, newest.get("factoryName").getAsString()));
    tap(first);
    // follow picks up the screen that the tap started. Its fields are then expected to mirror the
    // chosen report.
    CommitThreeOfferActivity edit = follow(CommitThreeOfferActivity.class);
    assertEquals(newest.get("machineCode").getAsString(), edit.machineCode.getText().toString());
    assertEquals(newest.get("customerName").getAsString(), edit.customerName.getOptionValueTxt());
    // The zone field shows the zone names joined by spaces.
    assertEquals("山东省 济南市 历下区", edit.baseZoneNamePath.getOptionValueTxt());
    // The report's one stored picture is loaded into the presenter's data.
    assertEquals(1, edit.mPresenter.getMainData().getPicFileList().size());
  }

  @Test
  public void repairReportIsFilledFromTheCertificateAndSent() {
    ApplyThreeOfferListActivity list = module("三包申请", ApplyThreeOfferListActivity.class);
    tap(list.findViewById(R.id.commit_btn));
    CommitThreeOfferActivity c = follow(CommitThreeOfferActivity.class);
    // Searching by machine code before a factory is chosen is refused with a toast.
    tap(c.searchText);
    assertEquals("请先选择厂家", ShadowToast.getTextOfLatestToast());
    tap(c.factoryName);
    pick(c.singleChoosePicker, "禾丰机械制造有限公司");
    c.machineCode.setText("HF4LZ6-0003");
    tap(c.searchText);
    // The certificate lookup is asynchronous, so the test waits until the customer field is filled
    // from it. It then expects the certificate's zone as well.
    until("the certificate", () -> "孙农户".equals(c.customerName.getOptionValueTxt()));
    assertEquals("山东省 济南市 历下区", c.baseZoneNamePath.getOptionValueTxt());

    // Opening the scope field loads one scope group into the drawer. Its first chip is clicked
    // through a view built from the grid adapter. Confirming writes the chosen names, each
    // followed by a semicolon.
    tap(c.baseScopeName);
    until("the scopes in the drawer", () -> c.scopeAdapter.getItemCount() == 1);
    GridView chips = row(c.baseScopeList, 0).findViewById(R.id.scopeItems);
    chips.getAdapter().getView(0, null, chips).performClick();
    tap(c.findViewById(R.id.sure_filter));
    assertEquals("割刀损坏;", c.baseScopeName.getOptionValueTxt());

    // Adding a part creates an empty row. Its name is chosen two levels deep in the tree picker,
    // and the count is typed into the row's own EditText.
    tap(c.findViewById(R.id.add_parts));
    View part = row(c.partsListView, 0);
    tap(part.findViewById(R.id.machinePartName));
    treePick(c.treePicker, "割台配件", "4LZ-6");
    assertEquals("动刀片", c.mPresenter.getMainData().getParts().get(0).getMachinePartName());
    ((EditText) row(c.partsListView, 0).findViewById(R.id.machinePartCount)).setText("2");

    // Sending without a photo of the old part is refused, so the upload has to come first.
    tap(c.findViewById(R.id.commit_btn));
    assertEquals("请上传旧件照片", ShadowToast.getTextOfLatestToast());
    photo(c, c.fileContainer, () -> c.mPresenter.getMainData().getPicFileList().size() == 1);
    tap(c.findViewById(R.id.commit_btn));
    until("the report to be sent", c::isFinishing);
    assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    // The new report is the last in the server list. The count is stored as a number, the scope by
    // its id, and the user name is that of the signed-in dealer.
    JsonObject sent = last(server.list("offerReports"));
    assertEquals("HF4LZ6-0003", sent.get("machineCode").getAsString());
    assertEquals(2, sent.getAsJsonArray("parts").get(0).getAsJsonObject().get("machinePartCount").getAsInt());
    assertEquals("401", sent.getAsJsonArray("scopes").get(0).getAsJsonObject().get("baseScopeId").getAsString());
    assertEquals("张经理", sent.get("dealerUserName").getAsString());
  }

  @Test
  public void repairReportSearchClearsTheZoneTheFoundCertificateLacks() {
    ApplyThreeOfferListActivity list = module("三包申请", ApplyThreeOfferListActivity.class);
    tap(list.findViewById(R.id.commit_btn));
    CommitThreeOfferActivity c = follow(CommitThreeOfferActivity.class);
    tap(c.factoryName);
    pick(c.singleChoosePicker, "华犁农业装备有限公司");
    // This zone is picked by hand before the search.
    tap(c.baseZoneNamePath);
    addressPick(c.addressChoosePicker, "山东省", "济南市", "市中区");
    assertEquals("山东省 济南市 市中区", c.baseZoneNamePath.getOptionValueTxt());
    // the certificate of HL1204-0002 has no zone: the found record replaces the chosen one
    c.machineCode.setText("HL1204-0002");
    // The found certificate has no zone, so both the presenter's data and the field end up null
    // instead of keeping the hand-picked zone.
    tap(c.searchText);
    until("the certificate", () -> "陈农户".equals(c.customerName.getOptionValueTxt()));
    assertNull(c.mPresenter.getMainData().getBaseZoneNamePath());
    assertNull(c.baseZoneNamePath.getOptionValueTxt());
  }

  @Test
  public void certificatesFilterAndOpenByHandOrByScan() {
    CertActivity certs = module("三包凭证", CertActivity.class);
    assertEquals("三包凭证", certs.titleNameTxt.getText().toString());
    // Three certificates show before filtering. The filter list holds two statuses; choosing the
    // first and confirming leaves one certificate.
    until("the certificates", () -> certs.mAdapter.getItemCount() == 3);
    tap(certs.findViewById(R.id.filter_img));
    ListView filters = certs.filterGridView;
    assertEquals(2, filters.getAdapter().getCount());
    ((TextView) filters.getAdapter().getView(0, null, filters).findViewById(R.id.status_text)).performClick();
    tap(certs.findViewById(R.id.sure_filter));
    until("the confirmed ones", () -> certs.mAdapter.getItemCount() == 1);

    tap(certs.findViewById(R.id.add_cert_by_hand));
    AddCertByHandActivity byHand = follow(AddCertByHandActivity.class);
    // An unknown code shows the not-found dialog, which is dismissed before a known code is tried.
    AppRun.type(byHand, R.id.search_edit_view, "NO-SUCH-1");
    tap(byHand.findViewById(R.id.check_cert));
    until("the not-found dialog", () -> AppRun.dialogShows("设备不存在"));
    tapDialog("确定");
    AppRun.type(byHand, R.id.search_edit_view, "HL1204-0002");
    tap(byHand.findViewById(R.id.check_cert));
    // The by-hand screen closes on a found code, and back hands its result to the list. The list
    // then starts the detail with cert_id 2 and source_type 0.
    back(certs, byHand);
    Intent detail = AppRun.nextStarted();
    assertEquals(CertDetailActivity.class.getName(), detail.getComponent().getClassName());
    assertEquals("2", detail.getStringExtra("cert_id"));
    assertEquals(0, detail.getIntExtra("source_type", -1));

    // The scan path starts ScanActivity. Its result carries a link whose id parameter becomes
    // cert_id 3, and source_type is 1 instead of the 0 used by the by-hand path.
    tap(certs.findViewById(R.id.add_cert));
    Intent scan = AppRun.nextStarted();
    assertEquals(ScanActivity.class.getName(), scan.getComponent().getClassName());
    shadowOf(certs).receiveResult(scan, Activity.RESULT_OK,
        new Intent().putExtra(Intents.Scan.RESULT, "http://aftersale.example/#/machine/cert?id=3"));
    Intent scanned = AppRun.nextStarted();
    assertEquals("3", scanned.getStringExtra("cert_id"));
    assertEquals(1, scanned.getIntExtra("source_type", -1));
  }

  @Test
  public void certificateBuyerIsConfirmedAndGetsAQrCode() {
    CertActivity certs = module("三包凭证", CertActivity.class);
    until("the certificates", () -> certs.mAdapter.getItemCount() == 3);
    // The third row is the unconfirmed certificate, whose detail shows the commit button.
    tap(row(certs.certListView, 2));
    CertDetailActivity d = follow(CertDetailActivity.class);
    until("the certificate", () -> "SB2024000001".equals(d.certCode.getOptionValueTxt()));
    assertEquals(View.VISIBLE, d.commitInfo.getVisibility());
    // A seven-digit phone number is refused with a toast, even after the zone and address are set.
    d.customerTelephone.setOptionValuesText("1370000");
    d.baseAddress.setOptionValuesText("港沟街道");
    tap(d.baseZoneNamePath);
    addressPick(d.addressPicker, "山东省", "济南市", "市中区");
    assertEquals("山东省 济南市 市中区", d.baseZoneNamePath.getOptionValueTxt());
    tap(d.commitInfo);
    assertEquals("手机号输入错误", ShadowToast.getTextOfLatestToast());
    d.customerTelephone.setOptionValuesText("13700000009");
    tap(d.commitInfo);
    // Saving the buyer shows the QR dialog. The server stores the zone joined by ">", while the
    // field showed it joined by spaces. The presenter holds the same QR code the server made.
    until("the QR code", () -> AppRun.dialogShows("请购买人使用微信扫描二维码完成确认"));
    JsonObject cert = server.list("certs").get(0).getAsJsonObject();
    assertEquals("山东省>济南市>市中区", cert.get("baseZoneNamePath").getAsString());
    assertEquals("13700000009", cert.get("customerTelephone").getAsString());
    assertEquals(cert.get("customerQrCode").getAsString(), d.mPresenter.getInfoBean().getCustomerQrCode());
    // Confirming the dialog closes the detail.
    tapDialog("确定");
    assertTrue(d.isFinishing());

    // a confirmed certificate is read-only
    tap(row(certs.certListView, 0));
    CertDetailActivity confirmed = follow(CertDetailActivity.class);
    until("the confirmed certificate", () -> "SB2024000003".equals(confirmed.certCode.getOptionValueTxt()));
    assertEquals(View.GONE, confirmed.commitInfo.getVisibility());
  }

  @Test
  public void stockRequestListShowsEachStatus() {
    StockFoodListActivity stock = module("进货申请", StockFoodListActivity.class);
    // The count comes from the server, so the wait and the row positions hold however many
    // requests exist.
    int sends = server.list("erpSends").size();
    until("the stock requests", () -> stock.mAdapter.getItemCount() == sends);
    // the seeded requests are the oldest: received, shipped (or received by now), requested
    assertNotNull(withText(row(stock.stockListView, sends - 3), "已收货"));
    assertNotNull(withText(row(stock.stockListView, sends - 1), "未发货"));
    tap(row(stock.stockListView, sends - 3));
    ErpFoodTrolleyActivity received = follow(ErpFoodTrolleyActivity.class);
    // A received request opens read-only, with no add or send buttons, and shows its one detail
    // line.
    assertEquals(View.GONE, received.addDevices.getVisibility());
    assertEquals(View.GONE, received.commitBtn.getVisibility());
    assertEquals(1, received.mAdapter.getItemCount());
    tap(row(stock.stockListView, sends - 1));
    ErpFoodTrolleyActivity requested = follow(ErpFoodTrolleyActivity.class);
    // A request not yet shipped opens editable, with its factory already filled in.
    assertEquals(View.VISIBLE, requested.addDevices.getVisibility());
    assertEquals("华犁农业装备有限公司", requested.factoryName.getOptionValueTxt());
  }

  @Test
  public void stockRequestIsBuiltAndSent() {
    StockFoodListActivity stock = module("进货申请", StockFoodListActivity.class);
    tap(stock.findViewById(R.id.add_btn));
    ErpFoodTrolleyActivity trolley = follow(ErpFoodTrolleyActivity.class);
    tap(trolley.addDevices);
    // Adding machines before a factory is chosen is refused with a toast.
    assertEquals("请先选择厂家", ShadowToast.getTextOfLatestToast());
    tap(trolley.factoryName);
    pick(trolley.singleChoosePicker, "华犁农业装备有限公司");
    tap(trolley.addDevices);
    EditStockFoodsActivity edit = follow(EditStockFoodsActivity.class);
    // The chosen model offers two configuration slots, and saving with only the first one filled
    // is refused.
    until("the configurations", () -> edit.configAdapter.getItemCount() == 2);
    tap(edit.machineBrandName);
    treePick(edit.treePicker, "华犁", "HL-904");
    edit.machineCount.setOptionValuesText("3");
    tap(row(edit.configList, 0));
    pick(edit.configPicker, "空调驾驶室");
    tap(edit.findViewById(R.id.commit_btn));
    assertEquals("请将配置信息填写完整", ShadowToast.getTextOfLatestToast());
    tap(row(edit.configList, 1));
    pick(edit.configPicker, "水田轮");
    edit.memo.setText("首批备货");
    tap(edit.findViewById(R.id.commit_btn));
    // back returns the edit screen's result to the trolley. The trolley then shows one line per
    // model, with each configuration on its own text line.
    back(trolley, edit);
    assertEquals(1, trolley.mAdapter.getItemCount());
    assertNotNull(withText(row(trolley.detailsListView, 0), "驾驶室：空调驾驶室\n轮胎：水田轮"));

    // Sending asks for confirmation. The stored request has status 1, the typed count 3, and
    // factoryId 11 from the chosen factory.
    tap(trolley.commitBtn);
    tapDialog("确定");
    until("the request to be sent", trolley::isFinishing);
    JsonObject sent = last(server.list("erpSends"));
    assertEquals(1, sent.get("status").getAsInt());
    assertEquals(3, sent.get("countApply").getAsInt());
    assertEquals(11, sent.get("factoryId").getAsInt());
  }

  @Test
  public void receivingTabsCountEachStatus() {
    ReceiveListActivity receive = module("收货确认", ReceiveListActivity.class);
    // Statuses are counted from the server. The array has four slots, so statuses 0 to 3 are
    // expected and any other value would throw.
    int[] counts = new int[4];
    for (JsonElement e : server.list("erpSends")) {
      counts[e.getAsJsonObject().get("status").getAsInt()]++;
    }
    int shipped = counts[2];
    int received = counts[3];
    // The all tab counts only shipped (status 2) and received (status 3) entries, so statuses 0
    // and 1 stay out of the receiving screen.
    until("the counts", () -> ("全部(" + (shipped + received) + ")").contentEquals(receive.statusAll.getText()));
    assertEquals("待确认(" + shipped + ")", receive.statusUnfinish.getText().toString());
    assertEquals("已确认(" + received + ")", receive.statusFinish.getText().toString());
    // Switching tabs replaces the fragment, so it is looked up again after the click and idle. Its
    // adapter may still be null while it loads.
    ReceiveFoodsFragment all = AppRun.fragment(receive, ReceiveFoodsFragment.class);
    until("all receipts", () -> all.mAdapter.getItemCount() == shipped + received);
    receive.statusFinish.performClick();
    AppRun.idle();
    ReceiveFoodsFragment done = AppRun.fragment(receive, ReceiveFoodsFragment.class);
    until("the confirmed receipts", () -> done.mAdapter != null && done.mAdapter.getItemCount() == received);
    // The confirmed tab lists status 3 entries.
    assertEquals(3, done.mAdapter.list.get(0).getStatus());
  }

  @Test
  public void receiptIsConfirmedWithAPhoto() {
    ReceiveListActivity receive = module("收货确认", ReceiveListActivity.class);
    receive.statusUnfinish.performClick();
    AppRun.idle();
    ReceiveFoodsFragment open = AppRun.fragment(receive, ReceiveFoodsFragment.class);
    // Exactly one shipped request waits to be received.
    until("the open receipts", () -> open.mAdapter != null && open.mAdapter.getItemCount() == 1);
    tap(row(open.foodsListView, 0));
    ReceiveFoodsDetailActivity d = follow(ReceiveFoodsDetailActivity.class);
    assertEquals("厂家发货", d.sendType.getOptionValueTxt());
    assertNotNull(withText(row(d.devicesList, 0), "HL1204-0002"));
    // A factory shipment shows the plate number field.
    assertEquals(View.VISIBLE, d.carryPlateNumber.getVisibility());
    // Confirming without a receipt photo is refused with a toast.
    tap(d.commitBtn);
    assertEquals("请上传收货凭证", ShadowToast.getTextOfLatestToast());
    photo(d, d.receivePic, () -> d.dataBean.getConfirmFilesList().size() == 1);
    d.confirmMemo.setText("收到");
    tap(d.commitBtn);
    tapDialog("确定");
    until("the receipt", d::isFinishing);
    // Server entry 1 is the shipped request. It is now received, with the memo and the signed-in
    // user stored on it.
    JsonObject send = server.list("erpSends").get(1).getAsJsonObject();
    assertEquals(3, send.get("status").getAsInt());
    assertEquals("收到", send.get("confirmMemo").getAsString());
    assertEquals("张经理", send.get("confirmUserName").getAsString());
  }

  @Test
  public void materialRequestsListAndGiveUp() {
    MaterialListActivity list = module("物料申请", MaterialListActivity.class);
    int n = requests(list);
    // the seeded requests are the oldest: rejected, received, shipped, in approval
    View inApproval = row(list.materialList, n - 1);
    assertNotNull(withText(inApproval, "审批中"));
    tap(inApproval.findViewById(R.id.optionTxt));
    tapDialog("确定");
    until("the request to be given up", () -> server.list("materialApplies").get(0).getAsJsonObject().get("status").getAsInt() == -1);
    // The list refreshes and shows the given-up state in the same row.
    until("the list", () -> withText(row(list.materialList, n - 1), "已放弃") != null);
    // Opening row 0 starts the detail with open_type 0, while the option button of a received row
    // opens it with 1.
    tap(row(list.materialList, 0));
    Intent detail = AppRun.nextStarted();
    assertEquals(ApplyFoodsDetailsActivity.class.getName(), detail.getComponent().getClassName());
    assertEquals(0, detail.getIntExtra("open_type", -1));
  }

  @Test
  public void materialRequestIsPickedFromTheShopAndSent() {
    MaterialListActivity list = module("物料申请", MaterialListActivity.class);
    tap(list.findViewById(R.id.apply_btn));
    ApplyMaterialActivity apply = follow(ApplyMaterialActivity.class);
    // The form opens with the recipient field already filled.
    assertEquals("收件人", apply.linkUserName.getOptionValueTxt());
    tap(apply.addMaterial);
    MaterialShopActivity shop = follow(MaterialShopActivity.class);
    until("the goods", () -> shop.foodsAdapter.getItemCount() == 2);
    // The second good is chosen and applied, and back returns it to the form as one good to
    // request.
    tap(row(shop.goodsList, 1).findViewById(R.id.chooseLy));
    tap(shop.findViewById(R.id.apply_btn));
    back(apply, shop);
    assertEquals(1, apply.mPresenter.getCommitFoodsList().size());
    tap(apply.applyMemo);
    // The reason is chosen from a list and the purpose typed. The stored request has status 2, one
    // category, the good's name in resJson, and the typed purpose inside applyMemo.
    pick(apply.singleChoosePicker, "其他");
    apply.purposeMemo.setText("门店开业");
    tap(apply.applyBtn);
    tapDialog("确定");
    until("the request to be sent", apply::isFinishing);
    JsonObject sent = last(server.list("materialApplies"));
    assertEquals(2, sent.get("status").getAsInt());
    assertEquals(1, sent.get("applyCategoryCount").getAsInt());
    assertTrue(sent.get("resJson").getAsString().contains("宣传单页"));
    assertTrue(sent.get("applyMemo").getAsString().contains("门店开业"));
  }

  @Test
  public void shippedMaterialIsReceivedWithPhotosAfterTwoTaps() {
    MaterialListActivity list = module("物料申请", MaterialListActivity.class);
    // Row requests-2 is the shipped request.
    View shipped = row(list.materialList, requests(list) - 2);
    assertNotNull(withText(shipped, "待收货"));
    tap(shipped);
    ApplyFoodsDetailsActivity d = follow(ApplyFoodsDetailsActivity.class);
    // The detail loads asynchronously, and checkLy becoming visible marks it loaded. The tracking
    // list is awaited separately.
    until("the detail", () -> d.checkLy.getVisibility() == View.VISIBLE);
    assertEquals("法院推广", d.applyMemo.getOptionValueTxt());
    assertEquals("收货确认", d.applyBtn.getText().toString());
    until("the tracks", () -> d.logisticsAdapter.getItemCount() == 2);
    assertEquals(View.VISIBLE, d.wuliuLy.getVisibility());
    assertNotNull(withText(row(d.wuliuList, 0), "已揽收"));
    assertNotNull(withText(row(d.resJson, 1), "定制雨伞"));
    assertNotNull(withText(row(d.details, 0), "20"));
    // The first tap only reveals the receipt area and turns the button into submit. A second tap
    // without a photo is refused.
    tap(d.applyBtn);
    assertEquals(View.VISIBLE, d.resTaskLy.getVisibility());
    assertEquals("提交", d.applyBtn.getText().toString());
    tap(d.applyBtn);
    assertEquals("请上传确认收货照片", ShadowToast.getTextOfLatestToast());
    // The photo goes into resTaskMemo, the photo grid of the receipt area.
    photo(d, d.resTaskMemo, () -> d.mPresenter.getInfoBean().getFileConfirmList().size() == 1);
    tap(d.applyBtn);
    tapDialog("确定");
    until("the receipt", d::isFinishing);
    // Server entry 1 is the shipped request. It now has status 6, with the handling user stored in
    // resTask.
    JsonObject received = server.list("materialApplies").get(1).getAsJsonObject();
    assertEquals(6, received.get("status").getAsInt());
    assertEquals("张经理", received.getAsJsonObject("resTask").get("handleUserName").getAsString());
  }

  @Test
  public void receivedMaterialGetsItsUsePhotos() {
    MaterialListActivity list = module("物料申请", MaterialListActivity.class);
    // The received request is opened through its option button, which passes open_type 1 and
    // offers saving use photos.
    tap(row(list.materialList, requests(list) - 3).findViewById(R.id.optionTxt));
    ApplyFoodsDetailsActivity d = follow(ApplyFoodsDetailsActivity.class);
    assertEquals(1, d.getIntent().getIntExtra("open_type", -1));
    until("the detail", () -> d.checkLy.getVisibility() == View.VISIBLE);
    assertEquals(View.VISIBLE, d.fileJsonLy.getVisibility());
    assertEquals("保存", d.applyBtn.getText().toString());
    // Saving after the upload closes the screen with a toast. Server entry 2 then has a fileJson
    // containing a path field.
    photo(d, d.fileJson, () -> d.mPresenter.getInfoBean().getFileJsonList().size() == 1);
    tap(d.applyBtn);
    until("the save", d::isFinishing);
    assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    assertTrue(server.list("materialApplies").get(2).getAsJsonObject().get("fileJson").getAsString().contains("path"));
  }

  // ---- helpers ----

  /** Logs in, opens the named module of the home grid and returns its screen. */
  static <T extends Activity> T module(String name, Class<T> cls) {
    // openModule taps the named tile on the home screen and returns the intent it starts. The
    // class check fails early if the tile opens a different screen.
    Intent open = AppRun.openModule(AppRun.home(), name);
    assertEquals(cls.getName(), open.getComponent().getClassName());
    return cls.cast(AppRun.show(open));
  }

  /** Waits for the material list to hold every request of the server; returns how many. */
  int requests(MaterialListActivity list) {
    // The expected count is read from the server, so the wait matches whatever the seed holds.
    // This needs the server field, which is why the method is not static.
    int n = server.list("materialApplies").size();
    until("the requests", () -> list.mAdapter.getItemCount() == n);
    return n;
  }

  /**
   * Throws on an empty array. Callers use it right after a flow has added a record.
   */
  static JsonObject last(JsonArray array) {
    return array.get(array.size() - 1).getAsJsonObject();
  }

  /** Taps the row of an open single-choice picker that shows name. */
  static void pick(SingleChoosePicker picker, String name) {
    // The ListView only serves as a parent for getView. Rows are built fresh from the adapter and
    // tapped directly, so the picker needs no layout.
    ListView parent = new ListView(AppRun.app());
    for (int i = 0; i < picker.mAdapter.getCount(); i++) {
      // The first matching row wins. A name missing from every row fails the test.
      View row = picker.mAdapter.getView(i, null, parent);
      if (withText(row, name) != null) {
        tap(row);
        return;
      }
    }
    throw new AssertionError("no " + name + " in the picker");
  }

  /** Taps down an open tree picker, one level per name; waits for it to be filled first. */
  static void treePick(CustomChoosePicker picker, String... names) {
    // The tree and address pickers share the generic pick. The adapter is read through a supplier
    // each time because it may change after every level.
    pick("tree picker", () -> picker.bottomAdapter, names);
  }

  static void addressPick(AddressPicker picker, String... names) {
    pick("address picker", () -> picker.bottomAdapter, names);
  }

  private static void pick(String what, Supplier<BaseAdapter> adapter, String... names) {
    // Only the first level is awaited. Each later level must be filled by the time the previous
    // click and idle return.
    until("the " + what, () -> adapter.get().getCount() > 0);
    ListView parent = new ListView(AppRun.app());
    for (String name : names) {
      boolean found = false;
      // At each level the search stops at the first row showing the name, then idles so the next
      // level is loaded before it is searched.
      for (int i = 0; i < adapter.get().getCount() && !found; i++) {
        View row = adapter.get().getView(i, null, parent);
        if (withText(row, name) != null) {
          row.performClick();
          AppRun.idle();
          found = true;
        }
      }
      assertTrue("no " + name + " in the " + what, found);
    }
  }

  /** Taps the add tile of a photo grid, "拍照" on the pop, and hands back a picture as the camera would. */
  static void photo(Activity a, PicHolderView grid, BooleanSupplier uploaded) {
    // The add tile is the grid's last item, so its position follows the current item count.
    View add = row(grid.picListView, grid.picAdapter.getItemCount() - 1).findViewById(R.id.pic_img);
    tap(add);
    // The pop is read by reflection from the activity's takePicPop field, so every activity passed
    // in needs a field of that name.
    TakePicPop pop = ReflectionHelpers.getField(a, "takePicPop");
    assertTrue(pop.popupWindow.isShowing());
    tap(pop.popupWindow.getContentView().findViewById(R.id.take_pic_txt));
    // The camera intent is never run. The result is handed back directly with the image picker's
    // item code and one item pointing at the picture.
    Intent camera = AppRun.nextStarted();
    ArrayList<ImageItem> items = new ArrayList<>();
    ImageItem item = new ImageItem();
    item.path = picture().getAbsolutePath();
    items.add(item);
    shadowOf(a).receiveResult(camera, ImagePicker.RESULT_CODE_ITEMS,
        new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
    // The caller's condition decides when the upload counts as finished.
    until("the upload", uploaded);
  }

  static File picture() {
    try {
      // The same cache file is rewritten on every call with a solid 64 × 48 PNG.
      File file = new File(AppRun.app().getCacheDir(), "picture.png");
      Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
      bitmap.eraseColor(0xFF3399FF);
      try (FileOutputStream out = new FileOutputStream(file)) {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      return file;
    } catch (IOException e) {
      // IOException is rethrown as AssertionError, so callers need no throws clause.
      throw new AssertionError(e);
    }
  }
}
