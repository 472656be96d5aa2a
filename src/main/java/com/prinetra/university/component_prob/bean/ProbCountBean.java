/*
 * Getter-only pair of strings; is_vip is text, so compare it as a string.
 */
package com.prinetra.university.component_prob.bean;

public class ProbCountBean {
    private String is_vip;
    private String remain_num;

    public String getIs_vip() {
        return is_vip;
    }

    public String getRemain_num() {
        return remain_num;
    }
}
