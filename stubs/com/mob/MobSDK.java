/* Stand-in for MobSDK's com.mob.MobSDK (not served here): the start of ShareSDK, which needs nothing set up in this build. */
package com.mob;

import android.content.Context;

public class MobSDK {
    public static void init(Context context) {
    }

    public static void submitPolicyGrantResult(boolean granted, Object callback) {
    }
}
