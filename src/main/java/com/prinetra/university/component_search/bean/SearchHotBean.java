/*
 * Holds a hot-search result: an integer change_flag and a list of HotBean entries, each carrying a
 * keyword and a type_id string, all read through getters.
 */
package com.prinetra.university.component_search.bean;

import java.util.ArrayList;
import java.util.List;

public class SearchHotBean {
    private int change_flag;
    /**
     * Starts as an empty list, so getList is non-null unless something assigns null.
     */
    private List<HotBean> list = new ArrayList<>();

    public int getChange_flag() {
        return change_flag;
    }

    public List<HotBean> getList() {
        return list;
    }

    public static class HotBean {
        private String keyword;
        private String type_id;

        public String getKeyword() {
            return keyword;
        }

        public String getType_id() {
            return type_id;
        }
    }
}
