/*
 * One callback that hands the implementing view a list of Grade items.
 */
package com.prinetra.university.component_raise.l;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_raise.bean.Grade;

import java.util.List;

public interface GradeView extends BaseView {
    void onGetGradeList(List<Grade> list);
}
