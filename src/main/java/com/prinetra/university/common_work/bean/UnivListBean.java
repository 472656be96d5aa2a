/*
 * Gson result for a paged list of Univ entries plus counters; the int fields read as 0 when the
 * JSON omits them.
 */
package com.prinetra.university.common_work.bean;

import java.util.ArrayList;
import java.util.List;

public class UnivListBean {

    /**
     * Primitive fields, so a missing key leaves 0 here rather than null.
     */
    private int len;
    private String top_mark;
    private int all_match_num;
    private String count;
    private int tb_num;
    private int college_num;
    private String max_tb_num;
    private String year;

    /**
     * Starts empty so getInfo never returns null when the key is absent.
     */
    private List<Univ> info = new ArrayList<>();

    public String getYear() {
        return year;
    }

    public int getLen() {
        return len;
    }

    public String getTop_mark() {
        return top_mark;
    }

    public int getAll_match_num() {
        return all_match_num;
    }

    public String getCount() {
        return count;
    }

    public int getTb_num() {
        return tb_num;
    }

    public int getCollege_num() {
        return college_num;
    }

    public String getMax_tb_num() {
        return max_tb_num;
    }

    public List<Univ> getInfo() {
        return info;
    }
}
