/*
 * A two-level area tree: the province's own code and name, plus a list of cities that carry the
 * same two fields but no children of their own.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A province with its cities (area codes and names).
 */
public class FindProCityBean implements Serializable {
    private String area_code;
    private String area_name;
    private List<ChildListBean> child_list;

    public String getArea_code() {
        return area_code;
    }

    public String getArea_name() {
        return area_name;
    }

    /**
     * Null unless filled; it is returned as held, not copied.
     */
    public List<ChildListBean> getChild_list() {
        return child_list;
    }

    /** A city of the province. */
    public static class ChildListBean implements Serializable {
        private String area_code;
        private String area_name;

        public String getArea_code() {
            return area_code;
        }

        public String getArea_name() {
            return area_name;
        }
    }
}
