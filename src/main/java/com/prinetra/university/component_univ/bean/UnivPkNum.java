package com.prinetra.university.component_univ.bean;

/** UNIV_PK_NUM: how many universities the user has on the compare list, and how many may be checked at once. */
public class UnivPkNum {
    public int let;
    public int maxNum;
    public int maxCheckedNum;
}
