/*
 * Tells TCApplication when this screen comes to the front and when it leaves, so push handling can
 * see whether it shows.
 */
package com.melvovio.app;

import android.app.Activity;

/**
 * The launcher screen, which every notification opens.
 */
public class SplashPicker extends Activity {

    @Override
    protected void onResume() {
        super.onResume();
        TCApplication.activityResumed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCApplication.activityPaused();
    }
}
