package com.prinetra.university.component_univ.bean;

/** A university on the user's compare list (UNIV_PK_LIST); isSelect marks the ones checked for comparing. */
public class UnivPkBean {
    public String id;
    public String cid;
    public String name;
    public String paiming;
    public String location;
    public boolean isSelect;
}
