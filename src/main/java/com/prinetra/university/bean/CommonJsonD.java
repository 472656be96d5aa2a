package com.prinetra.university.bean;

import java.io.Serializable;

/**
 * A major in the major tree: its category (dalei), class (lei) and name.
 */
public class CommonJsonD implements Serializable {
    private String dalei;
    private String lei;
    private String major;

    public String getDalei() {
        return dalei;
    }

    public String getLei() {
        return lei;
    }

    public String getMajor() {
        return major;
    }
}
