package com.fenberex.base.baselibs.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc: 记录打开的界面，退出登录等场合一次全部关闭
 * </pre>
 */
public class ActivityManager {

  public static List<Activity> activities = new ArrayList<>();

  public static void addActivity(Activity activity) {
    activities.add(activity);
  }

  public static void removeActivity(Activity activity) {
    activities.remove(activity);
  }

  /**
   * Finishes every tracked activity that is not already finishing and empties the list.
   */
  public static void finishAll() {
    List<Activity> list = new ArrayList<>(activities);
    activities.clear();
    for (Activity activity : list) {
      if (!activity.isFinishing()) {
        activity.finish();
      }
    }
  }

}
