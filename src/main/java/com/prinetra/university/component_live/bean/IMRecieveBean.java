package com.prinetra.university.component_live.bean;

/**
 * A socket frame with its payload: a chat message (command 11), a notice (9), the count of the
 * muted (10) or the session id (29). The client also posts frames of its own, such as -1 when the
 * connection failed.
 */
public class IMRecieveBean<T> extends IMRecieveBaseBean {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
