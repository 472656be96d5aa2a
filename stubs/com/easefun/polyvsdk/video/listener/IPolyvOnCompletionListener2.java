/* Stand-in for the Polyv VOD SDK's com.easefun.polyvsdk.video.listener.IPolyvOnCompletionListener2: a PolyvVideoView listener. */
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnCompletionListener2 {
    void onCompletion();
}
