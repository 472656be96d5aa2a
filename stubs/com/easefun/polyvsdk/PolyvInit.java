/*
 * Stand-in for the Polyv VOD SDK's start-up (com.easefun.polyvsdk, not served here). The Polyv
 * cloud service and player are not part of this build, so there is nothing to set up.
 */
package com.easefun.polyvsdk;

import android.app.Application;

public class PolyvInit {
    public static void init(Application application) {
    }
}
