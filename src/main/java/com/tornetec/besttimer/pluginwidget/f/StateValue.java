/*
 * Holds one state attribute with the value to use when that state is present and, optionally, when
 * it is absent. Attribute 0 marks a default value that applies in any state.
 */
package com.tornetec.besttimer.pluginwidget.f;

/**
 * 状态属性设置
 */
public class StateValue<T> {
    private T checkedValue;
    private T uncheckedValue;
    private boolean hasUnchecked;
    private int stateAttr;

    /**
     * Default entry: the value goes in the unchecked slot and the attribute is 0.
     */
    public StateValue(T value) {
        this(null, value, true, 0);
    }

    /**
     * There is no absent-state value, so the builders add only the state entry.
     */
    public StateValue(T checkedValue, int stateAttr) {
        this(checkedValue, null, false, stateAttr);
    }

    public StateValue(T checkedValue, T uncheckedValue, int stateAttr) {
        this(checkedValue, uncheckedValue, true, stateAttr);
    }

    private StateValue(T checkedValue, T uncheckedValue, boolean hasUnchecked, int stateAttr) {
        this.checkedValue = checkedValue;
        this.uncheckedValue = uncheckedValue;
        this.hasUnchecked = hasUnchecked;
        this.stateAttr = stateAttr;
    }

    public int getStateAttr() {
        return stateAttr;
    }

    public T getUncheckedValue() {
        return uncheckedValue;
    }

    public T getCheckedValue() {
        return checkedValue;
    }

    public boolean hasUnchecked() {
        return hasUnchecked;
    }
}
