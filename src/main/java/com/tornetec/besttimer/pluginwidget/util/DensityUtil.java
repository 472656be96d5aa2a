package com.tornetec.besttimer.pluginwidget.util;

import android.content.Context;

/**
 * Converts density-independent pixels to pixels for the screen of the given context.
 */
public class DensityUtil {

    /**
     * Rounds to the nearest pixel, so 7dp at density 2.0 gives 14.
     */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
