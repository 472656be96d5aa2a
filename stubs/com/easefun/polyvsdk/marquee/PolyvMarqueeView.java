/* Stand-in for the Polyv player's com.easefun.polyvsdk.marquee.PolyvMarqueeView: an empty overlay (the app turns the marquee off). */
package com.easefun.polyvsdk.marquee;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PolyvMarqueeView extends FrameLayout {
    public PolyvMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
