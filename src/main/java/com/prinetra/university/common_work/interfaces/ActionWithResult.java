/*
 * Boolean-returning action whose String overload ignores its argument and calls action().
 */
package com.prinetra.university.common_work.interfaces;

public abstract class ActionWithResult {
    public abstract boolean action();
    public boolean action(String str) {
        return action();
    }
}
