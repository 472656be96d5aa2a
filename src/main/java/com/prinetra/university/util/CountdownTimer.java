/*
 * A Builder gathers the timing values and three callbacks, and build() copies them into final
 * fields, putting RxJava's no-op consumer and action in place of a missing onNext or onComplete
 * and the library's default error handler in place of a missing onError. start() first disposes
 * any earlier run and then subscribes a new intervalRange, so calling it twice restarts the timer
 * rather than running two at once. The Disposable it keeps is the only mutable state, and cancel()
 * clears it.
 */
package com.prinetra.university.util;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

/**
 * Interval timer on RxJava: after initialDelay it emits count ticks (0, 1, 2 ...) every period on
 * the main thread, then completes. start() subscribes, cancel() stops it.
 */
public class CountdownTimer {

    private final long initialDelay;
    private final long period;
    private final long count;
    private final TimeUnit timeUnit;
    private final Consumer<Long> onNext;
    private final Consumer<Throwable> onError;
    private final Action onComplete;
    /**
     * The running subscription. It is null before start() and after cancel(), but stays set,
     * already disposed, after the timer completes on its own.
     */
    private Disposable disposable;

    private CountdownTimer(Builder builder) {
        initialDelay = builder.initialDelay;
        period = builder.period;
        count = builder.count;
        timeUnit = builder.timeUnit;
        onNext = builder.onNext != null ? builder.onNext : Functions.emptyConsumer();
        onError = builder.onError != null ? builder.onError : Functions.ON_ERROR_MISSING;
        onComplete = builder.onComplete != null ? builder.onComplete : Functions.EMPTY_ACTION;
    }

    public static Builder builder() {
        return new Builder();
    }

    public void start() {
        cancel();
        // Emits count values starting at 0. For example, count 3, initialDelay 2 and period 1 in
        // seconds give 0 at 2 s, 1 at 3 s and 2 at 4 s, then onComplete.
        disposable = Observable.intervalRange(0, count, initialDelay, period, timeUnit)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onError, onComplete);
    }

    public void cancel() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = null;
    }

    public static class Builder {
        private long initialDelay;
        /**
         * Defaults are no delay, one tick and a one-second period, so a bare builder fires 0 at
         * once and completes.
         */
        private long period = 1;
        private long count = 1;
        private TimeUnit timeUnit = TimeUnit.SECONDS;
        private Consumer<Long> onNext;
        private Consumer<Throwable> onError;
        private Action onComplete;

        public Builder initialDelay(long initialDelay) {
            this.initialDelay = initialDelay;
            return this;
        }

        public Builder period(long period) {
            this.period = period;
            return this;
        }

        public Builder count(long count) {
            this.count = count;
            return this;
        }

        public Builder timeUnit(TimeUnit timeUnit) {
            this.timeUnit = timeUnit;
            return this;
        }

        public Builder onNext(Consumer<Long> onNext) {
            this.onNext = onNext;
            return this;
        }

        public Builder onError(Consumer<Throwable> onError) {
            this.onError = onError;
            return this;
        }

        public Builder onComplete(Action onComplete) {
            this.onComplete = onComplete;
            return this;
        }

        public CountdownTimer build() {
            return new CountdownTimer(this);
        }
    }
}
