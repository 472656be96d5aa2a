/*
 * Holds a proximity screen-off wake lock, which is created on the first acquire and discarded on
 * release.
 */
package com.prinetra.university.common_work.util.audio;

import android.content.Context;
import android.os.PowerManager;

public class WakeLockHelper {
    private PowerManager powerManager;
    private PowerManager.WakeLock wakeLock;

    public WakeLockHelper(Context context) {
        powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
    }

    public void acquire() {
        if (wakeLock == null) {
            wakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, WakeLockHelper.class.toString());
        }
        wakeLock.acquire();
    }

    public void release() {
        if (wakeLock != null) {
            // Turning off reference counting lets one release drop the lock even after several
            // acquires, such as two calls in a row.
            wakeLock.setReferenceCounted(false);
            wakeLock.release();
            wakeLock = null;
        }
    }
}
