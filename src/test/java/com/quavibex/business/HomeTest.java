/*
 * Tests the main screen after login against a fresh DealerServer: its startup reports, the
 * business grid, switching dealer, module checks, the cooperation buttons and system messages.
 * Each test logs in through AppRun.home, then compares the screens with the server's lists and
 * uses until to wait for work that finishes asynchronously. The helpers rowTitles, unreadNews,
 * message and last read the grid or the server data the same way for several tests.
 */
package com.quavibex.business;

import static com.quavibex.business.AppRun.TEL;
import static com.quavibex.business.AppRun.fragment;
import static com.quavibex.business.AppRun.nextStarted;
import static com.quavibex.business.AppRun.row;
import static com.quavibex.business.AppRun.tap;
import static com.quavibex.business.AppRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fenberex.base.baselibs.utils.FileUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.quavibex.business.app.StaticData;
import com.quavibex.business.ui.activity.FaceDetectExpActivityActivity;
import com.quavibex.business.ui.activity.StaffManagerActivity;
import com.quavibex.business.ui.activity.SystemMsgActivity;
import com.quavibex.business.ui.activity.ad.LoanAdActivity;
import com.quavibex.business.ui.activity.insurance.InsuranceCompanyActivity;
import com.quavibex.business.ui.fragment.MainFragment;
import com.quavibex.business.utils.SPHelper;

import dealerserver.DealerServer;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home shell and its grid, after a login. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

  /**
   * Fresh for each test from setUp; tests read its devices, errorUploads, news and messages lists.
   */
  DealerServer server;

  @Before
  public void setUp() {
    server = AppRun.start();
  }

  @Test
  public void homeShellReportsTheDeviceSendsCrashLogsAndClearsTheNewsBadge() throws IOException {
    // A crash file is written before login; the home screen is expected to upload its content and
    // then delete the file.
    File log = new File(FileUtil.getErrorFilesPath(), "crash-1.log");
    try (FileWriter w = new FileWriter(log)) {
      w.write("java.lang.IllegalStateException: test crash");
    }
    // Cleared first, so the wait below passes only once login loads the address tree again.
    StaticData.ADDRESS_BEAN = null;
    // Device count taken before login, so the new device record shows up as growth of the list.
    int devices = server.list("devices").size();
    MainActivity main = AppRun.home();
    assertEquals("D1001", SPHelper.getCurCompany().getDealerCode());
    until("the device record", () -> server.list("devices").size() > devices);
    assertEquals("D1001", last(server.list("devices")).get("orgCode").getAsString());
    until("the address tree", () -> StaticData.ADDRESS_BEAN != null);
    until("the crash log upload", () -> !log.exists());
    assertTrue(last(server.list("errorUploads")).get("content").getAsString().contains("test crash"));
    // The badge must match the server's unread count at this moment: shown when any enabled dealer
    // news is unread, hidden otherwise.
    boolean unread = unreadNews() > 0;
    until("the news badge", () -> (main.newsDot.getVisibility() == View.VISIBLE) == unread);
    // Opening the news tab hides the badge at once, and the server then marks every such news item
    // read.
    tap(main.findViewById(R.id.newsTab));
    assertEquals(View.GONE, main.newsDot.getVisibility());
    until("all news read", () -> unreadNews() == 0);
  }

  @Test
  public void homeGridShowsOneRowPerBusinessWithBadges() {
    MainActivity main = AppRun.home();
    MainFragment home = fragment(main, MainFragment.class);
    assertEquals("华丰农机销售有限公司", home.dealerName.getText().toString());
    View staff = AppRun.homeCell(main, "员工管理");
    // Titles are read from position 1 on, so the three expected titles account for the four items
    // the adapter holds.
    assertEquals(Arrays.asList("购机金融", "保险", "企业管理"), rowTitles(home));
    assertEquals(View.VISIBLE, staff.findViewById(R.id.count_img).getVisibility());
    // The department list is stored at login and holds four entries here.
    assertEquals(4, SPHelper.getDepartmentList().size());
    until("the new-message dot", () -> home.newMsg.getVisibility() == View.VISIBLE);
  }

  @Test
  public void pickingAnotherDealerReloadsTheGrid() {
    MainActivity main = AppRun.home();
    MainFragment home = fragment(main, MainFragment.class);
    until("the grid", () -> home.adapter.getItemCount() == 4);
    tap(home.dealerName);
    // The picker offers two dealers: the first keeps D1001 and closes the popup, and the second
    // switches to D1002, after which the grid reloads with that dealer's two rows.
    ListView options = home.picker.popupWindow.getContentView().findViewById(R.id.picker_list_view);
    assertEquals(2, options.getAdapter().getCount());
    tap(options.getAdapter().getView(0, null, options));
    assertFalse(home.picker.popupWindow.isShowing());
    assertEquals("D1001", SPHelper.getCurCompany().getDealerCode());
    tap(home.dealerName);
    // The options list read once above is tapped again after the picker reopens.
    tap(options.getAdapter().getView(1, null, options));
    assertEquals("D1002", SPHelper.getCurCompany().getDealerCode());
    assertEquals("丰收农机服务站", home.dealerName.getText().toString());
    until("the other dealer's grid", () -> rowTitles(home).equals(Arrays.asList("金融", "保险")));
  }

  @Test
  public void moduleOpensAfterThePhoneAndFaceChecks() {
    MainActivity main = AppRun.home();
    // openModule passes the phone and face checks for the first module; afterwards both the stored
    // login and the server mark face recognition as done.
    Intent module = AppRun.openModule(main, "员工管理");
    assertEquals(StaffManagerActivity.class.getName(), module.getComponent().getClassName());
    assertEquals("员工管理", module.getStringExtra("titleName"));
    assertTrue(SPHelper.getLoginBean().getData().isFaceRecognize());
    assertTrue(server.user(TEL).get("faceRecognize").getAsBoolean());
    // Another module in the same session: the passed check is read from storage, so the face only.
    tap(AppRun.homeCell(main, "违约举报"));
    assertEquals(FaceDetectExpActivityActivity.class.getName(), nextStarted().getComponent().getClassName());
    // The next start logs in again: the log-in carries the passed check, so a module asks for the face only.
    AppRun.launch();
    MainActivity again = AppRun.follow(MainActivity.class);
    tap(AppRun.homeCell(again, "员工管理"));
    assertEquals(FaceDetectExpActivityActivity.class.getName(), nextStarted().getComponent().getClassName());
  }

  @Test
  public void applyForCooperationOpensInsuranceOrLoanIntro() {
    MainActivity main = AppRun.home();
    MainFragment home = fragment(main, MainFragment.class);
    until("the grid", () -> home.adapter.getItemCount() == 4);
    // Row 2 is the insurance row and row 1 the loan row, so their left buttons open the insurance
    // company list and the loan intro.
    tap(row(home.mainListView, 2).findViewById(R.id.left_btn));
    assertEquals(InsuranceCompanyActivity.class.getName(), nextStarted().getComponent().getClassName());
    tap(row(home.mainListView, 1).findViewById(R.id.left_btn));
    assertEquals(LoanAdActivity.class.getName(), nextStarted().getComponent().getClassName());
  }

  @Test
  public void systemMessagesAreListedReadAndCallable() {
    MainActivity main = AppRun.home();
    tap(main.findViewById(R.id.msg_ry));
    SystemMsgActivity messages = AppRun.follow(SystemMsgActivity.class);
    // Three messages are expected with the newest first, so row 0 is the message whose id is 3.
    until("the messages", () -> messages.mAdapter.getItemCount() == 3);
    View latest = row(messages.msgListView, 0);
    assertEquals("保单已生效", ((TextView) latest.findViewById(R.id.messageTitle)).getText().toString());
    tap(latest.findViewById(R.id.more_detail_text));
    // Opening the detail sets that message's status to 1 on the server.
    until("the message marked read", () -> message(3).get("status").getAsInt() == 1);
    tap(messages.callText);
    Intent dial = nextStarted();
    assertEquals(Intent.ACTION_DIAL, dial.getAction());
    // The call button only opens the dialer with the service number; it does not place the call.
    assertEquals("tel:400-0000-000", dial.getDataString());
  }

  /**
   * Skips adapter position 0, so the list holds only the business rows' titles; each row is bound
   * through AppRun.row before its title is read.
   */
  static List<String> rowTitles(MainFragment home) {
    List<String> titles = new ArrayList<>();
    for (int i = 1; i < home.adapter.getItemCount(); i++) {
      titles.add(((TextView) row(home.mainListView, i).findViewById(R.id.title_name)).getText().toString());
    }
    return titles;
  }

  /** Enabled dealer news (model 1) user 1 has not read, as the server holds them. */
  int unreadNews() {
    int n = 0;
    for (JsonElement e : server.list("news")) {
      JsonObject news = e.getAsJsonObject();
      // A news item without an enable flag counts as enabled.
      boolean enabled = !news.has("enable") || news.get("enable").getAsBoolean();
      // Read means user id 1 appears in readBy, so a news item without readBy counts as unread.
      boolean read = news.has("readBy") && news.getAsJsonArray("readBy").contains(new JsonPrimitive(1));
      // model is compared as text, so a numeric 1 and a string "1" both match.
      if ("1".equals(news.get("model").getAsString()) && enabled && !read) {
        n++;
      }
    }
    return n;
  }

  /**
   * Returns the first message with the given id, and fails the test with an AssertionError when
   * none matches.
   */
  JsonObject message(int id) {
    for (JsonElement e : server.list("messages")) {
      if (e.getAsJsonObject().get("id").getAsInt() == id) {
        return e.getAsJsonObject();
      }
    }
    throw new AssertionError("no message " + id);
  }

  static JsonObject last(JsonArray list) {
    // An empty list throws here instead of returning null.
    return list.get(list.size() - 1).getAsJsonObject();
  }
}
