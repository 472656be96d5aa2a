/*
 * Holds an ordered list of callbacks, an ordered queue of conditions and the condition currently
 * awaited. SingleCall drives one chain per instance, while finish and proceedStack hand a chain to
 * the global ValidChainManager. The getters return the live lists, which callers clear, poll and
 * remove from directly, so the locks here do not cover those outside changes.
 */
package com.prinetra.university.common_work.valid;

import java.util.Iterator;
import java.util.LinkedList;

//链 每条链中可能存在各种条件判断，通过Stack实现页面之间的条件判断
public class ValidChain {

    private LinkedList<Callback> callbacks = new LinkedList<>();

    private LinkedList<Condition> conditions = new LinkedList<>();

    private Condition currentCondition;

    public static void proceedStack() {
        ValidChainManager.getInstance().advance();
    }

    /**
     * Adds a callback at the given position
     */
    public synchronized ValidChain addCallback(int position, Callback callback) {
        // Position is clamped: on an empty list the callback goes to index 0, and a position at or
        // past the size appends. Example: size 3 with position 5 inserts at index 3, while
        // position 1 inserts at 1. Position must not be negative, or LinkedList.add throws
        // IndexOutOfBoundsException.
        if (callbacks.size() == 0)
            callbacks.add(0, callback);
        else {
            if (callbacks.size() > position) {
                callbacks.add(position, callback);
            } else {
                callbacks.add(callbacks.size(), callback);
            }
        }
        return this;
    }


    public synchronized ValidChain addCallbackFirst(Callback call) {
        return addCallback(0, call);
    }

    /**
     * Same clamping as addCallback: an empty queue or an out-of-range position ends up at the
     * tail.
     */
    public synchronized ValidChain addCondition(int position, Condition condition) {
        if (conditions.size() == 0)
            conditions.add(0, condition);
        else {
            if (conditions.size() > position) {
                conditions.add(position, condition);
            } else {
                conditions.add(conditions.size(), condition);
            }
        }
        return this;
    }

    /**
     * 队尾添加一个条件
     */
    public synchronized ValidChain appendCondition(Condition condition) {
        conditions.add(condition);
        return this;
    }

    /**
     * 执行并清空所有回调
     */
    public synchronized void fireCallbacks() {
        // Every callback runs in list order before any is removed. A callback that adds to or
        // clears this list while it runs makes the loop throw ConcurrentModificationException.
        for (Callback call : callbacks) {
            call.call();
        }
        Iterator<Callback> it = callbacks.iterator();
        while (it.hasNext()) {
            Callback call = it.next();
            it.remove();
        }
    }

    /**
     * 移除已满足的条件
     */
    public synchronized void removeSatisfied() {
        // isSatisfied is called on every remaining condition, so any side effect inside it runs
        // once per pass.
        Iterator<Condition> it = conditions.iterator();
        while (it.hasNext()) {
            Condition condition = it.next();
            if (condition.isSatisfied()) {
                it.remove();
            }
        }
    }

    /**
     * 提交
     */
    public synchronized void finish() {
        // The manager clears its stack first, so this replaces whatever chain it was running.
        ValidChainManager.getInstance().start(this);
    }


    public synchronized LinkedList<Callback> getCallbacks() {
        return callbacks;
    }

    public synchronized Condition getCurrentCondition() {
        return currentCondition;
    }

    public synchronized LinkedList<Condition> getConditions() {
        return conditions;
    }


    public synchronized void setCurrentCondition(Condition cc) {
        this.currentCondition = cc;
    }
}
