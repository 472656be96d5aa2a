/*
 * A serializable holder for a Univ list plus two maxima, max_tb_major_group_num and
 * max_tb_major_num, read through getters.
 */
package com.prinetra.university.component_form.bean;

import com.prinetra.university.common_work.bean.Univ;

import java.io.Serializable;
import java.util.ArrayList;

public class FormSpringResultBean implements Serializable{




    /**
     * Kept as strings, so callers doing arithmetic must parse them and deal with null or
     * non-numeric text.
     */
    private String max_tb_major_group_num;
    private String max_tb_major_num;
    private ArrayList<Univ> info;

    public ArrayList<Univ> getInfo() {
        return info;
    }

    public String getMax_tb_major_group_num() {
        return max_tb_major_group_num;
    }

    public String getMax_tb_major_num() {
        return max_tb_major_num;
    }

}
