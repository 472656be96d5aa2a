/*
 * Holds a type string and a params value of caller-chosen type T. Both have getters but no
 * setters.
 */
package com.prinetra.university.common_work.bean;

public class JsJumpRawPageWithGeneric<T> {
    private String type;
    private T params;

    public T getParams() {
        return params;
    }

    public String getType() {
        return type;
    }
}
