/*
 * Immutable result for one degree: the Degree plus a total count and a right count, set once in
 * the constructor and only read afterwards. Nothing checks that rightNum lies within 0 to
 * totalNum.
 */
package com.prinetra.university.component_raise.bean;

public class RaiseDegreeDetailBean {

    private final Degree degree;
    private final int totalNum;
    private final int rightNum;

    public RaiseDegreeDetailBean(Degree degree, int totalNum, int rightNum) {
        this.degree = degree;
        this.totalNum = totalNum;
        this.rightNum = rightNum;
    }

    public Degree getDegree() {
        return degree;
    }

    public int getRightNum() {
        return rightNum;
    }

    public int getTotalNum() {
        return totalNum;
    }
}
