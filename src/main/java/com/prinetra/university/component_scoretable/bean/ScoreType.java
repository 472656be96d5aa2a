/*
 * Holds a score-query filter set through chained setters: optional wen and wuli flags, a pici
 * string, a year and a spring flag. It turns these into a display label and request parameter
 * strings. Being Serializable lets it be placed in a Bundle.
 */
package com.prinetra.university.component_scoretable.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class ScoreType implements Serializable {
    private Boolean isWen;
    private Boolean isWuli;
    private boolean isSpring;
    private String year;
    private String pici;

    public String getPici() {
        return pici;
    }

    public ScoreType setPici(String pici) {
        this.pici = pici;
        return this;
    }

    public ScoreType setWen(Boolean wen) {
        isWen = wen;
        return this;
    }

    public ScoreType setWuli(Boolean wuli) {
        isWuli = wuli;
        return this;
    }


    public ScoreType setYear(String year) {
        this.year = year;
        return this;
    }

    public String getYear() {
        return year;
    }

    /**
     * The first set choice wins: isWen, then isWuli, then pici with one trailing "批" removed. For
     * example, "一批" gives "一". With none of them set, the result is an empty string.
     */
    public String getShow() {
        if (isWen != null) {
            return isWen ? "文科" : "理科";
        } else if (isWuli != null) {
            return isWuli ? "物理" : "历史";
        } else {
            if (!TextUtils.isEmpty(pici)) {
                if (pici.endsWith("批")) {
                    return pici.substring(0, pici.length() - 1);
                } else {
                    return pici;
                }
            } else {
                return "";
            }
        }

    }

    /**
     * Maps isWen true to "1", false to "2" and unset to null, so an unset flag produces no
     * parameter value.
     */
    public String getWenParam() {
        return isWen != null ? isWen ? "1" : "2" : null;
    }

    /**
     * Gives "1" only when isWuli is set and equals the argument. With isWuli false,
     * getWuliParam(false) is "1" and getWuliParam(true) is null.
     */
    public String getWuliParam(boolean wuli) {
        return isWuli != null && isWuli == wuli ? "1" : null;
    }

    public Boolean getWen() {
        return isWen;
    }

    public Boolean getWuli() {
        return isWuli;
    }

    public boolean isSpring() {
        return isSpring;
    }

    public ScoreType setSpring(boolean spring) {
        isSpring = spring;
        return this;
    }
}
