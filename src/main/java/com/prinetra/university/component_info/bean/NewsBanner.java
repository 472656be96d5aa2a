/*
 * Holds the list of AdBean entries from a news banner response, read through getDt.
 */
package com.prinetra.university.component_info.bean;

import com.prinetra.university.common_work.bean.AdBean;

import java.util.List;

public class NewsBanner {
    private List<AdBean> dt;

    public List<AdBean> getDt() {
        return dt;
    }
}
