/*
 * Callbacks for a major list screen: the full FormAllMajorBean list, a notice after an add, and an
 * IdAndName list paired with an int code.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.component_form.bean.FormAllMajorBean;

import java.util.List;

public interface MajorListView extends BaseView {
    void onGetAllMajorList(List<FormAllMajorBean> majorList);

    void onAddEnjoyMajor(boolean isSkipReportCount);

    void onFormEnjoyMajorList(int enjoyCode, List<IdAndName> enjoyList);
}
