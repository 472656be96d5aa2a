/*
 * Callback contract for majors: success gets a non-null list plus the zhuangui flag, and failure
 * takes no arguments.
 */
package com.prinetra.university.component_career.mvp.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_career.bean.CareerMajorBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface CareerMajorView extends BaseView {

    void onMajorSuccess(@NotNull List<? extends CareerMajorBean> list, boolean zhuangui);
    void onMajorFailure();

}
