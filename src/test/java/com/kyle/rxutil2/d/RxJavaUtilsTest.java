/*
 * Starts one IOTask with input "abcd" and records the threads that work and onResult run on. It
 * then pumps the main looper until the result arrives and checks the value 4 and both threads.
 */
package com.kyle.rxutil2.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kyle.rxutil2.d.h.IOTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The task rule the save-image jobs rest on: work runs off the main thread, onResult gets its result on it. */
@RunWith(RobolectricTestRunner.class)
public class RxJavaUtilsTest {
    /**
     * volatile because it is written on the worker thread and read on the test thread.
     */
    private volatile Thread workThread;
    private Thread resultThread;
    private Integer result;

    @Test
    public void workRunsOffMainThreadAndResultOnIt() throws InterruptedException {
        RxJavaUtils.runTask(new IOTask<String, Integer>("abcd") {
            @Override
            public Integer work(String input) {
                workThread = Thread.currentThread();
                return input.length();
            }

            @Override
            public void onResult(Integer output) {
                resultThread = Thread.currentThread();
                result = output;
            }
        });
        // Up to 500 rounds of 10 ms, about five seconds. Robolectric's main looper runs posted
        // results only when idled, so without idle() onResult would never run.
        for (int i = 0; i < 500 && result == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Integer.valueOf(4), result);
        assertSame(Looper.getMainLooper().getThread(), resultThread);
        assertNotSame(Looper.getMainLooper().getThread(), workThread);
    }
}
