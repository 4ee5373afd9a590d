/*
 * Runs the app once end to end and prints what it shows. It starts the dealer server, launches
 * from the launcher and allows storage, then loops over the intro pages and the login form until a
 * MainActivity appears. After each step it prints the screen's class name and visible texts;
 * finally it waits for the home grid and prints that too.
 */
package com.quavibex.business;

import static com.quavibex.business.AppRun.PASSWORD;
import static com.quavibex.business.AppRun.TEL;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.quavibex.business.ui.activity.LoginContainerActivity;
import com.quavibex.business.ui.activity.WelcomePageActivity;
import com.quavibex.business.ui.fragment.MainFragment;

import dealerserver.DealerServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the program: `mvn -B test -Dtest=StartProgram`. Runs the dealer server, launches the app
 * from its launcher entry on the Robolectric host, allows storage, follows the screens it reaches
 * (intro, login) as a user would, and prints each screen with the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {

  @Test
  public void startsAndLogsIn() {
    DealerServer server = AppRun.start();
    System.out.println("dealer server: " + server.baseUrl());
    Activity screen = AppRun.launch();
    print(screen);
    System.out.println("  (allows storage on the system prompt)");
    AppRun.allow(screen);
    // Each pass acts on the current screen, then shows the activity it started. A screen that is
    // neither intro nor login is simply replaced by its next started activity.
    while (!(screen instanceof MainActivity)) {
      if (screen instanceof WelcomePageActivity) {
        WelcomePageActivity intro = (WelcomePageActivity) screen;
        // Page 0 was already printed, so paging starts at 1.
        for (int page = 1; page < intro.viewPager.getAdapter().getCount(); page++) {
          intro.viewPager.setCurrentItem(page);
          AppRun.idle();
          print(screen);
        }
        AppRun.tap(intro.startBtn);
      } else if (screen instanceof LoginContainerActivity) {
        AppRun.type(screen, R.id.et_user_num, TEL);
        AppRun.type(screen, R.id.et_password, PASSWORD);
        System.out.println("  (types " + TEL + " and the password, taps login)");
        AppRun.tap(screen.findViewById(R.id.login_btn));
      }
      screen = AppRun.show(AppRun.nextStarted());
      if (!(screen instanceof MainActivity)) {
        print(screen);
      }
    }
    MainFragment home = AppRun.fragment((MainActivity) screen, MainFragment.class);
    // More than one grid item means the home modules have loaded before the screen is printed.
    AppRun.until("the home grid", () -> home.adapter.getItemCount() > 1);
    AppRun.layOut(screen.getWindow().getDecorView());
    print(screen);
    assertTrue(screen instanceof MainActivity);
  }

  static void print(Activity screen) {
    // Idles first so pending work has updated the views before their texts are read; line breaks
    // are flattened so each text prints on one output line.
    AppRun.idle();
    System.out.println("== " + screen.getClass().getSimpleName());
    for (String text : AppRun.texts(screen.getWindow().getDecorView())) {
      System.out.println("  " + text.replace('\n', ' '));
    }
  }
}
