/* Stand-in for the Polyv VOD SDK's com.easefun.polyvsdk.video.PolyvPlayErrorReason: why a video does not play. */
package com.easefun.polyvsdk.video;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PolyvPlayErrorReason {
    /** The Polyv player is not part of this build. */
    public static final int PLAYER_UNAVAILABLE = 1;

    @Retention(RetentionPolicy.SOURCE)
    public @interface PlayErrorReason {
    }
}
