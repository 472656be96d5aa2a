package com.kyle.rxutil2.d;

import android.util.Log;

import com.kyle.rxutil2.d.h.IOTask;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs the tasks of this library on RxJava: work on the IO scheduler, results on the main thread.
 */
public class RxJavaUtils {
    private static final String TAG = "RxJavaUtils";

    private static final Consumer<Throwable> LOG_ERROR = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) {
            Log.e(TAG, "task failed", throwable);
        }
    };

    /**
     * Calls task.work with the task's input on the IO scheduler, then task.onResult with its result on the
     * main thread. A task that throws (or returns null) never reaches onResult; the error is logged.
     */
    public static <I, O> Disposable runTask(final IOTask<I, O> task) {
        return Observable.fromCallable(new Callable<I>() {
                    @Override
                    public I call() {
                        return task.getInput();
                    }
                })
                .map(new io.reactivex.functions.Function<I, O>() {
                    @Override
                    public O apply(I input) {
                        return task.work(input);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<O>() {
                    @Override
                    public void accept(O output) {
                        task.onResult(output);
                    }
                }, LOG_ERROR);
    }

    /**
     * Calls consumer on the main thread once delayMillis have passed.
     */
    public static Disposable delay(long delayMillis, Consumer<Long> consumer) {
        return Observable.timer(delayMillis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, LOG_ERROR);
    }
}
