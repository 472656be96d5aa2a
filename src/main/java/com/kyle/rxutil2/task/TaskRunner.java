package com.kyle.rxutil2.task;

import android.util.Log;

import com.kyle.rxutil2.task.base.InputTask;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Runs an InputTask on the main thread, after the caller's current work: callers that are not on
 * the main thread (a component call) can start screens from it.
 */
public class TaskRunner {
    private static final String TAG = "TaskRunner";

    public static <T> Disposable execute(final InputTask<T> task) {
        return Observable.just(task)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<InputTask<T>>() {
                    @Override
                    public void accept(InputTask<T> t) {
                        t.run(t.getInput());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        Log.e(TAG, "task failed", throwable);
                    }
                });
    }
}
