/* Stand-in for the Polyv player's com.easefun.polyvsdk.player.PolyvPlayerAuxiliaryView: an empty overlay, as nothing plays in this build. */
package com.easefun.polyvsdk.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PolyvPlayerAuxiliaryView extends FrameLayout {
    public PolyvPlayerAuxiliaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
