/*
 * Runs a single shared countdown that ticks once per second. Starting a new countdown disposes the
 * previous one. Ticks are delivered on the Android main thread, and onFinish follows the last
 * tick.
 */
package com.prinetra.university.component_user

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

object CountdownHelper {
    private var disposable: Disposable? = null

    fun startCountdown(time: Int, listener: ComponentActions): Disposable {
        cancel() // 先取消之前的计时器
        // With time = 3 this emits i = 0..3, so onTick receives 3, 2, 1, 0, and the first tick
        // arrives immediately.
        disposable = Flowable.intervalRange(0, (time + 1).toLong(), 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { i ->
                    listener.onTick((time.toLong() - i).toInt())
                }
                .doOnComplete {
                    listener.onFinish()
                }
                .subscribe()
        return disposable!!
    }

    fun cancel() {
        disposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }
}
