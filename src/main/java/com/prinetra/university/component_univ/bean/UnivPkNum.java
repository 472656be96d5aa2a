package com.prinetra.university.component_univ.bean;

/** UNIV_PK_NUM: how many universities the compare list may hold, how many may be checked at once, and how many are checked. */
public class UnivPkNum {
    public int maxNum;
    public int maxCheckedNum;
    public String checked_num;

    public int getCheckedNum() {
        try {
            return Integer.parseInt(checked_num);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
