/*
 * Drives the 农机大数据 module and a module not yet online through the app's own screens, against the
 * DealerServer shared by the whole run. Each test logs in from a fresh install with AppRun.home(),
 * opens the module from the home grid and taps queries and filters. Server answers arrive on io
 * threads, so each check waits with until(). Result rows are read by binding positions with the
 * list's own adapter, so the list never needs laying out.
 */
package com.quavibex.business;

import static com.quavibex.business.AppRun.dialogShows;
import static com.quavibex.business.AppRun.fragment;
import static com.quavibex.business.AppRun.row;
import static com.quavibex.business.AppRun.tap;
import static com.quavibex.business.AppRun.until;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.quavibex.business.ui.activity.FactoryDatasActivity;
import com.quavibex.business.ui.activity.UnLineActivity;
import com.quavibex.business.ui.fragment.general.DealerDataFragment;
import com.quavibex.business.ui.fragment.general.FactoryDataFragment;
import com.quavibex.business.ui.fragment.general.UserDataFragment;
import com.quavibex.business.views.treepicker.BottomChooseAdapter;

import dealerserver.DealerServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 农机大数据 by factory, dealer and buyer, and a module not yet online. */
@RunWith(RobolectricTestRunner.class)
public class BigDataTest {

  /**
   * The same server serves every test class in the run; tests read what it stored to check what
   * the app sent.
   */
  DealerServer server;

  @Before
  public void setUp() {
    // start() registers the phone's own screens, clears screens and timers left by an earlier test
    // and binds DownloadService, so it must run before the app is launched.
    server = AppRun.start();
  }

  FactoryDatasActivity bigData() {
    MainActivity main = AppRun.home();
    ModuleRun.shareToday();
    return ModuleRun.module(main, "农机大数据", FactoryDatasActivity.class);
  }

  /** Column id of each row of a result list. */
  static List<String> column(RecyclerView list, int id) {
    List<String> out = new ArrayList<>();
    for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
      // row() creates and binds a fresh holder for each position, so every item is read, not only
      // those a screen would show; the id must name a TextView in each row.
      out.add(((TextView) row(list, i).findViewById(id)).getText().toString());
    }
    return out;
  }

  static final String HUALI = "华犁农业装备有限公司";
  static final String HEFENG = "禾丰机械制造有限公司";

  @Test
  public void factoriesAreRankedWithinTheDealersAreaAndYear() {
    FactoryDataFragment factory = fragment(bigData(), FactoryDataFragment.class);
    // The year option fills in after the screen shows, so the query waits for its default, 2024.
    until("the default year", () -> "2024".equals(factory.year.getOptionValueTxt()));
    tap(factory.quary);
    until("the result", () -> factory.queryResult.getVisibility() == View.VISIBLE);
    // Qingdao and Henan sales lie outside the dealer's area
    assertEquals(Arrays.asList(HUALI, HEFENG), column(factory.subsidyList, R.id.factoryName));
    // Counts and money line up by row with the names above: 华犁 has 5 sales worth 8, 禾丰 has 1 sale
    // worth 26.
    assertEquals(Arrays.asList("5", "1"), column(factory.subsidyList, R.id.saleCount));
    assertEquals(Arrays.asList("8", "26"), column(factory.subsidyList, R.id.saleMoney));

    // The first tap on the money header puts 禾丰 (26) ahead of 华犁 (8).
    tap(factory.countSaleLy);
    until("most money first", () -> column(factory.subsidyList, R.id.factoryName).equals(Arrays.asList(HEFENG, HUALI)));
    // lastTime is zeroed so a second tap made right after the first still counts; it flips the
    // order back to least money first.
    factory.countSaleLy.lastTime = 0;
    tap(factory.countSaleLy);
    until("least money first", () -> column(factory.subsidyList, R.id.factoryName).equals(Arrays.asList(HUALI, HEFENG)));

    tap(factory.year);
    // Entry 1 of the year picker is 2023; in that year only 禾丰 has sales in the area.
    tap(factory.yearPicker.mAdapter.getView(1, null, null));
    assertEquals("2023", factory.year.getOptionValueTxt());
    tap(factory.quary);
    until("2023", () -> column(factory.subsidyList, R.id.factoryName).equals(Arrays.asList(HEFENG)));
  }

  @Test
  public void dealersAndBuyersAreListedWithTheirFilters() {
    FactoryDatasActivity data = bigData();
    ModuleRun.pick(data.findViewById(R.id.dataStatusDealer));
    DealerDataFragment dealer = fragment(data, DealerDataFragment.class);
    until("the default year", () -> "2024".equals(dealer.year.getOptionValueTxt()));
    // Text goes straight into the option's edit field; the company filter 禾丰 leaves one dealer.
    dealer.company.getOptionValueEv().setText("禾丰");
    tap(dealer.quary);
    until("the result", () -> dealer.queryResult.getVisibility() == View.VISIBLE);
    assertEquals(Arrays.asList("华丰农机销售有限公司"), column(dealer.subsidyList, R.id.factoryName));

    ModuleRun.pick(data.findViewById(R.id.dataStatusUser));
    UserDataFragment buyers = fragment(data, UserDataFragment.class);
    until("the default year", () -> "2024".equals(buyers.year.getOptionValueTxt()));
    tap(buyers.quary);
    until("the buyers", () -> buyers.queryResult.getVisibility() == View.VISIBLE);
    assertEquals(Arrays.asList("刘农户", "陈大田", "赵丰收"), column(buyers.subsidyList, R.id.buyerName));
    tap(buyers.classIdPath);
    BottomChooseAdapter classes = buyers.machinePicker.bottomAdapter;
    // The classes load after the tap, so the test waits for all three before taking entry 1.
    until("the machine classes", () -> classes.getCount() == 3);
    View tillage = classes.getView(1, null, null);
    assertEquals("耕整地机械", ((TextView) tillage.findViewById(R.id.option_name)).getText().toString());
    tap(tillage);
    tap(buyers.machinePicker.sureBtn);
    assertEquals("耕整地机械", buyers.classIdPath.getOptionValueTxt());
    tap(buyers.quary);
    until("the tillage buyers", () -> column(buyers.subsidyList, R.id.buyerName).equals(Arrays.asList("刘农户", "陈大田")));
    buyers.userName.getOptionValueEv().setText("刘");
    tap(buyers.quary);
    until("one buyer", () -> buyers.mAdapter.getItemCount() == 1);
    View buyer = row(buyers.subsidyList, 0);
    // Address parts and the class path show joined by single spaces, and the count carries the
    // unit 台.
    assertEquals("山东省 济南市 历下区 姚家街道 东八里洼村", ((TextView) buyer.findViewById(R.id.address)).getText().toString());
    assertEquals("耕整地机械 耕地机械 旋耕机", ((TextView) buyer.findViewById(R.id.machineType)).getText().toString());
    assertEquals("3台", ((TextView) buyer.findViewById(R.id.machineCount)).getText().toString());
  }

  @Test
  public void moduleNotYetOnlineTakesAWish() {
    UnLineActivity unLine = ModuleRun.module(AppRun.home(), "财务管理", UnLineActivity.class);
    assertEquals("财务管理功能即将上线敬请期待", unLine.waitingText.getText().toString());
    tap(unLine.wantUse);
    until("the thanks", () -> dialogShows("提交成功！功能上线后，我们会第一时间通知提醒您"));
    // The list keeps wishes from every earlier test in the run, so only the newest entry is
    // checked; 财务管理 is sent as FINANCIAL_MANAGEMENT.
    JsonArray wishes = server.list("functionRequests");
    assertEquals("FINANCIAL_MANAGEMENT", wishes.get(wishes.size() - 1).getAsJsonObject().get("functionCode").getAsString());
  }
}
