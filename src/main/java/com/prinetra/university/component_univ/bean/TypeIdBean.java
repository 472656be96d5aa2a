package com.prinetra.university.component_univ.bean;

import java.io.Serializable;

/** A kind of admission (UNIV_TYPE_IDS, TYPE_LIST): its id and its name; "0" stands for the general one. */
public class TypeIdBean implements Serializable {
    public String type_id;
    public String type_name;

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getType_name() {
        return type_name;
    }
}
