package com.prinetra.university.gun;

import android.app.Activity;
import android.util.Log;

/**
 * Screen hook that the base screens call when they are created; it writes the screen's name to
 * the log.
 */
public class GunClass {

    public void helloGun(Activity activity) {
        Log.i("GunClass", "created: " + activity.getClass().getName());
    }
}
