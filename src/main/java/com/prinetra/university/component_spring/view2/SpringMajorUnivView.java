/*
 * Receives major and university lists through separate callbacks. Both lists are non-null, and the
 * contract declares no paging flag or error callback.
 */
package com.prinetra.university.component_spring.view2;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.MajorName;
import com.prinetra.university.common_work.bean.Univ;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public interface SpringMajorUnivView extends BaseView {
    void onMajorsLoaded(@NotNull List<? extends MajorName> majors);

    void onUnivsLoaded(@NotNull List<? extends Univ> univs);
}
