/*
 * Subject-list callbacks: success receives the loaded career subjects, and failure takes no
 * arguments.
 */
package com.prinetra.university.component_career.mvp.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.CareerSubjectBean;

import java.util.List;

public interface SubjectListView extends BaseView {

    void onSubjectListSuccess(List<CareerSubjectBean>list);
    void onSubjectListFailure();

}
