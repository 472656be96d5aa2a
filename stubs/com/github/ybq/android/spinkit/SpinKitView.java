/*
 * Stand-in for Android-SpinKit's com.github.ybq.android.spinkit.SpinKitView (not served here): a
 * ProgressBar that shows a running Sprite in the given colour.
 */
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.github.ybq.android.spinkit.sprite.Sprite;

public class SpinKitView extends ProgressBar {
    private int color = 0xFF888888;
    private Sprite sprite;

    public SpinKitView(Context context, AttributeSet attrs) {
        // This stub ignores the XML attributes and always shows the circle sprite in grey, unlike
        // SpinKit, which reads style and colour from them.
        super(context, attrs);
        setIndeterminate(true);
        setIndeterminateDrawable(SpriteFactory.create(Style.CIRCLE));
    }

    public void setColor(int color) {
        this.color = color;
        if (sprite != null) {
            sprite.setColor(color);
        }
    }

    public void setIndeterminateDrawable(Sprite sprite) {
        super.setIndeterminateDrawable(sprite);
        this.sprite = sprite;
        sprite.setColor(color);
        if (getVisibility() == VISIBLE) {
            sprite.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (sprite != null) {
            sprite.stop();
        }
    }
}
