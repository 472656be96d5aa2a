/*
 * Keeps the eye-protection counters in static fields behind a singleton: time elapsed since the
 * last reminder, time accumulated across reminders, a threshold, and the subscription of the
 * running interval. start disposes any previous interval and subscribes EyeProtectTick to a
 * one-second interval on the Android main thread, so every counter update from the tick runs on
 * that thread.
 */
package com.prinetra.university.util;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.Nullable;

public final class EyeProtectTimer {
    public static final EyeProtectTimer INSTANCE=new EyeProtectTimer();
    private static  long elapsed;
    private static  long accumulated;
    @Nullable
    private static  Disposable disposable;
    /**
     * The default is 30*60*1000 = 1,800,000 ms, and no setter changes it.
     */
    private static  long threshold = 30 * 60 * 1000L;   // 30分钟

    private EyeProtectTimer() {
    }

    public final void reset() {
        if(disposable!=null){disposable.dispose();}
        disposable = null;
        elapsed = 0L;
    }

    public final long getElapsed() {
        return elapsed;
    }

    public final long getAccumulated() {
        return accumulated;
    }

    @Nullable
    public final Disposable getDisposable() {
        return disposable;
    }

    public final long getThreshold() {
        return threshold;
    }

    public final void setElapsed(long value) {
        elapsed = value;
    }

    public final void setAccumulated(long value) {
        accumulated = value;
    }

    public final void setDisposable(@Nullable Disposable value) {
        disposable = value;
    }

    public final void start() {
        // Calling reset first means that calling start twice still leaves only one interval
        // running.
        reset();
        disposable = Observable.interval(1000L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).subscribe(EyeProtectTick.INSTANCE);
    }
}
