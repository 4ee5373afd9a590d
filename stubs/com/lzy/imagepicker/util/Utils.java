package com.lzy.imagepicker.util;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Stand-in for the lzy ImagePicker library's util.Utils (not served by Maven Central).
 */
public class Utils {

    /** The screen size of the activity's display. */
    public static DisplayMetrics getScreenPix(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm;
    }
}
