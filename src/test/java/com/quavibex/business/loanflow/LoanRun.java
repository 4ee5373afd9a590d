/*
 * Test helpers for the loan-flow tests. homeAtD1002 switches the home screen to dealer D1002 and
 * waits for its grid; module builds on it to open a named module and show the screen that module
 * starts. pick taps a named option of a single-choice picker. find reads the test server's stored
 * JSON collections, and done and the tests' section lookups build on it.
 */
package com.quavibex.business.loanflow;

import static com.quavibex.business.AppRun.fragment;
import static com.quavibex.business.AppRun.tap;
import static com.quavibex.business.AppRun.until;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.quavibex.business.AppRun;
import com.quavibex.business.MainActivity;
import com.quavibex.business.R;
import com.quavibex.business.model.NormalListBean;
import com.quavibex.business.ui.fragment.MainFragment;
import com.quavibex.business.utils.SPHelper;
import com.quavibex.business.views.SingleChoosePicker;

import com.google.gson.JsonObject;

/** The loan-flow modules live on 丰收农机服务站 (D1002): home, switch dealer, open a module. */
final class LoanRun {

  private LoanRun() {
  }

  /**
   * Waits for more than one grid cell before switching dealers, so the switch is not overwritten
   * by the first load.
   */
  static MainActivity homeAtD1002() {
    MainActivity main = AppRun.home();
    MainFragment home = fragment(main, MainFragment.class);
    until("the grid", () -> home.adapter.getItemCount() > 1);
    tap(home.dealerName);
    ListView options = home.picker.popupWindow.getContentView().findViewById(R.id.picker_list_view);
    // Takes the second entry of the dealer picker, and the next line asserts that it is D1002.
    tap(options.getAdapter().getView(1, null, options));
    assertEquals("D1002", SPHelper.getCurCompany().getDealerCode());
    // D1002 has two departments; until they are stored, its grid is not the final one.
    until("the loan department", () -> SPHelper.getDepartmentList() != null
        && SPHelper.getDepartmentList().size() == 2);
    until("the grid of D1002", () -> {
      try {
        // homeCell fails with an AssertionError while the cell is missing, so the error is caught
        // and turned into false to keep polling.
        return AppRun.homeCell(main, "待办任务") != null;
      } catch (AssertionError e) {
        return false;
      }
    });
    return main;
  }

  /** Opens a home module of D1002 and shows the screen it starts. */
  @SuppressWarnings("unchecked")
  static <T extends Activity> T module(String name, Class<T> cls) {
    Intent intent = AppRun.openModule(homeAtD1002(), name);
    // Fails early if the module starts a different screen than the caller expects, before the cast
    // below.
    assertEquals(cls.getName(), intent.getComponent().getClassName());
    return (T) AppRun.show(intent);
  }

  /** Taps the option with this name once the picker has its options. */
  static void pick(SingleChoosePicker picker, String name) {
    until("the options of the picker", () -> picker.mAdapter.getCount() > 0);
    for (int i = 0; i < picker.mAdapter.getCount(); i++) {
      if (name.equals(((NormalListBean.DataBean) picker.mAdapter.list.get(i)).getName())) {
        tap(picker.mAdapter.getView(i, null, null));
        return;
      }
    }
    // A missing name fails the test instead of leaving the picker open.
    throw new AssertionError("no option " + name);
  }

  static JsonObject find(String collection, String key, String value) {
    for (com.google.gson.JsonElement e : AppRun.server().list(collection)) {
      JsonObject o = e.getAsJsonObject();
      // getAsString also matches numeric ids, so "1" finds an id stored as 1. The first match
      // wins, and null means none.
      if (o.has(key) && value.equals(o.get(key).getAsString())) {
        return o;
      }
    }
    return null;
  }

  static boolean done(int taskId) {
    JsonObject task = find("loanTasks", "id", String.valueOf(taskId));
    // A task without a done flag counts as not done.
    return task.has("done") && task.get("done").getAsBoolean();
  }
}
