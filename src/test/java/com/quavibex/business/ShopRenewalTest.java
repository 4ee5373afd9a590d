/*
 * Drives the renewal wizard and the renewal reminder screens under Robolectric, against the dealer
 * server that AppRun.start boots before each test. The wizard test builds its launch intent from
 * data fetched through the app's own network services. It then walks the calculation, insured
 * information and preview steps, checks the order stored in the server's "shopOrders" list, and
 * confirms the same machine is then refused for renewal. The reminder test follows one
 * application, then taps the same stale row again to get the server's already-followed answer.
 * Small helpers read private fields, find showing dialogs by their text and look up option rows.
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
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import com.fenberex.base.baselibs.utils.GsonUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.insurance.api.InsuranceNetService;
import com.quavibex.business.insurance.shop.InsuranceMainActivity;
import com.quavibex.business.renewal.activity.RenewalContainerActivity;
import com.quavibex.business.renewal.activity.RenewalRemindActivity;
import com.quavibex.business.renewal.fragment.RenewalCalcFragment;
import com.quavibex.business.renewal.fragment.RenewalInfoFragment;
import com.quavibex.business.renewal.fragment.RenewalPreviewFragment;
import com.quavibex.business.renewal.fragment.RenewalRemindHistoryFragment;
import com.quavibex.business.renewal.fragment.RenewalRemindUserFragment;
import com.quavibex.business.renewal.presenter.RenewalContainerPresenter;
import com.quavibex.business.views.MultiEidtDialog;
import com.quavibex.business.views.OptionItemView;

import dealerserver.DealerServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The older renewal wizard and renewal reminders. */
@RunWith(RobolectricTestRunner.class)
public class ShopRenewalTest {

  /**
   * Handle on the in-process dealer server; tests read its lists to see what the app stored.
   */
  DealerServer server;

  @Before
  public void setUp() {
    // A new server is started for each test, so the counts and statuses seen here start from its
    // seed data.
    server = AppRun.start();
  }

  /**
   * Reads a private field by reflection from the object's own class only, since getDeclaredField
   * does not search superclasses. A missing field or denied access becomes an AssertionError, so
   * the test fails without carrying a checked exception. The result is an unchecked cast to
   * whatever type the caller assigns it to.
   */
  @SuppressWarnings("unchecked")
  static <T> T field(Object o, String name) {
    try {
      java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
      f.setAccessible(true);
      return (T) f.get(o);
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }

  /** A showing dialog with these words (a wait dialog may have opened after it), or null. */
  static Dialog showing(String words) {
    // Scans every dialog shown so far and returns the first one that is still showing and contains
    // the words. A later wait dialog on top therefore does not hide the one sought.
    for (Dialog d : ShadowDialog.getShownDialogs()) {
      if (d.isShowing() && AppRun.withText(d.getWindow().getDecorView(), words) != null) {
        return d;
      }
    }
    return null;
  }

  /**
   * The generic findViewById infers the return type, so callers get an OptionItemView with no
   * cast; the fragment's view must already exist.
   */
  static OptionItemView option(android.support.v4.app.Fragment f, int id) {
    return f.getView().findViewById(id);
  }

  /**
   * As the older flow's product intro opens it for a renewable machine: the product, the machine type and
   * the last policy; calculation, insured information and confirmation save the renewal.
   */
  @Test
  public void renewalWizardSavesTheRenewal() {
    // Home is reached first, so the wizard has a logged-in context. Product 501 and the last
    // policy for machine HL-2022-0108 come back through the token services with blockingFirst, and
    // StatusFunc turns a failed status into an error.
    MainActivity main = AppRun.home();
    Object product = Network.createTokenService(InsuranceNetService.class).requestProductDetailInfo(501)
        .map(new StatusFunc<>()).blockingFirst().getData();
    Object old = Network.createTokenService(NetWorkService.RenewalInsureService.class).queryRenewalMachineDefault("HL-2022-0108")
        .map(new StatusFunc<>()).blockingFirst().getData();
    JsonObject machine = new JsonObject();
    machine.addProperty("id", 12);
    machine.addProperty("name", "轮式拖拉机");
    // All three extras are JSON strings: the product and the last policy are re-serialised with
    // the app's GsonUtil, and the machine type is built by hand with id 12.
    RenewalContainerActivity wizard = (RenewalContainerActivity) AppRun.show(new Intent(main, RenewalContainerActivity.class)
        .putExtra("product", GsonUtil.getInstance().toJson(product))
        .putExtra("machine_data", machine.toString())
        .putExtra("old_order", GsonUtil.getInstance().toJson(old)));
    AppRun.idle();
    RenewalCalcFragment calc = AppRun.fragment(wizard, RenewalCalcFragment.class);
    assertEquals("保险测算", wizard.titleView.titleTv.getText().toString());
    assertEquals("轮式拖拉机", option(calc, R.id.machineType).getOptionValueTxt());
    // RenewalContainerPresenter keeps the order in a static data bean that every wizard step
    // shares, so values chosen on one page are read back from it on the next.
    assertEquals("钟农户", RenewalContainerPresenter.getDataBean().getInsuredUserName());
    // The class row appears only after the classes load asynchronously, hence the wait before
    // tapping it.
    until("the machine classes", () -> option(calc, R.id.machineClass).getVisibility() == View.VISIBLE);
    tap(option(calc, R.id.machineClass));
    com.quavibex.business.views.SingleChoosePicker classes = field(calc, "singleChoosePicker");
    // Three machine classes are expected; picking position 1 sets the brand name checked below.
    assertEquals(3, classes.mAdapter.getCount());
    tap(classes.mAdapter.getView(1, null, null));
    assertEquals("中型", RenewalContainerPresenter.getDataBean().getMachineBrandName());
    // the machine price: whole thousands only
    tap(option(calc, R.id.machineMoney));
    MultiEidtDialog price = (MultiEidtDialog) ShadowDialog.getLatestDialog();
    // 60500 is not a whole thousand, so the dialog stays open and the app toasts its thousand
    // string; 60000 then passes.
    price.valueTv.setText("60500");
    tap(price.tvPositive);
    assertEquals(AppRun.app().getString(R.string.thousand), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    price.valueTv.setText("60000");
    tap(price.tvPositive);
    // With the 60000 price the premium comes to 1200, which is 2% of it.
    assertEquals(1200.0, RenewalContainerPresenter.getDataBean().getPremium(), 0.001);
    assertEquals(View.VISIBLE, calc.getView().findViewById(R.id.renewalLy).getVisibility());
    // dealer discount 90: how it is bought; the customer pays the original price (send type 2)
    tap(calc.getView().findViewById(R.id.next_btn));
    Dialog buyType = ShadowDialog.getLatestDialog();
    ((RadioButton) buyType.findViewById(R.id.buyTypeYuan)).setChecked(true);
    tap(buyType.getWindow().getDecorView(), "确定");
    AppRun.idle();
    RenewalInfoFragment info = AppRun.fragment(wizard, RenewalInfoFragment.class);
    assertEquals(Integer.valueOf(2), RenewalContainerPresenter.getDataBean().getDealerSendType());
    assertEquals("投保", wizard.titleView.titleTv.getText().toString());
    // the last policy fills the insured, the ID photo and the machine photo
    assertEquals("钟农户", option(info, R.id.insuredUserName).getOptionValueTxt());
    assertEquals("2022-06", option(info, R.id.machineBuyTime).getOptionValueTxt());
    assertEquals(1, info.mPresenter.getNeedFileList().size());
    assertTrue(info.mPresenter.getNeedFileList().get(0).getFiles().get(0).getPath() != null);
    tap(info.getView().findViewById(R.id.next_btn));
    // With the agreement box unticked, the next button only toasts and stays on the page.
    assertEquals("请同意并勾选保险相关协议", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    ((CheckBox) info.getView().findViewById(R.id.isAgree)).setChecked(true);
    ShopBuyTest.tapAgain(info.getView().findViewById(R.id.next_btn));
    AppRun.idle();
    RenewalPreviewFragment preview = AppRun.fragment(wizard, RenewalPreviewFragment.class);
    assertEquals("投保信息确认", wizard.titleView.titleTv.getText().toString());
    // Orders are counted before confirming, so the wait detects exactly one new order; the last
    // element of the list is then taken as that order.
    int orders = server.list("shopOrders").size();
    tap(preview.nextBtn);
    AppRun.tapDialog("确定");
    until("the renewal stored", () -> server.list("shopOrders").size() == orders + 1);
    JsonArray all = server.list("shopOrders");
    JsonObject saved = all.get(all.size() - 1).getAsJsonObject();
    assertEquals("HL-2022-0108", saved.get("machineCard").getAsString());
    assertEquals("钟农户", saved.get("insuredUserName").getAsString());
    assertEquals(1, saved.getAsJsonArray("items").size());
    until("the QR dialog", () -> AppRun.dialogShows("购买申请已提交，请指导用户通过微信扫描二维码绑定激活保单。"));
    AppRun.tapDialog("确定");
    // Dismissing the QR dialog starts the insurance main screen on its own-list module and
    // finishes the wizard.
    Intent list = nextStarted();
    assertEquals(InsuranceMainActivity.class.getName(), list.getComponent().getClassName());
    assertEquals("show_list_self", list.getStringExtra("show_module"));
    assertTrue(wizard.isFinishing());
    // the machine now counts as renewed
    try {
      // A second renewal check for the same machine must now fail with code 21123, read from the
      // ApiException carried as the cause. If the call succeeds, the AssertionError thrown next is
      // not a RuntimeException, so it escapes the catch and fails the test.
      Network.createTokenService(InsuranceNetService.class).checkRenewable("HL-2022-0108").map(new StatusFunc<>()).blockingFirst();
      throw new AssertionError("renewed twice");
    } catch (RuntimeException e) {
      assertEquals(21123, ((com.quavibex.business.api.func.ApiException) e.getCause()).getCode());
    }
  }

  /** From the home grid: applications are followed once; an application followed meanwhile says so. */
  @Test
  public void renewalRemindersAreFollowedOnce() {
    MainActivity main = AppRun.home();
    // openModule opens the module from the home grid by its label and returns the intent it
    // starts, which is then shown.
    Intent intent = AppRun.openModule(main, "续保提醒");
    assertEquals(RenewalRemindActivity.class.getName(), intent.getComponent().getClassName());
    RenewalRemindActivity remind = (RenewalRemindActivity) AppRun.show(intent);
    AppRun.idle();
    RenewalRemindUserFragment users = AppRun.fragment(remind, RenewalRemindUserFragment.class);
    // The seed data gives two applications; layOut is needed before rows can be taken from the
    // RecyclerView.
    until("the applications", () -> users.mAdapter.getItemCount() == 2);
    AppRun.layOut(users.userRemindListView);
    View open = row(users.userRemindListView, 0); // newest first: not yet followed
    assertEquals(View.VISIBLE, open.findViewById(R.id.handleBtn).getVisibility());
    // The second application is already followed, so its follow button is hidden.
    assertEquals(View.GONE, row(users.userRemindListView, 1).findViewById(R.id.handleBtn).getVisibility());
    tap(open.findViewById(R.id.handleBtn));
    AppRun.tapDialog("确定");
    // Following sets the application's status on the server to 2. The reloaded list then names the
    // logged-in manager as the tracker.
    until("the application followed", () -> server.list("renewalApplies").get(0).getAsJsonObject().get("status").getAsInt() == 2);
    until("the list reloaded", () -> users.mPresenter.getList().get(0).getStatus() == 2);
    assertEquals("张经理", users.mPresenter.getList().get(0).getTrackUserName());
    // the row still on screen from before: following it again is refused and the list reloads
    tap(open.findViewById(R.id.handleBtn));
    AppRun.tapDialog("确定");
    until("the already-followed notice", () -> showing("该申请信息已有人跟进") != null);
    tap(showing("该申请信息已有人跟进").getWindow().getDecorView(), "确定");
    // the insured's earlier policies
    tap(open.findViewById(R.id.historyBtn));
    until("the policy history", () -> showing("投保历史") != null);
    // the history tab: insured who bought here
    remind.indicatorHistory.setChecked(true);
    AppRun.idle();
    assertEquals(1, remind.viewpager.getCurrentItem());
    RenewalRemindHistoryFragment history = AppRun.fragment(remind, RenewalRemindHistoryFragment.class);
    // The seed data is expected to give at least three insured.
    until("the insured", () -> history.mAdapter.getItemCount() >= 3);
  }
}
