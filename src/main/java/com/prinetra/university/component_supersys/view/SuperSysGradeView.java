/*
 * Callbacks through which the grade presenter shows loaded grade info and reports a finished save.
 */
package com.prinetra.university.component_supersys.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_supersys.bean.SuperSysGradeInfoBean;

public interface SuperSysGradeView extends BaseView {
    void showGradeInfo(SuperSysGradeInfoBean gradeInfo);
    void onGradeInfoSaved();
}
