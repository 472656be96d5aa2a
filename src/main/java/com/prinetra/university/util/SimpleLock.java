/*
 * Non-reentrant lock built on the object monitor. acquire waits while the lock is held and then
 * takes it; release clears the flag and wakes one waiting thread.
 */
package com.prinetra.university.util;

public class SimpleLock {

    private volatile boolean locked = false;

    public synchronized void acquire() throws InterruptedException { // 如果其他线程已获取，则等待
        while (locked) {
            wait();  // 挂起（进入等待集合），等待状态变更
        }
        locked = true;
    }

    public synchronized void release() {
        locked = false;
        notify();
    }
}
