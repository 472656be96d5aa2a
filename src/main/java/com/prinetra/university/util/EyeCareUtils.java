/*
 * setEyeCareMode adds or removes a tagged overlay View on the window's decor view. The other three
 * public methods are aliases that pass straight to it.
 */
package com.prinetra.university.util;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

/**
 * Eye protection mode: a warm, half-transparent layer over the whole window that lets touches
 * through. Turning it on twice adds one layer; turning it off removes it.
 */
public class EyeCareUtils {

    private static final String TAG = "eye_care_layer";
    /**
     * Alpha 0x30 is 48 of 255, about 19% opaque.
     */
    private static final int LAYER_COLOR = Color.argb(0x30, 0xFF, 0xA5, 0x00);

    public static void setEyeCareMode(Window window, boolean on) {
        if (window == null) {
            return;
        }
        ViewGroup decor = (ViewGroup) window.getDecorView();
        // The tag lookup finds a layer added earlier, so a second call with on adds nothing and a
        // call with off removes that one layer.
        View layer = decor.findViewWithTag(TAG);
        if (on && layer == null) {
            layer = new View(window.getContext());
            layer.setTag(TAG);
            layer.setBackgroundColor(LAYER_COLOR);
            // The layer is not clickable or focusable, so touches and focus go to the content
            // below it.
            layer.setClickable(false);
            layer.setFocusable(false);
            decor.addView(layer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        } else if (!on && layer != null) {
            decor.removeView(layer);
        }
    }

    public static void applyEyeCare(Window window, boolean on) {
        setEyeCareMode(window, on);
    }

    public static void setEyeProtection(Window window, boolean on) {
        setEyeCareMode(window, on);
    }

    public static void setEyeCare(Window window, boolean on) {
        setEyeCareMode(window, on);
    }
}
