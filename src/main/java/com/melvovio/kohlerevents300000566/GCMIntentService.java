/*
 * Receives GCM messages and registration callbacks and turns messages into local notifications.
 * onMessage picks one branch by which extras are present. An "alert" becomes a chat notification
 * only if its conversation id from "payload" is found in the local conversation table. A
 * networking "type" is notified only while no activity is visible. A "message" not consumed by
 * TcaGCMIntentService is notified and followed by a background sync. Whatever branch ran, the push
 * and its payload are then logged to analytics. onRegistered works on a new thread and, when the
 * id differs from the one in private preferences, resets push flags on events and stores the new
 * id.
 */
package com.melvovio.kohlerevents300000566;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.util.Log;

import com.google.android.gcm.GCMBaseIntentService;
import com.melvovio.app.SplashPicker;
import com.melvovio.app.TCApplication;
import com.melvovio.app.modules.notifications.NotificationsFragment;
import com.melvovio.app.utils.Notifications;
import com.melvovio.app.utils.database.DB;
import com.melvovio.app.utils.notifications.RegisterForTCNotificationsTask;
import com.melvovio.tcanalytics.TCAnalytics;
import com.melvovio.tcanalytics.TcaGCMIntentService;

import java.util.List;
import java.util.Timer;

import org.json.JSONObject;



public class GCMIntentService extends GCMBaseIntentService {

    /**
     * onDestroy cancels this timer; the registration path builds its own local Timer instead.
     */
    private Timer registerTimer = new Timer("PushRegister");



    public GCMIntentService() {
        super("YOUR_GCM_SENDER_ID");
        Log.v("GCMIntentService","constructor");
    }

    public GCMIntentService(String senderId) {
        super(senderId);
        Log.v("GCMIntentService","constructor");
    }


    @Override
    public void onDestroy() {
        registerTimer.cancel();
        super.onDestroy();
    }

    @Override
    protected void onError(Context context, String errorId) {
    }

    @Override
    protected void onMessage(Context context, Intent intent) {
        Log.v("FRD_GCM", intent.getExtras().toString());

        if (intent.hasExtra("alert")) {

            String title = null;
            String body = null;
            // Stays -1 when the payload is missing, unparseable or has no conversationid, and that
            // value is still used in the lookup below.
            int conversationId = -1;

            String alert = intent.getStringExtra("alert");
            // Bad alert JSON is only printed; title and body stay null, and a null body means no
            // notification is posted.
            try {
                JSONObject jo = new JSONObject(alert);

                if (jo.has("title"))
                    title = jo.getString("title");

                if (jo.has("body"))
                    body = jo.getString("body");

            } catch (Exception e) {
                e.printStackTrace();
            }

            if (intent.hasExtra("payload")) {

                String payload = intent.getStringExtra("payload");

                try {
                    JSONObject jo = new JSONObject(payload);

                    if (jo.has("conversationid"))
                        conversationId = Integer.parseInt(jo.getString("conversationid"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            // Continues only when DB.getSize for the conversation table's id column, given the id
            // as text, reports more than zero.
            if (DB.getSize("conversation", "id", conversationId + "") > 0) {

                Intent clickIntent = new Intent(context, SplashPicker.class);
                // The fixed request code 777 with FLAG_UPDATE_CURRENT makes every chat
                // notification share one PendingIntent to SplashPicker.
                PendingIntent pendingClickIntent = PendingIntent.getActivity(context, 777,
                        clickIntent, PendingIntent.FLAG_UPDATE_CURRENT);


                if (body != null) {

                    NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context)
                            .setSmallIcon(R.drawable.icon_chat).setContentText(body)
                            .setDefaults(Notification.DEFAULT_VIBRATE).setPriority(Notification.PRIORITY_HIGH)
                            .setContentIntent(pendingClickIntent);

                    if (title != null)
                        mBuilder.setContentTitle(title);

                    NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
                    Notification notification = mBuilder.build();
                    // Auto-cancel dismisses the notification once it is tapped.
                    notification.flags |= Notification.FLAG_AUTO_CANCEL;
                    // Because the conversation id is the notification id, a newer message in the
                    // same conversation replaces the earlier notification.
                    notificationManager.notify(conversationId, notification);

                }

            }

        } else if (isNetworkingModulePushNotification(intent)) {
            // While any activity is visible, these push types post nothing.
            if (!TCApplication.isActivityVisible()) {
                Intent notiintent = new Intent(context, SplashPicker.class);
                String title = context.getString(R.string.app_name);
                String message = intent.getStringExtra("summary");

                // The id string comes from (int)(Math.random() * 10000000), so it lies between 0
                // and 9999999.
                Notifications.createNotification(context, notiintent, ""
                                + (int) (Math.random() * 10000000), title, message,
                        R.drawable.notification_ics, 0);
            }
        } else if (intent.hasExtra("message") && !TcaGCMIntentService.onMessage(context, intent,
                context.getString(R.string.app_name), R.drawable.notification_ics)) {

            // This branch runs only for a "message" extra with no alert and no networking type,
            // and only when TcaGCMIntentService.onMessage returns false.
            String message = intent.getStringExtra("message");

            Intent notiintent = new Intent(context, SplashPicker.class);
            notiintent.putExtra("notification", message);

            if (intent.hasExtra("payload")) {
                String payload = intent.getStringExtra("payload");
                try {
                    JSONObject json = new JSONObject(payload);

                    // A payload without "action" or "path" throws, is caught below, and the
                    // notification still goes out without link extras.
                    if (json.getString("action").equals("linktomodule")) {
                        String linktomodule = json.getString("path");
                        notiintent.putExtra("linktomodule", linktomodule);
                        notiintent.putExtra("payload", payload);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            DB.openDataBase(context);

            Notifications.createNotification(context, notiintent, ""
                            + (int) (Math.random() * 10000000), context.getString(R.string.app_name), message,
                    R.drawable.notification_ics, 0);

            // The sync runs on its own thread, so onMessage returns without waiting for it.
            new Thread(new Runnable() {

                @Override
                public void run() {
                    NotificationsFragment.sync(getApplicationContext());
                }
            }).start();

        }


        // With no payload the logged path is just "/pushreceived/".
        String payload = "";
        if (intent.hasExtra("payload"))
            payload = intent.getStringExtra("payload");

        TCAnalytics.log(context, "/pushreceived/" + payload, "", null);
    }

    private boolean isNetworkingModulePushNotification(Intent intent) {
        // Only these three exact type strings match; any other type falls through to the "message"
        // check.
        return intent.hasExtra("type") && (intent.getStringExtra("type").equals("contactExchange") || intent.getStringExtra("type").equals("relationshipRequest") || intent.getStringExtra("type").equals("relationshipRequestAccepted"));
    }

    @Override
    protected void onRegistered(final Context context, final String regId) {
        Log.v("FRD_GCM", "Registered: " + regId);

        // The callback returns at once; analytics, database and network work happen on this
        // thread.
        new Thread(new Runnable() {

            @Override
            public void run() {

                String environment = "live";

                // Analytics registration runs on every callback, before the stored id is compared.
                TcaGCMIntentService.onRegistered(context, regId, environment);

                // Only an id that differs from the stored one goes further; the same id ends the
                // thread here.
                if (!regId.equals(getRegid(context))) {

                    ContentValues cv = new ContentValues();
                    cv.put("registeredforpush", "0");

                    // The null where clause sets registeredforpush to "0" on every row of events.
                    DB.update("events", cv, null, null);

                    // The loopdapp boolean resource picks the path: true stores the id at once,
                    // false stores it only after the task reports success.
                    if (context.getResources().getBoolean(R.bool.loopdapp)) {

                        saveRegid(context, regId);

                    } else {

                        // Each callback cancels this timer, so its thread ends once the task
                        // reports back.
                        Timer timer = new Timer();

                        RegisterForTCNotificationsTask.RegisterForTCNotificationsCallback callback = new RegisterForTCNotificationsTask.RegisterForTCNotificationsCallback() {

                            @Override
                            public void onSuccess() {
                                saveRegid(context, regId);
                                // The id is saved only on success, so after onError or
                                // alreadyRegistered a later callback with the same id takes this
                                // path again.
                                timer.cancel();
                            }

                            @Override
                            public void onError() {
                                timer.cancel();
                            }

                            @Override
                            public void alreadyRegistered() {
                                timer.cancel();
                            }
                        };

                        RegisterForTCNotificationsTask task = new RegisterForTCNotificationsTask(
                                context, regId, callback);

                        // A delay of 0 runs the task at once on the timer's own thread.
                        timer.schedule(task, 0);

                    }
                }

            }
        }).start();

    }

    /**
     * A null context falls back to the application instance; the preferences file is named by this
     * class's toString, the same one getRegid reads.
     */
    private static void saveRegid(Context context, String regid) {

        if (context == null)
            context = TCApplication.getInstance();

        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences(
                    GCMIntentService.class.toString(), Context.MODE_PRIVATE);

            if (sp != null) {
                // commit writes synchronously, and the caller here already runs off the callback
                // thread.
                sp.edit().putString("regid", regid).commit();
            }
        }
    }

    /**
     * Returns the saved id, the empty default when none was saved, or null only when no context
     * can be found.
     */
    public static String getRegid(Context context) {

        if (context == null)
            context = TCApplication.getInstance();

        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences(
                    GCMIntentService.class.toString(), Context.MODE_PRIVATE);

            if (sp != null) {
                return sp.getString("regid", "");
            }
        }

        return null;
    }

    @Override
    protected void onUnregistered(Context context, String regId) {
    }


    private static boolean getForegroundApp(Context ctx) {
        boolean isForeground = false;

        ActivityManager am = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> procInfo = am.getRunningAppProcesses();
        String name = ctx.getPackageName();

        // Stops at the first process named after the package and returns true only if its
        // importance is IMPORTANCE_FOREGROUND.
        for (ActivityManager.RunningAppProcessInfo pi : procInfo) {
            if (pi.processName.equals(name)) {
                if (pi.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    isForeground = true;
                }
                break;
            }
        }
        return isForeground;
    }

}
