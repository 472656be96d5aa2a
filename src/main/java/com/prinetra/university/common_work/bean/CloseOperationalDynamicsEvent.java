/*
 * Mutable holder for one method string, read and written through its getter and setter.
 */
package com.prinetra.university.common_work.bean;

public class CloseOperationalDynamicsEvent {

    String method;

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }
}
