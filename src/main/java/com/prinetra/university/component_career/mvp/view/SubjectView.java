/*
 * Subject callbacks: success receives a non-null list of career subjects or subtypes, and failure
 * takes no arguments.
 */
package com.prinetra.university.component_career.mvp.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.CareerSubjectBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface SubjectView extends BaseView {
    void onSubjectSuccess(@NotNull List<? extends CareerSubjectBean> list);
    void onSubjectFailure();




}
