/*
 * Contract for a list screen that receives pages of universities or of majors. Each page comes
 * with a non-null text value and a refresh flag that marks whether the page came from a refresh.
 */
package com.prinetra.university.component_spring.view2;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.MajorName;
import com.prinetra.university.common_work.bean.Univ;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public interface SpringListView extends BaseView {
    void onUnivsPage(@NotNull String text, @NotNull List<? extends Univ> univs, boolean refresh);

    void onMajorsPage(@NotNull String text, @NotNull List<? extends MajorName> majors, boolean refresh);
}
