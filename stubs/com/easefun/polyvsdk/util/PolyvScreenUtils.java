/* Stand-in for the Polyv player's com.easefun.polyvsdk.util.PolyvScreenUtils: the screen helpers this app calls. */
package com.easefun.polyvsdk.util;

import android.content.Context;
import android.content.res.Configuration;

public class PolyvScreenUtils {
    /** The height of a 16:9 area of the given width. */
    public static int generateHeight16_9(int width) {
        return width * 9 / 16;
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
