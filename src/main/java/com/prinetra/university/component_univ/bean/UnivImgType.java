package com.prinetra.university.component_univ.bean;

/** The rows of a university's photo list: the head with three photos, then one photo a row. */
public enum UnivImgType {
    ITEM_HEAD(0),
    ITEM_OTHER(1);

    public final int index;

    UnivImgType(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
