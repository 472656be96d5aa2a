/* Stand-in for the Polyv VOD SDK's com.easefun.polyvsdk.video.listener.IPolyvOnGestureSwipeRightListener: a PolyvVideoView listener. */
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnGestureSwipeRightListener {
    void callback(boolean start, boolean end);
}
