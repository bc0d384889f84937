package com.melvovio.tcanalytics;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

public class TcaGCMIntentService {

    /**
     * The extra that marks the analytics module's own pushes.
     */
    public static final String EXTRA_TCA = "tca";

    /**
     * Shows a push of the analytics module's own under title and icon, and returns true; returns
     * false for every other push.
     */
    public static boolean onMessage(Context context, Intent intent, String title, int icon) {
        if (!intent.hasExtra(EXTRA_TCA)) {
            return false;
        }
        NotificationManagerCompat.from(context).notify(EXTRA_TCA, (int) System.currentTimeMillis(),
                new NotificationCompat.Builder(context).setSmallIcon(icon).setContentTitle(title)
                        .setContentText(intent.getStringExtra("message")).setAutoCancel(true).build());
        return true;
    }

    /**
     * Registers the push id with the analytics server for that environment. Blocks.
     */
    public static void onRegistered(Context context, String regId, String environment) {
        TCAnalytics.post(context, "/register", "regid", regId, "environment", environment);
    }
}
