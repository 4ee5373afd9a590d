/*
 * Opens UpdataAppActivity when a broadcast with the action "updata_app" arrives; any other action
 * is ignored.
 */
package com.quavibex.business.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.quavibex.business.ui.activity.UpdataAppActivity;

public class UpdataAppReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (TextUtils.equals(intent.getAction(), "updata_app")){
            Intent in = new Intent(context, UpdataAppActivity.class);
            // NEW_TASK is needed to start an activity from a receiver's non-activity context, and
            // SINGLE_TOP avoids a second copy on top.
            in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            in.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(in);
        }
    }
}
