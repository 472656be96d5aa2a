/*
 * Read-only holder for one code string, tpcode, exposed through its getter.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;

public class CheckCodeBean implements Serializable {

    private String tpcode;

    public String getTpcode() {
        return tpcode;
    }
}
