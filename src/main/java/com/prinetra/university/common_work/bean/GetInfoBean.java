/*
 * Holds a message and a list of strings under kq_arr. For the bean to serialize, the list assigned
 * must itself be serializable.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;
import java.util.List;

public class GetInfoBean implements Serializable {

    private String message;
    private List<String> kq_arr;

    public String getMessage() {
        return message;
    }

    /**
     * Returns the stored list itself; it is null if setKq_arr was never called.
     */
    public List<String> getKq_arr() {
        return kq_arr;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setKq_arr(List<String> kq_arr) {
        this.kq_arr = kq_arr;
    }


}
