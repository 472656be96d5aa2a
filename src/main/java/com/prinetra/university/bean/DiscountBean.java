/*
 * A read-only, serializable holder for one discount entry's strings fen, id and yh.
 */
package com.prinetra.university.bean;

import java.io.Serializable;

public class DiscountBean implements Serializable {
    private String fen;
    private String id;
    private String yh;

    public String getFen() {
        return fen;
    }

    public String getId() {
        return id;
    }

    public String getYh() {
        return yh;
    }
}
