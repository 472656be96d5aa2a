/*
 * A result holding a Univ list with total_count and three separate counts, chong_count, wen_count
 * and bao_count, all read through getters.
 */
package com.prinetra.university.component_form.bean;

import com.prinetra.university.common_work.bean.Univ;

import java.util.List;

public class FormMGSearchBean {


    /**
     * Nothing here computes these counts from list, so they need not match its size; each reads 0
     * unless filled.
     */
    private int total_count;
    private int chong_count;
    private int wen_count;
    private int bao_count;
    private List<Univ> list;

    public int getBao_count() {
        return bao_count;
    }

    public int getChong_count() {
        return chong_count;
    }

    public List<Univ> getList() {
        return list;
    }

    public int getTotal_count() {
        return total_count;
    }

    public int getWen_count() {
        return wen_count;
    }
}
