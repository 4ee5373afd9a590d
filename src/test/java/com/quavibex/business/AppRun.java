package com.quavibex.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.fenberex.base.baselibs.base.ActivityManager;
import com.lzy.imagepicker.bean.ImageItem;
import com.quavibex.business.api.network.Network;
import com.quavibex.business.service.DownloadService;
import com.quavibex.business.ui.activity.FaceDetectExpActivityActivity;
import com.quavibex.business.ui.activity.LoginContainerActivity;
import com.quavibex.business.ui.activity.WelcomePageActivity;
import com.quavibex.business.ui.activity.loan.CheckNum4FaceActivity;
import com.quavibex.business.ui.fragment.MainFragment;
import com.quavibex.business.utils.SPHelper;
import com.quavibex.business.utils.TimerUtils;

import butterknife.internal.DebouncingOnClickListener;
import dealerserver.DealerServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Runs the app under Robolectric as a phone would: one DealerServer for the whole run, the main
 * looper idled while the server answers on io threads, the screens the app starts followed, a
 * user's taps and "allow", and the real DownloadService bound.
 */
public final class AppRun {

  public static final String TEL = "13800000001";
  public static final String FIRST_TEL = "13800000002";
  public static final String PASSWORD = "123456";

  private static DealerServer server;

  private AppRun() {
  }

  /** The run's server, started once on a free port before anything reads server.address. */
  public static synchronized DealerServer server() {
    if (server == null) {
      try {
        server = DealerServer.start(0);
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
      System.setProperty("server.address", server.baseUrl());
      com.quavibex.business.ui.activity.insurance.InsurancePayActivity.qrImg = server.baseUrl() + "insurance/cpicPay.png";
      assertEquals("Network was read before the server started", server.baseUrl(), Network.BASE_ADDRESS + "/");
    }
    return server;
  }

  /** Before each test: the server is up, screens missing from the manifest fail, Android binds the real DownloadService, no screen or timer is left over. */
  public static DealerServer start() {
    DealerServer s = server();
    shadowOf(app()).checkActivities(true);
    systemScreen("org.robolectric.permissioncontroller", PackageManager.ACTION_REQUEST_PERMISSIONS, null, null);
    systemScreen("com.android.camera", MediaStore.ACTION_IMAGE_CAPTURE, null, null);
    systemScreen("com.android.documentsui", Intent.ACTION_GET_CONTENT, null, "image/*");
    systemScreen("com.android.documentsui", Intent.ACTION_GET_CONTENT, null, "video/*");
    systemScreen("com.android.dialer", Intent.ACTION_DIAL, "tel", null);
    systemScreen("com.android.settings", Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, "package", null);
    systemScreen("com.android.packageinstaller", Intent.ACTION_VIEW, null, "application/vnd.android.package-archive");
    systemScreen("com.android.browser", Intent.ACTION_VIEW, "https", null);
    ActivityManager.activities.clear();
    if (TimerUtils.instance != null) {
      TimerUtils.instance.stop();
    }
    DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
    shadowOf(app()).setComponentNameAndServiceForBindService(
        new ComponentName(app(), DownloadService.class), service.onBind(null));
    return s;
  }

  /** A screen of the phone itself (permission prompt, camera, file picker, dialer…) that answers the action. */
  private static void systemScreen(String pkg, String action, String scheme, String type) {
    ComponentName screen = new ComponentName(pkg, pkg + "." + action);
    IntentFilter filter = new IntentFilter(action);
    filter.addCategory(Intent.CATEGORY_DEFAULT);
    try {
      if (scheme != null) {
        filter.addDataScheme(scheme);
      }
      if (type != null) {
        filter.addDataType(type);
      }
      shadowOf(app().getPackageManager()).addActivityIfNotPresent(screen);
      shadowOf(app().getPackageManager()).addIntentFilterForActivity(screen, filter);
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }

  /** A photo the user picks from the album: what the picker hands back under result code 1004. */
  public static Intent pickedPhoto(String name) throws IOException {
    File photo = new File(app().getCacheDir(), name + ".png");
    try (FileOutputStream out = new FileOutputStream(photo)) {
      Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    ImageItem item = new ImageItem();
    item.path = photo.getAbsolutePath();
    ArrayList<ImageItem> picked = new ArrayList<>();
    picked.add(item);
    return new Intent().putExtra("extra_result_items", picked);
  }

  public static Application app() {
    return RuntimeEnvironment.getApplication();
  }

  public static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Idles the main looper until done holds (server answers come from io threads); fails after about 10 s. */
  public static void until(String what, BooleanSupplier done) {
    for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
      idle();
      if (!done.getAsBoolean()) {
        try {
          Thread.sleep(20);
        } catch (InterruptedException e) {
          Thread.currentThread().interrupt();
        }
      }
    }
    assertTrue("waited in vain for " + what, done.getAsBoolean());
  }

  /** Starts the app from its launcher entry, as the home screen does. */
  public static Activity launch() {
    Intent main = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
    assertNotNull("no launcher activity in the manifest", main);
    return show(main);
  }

  /** The next screen the app started, or fails. The system's permission prompt is not one: allow() answers it. */
  public static Intent nextStarted() {
    until("a screen to start", () -> !startedNothing());
    return shadowOf(app()).getNextStartedActivity();
  }

  /** Whether the app has started no screen (besides permission prompts) since the last one taken. */
  public static boolean startedNothing() {
    Intent next;
    while ((next = shadowOf(app()).peekNextStartedActivity()) != null
        && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
      shadowOf(app()).getNextStartedActivity();
    }
    return next == null;
  }

  /** Creates and shows the screen an intent names, as Android would. */
  @SuppressWarnings("unchecked")
  public static Activity show(Intent intent) {
    try {
      Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
      return Robolectric.buildActivity(cls, intent).setup().get();
    } catch (ClassNotFoundException e) {
      throw new AssertionError(e);
    }
  }

  /** Follows the next screen the app starts, which must be cls. */
  public static <T extends Activity> T follow(Class<T> cls) {
    Intent next = nextStarted();
    assertEquals(cls.getName(), next.getComponent().getClassName());
    return cls.cast(show(next));
  }

  /** The screen started for a result has finished: Android hands its result to the screen that asked. */
  public static void back(Activity from, Activity screen) {
    until(screen.getClass().getSimpleName() + " to finish", screen::isFinishing);
    shadowOf(from).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    idle();
  }

  /** Permissions the user already allowed. */
  public static void grant(String... permissions) {
    shadowOf(app()).grantPermissions(permissions);
  }

  /** The user taps "allow" on the permission prompt the screen raised last. */
  public static void allow(Activity a) {
    ShadowActivity.PermissionsRequest request = shadowOf(a).getLastRequestedPermission();
    assertNotNull("no permission prompt", request);
    grant(request.requestedPermissions);
    a.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
        new int[request.requestedPermissions.length]);
    idle();
  }

  /** A tap. ButterKnife's debouncer is static and its re-enable post dies with a test's looper: re-arm it first. */
  public static void tap(View v) {
    try {
      Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
      enabled.setAccessible(true);
      enabled.setBoolean(null, true);
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
    assertTrue("nothing reacts to a tap on " + v, v.performClick());
    idle();
  }

  /** Taps the words on screen: the first view showing them, or the clickable view holding it. */
  public static void tap(View root, String words) {
    View v = withText(root, words);
    assertNotNull("no \"" + words + "\" on screen", v);
    while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
      v = (View) v.getParent();
    }
    tap(v);
  }

  public static void tap(Activity a, String words) {
    tap(a.getWindow().getDecorView(), words);
  }

  /** Whether the dialog on top shows these words. */
  public static boolean dialogShows(String words) {
    Dialog d = ShadowDialog.getLatestDialog();
    return d != null && d.isShowing() && withText(d.getWindow().getDecorView(), words) != null;
  }

  /** Taps a button of the dialog on top. */
  public static void tapDialog(String words) {
    Dialog d = ShadowDialog.getLatestDialog();
    assertTrue("no dialog shows", d != null && d.isShowing());
    tap(d.getWindow().getDecorView(), words);
  }

  public static void type(View root, int id, String text) {
    ((EditText) root.findViewById(id)).setText(text);
  }

  public static void type(Activity a, int id, String text) {
    type(a.getWindow().getDecorView(), id, text);
  }

  public static TextView withText(View root, String words) {
    if (root instanceof TextView && words.contentEquals(((TextView) root).getText())) {
      return (TextView) root;
    }
    if (root instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) root;
      for (int i = 0; i < g.getChildCount(); i++) {
        TextView found = withText(g.getChildAt(i), words);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** The texts a user sees, in tree order. */
  public static List<String> texts(View root) {
    List<String> out = new ArrayList<>();
    collect(root, out);
    return out;
  }

  private static void collect(View v, List<String> out) {
    if (v.getVisibility() != View.VISIBLE) {
      return;
    }
    if (v instanceof TextView) {
      CharSequence t = ((TextView) v).getText();
      if (t != null && t.toString().trim().length() > 0) {
        out.add(t.toString().trim());
      }
    }
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) {
        // a laid-out pager shows only the page at its scroll position
        if (!(v instanceof ViewPager) || v.getWidth() == 0 || g.getChildAt(i).getLeft() == v.getScrollX()) {
          collect(g.getChildAt(i), out);
        }
      }
    }
  }

  /** Lays a list out on a phone-sized screen so its rows exist. */
  public static void layOut(View v) {
    v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    v.layout(0, 0, 1080, 1920);
  }

  /** Row i of a list, made and bound by the list's own adapter. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public static View row(RecyclerView list, int i) {
    RecyclerView.Adapter adapter = list.getAdapter();
    RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
    adapter.bindViewHolder(holder, i);
    return holder.itemView;
  }

  /** The module cell of the home grid that shows this name. */
  public static View homeCell(MainActivity main, String name) {
    MainFragment home = fragment(main, MainFragment.class);
    until("the home grid", () -> home.adapter.getItemCount() > 1);
    for (int i = 1; i < home.adapter.getItemCount(); i++) {
      GridView grid = row(home.mainListView, i).findViewById(R.id.content_gridview);
      for (int j = 0; j < grid.getAdapter().getCount(); j++) {
        View cell = grid.getAdapter().getView(j, null, grid);
        if (withText(cell, name) != null) {
          return cell;
        }
      }
    }
    throw new AssertionError("no module " + name + " on the home grid");
  }

  /** Taps a home module, passes the phone check (the server's sms code) and the face check; returns what opens. */
  public static Intent openModule(MainActivity main, String name) {
    tap(homeCell(main, name));
    if (!SPHelper.getLoginBean().getData().isFaceRecognize()) {
      CheckNum4FaceActivity sms = follow(CheckNum4FaceActivity.class);
      until("the sms code", () -> !sms.sendVerifyCode.isEnabled());
      type(sms, R.id.verify_edit, server().lastCode(SPHelper.getLoginBean().getData().getTelephone()));
      tap(sms.findViewById(R.id.next_btn));
      back(main, sms);
    }
    allow(main);
    back(main, follow(FaceDetectExpActivityActivity.class));
    return nextStarted();
  }

  public static <F extends Fragment> F fragment(FragmentActivity a, Class<F> cls) {
    for (Fragment f : a.getSupportFragmentManager().getFragments()) {
      if (cls.isInstance(f)) {
        return cls.cast(f);
      }
    }
    throw new AssertionError("no " + cls.getSimpleName() + " in " + a);
  }

  /** From a fresh install: launcher, storage allowed on its prompt (unless allowed before), intro skipped, login. */
  public static LoginContainerActivity toLogin() {
    Activity splash = launch();
    if (shadowOf(splash).getLastRequestedPermission() != null) {
      allow(splash);
    }
    tap(follow(WelcomePageActivity.class).finishTxt);
    return follow(LoginContainerActivity.class);
  }

  /** From a fresh install to the home shell, logged in with tel and password. */
  public static MainActivity home(String tel, String password) {
    return logIn(toLogin(), tel, password);
  }

  public static MainActivity home() {
    return home(TEL, PASSWORD);
  }

  /** Types the account on the login screen and taps login; the home shell follows. */
  public static MainActivity logIn(LoginContainerActivity login, String tel, String password) {
    type(login, R.id.et_user_num, tel);
    type(login, R.id.et_password, password);
    tap(login.findViewById(R.id.login_btn));
    MainActivity main = follow(MainActivity.class);
    until("the dealer list", () -> SPHelper.getDepartmentList() != null);
    return main;
  }
}
