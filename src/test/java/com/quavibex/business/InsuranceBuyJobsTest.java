/*
 * Tests the older insurance flow reached from the home grid's insurance module: the product
 * centre, factory gifts, buying, policy lists and order details. insuranceHome opens the module's
 * main screen. From there tractorProducts reaches the product list, policies the policies tab and
 * listRow a single row, while find, live and ownCount read or edit the DealerServer's collections.
 * Several tests add records to the server's live data through reflection, either guarded by an id
 * check (duePolicy) or undone in a finally block. Buying flows are driven fragment by fragment and
 * checked both on screen and in the stored shopOrders and factoryOrders records.
 */
package com.quavibex.business;

import static com.quavibex.business.AppRun.follow;
import static com.quavibex.business.AppRun.nextStarted;
import static com.quavibex.business.AppRun.row;
import static com.quavibex.business.AppRun.tap;
import static com.quavibex.business.AppRun.texts;
import static com.quavibex.business.AppRun.until;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.quavibex.business.insurance.shop.order.ShowOrderAppointActivity;
import com.quavibex.business.ui.activity.PdfRealActivity;
import com.quavibex.business.ui.activity.insurance.InsurancePayActivity;
import com.quavibex.business.ui.activity.insurance.InsuredStickerActivity;
import com.quavibex.business.ui.activity.insurance.addition.ContainerActivity;
import com.quavibex.business.ui.activity.insurance.addition.ProductIntroduceActivity;
import com.quavibex.business.ui.activity.insurance.order.FactoryInfoActivity;
import com.quavibex.business.ui.activity.insurance.order.GetInvoiceActivity;
import com.quavibex.business.ui.activity.insurance.order.InfoActivity;
import com.quavibex.business.ui.fragment.addition.CalcFragment;
import com.quavibex.business.ui.fragment.addition.SureInfoFragment;
import com.quavibex.business.ui.fragment.addition.WriteInfoFragment;
import com.quavibex.business.ui.fragment.insurance.FactoryInsuranceListFragment;
import com.quavibex.business.ui.fragment.insurance.FilesFragment;
import com.quavibex.business.ui.fragment.insurance.InsuranceListFragment;
import com.quavibex.business.ui.fragment.insurance.SelfBuyStyleFragment;
import com.quavibex.business.ui.presenter.insurance.addition.ContainerPresenter;
import com.quavibex.business.model.MediaBean;
import com.quavibex.business.renewal.activity.RenewalContainerActivity;
import com.quavibex.business.ui.activity.insurance.InsuranceActivity;
import com.quavibex.business.ui.activity.insurance.InsuranceProductListActivity;
import com.quavibex.business.ui.activity.insurance.ProductIntroActivity;
import com.quavibex.business.ui.fragment.insurance.ChoseInsuranceFragment;
import com.quavibex.business.ui.fragment.insurance.InsuranceSureFragment;
import com.quavibex.business.ui.fragment.insurance.UserInfoFragment;
import com.quavibex.business.ui.presenter.insurance.InsurancePresenter;
import com.fenberex.base.baselibs.utils.StringUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import java.util.Collections;
import com.quavibex.business.insurance.shop.InsuranceMainActivity;
import com.quavibex.business.insurance.shop.buy.PerCalcAddActivity;
import com.quavibex.business.insurance.shop.bean.ProductBean;
import com.quavibex.business.model.FactoryInsuranceItemBean;
import com.quavibex.business.ui.activity.insurance.FactoryActiveInfoActivity;
import com.quavibex.business.ui.activity.insurance.FactoryAdActivity;
import com.quavibex.business.ui.activity.insurance.InputCodeActivity;
import com.quavibex.business.ui.activity.insurance.FactoryListActivity;
import com.quavibex.business.ui.fragment.insurance.TabInsuranceListFragment;
import com.quavibex.business.ui.fragment.insurance.TabProductCenterFragment;

import dealerserver.DealerServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Insurance products, buying and orders (older flow): each job from where the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceBuyJobsTest {

  /**
   * Fresh for each test from setUp; the tests and helpers that read or edit its collections use
   * it.
   */
  DealerServer server;

  @Before
  public void setUp() {
    server = AppRun.start();
  }

  /** The insurance home opened from the home grid's 保险投保 module. */
  static InsuranceMainActivity insuranceHome() {
    MainActivity main = AppRun.home();
    // openModule returns the intent the module cell starts; it is checked and then shown by hand,
    // and idle lets the first loads settle before the screen is returned.
    Intent intent = AppRun.openModule(main, "保险投保");
    assertEquals(InsuranceMainActivity.class.getName(), intent.getComponent().getClassName());
    InsuranceMainActivity home = (InsuranceMainActivity) AppRun.show(intent);
    AppRun.idle();
    return home;
  }

  static String text(View root, int id) {
    // Throws ClassCastException when the view with that id is not a TextView, and
    // NullPointerException when root has no such view.
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  /** The module opens the product tab; show_list_self on re-entry switches to the policies. */
  @Test
  public void insuranceHomeOpensTheAskedTab() {
    InsuranceMainActivity home = insuranceHome();
    assertTrue(home.productBtn.isChecked());
    assertTrue(home.tabProductCenterFragment.isVisible());
    // onNewIntent is called directly with the show_module extra, as a re-entry would deliver it,
    // and idle lets the tab switch finish.
    home.onNewIntent(new Intent(AppRun.app(), InsuranceMainActivity.class).putExtra("show_module", "show_list_self"));
    AppRun.idle();
    assertTrue(home.insuranceListBtn.isChecked());
    TabInsuranceListFragment list = home.tabInsuranceListFragment;
    assertTrue(list.isVisible());
    assertTrue(home.tabProductCenterFragment.isHidden());
    // The policies tab starts on its first spinner entry, the own orders.
    assertEquals(0, list.spinner.getSelectedIndex());
    // both tabs' answers are in, and the policy counts asked after the list are dropped as on leaving
    TabProductCenterFragment center = home.tabProductCenterFragment;
    until("the products and policies", () -> center.superProductAdapter.getItemCount() == 2
        && center.normalProductAdapter.getItemCount() == 2 && center.factoryAdapter.getItemCount() == 2
        && list.selfBuyFragment.allFragment.mPresenter.getList() != null);
    list.selfBuyFragment.mPresenter.detachView();
  }

  /** Products, machine types and factories of the dealer's zone; "more" hands all factories on. */
  @Test
  public void productCentreListsProductsMachineTypesAndFactories() {
    InsuranceMainActivity home = insuranceHome();
    TabProductCenterFragment center = home.tabProductCenterFragment;
    // All three lists load from the server, and each is expected to hold two entries for this
    // dealer's zone.
    until("the three lists", () -> center.superProductAdapter.getItemCount() == 2
        && center.normalProductAdapter.getItemCount() == 2 && center.factoryAdapter.getItemCount() == 2);
    assertEquals(View.VISIBLE, center.superLy.getVisibility());
    assertEquals(View.VISIBLE, center.normalLy.getVisibility());
    // Laid out first, so the first row can be read.
    AppRun.layOut(center.normalProductList);
    assertEquals("轮式拖拉机", text(row(center.normalProductList, 0), R.id.product_name));
    // The more button hands every factory on, and the next screen is expected to show the same
    // two.
    tap(center.moreFactory);
    FactoryListActivity factories = follow(FactoryListActivity.class);
    assertEquals(2, factories.factoryAdapter.getItemCount());
  }

  static JsonObject find(com.google.gson.JsonArray list, String key, String value) {
    for (com.google.gson.JsonElement e : list) {
      JsonObject o = e.getAsJsonObject();
      // Keys that are absent or JSON null are skipped, and the value is compared as text, so a
      // numeric id 211 matches "211".
      if (o.has(key) && !o.get(key).isJsonNull() && value.equals(o.get(key).getAsString())) {
        return o;
      }
    }
    // null when nothing matches; callers either assert it is not null or use it directly.
    return null;
  }

  /** A factory's gift is found by machine number, activated for the pick-up user, analysed, then topped up. */
  @Test
  public void factoryGiftIsActivatedAndToppedUp() {
    InsuranceMainActivity home = insuranceHome();
    TabProductCenterFragment center = home.tabProductCenterFragment;
    until("the factories", () -> center.factoryAdapter.getItemCount() == 2);
    // Laid out before the tap so row 0 exists.
    AppRun.layOut(center.factoryList);
    tap(row(center.factoryList, 0));
    InputCodeActivity input = follow(InputCodeActivity.class);
    // the pick-up is recorded for the current company: the user works for 丰收农机服务站 here
    // (the seeded gift orders of 华丰 stay as they are for the other tests)
    com.quavibex.business.model.CompanyListBean.DataBean company = com.quavibex.business.utils.SPHelper.getCurCompany();
    company.dealerCode = "D1002";
    company.dealerName = "丰收农机服务站";
    // The edited company is stored, so screens reading getCurCompany afterwards see D1002.
    com.quavibex.business.utils.SPHelper.saveCompany(company);
    // The first factory's id reaches the input screen as the factoryId extra, "11" here.
    assertEquals("11", input.getIntent().getStringExtra("factoryId"));
    input.machineNo.setText("HL-2024-0211");
    tap(input.nextBtn);
    FactoryActiveInfoActivity active = follow(FactoryActiveInfoActivity.class);
    assertTrue(active.insuranceListTv.getText().toString().contains("机身损失险"));
    active.pickUserName.setValueText("周农户");
    active.pickUserCard.setValueText("370102198502031236");
    active.pickUserAddress.setValueText("山东省济南市历下区");
    active.pickUserTelephone.setValueText("13700000009");
    // Confirming the dialog is expected to create factory order 211 carrying the dealer code and
    // the pick-up user's name.
    tap(active.nextBtn);
    AppRun.tapDialog("确定");
    FactoryAdActivity ad = follow(FactoryAdActivity.class);
    JsonObject order = find(server.list("factoryOrders"), "id", "211");
    assertNotNull("the gift became a factory order of the dealer", order);
    assertEquals("D1002", order.get("dealerCode").getAsString());
    assertEquals("周农户", order.get("pickUserName").getAsString());
    // The analysis loads after the screen opens; three cover items are expected before the add
    // button is checked.
    until("the coverage analysis", () -> ad.insuanceList.getAdapter() != null && ad.insuanceList.getAdapter().getItemCount() == 3);
    assertEquals(View.VISIBLE, ad.addBtn.getVisibility());
    tap(ad.addBtn);
    Intent add = nextStarted();
    assertEquals(PerCalcAddActivity.class.getName(), add.getComponent().getClassName());
    // The top-up starts the add-on calculator with product 503 and the old order as JSON, whose
    // machine card is the activated number.
    assertEquals(503, ((ProductBean.DataBean) add.getSerializableExtra("product")).getId());
    FactoryInsuranceItemBean.DataBean old = com.fenberex.base.baselibs.utils.GsonUtil.getInstance()
        .fromJson(add.getStringExtra("old_order_info"), FactoryInsuranceItemBean.DataBean.class);
    assertEquals("HL-2024-0211", old.getMachineCard());
    // Going back from the ad screen finishes the activation screen with result code 308.
    AppRun.back(active, ad);
    assertTrue(active.isFinishing());
    assertEquals(308, org.robolectric.Shadows.shadowOf(active).getResultCode());
    // the same machine cannot be activated twice
    tap(input.nextBtn);
    until("the refusal", () -> "该设备的赠送保险已激活".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
  }

  /** The product list of the first machine type on the product centre (轮式拖拉机). */
  static InsuranceProductListActivity tractorProducts(TabProductCenterFragment center) {
    // Waits for the two machine types, lays the list out and opens the first one; its product list
    // is expected to hold one product.
    until("the machine types", () -> center.normalProductAdapter.getItemCount() == 2);
    AppRun.layOut(center.normalProductList);
    tap(row(center.normalProductList, 0));
    InsuranceProductListActivity list = follow(InsuranceProductListActivity.class);
    until("the products", () -> list.mAdapter.getItemCount() == 1);
    return list;
  }

  /** A machine type's products; renewal asks for the machine number, refusals show inline. */
  @Test
  public void machineTypeProductsOfferRenewalByMachineNumber() {
    // The due policy is added first, so renewal by its machine number finds an old order.
    duePolicy(server);
    InsuranceProductListActivity list = tractorProducts(insuranceHome().tabProductCenterFragment);
    assertEquals("轮式拖拉机产品", list.titleView.titleTv.getText().toString());
    AppRun.layOut(list.productListView);
    View product = row(list.productListView, 0);
    assertEquals("拖拉机综合保险", text(product, R.id.name));
    tap(product.findViewById(R.id.renewalInsurance));
    // An unknown number keeps the dialog open and shows the error text under the field.
    list.machineCodeEv.setText("NO-SUCH-0000");
    AppRun.tapDialog("下一步");
    until("the inline refusal", () -> list.machineCodeErrorTv.getVisibility() == View.VISIBLE);
    list.machineCodeEv.setText("HL-2023-0932");
    tap(list.machineCodeDialog.getWindow().getDecorView(), "下一步"); // the wait dialog came on top meanwhile
    Intent renewal = nextStarted();
    assertEquals(RenewalContainerActivity.class.getName(), renewal.getComponent().getClassName());
    // The renewal screen receives the old order, the product and the machine type as JSON strings,
    // checked here by substring.
    assertTrue(renewal.getStringExtra("old_order").contains("HL-2023-0932"));
    assertTrue(renewal.getStringExtra("product").contains("拖拉机综合保险"));
    assertTrue(renewal.getStringExtra("machine_data").contains("轮式拖拉机"));
  }

  /** A featured product's intro leads to buying (machine type picked there) or to renewal. */
  @Test
  public void productIntroLeadsToBuyingOrRenewal() {
    // The due policy is needed for the renewal started from the intro.
    duePolicy(server);
    TabProductCenterFragment center = insuranceHome().tabProductCenterFragment;
    until("the featured products", () -> center.superProductAdapter.getItemCount() == 2);
    AppRun.layOut(center.superProduct);
    // Tapping the first featured product's picture opens its intro with type 1.
    tap(row(center.superProduct, 0).findViewById(R.id.product_img));
    ProductIntroActivity intro = follow(ProductIntroActivity.class);
    assertEquals(1, intro.getIntent().getIntExtra("type", 0));
    tap(intro.findViewById(R.id.renewalBtn));
    intro.machineCodeEv.setText("HL-2023-0932");
    AppRun.tapDialog("下一步");
    Intent renewal = nextStarted();
    assertEquals(RenewalContainerActivity.class.getName(), renewal.getComponent().getClassName());
    // After the renewal intent, the intro's next button still starts buying, and the intro then
    // finishes.
    tap(intro.nextBtn);
    InsuranceActivity buy = follow(InsuranceActivity.class);
    ChoseInsuranceFragment chose = AppRun.fragment(buy, ChoseInsuranceFragment.class);
    assertEquals(1, chose.type);
    tap(chose.machineType);
    // The buy screen opened with type 1 offers a single machine type in its picker.
    assertEquals(1, chose.singleChoosePicker.mAdapter.getCount());
    assertTrue(intro.isFinishing());
  }

  /** Calculation, insured person, confirmation; the order is stored unpaid and the policies open. */
  @Test
  public void ownInsuranceIsCalculatedFilledInAndSubmitted() {
    // Order count before buying; the new order is expected at this index afterwards.
    int orders = server.list("shopOrders").size();
    InsuranceProductListActivity list = tractorProducts(insuranceHome().tabProductCenterFragment);
    AppRun.layOut(list.productListView);
    tap(row(list.productListView, 0).findViewById(R.id.calcMoney));
    InsuranceActivity buy = follow(InsuranceActivity.class);
    ChoseInsuranceFragment chose = AppRun.fragment(buy, ChoseInsuranceFragment.class);
    assertEquals("轮式拖拉机", chose.machineType.getOptionValueTxt());
    // the required cover (machine damage, priced on the machine) is chosen with its only option
    assertTrue(InsurancePresenter.getDataBean().getInsurances().get(0).isChosed());
    assertEquals(View.VISIBLE, chose.machineMoney.getVisibility());
    tap(chose.machineMoney);
    chose.dialog.valueTv.setText("60000");
    // The premium of 1200.0 for a machine money of 60000 is 2% of it.
    tap(chose.dialog.tvPositive);
    assertEquals(1200.0, InsurancePresenter.getDataBean().getPremium(), 0.001);
    tap(chose.machineClass);
    // The machine class picker offers three classes, and position 1 sets the brand name 中型.
    assertEquals(3, chose.singleChoosePicker.mAdapter.getCount());
    tap(chose.singleChoosePicker.mAdapter.getView(1, null, null));
    assertEquals("中型", InsurancePresenter.getDataBean().getMachineBrandName());
    // This tap brings up the customer-pay dialog, which is read below as the latest dialog.
    AppRun.tap(chose.nextBtn);
    // the dealer discount (90) asks how the customer pays: original price
    android.app.Dialog buyType = org.robolectric.shadows.ShadowDialog.getLatestDialog();
    ((android.widget.RadioButton) AppRun.withText(buyType.getWindow().getDecorView(), "客户支付原价")).setChecked(true);
    AppRun.tapDialog("确定");
    // After the dialog the insurance money is 1200 × 0.95 = 1140.
    AppRun.idle();
    assertEquals(1140.0, InsurancePresenter.getDataBean().getInsuranceMoney(), 0.001); // 95% time discount
    UserInfoFragment user = AppRun.fragment(buy, UserInfoFragment.class);
    user.insuredUserName.setOptionValuesText("吴农户");
    user.insuredUserCard.setOptionValuesText("370102198502031236");
    user.insuredUserTelephone.setOptionValuesText("13700000008");
    user.insuredUserAddress.setOptionValuesText("山东省济南市历下区");
    String picture = server.baseUrl() + "static/img/ins_product.png";
    // Reports a finished upload directly instead of picking files; after the one under 10001 a
    // single needed file remains, and the one under 0 supplies it.
    user.onUploadIdcardSuccessed(Collections.singletonList(new MediaBean(picture)), 10001);
    assertEquals(1, user.mPresenter.getNeedFileList().size()); // 机具照片 of the chosen option
    user.onUploadIdcardSuccessed(Collections.singletonList(new MediaBean(picture)), 0);
    user.machineBuyTime.setOptionValuesText("2024-01");
    // The assign time is set to the presenter's limit, formatted as a day.
    user.insuranceAssignTime.setOptionValuesText(StringUtils.transTime(InsurancePresenter.getDataBean().getInsuranceLimitAssignTime(), "yyyy-MM-dd"));
    user.isAgree.setChecked(true);
    AppRun.tap(user.nextBtn);
    AppRun.idle();
    InsuranceSureFragment sure = AppRun.fragment(buy, InsuranceSureFragment.class);
    assertEquals("吴农户", sure.insuredUserName.getText().toString());
    assertEquals("吴农户", sure.customerUserName.getText().toString());
    // Submitting and confirming stores one unpaid order shown with statusAppShow 1.
    AppRun.tap(sure.nextBtn);
    AppRun.tapDialog("确定");
    until("the order stored", () -> server.list("shopOrders").size() == orders + 1);
    JsonObject order = server.list("shopOrders").get(orders).getAsJsonObject();
    assertEquals("吴农户", order.get("insuredUserName").getAsString());
    assertEquals(1140.0, order.get("insuranceMoney").getAsDouble(), 0.001);
    assertEquals(1, order.get("statusAppShow").getAsInt());
    assertEquals(0, order.get("statusPay").getAsInt()); // bought, not paid
    // A QR-code dialog follows; confirming it reopens the insurance home on the policies and
    // finishes the buy screen.
    until("the QR code", () -> AppRun.dialogShows("发送至微信"));
    AppRun.tapDialog("确定");
    Intent policies = nextStarted();
    assertEquals(InsuranceMainActivity.class.getName(), policies.getComponent().getClassName());
    assertEquals("show_list_self", policies.getStringExtra("show_module"));
    assertTrue(buy.isFinishing());
  }

  /** The old photo step: a tapped slot offers camera or album, and the camera opens the picker. */
  @Test
  public void photoStepSlotOffersCameraOrAlbum() {
    InsuranceProductListActivity list = tractorProducts(insuranceHome().tabProductCenterFragment);
    AppRun.layOut(list.productListView);
    tap(row(list.productListView, 0).findViewById(R.id.calcMoney));
    InsuranceActivity buy = follow(InsuranceActivity.class);
    FilesFragment files = new FilesFragment();
    // The photo fragment is swapped into the buy screen by hand, with commitNow so its view exists
    // for the tap.
    buy.getSupportFragmentManager().beginTransaction().replace(R.id.insurance_layout, files).commitNow();
    tap(files.getView().findViewById(R.id.bank_card_img));
    // The slot's choice appears as the app's latest popup window.
    PopupWindow pop = org.robolectric.Shadows.shadowOf(AppRun.app()).getLatestPopupWindow();
    assertTrue(pop.isShowing());
    tap(pop.getContentView(), "拍照");
    // Choosing 拍照 opens the image picker with TAKE set.
    assertTrue(follow(ImageGridActivity.class).getIntent().getBooleanExtra("TAKE", false));
  }

  /** The server's live collection (tests set up states the seed lacks, as the platform would). */
  static JsonArray live(DealerServer s, String name) {
    // Reaches the server's private db object by reflection; the array returned is the one the
    // server holds, so changes take effect there at once.
    try {
      java.lang.reflect.Field db = DealerServer.class.getDeclaredField("db");
      db.setAccessible(true);
      return ((JsonObject) db.get(s)).getAsJsonArray(name);
    } catch (ReflectiveOperationException e) {
      // Reflection failures become an AssertionError, so callers need no throws clause.
      throw new AssertionError(e);
    }
  }

  /**
   * A finished policy of 郑农户 (machine HL-2023-0932) that fell due for renewal, added once for these
   * tests: other tests of the run renew or change the seeded policies.
   */
  static void duePolicy(DealerServer s) {
    JsonArray orders = live(s, "shopOrders");
    // Returns at once when order 932 is already present, so a second call adds no duplicate.
    if (find(orders, "id", "932") != null) {
      return;
    }
    // Copied from order 101 with deepCopy so the original stays unchanged; if order 101 is absent,
    // find returns null and this line throws.
    JsonObject policy = find(orders, "id", "101").deepCopy();
    policy.addProperty("id", 932);
    policy.addProperty("orderNo", "BX20230601932");
    policy.addProperty("insuredUserName", "郑农户");
    policy.addProperty("machineCard", "HL-2023-0932");
    policy.addProperty("insuranceNo", "PCIC2023060932");
    policy.addProperty("createTime", System.currentTimeMillis());
    orders.add(policy);
  }

  /** The policies tab of the insurance home: own orders (spinner 0) or factory gifts (1). */
  static TabInsuranceListFragment policies(InsuranceMainActivity home, String mode) {
    // mode is show_list_self for own orders or show_list_factory for factory gifts, as the tests
    // pass it.
    home.onNewIntent(new Intent(AppRun.app(), InsuranceMainActivity.class).putExtra("show_module", mode));
    AppRun.idle();
    return home.tabInsuranceListFragment;
  }

  static View listRow(android.support.v7.widget.RecyclerView list, java.util.function.Predicate<View> which) {
    // Lays the list out before reading rows; returns the first row the predicate accepts, or fails
    // with an AssertionError when none does.
    AppRun.layOut(list);
    for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
      View v = row(list, i);
      if (which.test(v)) {
        return v;
      }
    }
    throw new AssertionError("no such row");
  }

  /**
   * Counts D1001's shopOrders by statusAppShow: null counts all of them, "3" counts statuses 2 and
   * 3 together, and any other text must equal the status, so "-2" counts the returned ones.
   */
  static int ownCount(DealerServer s, String status) {
    int n = 0;
    for (com.google.gson.JsonElement e : s.list("shopOrders")) {
      JsonObject o = e.getAsJsonObject();
      int show = o.get("statusAppShow").getAsInt();
      if ("D1001".equals(o.get("dealerCode").getAsString())
          && (status == null || ("3".equals(status) ? show == 2 || show == 3 : String.valueOf(show).equals(status)))) {
        n++;
      }
    }
    return n;
  }

  /** Own policies by status with their counts; a renewable policy goes to its machine type's products. */
  @Test
  public void ownPoliciesAreListedByStatus() {
    duePolicy(server);
    SelfBuyStyleFragment self = policies(insuranceHome(), "show_list_self").selfBuyFragment;
    InsuranceListFragment all = self.allFragment;
    int count = ownCount(server, null);
    // The count is taken before waiting, and the list must reach exactly that many entries.
    until("the policies", () -> all.mPresenter.getList() != null && all.mPresenter.getList().size() == count);
    // Each tab label holds its name, a line break and the count in brackets, so seven orders show
    // as 全部, a line break, and (7).
    until("the counts", () -> self.statusAll.getText().toString().equals("全部\n(" + count + ")"));
    assertEquals("已退回\n(" + ownCount(server, "-2") + ")", self.statusBack.getText().toString());
    assertEquals("支付出单中\n(" + ownCount(server, "3") + ")", self.statusPre.getText().toString());
    View done = listRow(all.insuranceListView, v -> "郑农户".equals(text(v, R.id.insuredUserName)));
    // The due policy's row shows its option buttons, and renewal opens its machine type's product
    // list with its machine number.
    assertEquals(View.VISIBLE, done.findViewById(R.id.optionLayout).getVisibility());
    tap(done.findViewById(R.id.renewalInsure));
    Intent renewal = nextStarted();
    assertEquals(InsuranceProductListActivity.class.getName(), renewal.getComponent().getClassName());
    assertEquals("HL-2023-0932", renewal.getStringExtra("machine_code"));
    assertTrue(renewal.getStringExtra("machine_data").contains("轮式拖拉机"));
    // Checking the returned tab loads the finish fragment, which must list as many orders as
    // ownCount gives for "-2".
    self.statusBack.setChecked(true);
    AppRun.idle();
    InsuranceListFragment back = self.finishFragment;
    until("the returned policies", () -> back.mPresenter.getList() != null && back.mPresenter.getList().size() == ownCount(server, "-2"));
    // Detaches the policies presenter, as leaving would, so answers arriving after the test are
    // dropped.
    self.mPresenter.detachView();
  }

  /** A returned policy is resubmitted with its files; a due one pays after the premium change, or at the insurer by pay number and QR code (saved, sent to WeChat); a done one takes sticker photos. */
  @Test
  @Config(shadows = ShareJobsTest.WeChat.class, instrumentedPackages = "com.tencent.mm.opensdk.openapi.WXAPIFactory")
  public void orderDetailResubmitsPaysAndTakesStickers() {
    duePolicy(server);
    // a policy of 吕农户 returned for a blurred machine photo
    JsonObject returned = null;
    // Copies order 103; if it is absent, returned stays null and the next line throws.
    for (com.google.gson.JsonElement e : live(server, "shopOrders")) {
      if (e.getAsJsonObject().get("id").getAsInt() == 103) {
        returned = e.getAsJsonObject().deepCopy();
      }
    }
    returned.addProperty("id", 931);
    returned.addProperty("orderNo", "BX20240603931");
    returned.addProperty("insuredUserName", "吕农户");
    // statusAppShow -2 with versionId "1" makes the copy a returned order; resubmitting is
    // expected to set it back to 1 and raise versionId to "2".
    returned.addProperty("statusAppShow", -2);
    returned.addProperty("versionId", "1");
    returned.addProperty("lastHandle", "机具照片不清晰，请重新上传");
    returned.addProperty("createTime", System.currentTimeMillis());
    // Added to the live array so the list loads it with the others; the copy stays there after the
    // test.
    live(server, "shopOrders").add(returned);
    SelfBuyStyleFragment self = policies(insuranceHome(), "show_list_self").selfBuyFragment;
    InsuranceListFragment all = self.allFragment;
    until("the policies", () -> all.mPresenter.getList() != null && all.mPresenter.getList().size() == ownCount(server, null));
    tap(listRow(all.insuranceListView, v -> "吕农户".equals(text(v, R.id.insuredUserName))));
    InfoActivity info = follow(InfoActivity.class);
    assertEquals(View.VISIBLE, info.backResult.getVisibility());
    assertEquals("退回原因：机具照片不清晰，请重新上传", info.backResult.getText().toString());
    assertEquals(1, info.mPresenter.getNeedFileList().size()); // 机具照片, with the photo sent before
    // The needed file keeps the photo sent before, whose path ends with ins_product.png.
    assertTrue(info.mPresenter.getNeedFileList().get(0).getFiles().get(0).getPath().endsWith("ins_product.png"));
    assertEquals("再次提交", info.rightBtn.getText().toString());
    tap(info.rightBtn);
    AppRun.tapDialog("确定");
    until("the policy back in review", () -> find(server.list("shopOrders"), "id", "931").get("statusAppShow").getAsInt() == 1);
    assertEquals("2", find(server.list("shopOrders"), "id", "931").get("versionId").getAsString());
    // The detail closes itself after the resubmit.
    until("the detail closed", info::isFinishing);

    // due for payment: the premium changed (1180 → 1250), the user confirms and gets the pay QR code
    tap(listRow(all.insuranceListView, v -> "王种植".equals(text(v, R.id.insuredUserName))));
    InfoActivity due = follow(InfoActivity.class);
    assertEquals("立即支付", due.rightBtn.getText().toString());
    tap(due.rightBtn);
    // Either money format is accepted for the original premium, with or without a thousands
    // separator.
    until("the premium change", () -> AppRun.dialogShows("原保费：¥1,180.00") || AppRun.dialogShows("原保费：¥1180.00"));

    // paid at the insurer (product type 2): the pay screen shows the order's pay number and code; nothing is paid
    int paid = find(server.list("shopOrders"), "id", "106").get("statusPay").getAsInt();
    tap(listRow(all.insuranceListView, v -> "吴种植".equals(text(v, R.id.insuredUserName))));
    InfoActivity insurer = follow(InfoActivity.class);
    tap(insurer.rightBtn);
    InsurancePayActivity pay = follow(InsurancePayActivity.class);
    assertEquals("支付号:CPBX20240531106", pay.payNo.getText().toString());
    // The code must be exactly six digits after 验证码:.
    assertTrue(pay.code.getText().toString().matches("验证码:\\d{6}"));
    assertEquals(paid, find(server.list("shopOrders"), "id", "106").get("statusPay").getAsInt());
    // the insurer's pay QR code is saved to the phone's pictures and sent to a WeChat chat
    until("the pay QR", () -> pay.qrCode.getDrawable() != null);
    tap(pay, "保存二维码");
    assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast());
    // Saving writes exactly one file into the app's external pictures folder.
    assertEquals(1, pay.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles().length);
    tap(pay, "发送至微信");
    // The WeChat shadow from ShareJobsTest keeps the last request, expected to be a chat-session
    // share of an image.
    assertEquals(SendMessageToWX.Req.WXSceneSession, ShareJobsTest.WeChat.last().scene);
    assertTrue(ShareJobsTest.WeChat.last().message.mediaObject instanceof WXImageObject);

    // done: sticker photos are uploaded to the policy; the e-invoice is offered
    tap(listRow(all.insuranceListView, v -> "郑农户".equals(text(v, R.id.insuredUserName))));
    InfoActivity done = follow(InfoActivity.class);
    assertEquals(View.VISIBLE, done.eInvoiceLy.getVisibility());
    tap(done.eInvoiceLy);
    Intent invoice = nextStarted();
    assertEquals(GetInvoiceActivity.class.getName(), invoice.getComponent().getClassName());
    // The done policy's right button opens the sticker screen; a reported upload plus commit
    // stores the picture on order 932.
    tap(done.rightBtn);
    InsuredStickerActivity sticker = follow(InsuredStickerActivity.class);
    String picture = server.baseUrl() + "static/img/ins_product.png";
    sticker.onUploadIdcardSuccessed(Collections.singletonList(new MediaBean(picture)), 0);
    AppRun.tap(sticker.commit);
    until("the sticker stored", () -> find(server.list("shopOrders"), "id", "932").has("stickerPicture"));
    assertTrue(find(server.list("shopOrders"), "id", "932").get("stickerPicture").getAsString().contains("ins_product.png"));
  }

  /** Factory gifts: search, detail with its special agreements, renewal by machine type. */
  @Test
  public void factoryGiftsAreSearchedShownAndRenewed() {
    TabInsuranceListFragment tab = policies(insuranceHome(), "show_list_factory");
    // The factory mode selects spinner entry 1, and its list loads three gift orders.
    assertEquals(1, tab.spinner.getSelectedIndex());
    FactoryInsuranceListFragment gifts = tab.factoryFragment;
    until("the gift orders", () -> gifts.mPresenter.getList() != null && gifts.mPresenter.getList().size() == 3);
    gifts.nameEditTxt.setText("赵");
    // The name search narrows the list to one gift, whose machine card is checked below.
    tap(gifts.getView().findViewById(R.id.searchText));
    until("the search result", () -> gifts.mPresenter.getList().size() == 1);
    View zhao = listRow(gifts.insuranceListView, v -> true);
    assertEquals("HL-2023-0201", text(zhao, R.id.machineCard));
    tap(zhao);
    FactoryInfoActivity detail = follow(FactoryInfoActivity.class);
    until("the gift policy", () -> "PCIC2023050201".equals(detail.insuranceNo.getOptionValueTxt()));
    // The special agreements are handed to the next screen as a string list in the data extra.
    tap(detail.findViewById(R.id.appointInfo));
    ShowOrderAppointActivity appoint = follow(ShowOrderAppointActivity.class);
    assertEquals(java.util.Arrays.asList("厂家赠送保险，不可退保。"), appoint.getIntent().getStringArrayListExtra("data"));
    // The renewal button is tapped on the row view found before the detail opened.
    tap(zhao.findViewById(R.id.renewalInsure));
    Intent renewal = nextStarted();
    assertEquals(InsuranceProductListActivity.class.getName(), renewal.getComponent().getClassName());
    assertEquals("HL-2023-0201", renewal.getStringExtra("machine_code"));
    assertTrue(renewal.getStringExtra("machine_data").contains("轮式拖拉机"));
  }

  /** More cover on a factory gift: calculation, insured person and confirmation store an add-on order. */
  @Test
  public void factoryGiftGetsMoreCover() {
    // Order count before the add-on; the stored order is expected at this index.
    int orders = server.list("shopOrders").size();
    FactoryInsuranceListFragment gifts = policies(insuranceHome(), "show_list_factory").factoryFragment;
    until("the gift orders", () -> gifts.mPresenter.getList() != null && gifts.mPresenter.getList().size() == 3);
    tap(listRow(gifts.insuranceListView, v -> "HL-2023-0203".equals(text(v, R.id.machineCard))).findViewById(R.id.buyMore));
    ContainerActivity container = follow(ContainerActivity.class);
    CalcFragment calc = AppRun.fragment(container, CalcFragment.class);
    assertEquals("HL-2023-0203", ContainerPresenter.getDataBean().getMachineCard());
    assertEquals(500.0, ContainerPresenter.getDataBean().getPremium(), 0.001); // the required 10万 third-party cover
    tap(calc.machineClass);
    // Picks the first machine class before moving on.
    tap(calc.singleChoosePicker.mAdapter.getView(0, null, null));
    AppRun.tap(calc.nextBtn);
    AppRun.idle();
    WriteInfoFragment write = AppRun.fragment(container, WriteInfoFragment.class);
    write.insuredUserName.setOptionValuesText("冯农户");
    write.insuredUserCard.setOptionValuesText("370102198806064512");
    write.insuredUserTelephone.setOptionValuesText("13700000005");
    write.insuredUserAddress.setOptionValuesText("山东省济南市章丘区");
    // Reports an upload under 10001 directly, as the own-insurance test does for its
    // insured-person step.
    write.onUploadIdcardSuccessed(Collections.singletonList(new MediaBean(server.baseUrl() + "static/img/ins_product.png")), 10001);
    write.machineBuyTime.setOptionValuesText("2023-05");
    write.insuranceAssignTime.setOptionValuesText(StringUtils.transTime(ContainerPresenter.getDataBean().getInsuranceLimitAssignTime(), "yyyy-MM-dd"));
    write.isAgree.setChecked(true);
    AppRun.tap(write.nextBtn);
    AppRun.idle();
    SureInfoFragment sure = AppRun.fragment(container, SureInfoFragment.class);
    AppRun.tap(sure.nextBtn);
    AppRun.tapDialog("确定");
    until("the add-on order stored", () -> server.list("shopOrders").size() == orders + 1);
    JsonObject order = server.list("shopOrders").get(orders).getAsJsonObject();
    // The add-on order links to gift 203 and stays unpaid, and the gift itself gets tagAddition 1.
    assertEquals(203, order.get("orderFactoryId").getAsInt());
    assertEquals("HL-2023-0203", order.get("machineCard").getAsString());
    assertEquals(0, order.get("statusPay").getAsInt());
    assertEquals(1, find(server.list("factoryOrders"), "id", "203").get("tagAddition").getAsInt());
    until("the QR code", () -> AppRun.dialogShows("发送至微信"));
    AppRun.tapDialog("确定");
    // Confirming the QR dialog reopens the own policies.
    assertEquals("show_list_self", nextStarted().getStringExtra("show_module"));
  }

  /** With the intro switched on, more cover opens the add-on intro; "don't show again" is recorded. */
  @Test
  public void addOnIntroIsShownAndCanBeTurnedOff() {
    // Looks up product 601 in the live products; if several match, the last one wins, and if none
    // does, gift stays null and the next line throws.
    JsonObject gift = null;
    for (com.google.gson.JsonElement e : live(server, "insuranceProducts")) {
      if (e.getAsJsonObject().get("id").getAsInt() == 601) {
        gift = e.getAsJsonObject();
      }
    }
    // Turns the add-on intro on for this test only; finally turns it off again so other tests
    // don't see the intro.
    gift.addProperty("additionShowIntro", true);
    try {
      FactoryInsuranceListFragment gifts = policies(insuranceHome(), "show_list_factory").factoryFragment;
      until("the gift orders", () -> gifts.mPresenter.getList() != null && gifts.mPresenter.getList().size() == 3);
      tap(listRow(gifts.insuranceListView, v -> "HL-2023-0201".equals(text(v, R.id.machineCard))).findViewById(R.id.buyMore));
      ProductIntroduceActivity intro = follow(ProductIntroduceActivity.class);
      assertEquals(503, intro.productBean.getId());
      assertEquals(View.VISIBLE, intro.nextBtn.getVisibility());
      // Agreeing and pressing next starts the add-on calculator for product 503 with the gift's
      // old order.
      intro.isAgree.setChecked(true);
      tap(intro.nextBtn);
      Intent calc = nextStarted();
      assertEquals(PerCalcAddActivity.class.getName(), calc.getComponent().getClassName());
      assertEquals(503, ((ProductBean.DataBean) calc.getSerializableExtra("product")).getId());
      assertTrue(calc.getStringExtra("old_order_info").contains("HL-2023-0201"));
      // The choice is recorded asynchronously, and the latest introControls entry must name
      // product 503.
      until("the choice recorded", () -> server.list("introControls").size() > 0);
      JsonObject control = server.list("introControls").get(server.list("introControls").size() - 1).getAsJsonObject();
      assertEquals(503, control.get("productId").getAsInt());
    } finally {
      gift.addProperty("additionShowIntro", false);
    }
  }
}
