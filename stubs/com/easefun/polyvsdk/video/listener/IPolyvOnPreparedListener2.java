/* Stand-in for the Polyv VOD SDK's com.easefun.polyvsdk.video.listener.IPolyvOnPreparedListener2: a PolyvVideoView listener. */
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnPreparedListener2 {
    void onPrepared();
}
