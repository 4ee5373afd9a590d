/*
 * Drives the factory screens under Robolectric against the DealerServer that setUp starts before
 * each test, then checks both what the screens hold and what the server stored. Most tests open a
 * module from the home screen, tap through views with the AppRun helpers and poll with until,
 * because the network calls finish asynchronously. Two tests call FactoryService directly through
 * Network and StatusFunc, one to seed extra reports and one to probe a refusal. Together they
 * cover list paging, scope preselection, refusal of a repeated part, editing a stock item in
 * place, status code names and a refused receipt.
 */
package com.quavibex.business.factory;

import static com.quavibex.business.AppRun.follow;
import static com.quavibex.business.AppRun.row;
import static com.quavibex.business.AppRun.tap;
import static com.quavibex.business.AppRun.until;
import static com.quavibex.business.factory.FactoryJobsTest.module;
import static com.quavibex.business.factory.FactoryJobsTest.pick;
import static com.quavibex.business.factory.FactoryJobsTest.treePick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import com.google.gson.JsonObject;
import com.quavibex.business.AppRun;
import com.quavibex.business.R;
import com.quavibex.business.api.func.StatusFunc;
import com.quavibex.business.api.network.NetWorkService;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.model.TreeListBean;
import com.quavibex.business.ui.activity.factory.ApplyThreeOfferListActivity;
import com.quavibex.business.ui.activity.factory.CommitThreeOfferActivity;
import com.quavibex.business.ui.activity.factory.EditStockFoodsActivity;
import com.quavibex.business.ui.activity.factory.ErpFoodTrolleyActivity;
import com.quavibex.business.ui.activity.factory.StockFoodListActivity;
import com.quavibex.business.ui.presenter.ApplyFoodsDetailsPresenter;

import dealerserver.DealerServer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The rules the factory screens rest on: paging, scope and part choice, stock item keys, status names. */
@RunWith(RobolectricTestRunner.class)
public class FactoryRulesTest {

  /**
   * Handle on the server's stored lists, used to count and seed records and to check what a call
   * saved.
   */
  DealerServer server;

  @Before
  public void setUp() {
    server = AppRun.start();
  }

  @Test
  public void reportPagingEndsWhenTheTotalIsLoaded() {
    ApplyThreeOfferListActivity list = module("三包申请", ApplyThreeOfferListActivity.class);
    JsonObject report = server.list("offerReports").get(0).getAsJsonObject();
    report.remove("id");
    // Commits copies of the first report, with its id removed so each is stored as a new one,
    // until at least 21 exist. That is one more than the 20 rows the first page is expected to
    // show, so a second page is needed; if 3 reports existed, the loop would run 18 times.
    while (server.list("offerReports").size() < 21) {
      Network.createTokenService(NetWorkService.FactoryService.class)
          .offerReportCommit(report.toString()).map(new StatusFunc<>()).blockingFirst();
    }
    int total = server.list("offerReports").size();
    // addPage(false) followed by a load yields the first 20 rows, and addPage(true) followed by a
    // load yields the rest, so the page step must be set before each getOfferList.
    list.refreshLayout.setRefreshing(true);
    list.mPresenter.addPage(false);
    list.mPresenter.getOfferList();
    until("the first page", () -> list.mAdapter.getItemCount() == 20);
    // Load more stays enabled while fewer rows than the total are shown, and is switched off once
    // the second page brings the count to the total; with 21 reports the second page adds 1 row.
    assertTrue(ReflectionHelpers.<Boolean>getField(list.refreshLayout, "enableLoadMore"));
    list.mPresenter.addPage(true);
    list.mPresenter.getOfferList();
    until("the second page", () -> list.mAdapter.getItemCount() == total);
    assertFalse(ReflectionHelpers.<Boolean>getField(list.refreshLayout, "enableLoadMore"));
  }

  @Test
  public void storedScopesArePreselectedAndEmptyGroupsLeftOut() {
    AppRun.home();
    // the seeded report, as its list row hands it over
    String seeded = server.list("offerReports").get(0).toString();
    // The stored report is passed in as the "data" extra, so the screen opens on it with its saved
    // scope already named; each scope name in the option text ends with a semicolon.
    CommitThreeOfferActivity edit = (CommitThreeOfferActivity) AppRun.show(
        new Intent(AppRun.app(), CommitThreeOfferActivity.class).putExtra("data", seeded));
    assertEquals("启动困难;", edit.baseScopeName.getOptionValueTxt());
    tap(edit.baseScopeName);
    // the "其他" group has no scopes and is dropped; the stored scope 101 comes chosen
    until("the scopes", () -> edit.scopeAdapter.getItemCount() == 2);
    TreeListBean.DataBean engine = edit.scopeAdapter.list.get(0);
    assertTrue(engine.getChildren().get(0).isChoosed());
    // Builds the second chip of the second group's grid with getView and clicks it, which runs its
    // handler without a layout pass; confirming then appends that name after the stored one.
    GridView chips = row(edit.baseScopeList, 1).findViewById(R.id.scopeItems);
    chips.getAdapter().getView(1, null, chips).performClick();
    tap(edit.findViewById(R.id.sure_filter));
    assertEquals("启动困难;变速箱异响;", edit.baseScopeName.getOptionValueTxt());
    // Reset followed by confirm clears every chosen scope, and the presenter's main data then
    // holds an empty scope list.
    tap(edit.baseScopeName);
    tap(edit.findViewById(R.id.reset_filter));
    tap(edit.findViewById(R.id.sure_filter));
    assertEquals(0, edit.mPresenter.getMainData().getScopes().size());
  }

  @Test
  public void aPartIsChosenOnceAndAnUnknownMachineIsEnteredByHand() {
    ApplyThreeOfferListActivity list = module("三包申请", ApplyThreeOfferListActivity.class);
    tap(list.findViewById(R.id.commit_btn));
    CommitThreeOfferActivity c = follow(CommitThreeOfferActivity.class);
    tap(c.factoryName);
    pick(c.singleChoosePicker, "华犁农业装备有限公司");
    // A machine code the server doesn't know brings up a dialog, and confirming it leaves the form
    // open so parts can still be added.
    c.machineCode.setText("HL-UNKNOWN");
    tap(c.searchText);
    until("the not-entered dialog", () -> AppRun.dialogShows("该机器没有录入系统\n请手动录入机器信息"));
    AppRun.tapDialog("确定");
    // Each pass adds a part row and picks the same part on row 0. The second pick is refused with
    // a toast, so that row keeps no part id. The assertions expect the row without an id at index
    // 0 and the chosen part, id 12, at index 1, so the added row sits ahead of the earlier one,
    // where the second pick targets it.
    for (int i = 0; i < 2; i++) {
      tap(c.findViewById(R.id.add_parts));
      tap(row(c.partsListView, 0).findViewById(R.id.machinePartName));
      treePick(c.treePicker, "发动机配件", "PB-12");
    }
    assertEquals("已选择该配件", ShadowToast.getTextOfLatestToast());
    assertEquals(2, c.mPresenter.getMainData().getParts().size());
    assertNull(c.mPresenter.getMainData().getParts().get(0).getMachinePartId());
    assertEquals(12, c.mPresenter.getMainData().getParts().get(1).getMachinePartId().intValue());
  }

  @Test
  public void anEditedStockItemIsNotCountedAgainstItselfAndReplacesItsRow() {
    StockFoodListActivity stock = module("进货申请", StockFoodListActivity.class);
    // The list is expected to show every stored stock request; tapping the last row opens its
    // trolley.
    int sends = server.list("erpSends").size();
    until("the stock requests", () -> stock.mAdapter.getItemCount() == sends);
    tap(row(stock.stockListView, sends - 1));
    ErpFoodTrolleyActivity trolley = follow(ErpFoodTrolleyActivity.class);
    // With no item to leave out, getLimitId returns the one key "7300". For the edit intent the
    // edited item itself is left out, so its "limit" list comes empty and the item isn't checked
    // against its own key.
    assertEquals(new ArrayList<>(Collections.singletonList("7300")), trolley.getLimitId(null));
    tap(row(trolley.detailsListView, 0).findViewById(R.id.eidt_txt));
    Intent editing = AppRun.nextStarted();
    assertTrue(editing.getStringArrayListExtra("limit").isEmpty());
    assertEquals("11", editing.getStringExtra("factory"));
    EditStockFoodsActivity edit = (EditStockFoodsActivity) AppRun.show(editing);
    until("the configurations", () -> edit.mPresenter.configTree != null);
    // the stored configuration keeps its title, taken from its paths
    assertEquals("17", edit.configAdapter.getDataBeans().get(0).getTitleId());
    assertEquals("驾驶室", edit.configAdapter.getDataBeans().get(0).getTitleName());
    // Changes the model and the count, then commits. The edit screen's result is handed to the
    // trolley by hand, under the same intent, because Robolectric doesn't deliver activity results
    // on its own.
    tap(edit.machineBrandName);
    treePick(edit.treePicker, "华犁", "HL-1204");
    edit.machineCount.setOptionValuesText("5");
    tap(edit.findViewById(R.id.commit_btn));
    shadowOf(trolley).receiveResult(editing, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
    // The trolley still holds one item, now with the new model and count, so the result replaced
    // the edited row instead of adding another.
    assertEquals(1, trolley.dataBean.getDetails().size());
    assertEquals("HL-1204", trolley.dataBean.getDetails().get(0).getMachineModelName());
    assertEquals(5, trolley.dataBean.getDetails().get(0).getMachineCount().intValue());
  }

  @Test
  public void materialStatusNamesFollowTheServerCodes() {
    // Each known code maps to a status name, and a code with no entry gives null.
    assertEquals("已放弃", ApplyFoodsDetailsPresenter.StatusVo.getNameByCode(-1).getStatusName());
    assertEquals("待收货", ApplyFoodsDetailsPresenter.StatusVo.getNameByCode(5).getStatusName());
    assertNull(ApplyFoodsDetailsPresenter.StatusVo.getNameByCode(7));
  }

  @Test
  public void theServerRefusesAReceiptThatIsNotShipped() {
    AppRun.home();
    // Tries to confirm receipt of the first stock request, whose stored status is 1, with one
    // attached file.
    JsonObject requested = server.list("erpSends").get(0).getAsJsonObject();
    Map<String, String> params = new HashMap<>();
    params.put("id", requested.get("id").getAsString());
    params.put("confirmFiles", "[{\"path\":\"/static/img/share.png\"}]");
    try {
      Network.createTokenService(NetWorkService.FactoryService.class)
          .confirmReceiveFood(params).map(new StatusFunc<>()).blockingFirst();
      // AssertionError is an Error and not a RuntimeException, so it passes the catch below and
      // fails the test if the call succeeds. A refusal surfaces from blockingFirst as a
      // RuntimeException whose cause carries the server's message.
      throw new AssertionError("a requested shipment was confirmed");
    } catch (RuntimeException e) {
      assertTrue(String.valueOf(e.getCause()), String.valueOf(e.getCause()).contains("待确认"));
    }
    // The refused call leaves the stored status unchanged.
    assertEquals(1, server.list("erpSends").get(0).getAsJsonObject().get("status").getAsInt());
  }
}
