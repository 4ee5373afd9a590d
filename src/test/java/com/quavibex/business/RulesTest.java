/*
 * Checks the rules that start-up and login rest on, against the DealerServer started before each
 * test. It covers the toasts the login and reset forms show for bad input, with no screen started,
 * and the splash screen moving on only once both of its conditions are in. It also covers the run
 * of quick taps that starts the version check, and the server's answers to a wrong password and to
 * a first login. Forms are filled with type, and current reads the fragment shown in the login
 * container.
 */
package com.quavibex.business;

import static com.quavibex.business.AppRun.FIRST_TEL;
import static com.quavibex.business.AppRun.PASSWORD;
import static com.quavibex.business.AppRun.TEL;
import static com.quavibex.business.AppRun.tap;
import static com.quavibex.business.AppRun.type;
import static com.quavibex.business.AppRun.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quavibex.business.ui.activity.LoginContainerActivity;
import com.quavibex.business.ui.activity.StartPageActivity;
import com.quavibex.business.ui.activity.WelcomePageActivity;
import com.quavibex.business.ui.fragment.login.ResetPswFragment;

import dealerserver.DealerServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The rules start and login rest on: input checks, the splash's two conditions, the seven taps, the server's answers. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

  /**
   * Toast shown once the version check has been answered; the tap test first checks that it has
   * not yet appeared.
   */
  static final String NO_UPDATE = "暂无更新";
  /**
   * Toast for a missing or wrongly sized password, both on login and on the reset form.
   */
  static final String PASSWORD_RULE = "请填写6-16位新密码可包含英文、数字、下划线";

  DealerServer server;

  @Before
  public void setUp() {
    server = AppRun.start();
  }

  @Test
  public void loginChecksAccountAndPasswordBeforeAsking() {
    LoginContainerActivity login = AppRun.toLogin();
    // Each row holds account, password and expected toast; both fields are retyped for every row,
    // so no case carries over into the next.
    String[][] cases = {{"", "", "请输入账号"}, {"1380000", PASSWORD, "账号格式不正确"},
        {TEL, "", "请输入密码"}, {TEL, "12", PASSWORD_RULE}};
    for (String[] c : cases) {
      type(login, R.id.et_user_num, c[0]);
      type(login, R.id.et_password, c[1]);
      tap(login.findViewById(R.id.login_btn));
      assertEquals(c[2], ShadowToast.getTextOfLatestToast());
    }
    // None of the refused inputs started a screen.
    assertTrue(AppRun.startedNothing());
  }

  @Test
  public void resetChecksCodeThenNewPassword() {
    LoginContainerActivity login = AppRun.toLogin();
    type(login, R.id.et_user_num, TEL);
    tap(login.findViewById(R.id.forget_password));
    View reset = current(login).getView();
    // "ab" has two characters, below the six the rule asks for, and gives the same toast as an
    // empty password.
    String[][] cases = {{"", PASSWORD, "请输入验证码"}, {"123456", "", PASSWORD_RULE}, {"123456", "ab", PASSWORD_RULE}};
    for (String[] c : cases) {
      type(reset, R.id.verify_edit, c[0]);
      type(reset, R.id.password_edit, c[1]);
      tap(reset.findViewById(R.id.login_btn));
      assertEquals(c[2], ShadowToast.getTextOfLatestToast());
    }
    assertTrue(AppRun.startedNothing());
  }

  @Test
  public void splashMovesOnOnlyOnceTimerAndVersionAreBothIn() {
    // Storage refused: neither the timer (1) nor the version check (2) starts by itself.
    StartPageActivity splash = (StartPageActivity) AppRun.launch();
    // Condition 1 alone, with pending work run, starts nothing; only after doNext(2) does the
    // welcome page start.
    splash.doNext(1);
    AppRun.idle();
    assertTrue(AppRun.startedNothing());
    splash.doNext(2);
    assertEquals(WelcomePageActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
  }

  @Test
  public void versionCheckNeedsSevenTapsEachWithin500ms() throws InterruptedException {
    MainActivity main = AppRun.home();
    tap(main.findViewById(R.id.myTab));
    View version = main.findViewById(R.id.checkVersionLy);
    // Six taps, then a 600 ms pause, longer than the 500 ms allowed between taps, so the count
    // starts over.
    for (int i = 0; i < 6; i++) {
      tap(version);
    }
    Thread.sleep(600); // the page times taps by the wall clock
    // Six more taps in quick succession, and 300 ms later there is still no answer, so six taps
    // are not enough.
    for (int i = 0; i < 6; i++) {
      tap(version);
    }
    Thread.sleep(300);
    AppRun.idle();
    assertNotEquals(NO_UPDATE, ShadowToast.getTextOfLatestToast());
    // The seventh tap comes 300 ms after the sixth, inside the 500 ms window, which makes seven in
    // a row and starts the check.
    tap(version);
    until("the version answer", () -> NO_UPDATE.equals(ShadowToast.getTextOfLatestToast()));
  }

  @Test
  public void wrongPasswordIsRefusedByTheServer() {
    LoginContainerActivity login = AppRun.toLogin();
    type(login, R.id.et_user_num, TEL);
    type(login, R.id.et_password, "654321");
    tap(login.findViewById(R.id.login_btn));
    until("the refusal", () -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
    // A refused login keeps the form open and starts no screen.
    assertFalse(login.isFinishing());
    assertTrue(AppRun.startedNothing());
  }

  @Test
  public void firstLoginIsSentToSetANewPassword() {
    LoginContainerActivity login = AppRun.toLogin();
    type(login, R.id.et_user_num, FIRST_TEL);
    type(login, R.id.et_password, PASSWORD);
    tap(login.findViewById(R.id.login_btn));
    // For FIRST_TEL the container swaps to the reset fragment instead of moving on.
    until("the reset page", () -> current(login) instanceof ResetPswFragment);
    ResetPswFragment reset = (ResetPswFragment) current(login);
    assertEquals(FIRST_TEL, reset.userNumEdit.getText().toString());
    // The send button turns disabled once the code has gone out; only then is the server's SMS log
    // read.
    until("the sms code", () -> !reset.sendVerifyCode.isEnabled());
    // The newest SMS record must name that phone and the first-login scene.
    JsonArray sms = server.list("smsLog");
    JsonObject last = sms.get(sms.size() - 1).getAsJsonObject();
    assertEquals(FIRST_TEL, last.get("telephone").getAsString());
    assertEquals("首次登陆", last.get("sceneName").getAsString());
    assertFalse(login.isFinishing());
  }

  /**
   * The fragment currently placed in the login container, read straight from the fragment manager.
   */
  static Fragment current(LoginContainerActivity login) {
    return login.getSupportFragmentManager().findFragmentById(R.id.login_contanier);
  }
}
