/* Stand-in for the Polyv VOD SDK's com.easefun.polyvsdk.video.auxiliary.PolyvAuxiliaryVideoView: the view for ads and teasers, which this build never plays. */
package com.easefun.polyvsdk.video.auxiliary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PolyvAuxiliaryVideoView extends FrameLayout {
    public PolyvAuxiliaryVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
