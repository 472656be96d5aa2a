package com.prinetra.university.component_search.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.Univ;

import java.util.List;

/**
 * The universities found for keyword; refresh is true for a new search, false for a further page.
 */
public interface CollegeListView extends BaseView {
    void showColleges(List<Univ> data, boolean refresh, String keyword);
}
