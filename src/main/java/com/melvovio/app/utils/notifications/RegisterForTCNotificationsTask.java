/*
 * For each event whose registeredforpush is still '0', posts the push id and event id to the
 * server's /register and marks the event '1' once it answers 200 or 409. run() calls the callback
 * on its own thread. The first failure stops the loop and calls onError. Otherwise
 * alreadyRegistered is called when every answer was 409, and onSuccess in all other cases.
 */
package com.melvovio.app.utils.notifications;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.melvovio.app.utils.database.DB;
import com.melvovio.kohlerevents300000566.R;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.TimerTask;

/**
 * Registers the push id with the app's server for each event not yet registered for push.
 */
public class RegisterForTCNotificationsTask extends TimerTask {

    public interface RegisterForTCNotificationsCallback {
        void onSuccess();

        void onError();

        void alreadyRegistered();
    }

    private final Context context;
    private final String regId;
    private final RegisterForTCNotificationsCallback callback;

    public RegisterForTCNotificationsTask(Context context, String regId,
                                          RegisterForTCNotificationsCallback callback) {
        this.context = context;
        this.regId = regId;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The counts decide the callback: answers 409, 200, 409 give already 2 and registered 1,
        // so onSuccess; no pending events give 0 and 0, also onSuccess.
        int registered = 0;
        int already = 0;
        Cursor events = DB.query("events", new String[]{"id"}, "registeredforpush = ?", new String[]{"0"});
        try {
            while (events.moveToNext()) {
                String eventId = events.getString(0);
                HttpURLConnection connection = (HttpURLConnection) new URL(
                        context.getString(R.string.server_url) + "/register").openConnection();
                connection.setDoOutput(true);
                connection.getOutputStream().write(("regid=" + URLEncoder.encode(regId, "UTF-8")
                        + "&eventid=" + eventId).getBytes("UTF-8"));

                // The server answers 409 Conflict when the id was registered for this event already.
                int code = connection.getResponseCode();
                if (code == HttpURLConnection.HTTP_CONFLICT) {
                    already++;
                } else if (code == HttpURLConnection.HTTP_OK) {
                    registered++;
                } else {
                    // The event is then left at '0' and later events are not tried, so a later run
                    // still finds them pending.
                    throw new IOException("HTTP " + code);
                }

                ContentValues cv = new ContentValues();
                cv.put("registeredforpush", "1");
                DB.update("events", cv, "id = ?", new String[]{eventId});
            }
        } catch (IOException e) {
            Log.e("RegisterForTCNotif", "registration failed", e);
            callback.onError();
            return;
        } finally {
            // Closes the cursor on every exit, including the onError return and an uncaught
            // runtime exception.
            events.close();
        }

        if (already > 0 && registered == 0) {
            callback.alreadyRegistered();
        } else {
            callback.onSuccess();
        }
    }
}
