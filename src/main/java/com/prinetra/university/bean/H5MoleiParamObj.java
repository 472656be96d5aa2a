package com.prinetra.university.bean;

/**
 * What an H5 test page passes to pay for a test: the VIP category and the profession tested.
 */
public class H5MoleiParamObj {
    private String categoryId;
    private String professionId;
    private String professionName;

    public String getCategoryId() {
        return categoryId;
    }

    public String getProfessionId() {
        return professionId;
    }

    public String getProfessionName() {
        return professionName;
    }
}
