/*
 * Downloads the notifications list as a JSON array from the server_url resource and replaces the
 * notifications table with it through DB. Any exception is caught and logged; the fragment class
 * itself holds nothing else.
 */
package com.melvovio.app.modules.notifications;

import android.app.Fragment;
import android.content.ContentValues;
import android.content.Context;
import android.util.Log;

import com.melvovio.app.utils.database.DB;
import com.melvovio.kohlerevents300000566.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

public class NotificationsFragment extends Fragment {

    /**
     * Fetches the notifications list from the app's server and stores it in place of the old one.
     * Blocks: call it off the main thread.
     */
    public static void sync(Context context) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(
                    context.getString(R.string.server_url) + "/notifications").openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            // The \\A delimiter makes next() return the whole body. An empty body throws and is
            // logged, and since parsing comes before the delete, an unreadable response keeps the
            // old list.
            JSONArray list = new JSONArray(new Scanner(connection.getInputStream(), "UTF-8")
                    .useDelimiter("\\A").next());

            // A null where clause removes all rows, so ids the server no longer sends vanish
            // locally. A failure in the loop below, such as an entry without a numeric id, leaves
            // the table partly filled.
            DB.delete("notifications", null, null);
            for (int i = 0; i < list.length(); i++) {
                JSONObject notification = list.getJSONObject(i);
                ContentValues cv = new ContentValues();
                cv.put("id", notification.getInt("id"));
                cv.put("title", notification.optString("title"));
                cv.put("message", notification.optString("message"));
                DB.insert("notifications", cv);
            }
        } catch (Exception e) {
            Log.e("NotificationsFragment", "sync failed", e);
        }
    }
}
