/*
 * Plain holder for a nickname and a uid; neither field has a setter, so only deserialization or
 * reflection fills them.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;

public class AT implements Serializable {

    private static final long serialVersionUID = 1L;

    private String nickname;
    private String uid;

    public String getNickname() {
        return nickname;
    }

    public String getUid() {
        return uid;
    }

}
