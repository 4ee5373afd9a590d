/*
 * Robolectric tests that reach the insurance shop the way the app does, from the 保险商城 module on
 * the home grid, and then drive its tabs, product sets, renewal dialog and factory list. Each test
 * builds the shop with shop(), uses until to wait for data loaded from the DealerServer, and moves
 * between screens with tap, follow and nextStarted. The checks look at the activities' fields, the
 * extras of the intents they start, and the JSON records that the server holds. The app's effects
 * on the server are measured against list sizes read during the test, not against fixed totals.
 */
package com.quavibex.business;

import static com.quavibex.business.AppRun.follow;
import static com.quavibex.business.AppRun.nextStarted;
import static com.quavibex.business.AppRun.row;
import static com.quavibex.business.AppRun.tap;
import static com.quavibex.business.AppRun.texts;
import static com.quavibex.business.AppRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quavibex.business.insurance.constant.EventTags;
import com.quavibex.business.insurance.shop.MainContainerActivity;
import com.quavibex.business.insurance.shop.buy.PerCalcActivity;
import com.quavibex.business.insurance.shop.goods.FactoryListFragment;
import com.quavibex.business.insurance.shop.goods.ProductCenterFragment;
import com.quavibex.business.insurance.shop.order.InsuredOrderContainerFragment;
import com.quavibex.business.insurance.shop.product.ProductCollectIntroActivity;
import com.quavibex.business.insurance.shop.product.ProductCollectListActivity;
import com.quavibex.business.ui.activity.insurance.InputCodeActivity;

import dealerserver.DealerServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Insurance shop: home tabs, product sets, renewal entry, factories. Each job from where the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {

  /**
   * Assigned in setUp before every test. Tests read its named lists, such as "commonLogs", to see
   * what the app sent.
   */
  DealerServer server;

  @Before
  public void setUp() {
    // Runs before each test. A list may already hold entries when a test starts, so tests count
    // entries before acting and compare afterwards.
    server = AppRun.start();
  }

  /** The shop home opened from the home grid's 保险商城 module. */
  static MainContainerActivity shop() {
    MainActivity main = AppRun.home();
    Intent intent = AppRun.openModule(main, "保险商城");
    // Checks the routing before the cast below, so a module that opens the wrong screen fails here
    // with both class names instead of a ClassCastException.
    assertEquals(MainContainerActivity.class.getName(), intent.getComponent().getClassName());
    return (MainContainerActivity) AppRun.show(intent);
  }

  static String text(View root, int id) {
    // Casts whatever view has this id. A missing id or a view that is not text throws, which fails
    // the test.
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  /** The module opens the product tab; 274 picks factories, 275/276 the orders (276 the factory gifts). */
  @Test
  public void shopHomeOpensTheAskedTab() {
    MainContainerActivity shop = shop();
    // Lets pending fragment transactions finish, so the isVisible checks see the tab that the shop
    // actually shows.
    AppRun.idle();
    assertTrue(shop.channelBtn.isChecked());
    assertTrue(shop.productCenterFragment.isVisible());
    Intent factories = new Intent(AppRun.app(), MainContainerActivity.class).putExtra("show_module", 274);
    // Calls onNewIntent directly instead of starting a second activity. This mimics the shop being
    // reopened with a show_module extra while it is already on top.
    shop.onNewIntent(factories);
    AppRun.idle();
    assertTrue(shop.factoryBtn.isChecked());
    assertTrue(shop.factoryListFragment.isVisible());
    assertFalse(shop.productCenterFragment.isVisible());
    shop.onNewIntent(new Intent(AppRun.app(), MainContainerActivity.class).putExtra("show_module", 276));
    AppRun.idle();
    assertTrue(shop.orderBtn.isChecked());
    InsuredOrderContainerFragment orders = shop.insuredOrderContainerFragment;
    assertTrue(orders.isVisible());
    assertEquals(1, orders.spinner.getSelectedIndex());
    assertTrue(orders.factoryOrderListFragment.isVisible());
    // already on the orders tab: 275 switches the spinner back to own orders
    shop.onNewIntent(new Intent(AppRun.app(), MainContainerActivity.class).putExtra("show_module", 275));
    AppRun.idle();
    assertEquals(0, orders.spinner.getSelectedIndex());
    assertTrue(orders.dealerOrderListContainerFragment.isVisible());
  }

  /** The sets sold in the dealer's zone are listed; one opens its intro, which offers the calculation. */
  @Test
  public void productSetsAreListedAndIntroduced() {
    MainContainerActivity shop = shop();
    ProductCenterFragment center = shop.productCenterFragment;
    // The set list loads asynchronously. Two is the number of sets the server returns here.
    until("the product sets", () -> center.collectAdapter.getItemCount() == 2);
    assertEquals(View.VISIBLE, center.normalLy.getVisibility());
    // The banner height is two sevenths of its width, using integer division. For example, a width
    // of 700 gives 200 and a width of 100 gives 28.
    assertEquals(center.topImg.getLayoutParams().width * 2 / 7, center.topImg.getLayoutParams().height);
    // Rows must be laid out before row() can reach their child views.
    AppRun.layOut(center.normalProductList);
    View first = row(center.normalProductList, 0);
    assertEquals("拖拉机保障套餐", text(first, R.id.name));
    assertEquals(View.VISIBLE, first.findViewById(R.id.calcInsurance).getVisibility());
    assertEquals(View.GONE, first.findViewById(R.id.renewalInsurance).getVisibility());
    tap(first);
    ProductCollectIntroActivity intro = follow(ProductCollectIntroActivity.class);
    assertEquals(View.VISIBLE, intro.calcInsuranceTv.getVisibility());
    assertEquals(View.GONE, intro.renewalBtn.getVisibility());
    tap(intro.calcInsuranceTv);
    Intent calc = nextStarted();
    assertEquals(PerCalcActivity.class.getName(), calc.getComponent().getClassName());
    assertEquals(1, calc.getIntExtra("collect_id", -1));
    // A set opened from its intro starts the calculation with product_scene 1. The renewal path
    // below expects 3.
    assertEquals(1, calc.getIntExtra("product_scene", -1));
    // Starting the calculation also closes the intro.
    assertTrue(intro.isFinishing());
  }

  /** Sharing a set logs the share (type 2; WeChat friends as shareType 2). */
  @Test
  public void sharedSetIsLogged() {
    MainContainerActivity shop = shop();
    ProductCenterFragment center = shop.productCenterFragment;
    until("the product sets", () -> center.collectAdapter.getItemCount() == 2);
    AppRun.layOut(center.normalProductList);
    tap(row(center.normalProductList, 0));
    ProductCollectIntroActivity intro = follow(ProductCollectIntroActivity.class);
    // The count is taken first so that until notices a new entry even if earlier tests already
    // logged shares.
    int logs = server.list("commonLogs").size();
    // Calls the presenter directly with a 10x10 bitmap, skipping the share UI. The first argument,
    // 0, is expected to appear in the log as shareType 2.
    intro.mPresenter.commonLog(0, "http://share", android.graphics.Bitmap.createBitmap(10, 10, android.graphics.Bitmap.Config.ARGB_8888),
        intro.productCollectBean.getShareTitle(), "memo", intro.productCollectBean.getName(), intro.productCollectBean.getId());
    until("the share log", () -> server.list("commonLogs").size() > logs);
    JsonArray all = server.list("commonLogs");
    // The newest log entry is at the end of the list.
    JsonObject log = all.get(all.size() - 1).getAsJsonObject();
    assertEquals(1, log.get("logType").getAsInt());
    JsonObject content = log.getAsJsonObject("content");
    assertEquals(2, content.get("type").getAsInt());
    assertEquals(2, content.get("shareType").getAsInt());
    assertEquals(1, content.get("shareId").getAsInt());
  }

  /** The machine number is checked; refusals show inline; a renewable machine lists its renewal sets. */
  @Test
  public void renewalByMachineNumberListsRenewalSets() {
    MainContainerActivity shop = shop();
    ProductCenterFragment center = shop.productCenterFragment;
    until("the product sets", () -> center.collectAdapter.getItemCount() == 2);
    tap(center.renewalBtn);
    assertEquals(View.GONE, center.machineCodeErrorTv.getVisibility());
    // With the field empty, "下一步" only shows a toast. The inline error stays hidden.
    tap(center.machineCodeDialog.getWindow().getDecorView(), "下一步");
    assertEquals("请输入出厂编号！", ShadowToast.getTextOfLatestToast());
    center.machineCodeEv.setText("HL-2099-9999");
    tap(center.machineCodeDialog.getWindow().getDecorView(), "下一步");
    // An unknown machine number is refused inline, and the dialog stays open so the number can be
    // corrected.
    until("the inline refusal", () -> center.machineCodeErrorTv.getVisibility() == View.VISIBLE);
    assertTrue(center.machineCodeDialog.isShowing());
    center.machineCodeEv.setText("HL-2023-0101");
    // Hides the earlier refusal so that it does not carry over into the attempt with a valid
    // number.
    center.machineCodeErrorTv.setVisibility(View.GONE);
    tap(center.machineCodeDialog.getWindow().getDecorView(), "下一步");
    ProductCollectListActivity list = follow(ProductCollectListActivity.class);
    assertFalse(center.machineCodeDialog.isShowing());
    assertEquals("HL-2023-0101", list.getIntent().getStringExtra("machineCode"));
    // The type id is not typed by the user. It comes back from the server's check of the machine
    // number.
    assertEquals(12, list.getIntent().getIntExtra("machineTypeId", -1));
    // Only one of the sets is offered for renewal of this machine.
    until("the renewal sets (tractor sets only)", () -> list.mAdapter.getItemCount() == 1);
    AppRun.layOut(list.product_collect_list_view);
    View set = row(list.product_collect_list_view, 0);
    assertEquals(View.GONE, set.findViewById(R.id.calcInsurance).getVisibility());
    tap(set.findViewById(R.id.renewalInsurance));
    Intent calc = nextStarted();
    assertEquals(PerCalcActivity.class.getName(), calc.getComponent().getClassName());
    assertEquals(3, calc.getIntExtra("product_scene", -1));
    assertEquals("HL-2023-0101", calc.getStringExtra("machine_code"));
    // a finished purchase closes the list
    EventBus.getDefault().post(new EventTags.InsureFinishEvent());
    AppRun.idle();
    assertTrue(list.isFinishing());
  }

  /** The factories tab shows each factory's first picture; a row asks for the gift code. */
  @Test
  public void factoriesOpenTheGiftCodeScreen() {
    MainContainerActivity shop = shop();
    // Performs a click, as a user would, instead of sending show_module 274. idle then runs the
    // tab switch.
    shop.factoryBtn.performClick();
    AppRun.idle();
    FactoryListFragment factories = shop.factoryListFragment;
    until("the factories", () -> factories.factoryAdapter.getItemCount() == 2);
    assertEquals(View.GONE, factories.emptyView.getVisibility());
    AppRun.layOut(factories.factoryList);
    // The second row is at index 1. Its factory id reaches InputCodeActivity as the string "12",
    // not as an int.
    tap(row(factories.factoryList, 1));
    Intent code = nextStarted();
    assertEquals(InputCodeActivity.class.getName(), code.getComponent().getClassName());
    assertEquals("12", code.getStringExtra("factoryId"));
  }
}
