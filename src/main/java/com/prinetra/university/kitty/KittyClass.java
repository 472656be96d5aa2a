package com.prinetra.university.kitty;

import android.app.Activity;
import android.util.Log;

/**
 * Screen hook that the base screens call when they are created; it writes the screen's name to
 * the log.
 */
public class KittyClass {

    public void helloKitty(Activity activity) {
        Log.i("KittyClass", "created: " + activity.getClass().getName());
    }
}
