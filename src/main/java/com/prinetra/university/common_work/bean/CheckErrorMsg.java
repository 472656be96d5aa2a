/*
 * Read-only pair of an error message and a suggestion, each exposed through a getter.
 */
package com.prinetra.university.common_work.bean;

public class CheckErrorMsg {
    private String msg;
    private String suggestion;

    public String getMsg() {
        return msg;
    }

    public String getSuggestion() {
        return suggestion;
    }
}
