package com.melvovio.app.utils;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

public class Notifications {

    /**
     * Posts a notification under tag and id whose click starts intent. Each tag gets its own
     * PendingIntent, so every notification keeps its own intent's extras.
     */
    public static void createNotification(Context context, Intent intent, String tag, String title,
                                          String message, int icon, int id) {
        PendingIntent clickIntent = PendingIntent.getActivity(context, tag.hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        Notification notification = new NotificationCompat.Builder(context)
                .setSmallIcon(icon).setContentTitle(title).setContentText(message)
                .setContentIntent(clickIntent).setAutoCancel(true).build();

        NotificationManagerCompat.from(context).notify(tag, id, notification);
    }
}
