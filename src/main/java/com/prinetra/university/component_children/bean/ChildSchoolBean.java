package com.prinetra.university.component_children.bean;

/**
 * A school of CHILD_SCHOOL_LIST: its name and the org id the class list is asked by.
 */
public class ChildSchoolBean {
    private String name;
    private String orgId;

    public String getName() {
        return name;
    }

    public String getOrgId() {
        return orgId;
    }
}
