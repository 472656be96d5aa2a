/* Stand-in for Android-SpinKit's com.github.ybq.android.spinkit.SpriteFactory: the drawable of a style. */
package com.github.ybq.android.spinkit;

import com.github.ybq.android.spinkit.sprite.Sprite;

public class SpriteFactory {
    public static Sprite create(Style style) {
        return new Sprite();
    }
}
