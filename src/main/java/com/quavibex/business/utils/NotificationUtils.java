/*
 * Posts notifications on one channel that the constructor registers, so an instance must be built
 * before sendNotification is called. Each notification opens the caller's PendingIntent when
 * tapped.
 */
package com.quavibex.business.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

/**
 * 发送通知栏消息，点击打开所给的 PendingIntent。
 */
public class NotificationUtils {
    public static final String CHANNEL_ID = "business_msg";
    public static final String CHANNEL_NAME = "消息通知";
    public Context context;
    public NotificationManager manager;

    public NotificationUtils(Context context) {
        this.context = context;
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O; there, a notification on an unregistered channel is
        // not shown, and registering the same ID again does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    /**
     * 每条消息单独一条通知，点击后自动消失
     */
    public void sendNotification(String title, String content, PendingIntent intent) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(intent)
                .setAutoCancel(true);
        // The millisecond clock, truncated to int, is the ID, so each call posts a new
        // notification instead of replacing the last; two calls in the same millisecond share one.
        manager.notify((int) System.currentTimeMillis(), builder.build());
    }
}
