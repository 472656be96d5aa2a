/*
 * Read-only holder for one pici string, exposed through its getter.
 */
package com.prinetra.university.common_work.bean;

public class CommonPiciBean {

    private String pici;

    public String getPici() {
        return pici;
    }
}
