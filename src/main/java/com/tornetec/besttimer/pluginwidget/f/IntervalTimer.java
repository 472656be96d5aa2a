/*
 * Calls onTick repeatedly on the Handler's thread with the milliseconds elapsed since start,
 * spaced by interval, until stop. start resets the clock and posts the first tick at once, and
 * each tick schedules the next. stop reports one last tick, then onStop.
 */
package com.tornetec.besttimer.pluginwidget.f;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

/**
 * 间隔时间
 */
public abstract class IntervalTimer {
    private static final int MSG_TICK = 1;

    private final long interval;

    private boolean stopped = false;

    private long startTime;

    /**
     * The Handler is built with no Looper argument, so it runs on the thread that creates the
     * timer, and that thread needs a Looper.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            synchronized (IntervalTimer.this) {
                if (stopped) {
                    return;
                }

                long before = SystemClock.elapsedRealtime();
                onTick(before - startTime);
                // Time spent in onTick is subtracted. If onTick overran, whole intervals are added
                // until the delay is non-negative, which drops missed ticks. Example: with
                // interval 1000 and onTick taking 2500 ms, the delay goes -1500 → -500 → 500.
                long delay = before + interval - SystemClock.elapsedRealtime();
                while (delay < 0) {
                    delay += interval;
                }

                sendMessageDelayed(obtainMessage(MSG_TICK), delay);
            }
        }
    };

    public IntervalTimer(long interval) {
        this.interval = interval;
    }

    public final synchronized void stop() {
        // Only the first stop after a start reports. startTime is 0 before any start, which gives
        // a total of 0.
        if (!stopped) {
            long total =
                    (startTime > 0) ? (SystemClock.elapsedRealtime() - startTime) : 0;
            onTick(total);
            onStop(total);
        }

        stopped = true;
        handler.removeMessages(MSG_TICK);
    }

    public abstract void onTick(long millisTotal);

    public abstract void onStop(long millisTotal);

    public final synchronized IntervalTimer start() {
        stopped = false;
        startTime = SystemClock.elapsedRealtime();
        // Clears a pending tick so that a restart does not run two chains.
        handler.removeMessages(MSG_TICK);
        handler.sendMessage(handler.obtainMessage(MSG_TICK));
        return this;
    }

}
