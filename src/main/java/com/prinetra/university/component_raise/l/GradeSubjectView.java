/*
 * Callbacks that hand a view separate Grade and Subject lists, each through its own method, so
 * either can arrive alone.
 */
package com.prinetra.university.component_raise.l;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.bean.Subject;
import com.prinetra.university.component_raise.bean.Grade;

import java.util.List;

public interface GradeSubjectView extends BaseView {
    void onGetGradeList(List<Grade> list);
    void onGetSubjectList(List<Subject> list);
}
