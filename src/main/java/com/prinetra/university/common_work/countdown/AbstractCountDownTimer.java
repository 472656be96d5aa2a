package com.prinetra.university.common_work.countdown;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

/**
 * Schedule a countdown until a time in the future, with callbacks on intervals.
 */
public abstract class AbstractCountDownTimer {

    /**
     * Total time in milliseconds
     */
    private final long millisInFuture;

    /**
     * Countdown interval in milliseconds
     */
    private final long countDownInterval;

    /**
     * Absolute end time on the elapsedRealtime clock, set by start().
     */
    private long stopTime;

    private boolean cancelled = false;

    private static final int MSG_TICK = 1;


    /**
     * @param millisInFuture    The number of millis in the future from the call to {@link #start()}
     *                          until the countdown is done and {@link #onFinish()} is called.
     * @param countDownInterval The interval along the way to receive
     *                          {@link #onTick(long)} callbacks.
     */
    public AbstractCountDownTimer(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        this.countDownInterval = countDownInterval;

    }

    /**
     * Handler() binds to the looper of the constructing thread, so the timer must be built on a
     * looper thread, and callbacks run there.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            // Locks on the timer so that start and cancel cannot interleave with a tick.
            synchronized (AbstractCountDownTimer.this) {
                if (cancelled) {
                    return;
                }
                // Remaining time is recomputed from the clock on each tick, so late delivery does
                // not build up drift.
                final long millisLeft = stopTime - SystemClock.elapsedRealtime();

                if (millisLeft <= 0) {
                    onFinish();
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    onTick(millisLeft);

                    // take into account user's onTick taking time to execute
                    long lastTickDuration = SystemClock.elapsedRealtime() - lastTickStart;
                    long delay;

                    // Example: 300 ms left with a 1000 ms interval waits only 300 minus the tick's
                    // run time, floored at 0, and the next message finishes.
                    if (millisLeft < countDownInterval) {
                        // less than one interval left: wait only until the end
                        delay = millisLeft - lastTickDuration;
                        if (delay < 0) delay = 0;
                    } else {
                        // Example: a 1000 ms interval and an onTick taking 2300 ms give -1300,
                        // raised to 700, so ticks stay on the interval grid.
                        delay = countDownInterval - lastTickDuration;

                        // special case: user's onTick took more than interval to
                        // complete, skip to next interval
                        while (delay < 0) delay += countDownInterval;
                    }

                    sendMessageDelayed(obtainMessage(MSG_TICK), delay);
                }
            }
        }
    };


    /**
     * Cancel the countdown.
     */
    public final synchronized void cancel() {
        // A tick dispatched after this returns without doing anything.
        cancelled = true;
        handler.removeMessages(MSG_TICK);
    }


    /**
     * Start the countdown.
     */
    public synchronized final AbstractCountDownTimer start() {
        // Clearing the flag lets a cancelled timer be started again.
        cancelled = false;
        // A duration of zero or less finishes at once, with no onTick.
        if (millisInFuture <= 0) {
            onFinish();
            return this;
        }
        stopTime = SystemClock.elapsedRealtime() + millisInFuture;
        // The first tick is immediate, so onTick first sees nearly the full duration.
        handler.sendMessage(handler.obtainMessage(MSG_TICK));
        return this;
    }


    /**
     * Callback fired on regular interval.
     *
     * @param millisUntilFinished The amount of time until finished.
     */
    public abstract void onTick(long millisUntilFinished);

    /**
     * Callback fired when the time is up.
     */
    public abstract void onFinish();


}
