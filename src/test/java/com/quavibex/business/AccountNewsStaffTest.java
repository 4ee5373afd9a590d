/*
 * Robolectric tests that drive the app against a DealerServer from AppRun.start and check both
 * what the screens show and what the server recorded. The AppRun helpers open screens, tap views
 * and rows, and wait on conditions with until. openNews is shared by the three news tests and
 * waits until the tabs and the first list are loaded; link builds the WebView request that the
 * link test passes to the page client. Several tests read server state afterwards, such as
 * shareLogs and users by phone number.
 */
package com.quavibex.business;

import static com.quavibex.business.AppRun.TEL;
import static com.quavibex.business.AppRun.app;
import static com.quavibex.business.AppRun.follow;
import static com.quavibex.business.AppRun.fragment;
import static com.quavibex.business.AppRun.row;
import static com.quavibex.business.AppRun.tap;
import static com.quavibex.business.AppRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;

import com.fenberex.base.baselibs.utils.AndroidUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quavibex.business.model.AccountBean;
import com.quavibex.business.ui.activity.AddStaffActivity;
import com.quavibex.business.ui.activity.ChangeNumActivity;
import com.quavibex.business.ui.activity.ImagePreviewActivity;
import com.quavibex.business.ui.activity.LoginContainerActivity;
import com.quavibex.business.ui.activity.StaffManagerActivity;
import com.quavibex.business.ui.activity.StartPageActivity;
import com.quavibex.business.ui.activity.SystemMsgActivity;
import com.quavibex.business.ui.activity.UpdataAppActivity;
import com.quavibex.business.ui.activity.ad.NewsDetailsActivity;
import com.quavibex.business.ui.fragment.MyFragment;
import com.quavibex.business.ui.fragment.news.NewListFragment;
import com.quavibex.business.ui.fragment.news.NewsFragment;
import com.quavibex.business.ui.presenter.news.NewsAndroidApi;
import com.quavibex.business.utils.SPHelper;
import com.tencent.android.tpush.XGPushBaseReceiver;

import dealerserver.DealerServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Map;

/** Push, forced update, news, my page, number change and staff. */
@RunWith(RobolectricTestRunner.class)
public class AccountNewsStaffTest {

  DealerServer server;

  @Before
  public void setUp() {
    // Each test gets its own server handle, used for its base URL and its recorded data.
    server = AppRun.start();
  }

  @Test
  public void pushTextBecomesANotificationThatOpensMessages() {
    // setPackage makes the broadcast explicit, so it reaches the push receiver in this app.
    app().sendBroadcast(new Intent(XGPushBaseReceiver.ACTION_PUSH_MESSAGE).setPackage(app().getPackageName())
        .putExtra(XGPushBaseReceiver.EXTRA_CONTENT, "您有一条新的系统消息"));
    AppRun.idle();
    NotificationManager nm = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
    // get(0) relies on this push being the only notification posted.
    Notification shown = shadowOf(nm).getAllNotifications().get(0);
    assertEquals("您有一条新的系统消息", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    // The saved intent inside the content PendingIntent shows which screen a tap on the
    // notification opens.
    Intent open = shadowOf(shown.contentIntent).getSavedIntent();
    assertEquals(SystemMsgActivity.class.getName(), open.getComponent().getClassName());
  }

  @Test
  public void updateBroadcastForcesThePromptThatRestartsTheApp() {
    app().sendBroadcast(new Intent("updata_app").setPackage(app().getPackageName()));
    UpdataAppActivity prompt = follow(UpdataAppActivity.class);
    assertTrue(AppRun.dialogShows("检测到有新版本，请立即更新"));
    prompt.onBackPressed();
    // Back must not close the forced update prompt; only confirming moves on.
    assertFalse(prompt.isFinishing());
    AppRun.tapDialog("确定");
    assertEquals(StartPageActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
  }

  @Test
  public void newsTabsListTheEnabledNewsOfEachType() {
    NewsFragment news = openNews(AppRun.home());
    // openNews has already waited for all four tabs, so titles can be read by index.
    assertEquals("新闻", news.vpAdapter.getPageTitle(0));
    assertEquals("政策解读", news.vpAdapter.getPageTitle(2));
    news.newsVp.setCurrentItem(2);
    NewListFragment policy = news.vpAdapter.getFragments().get(2);
    // Switching to tab 2 makes that list load; it should hold two items.
    until("the policy news", () -> policy.mAdapter.getItemCount() == 2);
  }

  @Test
  public void newsDetailShowsThePageOffersImagesAndLogsShares() {
    NewListFragment all = openNews(AppRun.home()).vpAdapter.getFragments().get(0);
    tap(row(all.newsListView, 0));
    NewsDetailsActivity detail = follow(NewsDetailsActivity.class);
    // The page URL carries the news id, the dealer code and name, and the ids of the logged-in
    // user.
    assertTrue(shadowOf(detail.webview).getLastLoadedUrl().endsWith(
        "/tools/news/h5/info?newsId=6&dealerCode=D1001&dealerName=华丰农机销售有限公司&shareUserId=1&accessUserId=1"));
    NewsAndroidApi page = (NewsAndroidApi) shadowOf(detail.webview).getJavascriptInterface("JsInterfaceCommand");
    // Calls the page-facing bridge method directly; an image URL must open the preview screen.
    page.previewImg(server.baseUrl() + "static/img/news6.png");
    assertEquals(ImagePreviewActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
    // The share sheet waits for the share picture, a server path the host can't fetch: pick "WeChat" as the sheet would.
    detail.commonLog(0, Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
    until("the share log", () -> server.list("shareLogs").size() > 0);
    JsonArray logs = server.list("shareLogs");
    // The last log entry is the one this share wrote.
    JsonObject log = logs.get(logs.size() - 1).getAsJsonObject();
    assertEquals("6", log.get("newsId").getAsString());
    assertEquals("2", log.get("shareType").getAsString());
  }

  @Test
  public void newsDetailKeepsNewsPagesAndHandsOutsideLinksToTheSystem() {
    NewListFragment all = openNews(AppRun.home()).vpAdapter.getFragments().get(0);
    tap(row(all.newsListView, 0));
    NewsDetailsActivity detail = follow(NewsDetailsActivity.class);
    // A link back to the news page on the server stays in the WebView (false); an outside link is
    // handled (true) and sent out as a VIEW intent.
    assertFalse(detail.webViewClient.shouldOverrideUrlLoading(detail.webview, link(server.baseUrl() + "tools/news/h5/info?newsId=5")));
    assertTrue(detail.webViewClient.shouldOverrideUrlLoading(detail.webview, link("https://example.com/offer")));
    Intent outside = AppRun.nextStarted();
    assertEquals(Intent.ACTION_VIEW, outside.getAction());
    assertEquals("https://example.com/offer", outside.getDataString());
  }

  @Test
  public void myPageShowsTheUserAndLogsOut() {
    MainActivity main = AppRun.home();
    tap(main.findViewById(R.id.myTab));
    MyFragment me = fragment(main, MyFragment.class);
    assertEquals("张经理", me.userName.getText().toString());
    assertEquals(TEL, me.userPhone.getText().toString());
    // The version text must equal the installed version name.
    assertEquals(AndroidUtil.getVerName(app()), me.curVersionCode.getText().toString());
    tap(main.findViewById(R.id.exit_login_btn));
    AppRun.tapDialog("退出");
    follow(LoginContainerActivity.class);
    // Logging out finishes the main screen and leaves the stored account logged out with an empty
    // password.
    assertTrue(main.isFinishing());
    AccountBean account = SPHelper.getAccountInfo();
    assertFalse(account.isLogin());
    assertEquals("", account.getPassword());
  }

  @Test
  public void changedNumberSignsOutToLoginWithTheNewNumber() {
    String newTel = "13900000099";
    // Logs in with an account other than the default home login.
    MainActivity main = AppRun.home("13800000003", "654321");
    tap(main.findViewById(R.id.myTab));
    tap(main.findViewById(R.id.changeNum));
    ChangeNumActivity change = follow(ChangeNumActivity.class);
    change.phoneNum.optionValueEv.setText(newTel);
    tap(change.sendVerifyCode);
    // The send button turns disabled once the code has been requested.
    until("the sms code", () -> !change.sendVerifyCode.isEnabled());
    // lastCode gives the code the server issued for the new number.
    AppRun.type(change, R.id.verify_edit, server.lastCode(newTel));
    tap(change.findViewById(R.id.commitBtn));
    follow(LoginContainerActivity.class);
    assertTrue(main.isFinishing());
    assertNotNull(server.user(newTel));
    // After the change, the stored user name is the new number for the next login.
    assertEquals(newTel, SPHelper.getAccountInfo().getUserName());
  }

  @Test
  public void staffModuleAddsAStaffMemberWithARole() {
    String newTel = "13900000100";
    MainActivity main = AppRun.home();
    StaffManagerActivity staff = (StaffManagerActivity) AppRun.show(AppRun.openModule(main, "员工管理"));
    until("the staff list", () -> staff.adapter.getItemCount() > 0);
    // The empty view stays hidden once the list has rows.
    assertEquals(View.GONE, staff.emptyView.getVisibility());
    tap(staff.findViewById(R.id.addStaff));
    AddStaffActivity add = follow(AddStaffActivity.class);
    until("the roles", () -> add.mAdapter.getItemCount() > 0);
    tap(add.findViewById(R.id.save_info));
    // Saving before a name is entered must show the required-name message in the name field.
    assertTrue(AppRun.texts(add.dealerName).contains("请输入姓名"));
    add.dealerName.optionValueEv.setText("赵新");
    add.dealerUserTelephone.optionValueEv.setText(newTel);
    // Chooses the staff option in the first business row.
    tap(row(add.businessTypeList, 0).findViewById(R.id.staff));
    tap(add.findViewById(R.id.save_info));
    until("the save", add::isFinishing);
    assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    JsonObject role = server.user(newTel).getAsJsonArray("dealerVoList").get(0).getAsJsonObject()
        .getAsJsonArray("businesses").get(0).getAsJsonObject();
    // The new user's first business must record the isAdmin value that the staff option saves.
    assertEquals(3, role.get("isAdmin").getAsInt());
  }

  /** A tap on a link in a page, as the WebView reports it. */
  static WebResourceRequest link(String url) {
    // A plain main-frame GET made with a gesture, not a redirect, with no headers.
    return new WebResourceRequest() {
      @Override public Uri getUrl() { return Uri.parse(url); }
      @Override public boolean isForMainFrame() { return true; }
      @Override public boolean isRedirect() { return false; }
      @Override public boolean hasGesture() { return true; }
      @Override public String getMethod() { return "GET"; }
      @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
    };
  }

  /** The news tab, opened once its tabs are in, with the first tab's list loaded. */
  static NewsFragment openNews(MainActivity main) {
    NewsFragment news = fragment(main, NewsFragment.class);
    // Waits for the four tabs and for the first tab's view to exist before tapping, so that list
    // can load.
    until("the news tabs", () -> news.vpAdapter.getCount() == 4 && news.vpAdapter.getFragments().get(0).refreshLayout != null);
    tap(main.findViewById(R.id.newsTab));
    NewListFragment all = news.vpAdapter.getFragments().get(0);
    // The first tab must load six items from the server.
    until("the news list", () -> all.mAdapter.getItemCount() == 6);
    return news;
  }
}
