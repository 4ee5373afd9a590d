/*
 * Handles XG push callbacks. A text message becomes a local notification whose tap opens
 * SystemMsgActivity. Notification click and show results each pop a debug toast, and a successful
 * registration turns XG debug logging off. Unregister and tag results are ignored.
 */
package com.quavibex.business.app;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.fenberex.base.baselibs.utils.ToastUtil;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;
import com.quavibex.business.ui.activity.SystemMsgActivity;
import com.quavibex.business.utils.NotificationUtils;

public class MyTACMessagingReceiver extends XGPushBaseReceiver {

    @Override
    public void onTextMessage(Context context, XGPushTextMessage message) {
        Intent intent = new Intent(context,SystemMsgActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every message reuse one PendingIntent.
        // SINGLE_TOP reuses a SystemMsgActivity already on top instead of stacking another.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationUtils manager = new NotificationUtils(context);
        // The title is fixed, and the body is the pushed message content.
        manager.sendNotification("四季为农", message.getContent(), pendingIntent);
    }

    @Override
    public void onUnregisterResult(Context context, int errorCode) {
    }

    @Override
    public void onSetTagResult(Context context, int errorCode, String tagName) {
    }

    @Override
    public void onDeleteTagResult(Context context, int errorCode, String tagName) {
    }

    @Override
    public void onNotifactionClickedResult(Context context,
                                           XGPushClickedResult message) {
        ToastUtil.showShortlToast("XG_onNotifactionClickedResult()");
    }

    @Override
    public void onNotifactionShowedResult(Context context,
                                          XGPushShowedResult message) {
        ToastUtil.showShortlToast("XG_onNotifactionShowedResult()");
    }

    @Override
    public void onRegisterResult(Context context, int errorCode,
                                 XGPushRegisterResult message) {

        // Returns early when either argument is null, so debug mode is changed only for a
        // delivered registration result.
        if (context == null || message == null) {
            return;
        }
        XGPushConfig.enableDebug(context,false);
    }
}
