/*
 * Callbacks a presenter uses to tell its screen that set-info succeeded, or to deliver the grade
 * exam year list.
 */
package com.prinetra.university.component_user.mvp.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.UserGradeExamYearBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public interface GradeExamYearView extends BaseView {
    void onSetInfoSuccess();
    void onGradeExamYearList(@NotNull List<? extends UserGradeExamYearBean> data);
}
