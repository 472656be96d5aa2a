package com.prinetra.university.util;

import android.os.Build;
import android.view.View;

/**
 * Tints a card's elevation shadow: spot shadow and ambient shadow colours (Android 9 and later;
 * older systems keep the default shadow).
 */
public class ToolInit {

    public static void setShadow(View cardView, int spotShadowColor, int ambientShadowColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            cardView.setOutlineSpotShadowColor(spotShadowColor);
            cardView.setOutlineAmbientShadowColor(ambientShadowColor);
        }
    }
}
