package com.prinetra.university.egg;

import android.app.Activity;
import android.util.Log;

/**
 * Screen hook that the base screens call when they are created; it writes the screen's name to
 * the log.
 */
public class EggClass {

    public void helloEgg(Activity activity) {
        Log.i("EggClass", "created: " + activity.getClass().getName());
    }
}
