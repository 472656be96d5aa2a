/*
 * View callbacks for a school list: one receives the loaded schools, the other reports a failure.
 */
package com.prinetra.university.component_children.childview;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_children.bean.ChildSchoolBean;

import java.util.List;

public interface ChildSchoolView extends BaseView {
    void onDataSuccess(List<ChildSchoolBean> list);

    void onDataFailure();
}
