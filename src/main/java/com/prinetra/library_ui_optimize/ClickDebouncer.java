package com.prinetra.library_ui_optimize;

import android.os.SystemClock;
import android.view.View;

/**
 * Drops repeated clicks. One instance lets a click through, then rejects every click it is asked
 * about, from any view, until CLICK_WINDOW_MS have passed since the click it let through. Listeners
 * that share an instance therefore share one window.
 */
public class ClickDebouncer {

    public static final long CLICK_WINDOW_MS = 500L;

    /**
     * elapsedRealtime of the last click let through, or -1 before the first one.
     */
    private long lastClickTime = -1L;

    /**
     * True when the click on view may be handled now; the click then opens a new window.
     */
    public boolean isValidClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime >= 0 && now - lastClickTime < CLICK_WINDOW_MS) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
