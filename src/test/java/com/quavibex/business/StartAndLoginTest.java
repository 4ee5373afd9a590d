/*
 * Exercises app start-up and login under Robolectric, against the dealer server started before
 * each test. It covers the application object, the splash screen's version check and APK download,
 * the intro pages, password login, password reset by SMS code and the no-account help page. AppRun
 * supplies launching, following started screens, tapping and the logged-in home screen. The
 * version tests edit the server's stored release record through reflection and restore it in a
 * finally block.
 */
package com.quavibex.business;

import static com.quavibex.business.AppRun.PASSWORD;
import static com.quavibex.business.AppRun.TEL;
import static com.quavibex.business.AppRun.app;
import static com.quavibex.business.AppRun.follow;
import static com.quavibex.business.AppRun.grant;
import static com.quavibex.business.AppRun.launch;
import static com.quavibex.business.AppRun.tap;
import static com.quavibex.business.AppRun.tapDialog;
import static com.quavibex.business.AppRun.type;
import static com.quavibex.business.AppRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.fenberex.base.baselibs.app.CrashHandler;
import com.fenberex.base.baselibs.utils.AndroidUtil;
import com.fenberex.base.baselibs.utils.SPUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quavibex.business.app.Applicarion;
import com.quavibex.business.dao.controller.DaoManager;
import com.quavibex.business.model.AccountBean;
import com.quavibex.business.service.DownloadService;
import com.quavibex.business.ui.activity.LoginContainerActivity;
import com.quavibex.business.ui.activity.NoNumActivity;
import com.quavibex.business.ui.activity.StartPageActivity;
import com.quavibex.business.ui.activity.WelcomePageActivity;
import com.quavibex.business.ui.fragment.login.ResetPswFragment;
import com.quavibex.business.utils.SPHelper;

import dealerserver.DealerServer;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Start and login, from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest {

  /**
   * The dealer server for this test; the version tests edit its data and the reset test reads the
   * SMS code from it.
   */
  DealerServer server;

  @Before
  public void setUp() {
    server = AppRun.start();
  }

  @Test
  public void processStartRunsTheManifestApplication() {
    // Checks that the process created the manifest's Applicarion and that its start-up set the
    // static context, the database session, the crash handler and the xUtils app.
    assertTrue(app() instanceof Applicarion);
    assertSame(app(), Applicarion.mCxt);
    assertNotNull(DaoManager.getInstance().getDaoSession());
    assertSame(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
    assertTrue(org.xutils.x.app() instanceof Applicarion);
  }

  @Test
  public void splashLogsInAgainWithTheSavedAccount() {
    // Logging in once stores the account, so launching again from the launcher must reach the home
    // screen from the splash.
    AppRun.home();
    launch();
    MainActivity again = follow(MainActivity.class);
    assertEquals(TEL, SPHelper.getLoginBean().getData().getTelephone());
    assertTrue(SPHelper.getAccountInfo().isLogin());
    assertNotNull(again);
  }

  @Test
  public void newerVersionIsDownloadedAndOfferedForInstallOnceTheUserAllowsInstalls() throws Exception {
    // The first entry of the server's versions list is the release record the splash checks;
    // raising its versionId to 2 offers a newer version.
    JsonObject release = versions().get(0).getAsJsonObject();
    // Edits are made while holding the server object's lock, as in the finally block.
    synchronized (server) {
      release.addProperty("versionId", "2");
    }
    try {
      // Storage permission is granted before launch, so the splash goes on to its version check.
      grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
      StartPageActivity splash = (StartPageActivity) launch();
      // The app cannot yet request package installs, so it asks first. Tapping the dialog starts
      // another screen, whose result is fed back to the splash after installs are allowed.
      until("the install prompt", () -> AppRun.dialogShows("去开启"));
      tapDialog("去开启");
      shadowOf(app().getPackageManager()).setCanRequestPackageInstalls(true);
      shadowOf(splash).receiveResult(AppRun.nextStarted(), Activity.RESULT_OK, null);
      // getDownloadId stays -1 until the app enqueues its download.
      until("the download", () -> SPHelper.getDownloadId() != -1);
      DownloadManager dm = (DownloadManager) app().getSystemService(Context.DOWNLOAD_SERVICE);
      DownloadManager.Request request = shadowOf(dm).getRequest(SPHelper.getDownloadId());
      // The request URI, read from the private mUri field, must be the APK path under the server's
      // base URL.
      assertEquals(server.baseUrl() + "static/apk/business-1.apk", ReflectionHelpers.getField(request, "mUri").toString());
      assertTrue(splash.downloadDialog.isShowing());
      // The splash's subscription is disposed before the test stands in for the download manager.
      splash.mDisposable.dispose();
      // The system's download manager fetches the file and reports it done; the install screen follows.
      try (InputStream in = new URL(shadowOf(request).getUri().toString()).openStream()) {
        Files.copy(in, Paths.get(shadowOf(request).getDestination().getPath()), StandardCopyOption.REPLACE_EXISTING);
      }
      shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
      // The app fixed its download file on its first start; Robolectric gives each test new storage: keep the phone's.
      ShadowEnvironment.setExternalStorageDirectory(Paths.get(DownloadService.apkFilePath).getParent());
      // The completion broadcast carries the stored download ID. Idling the main looper for a
      // second lets the app handle it and start the install intent.
      app().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
          .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, SPHelper.getDownloadId()));
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
      Intent install = AppRun.nextStarted();
      assertEquals(Intent.ACTION_VIEW, install.getAction());
      assertEquals("application/vnd.android.package-archive", install.getType());
    } finally {
      synchronized (server) {
        // Restores the release record even when an assertion fails.
        release.addProperty("versionId", "1");
      }
    }
  }

  @Test
  public void newerVersionWithoutItsDownloadPathClosesTheStartWithAMessage() throws Exception {
    JsonObject release = versions().get(0).getAsJsonObject();
    JsonElement path;
    synchronized (server) {
      // The release is made newer and its currentPath is removed; the removed element is kept so
      // it can be put back.
      release.addProperty("versionId", "2");
      path = release.remove("currentPath");
    }
    try {
      grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
      shadowOf(app().getPackageManager()).setCanRequestPackageInstalls(true);
      StartPageActivity splash = (StartPageActivity) launch();
      // Without a download path, the splash shows a server-error toast and finishes.
      until("the start page to close", splash::isFinishing);
      assertEquals("服务器错误，请稍后重试", ShadowToast.getTextOfLatestToast());
    } finally {
      // Install permission is switched back off, and versionId and currentPath are restored.
      shadowOf(app().getPackageManager()).setCanRequestPackageInstalls(false);
      synchronized (server) {
        release.addProperty("versionId", "1");
        release.add("currentPath", path);
      }
    }
  }

  @Test
  public void firstStartShowsThreeIntroPagesThenLogin() {
    // With no saved login, the launch leads to the intro pages.
    grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    launch();
    WelcomePageActivity intro = follow(WelcomePageActivity.class);
    assertEquals(3, intro.viewPager.getAdapter().getCount());
    intro.viewPager.setCurrentItem(2);
    AppRun.idle();
    // The step indicator follows the pager: page index 2 checks step_3.
    assertEquals(R.id.step_3, intro.stepIndicator.getCheckedRadioButtonId());
    tap(intro.startBtn);
    follow(LoginContainerActivity.class);
    String version = AndroidUtil.getVerName(app());
    // Finishing the intro saves the version name in SPUtils as both the key and the value.
    assertEquals(version, SPUtils.get(app(), version, ""));
  }

  @Test
  public void passwordLoginOpensHomeAndKeepsTheAccount() {
    // AppRun.home logs in with TEL and PASSWORD; the saved account and the login bean are then
    // read back.
    MainActivity home = AppRun.home();
    AccountBean account = SPHelper.getAccountInfo();
    assertEquals(TEL, account.getUserName());
    assertEquals(PASSWORD, account.getPassword());
    assertTrue(account.isLogin());
    assertEquals("张经理", SPHelper.getLoginBean().getData().getName());
    assertNotNull(home);
  }

  @Test
  public void forgottenPasswordIsResetWithTheSmsCode() {
    LoginContainerActivity login = AppRun.toLogin();
    type(login, R.id.et_user_num, TEL);
    tap(login.findViewById(R.id.forget_password));
    View reset = AppRun.fragment(login, ResetPswFragment.class).getView();
    // Opening the reset page sends a code to TEL. The server's lastCode returns that code, and the
    // latest smsLog entry names its scene.
    until("the sms code", () -> server.lastCode(TEL) != null);
    assertEquals("忘记密码", lastSms().get("sceneName").getAsString());
    type(reset, R.id.verify_edit, server.lastCode(TEL));
    type(reset, R.id.password_edit, PASSWORD);
    // Resetting with the code and the same password leads straight to the home screen.
    tap(reset.findViewById(R.id.login_btn));
    follow(MainActivity.class);
    assertTrue(SPHelper.getAccountInfo().isLogin());
  }

  @Test
  public void noAccountHelpOpensAndCloses() {
    LoginContainerActivity login = AppRun.toLogin();
    tap(login.findViewById(R.id.no_num));
    NoNumActivity help = follow(NoNumActivity.class);
    // The back button finishes the help screen.
    tap(help.findViewById(R.id.backBtn));
    assertTrue(help.isFinishing());
  }

  /**
   * Latest SMS record; the log must not be empty.
   */
  JsonObject lastSms() {
    JsonArray log = server.list("smsLog");
    return log.get(log.size() - 1).getAsJsonObject();
  }

  /**
   * Reads the server's private db object by reflection and returns its versions array itself, not
   * a copy, so edits to it change what the server answers.
   */
  JsonArray versions() throws ReflectiveOperationException {
    Field db = DealerServer.class.getDeclaredField("db");
    db.setAccessible(true);
    return ((JsonObject) db.get(server)).getAsJsonArray("versions");
  }
}
