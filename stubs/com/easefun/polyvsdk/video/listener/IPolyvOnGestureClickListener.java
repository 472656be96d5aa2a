/* Stand-in for the Polyv VOD SDK's com.easefun.polyvsdk.video.listener.IPolyvOnGestureClickListener: a PolyvVideoView listener. */
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnGestureClickListener {
    void callback(boolean start, boolean end);
}
