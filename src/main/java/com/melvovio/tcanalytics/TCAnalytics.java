/*
 * Sends form-encoded POSTs to the analytics_url resource. log wraps an event's path, label and
 * data into post, which TcaGCMIntentService also uses for registration.
 */
package com.melvovio.tcanalytics;

import android.content.Context;
import android.util.Log;

import com.melvovio.kohlerevents300000566.R;

import org.json.JSONObject;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class TCAnalytics {

    /**
     * Sends an event, such as "/pushreceived/" + payload, to the analytics server. data may be null.
     */
    public static void log(Context context, String path, String label, JSONObject data) {
        post(context, "/log", "path", path, "label", label, "data", data == null ? "{}" : data.toString());
    }

    /**
     * Posts the name/value pairs to the analytics server; a failed call is logged and dropped.
     */
    static void post(Context context, String call, String... params) {
        try {
            StringBuilder form = new StringBuilder();
            // params alternate name and value, and only values are encoded: ("regid", "a b",
            // "environment", "live") gives regid=a+b&environment=live. An odd count or a null
            // value throws a runtime exception, which the IOException catch does not take.
            for (int i = 0; i < params.length; i += 2) {
                form.append(i == 0 ? "" : "&").append(params[i]).append('=')
                        .append(URLEncoder.encode(params[i + 1], "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(
                    context.getString(R.string.analytics_url) + call).openConnection();
            connection.setDoOutput(true);
            connection.getOutputStream().write(form.toString().getBytes("UTF-8"));
            // A non-200 answer is only logged; the caller never learns of it.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                Log.e("TCAnalytics", call + ": HTTP " + connection.getResponseCode());
            }
        } catch (IOException e) {
            Log.e("TCAnalytics", call + " failed", e);
        }
    }
}
