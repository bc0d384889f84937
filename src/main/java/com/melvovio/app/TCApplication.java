package com.melvovio.app;

import android.app.Application;

import com.melvovio.app.utils.database.DB;

public class TCApplication extends Application {

    private static TCApplication instance;
    private static boolean activityVisible;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        DB.openDataBase(this);
    }

    public static TCApplication getInstance() {
        return instance;
    }

    /**
     * True while an activity of the app is on screen; the activities report it from onResume and
     * onPause.
     */
    public static boolean isActivityVisible() {
        return activityVisible;
    }

    public static void activityResumed() {
        activityVisible = true;
    }

    public static void activityPaused() {
        activityVisible = false;
    }
}
