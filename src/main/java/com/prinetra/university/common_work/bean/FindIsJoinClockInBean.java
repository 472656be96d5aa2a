/*
 * Wraps a single is_join string with a getter and setter, and no value is checked or converted.
 */
package com.prinetra.university.common_work.bean;

public class FindIsJoinClockInBean {
    /**
     * is_join : 1
     */

    private String is_join;

    public String getIs_join() {
        return is_join;
    }

    public void setIs_join(String  is_join) {
        this.is_join = is_join;
    }
}
