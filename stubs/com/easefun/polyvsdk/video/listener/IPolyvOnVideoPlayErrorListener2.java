/* Stand-in for the Polyv VOD SDK's com.easefun.polyvsdk.video.listener.IPolyvOnVideoPlayErrorListener2: a PolyvVideoView listener. */
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnVideoPlayErrorListener2 {
    boolean onVideoPlayError(int errorReason);
}
