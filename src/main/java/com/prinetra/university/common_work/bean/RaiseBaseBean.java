/*
 * Generic wrapper pairing a string status code with a message payload of type T.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;

public class RaiseBaseBean<T> implements Serializable {
    private String status;
    private T message;


    public T getMessage() {
        return message;
    }

    public void setMessage(T message) {
        this.message = message;
    }



    public String getStatus() {
        return status;
    }

    /**
     * Success means the status text is exactly "200". Both null and a differently written value
     * such as "200.0" give false.
     */
    public boolean isSuccess() {
        return status != null && "200".equals(status);
    }


    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // message is added through its own toString, or printed as null when it is unset.
        return "RaiseBaseBean{" +
                "status='" + status + '\'' +
                ", message=" + message +
                '}';
    }
}
