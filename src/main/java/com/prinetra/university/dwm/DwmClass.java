package com.prinetra.university.dwm;

import android.app.Activity;
import android.util.Log;

import com.prinetra.university.AppManager;

/**
 * Hook that the simple base screen calls when it is created; it writes the top screen to the log.
 */
public class DwmClass {

    public void helloDwm(AppManager appManager) {
        Activity top = appManager.getTopActivity();
        Log.i("DwmClass", "top: " + (top == null ? "none" : top.getClass().getName()));
    }
}
