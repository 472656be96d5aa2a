/* Stand-in for the Polyv player's com.easefun.polyvsdk.player.PolyvPlayerAudioCoverView: an empty overlay, as nothing plays in this build. */
package com.easefun.polyvsdk.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PolyvPlayerAudioCoverView extends FrameLayout {
    public PolyvPlayerAudioCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
