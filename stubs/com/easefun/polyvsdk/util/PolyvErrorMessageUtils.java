/* Stand-in for the Polyv player's com.easefun.polyvsdk.util.PolyvErrorMessageUtils: the message of a play error. */
package com.easefun.polyvsdk.util;

import com.easefun.polyvsdk.video.PolyvPlayErrorReason;

public class PolyvErrorMessageUtils {
    public static String getPlayErrorMessage(int errorReason) {
        if (errorReason == PolyvPlayErrorReason.PLAYER_UNAVAILABLE) {
            return "视频播放器不可用";
        }
        return "视频播放出错";
    }
}
