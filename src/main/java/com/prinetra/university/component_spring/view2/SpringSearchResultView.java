/*
 * Receives search results for universities, majors and news through three callbacks of the same
 * shape. Each carries a non-null text value, a non-null list of its result type and an isClick
 * flag, so implementations can rely on neither the text nor the list being null.
 */
package com.prinetra.university.component_spring.view2;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.MajorName;
import com.prinetra.university.common_work.bean.News;
import com.prinetra.university.common_work.bean.Univ;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public interface SpringSearchResultView extends BaseView {
    void onUnivsResult(@NotNull String text, @NotNull List<? extends Univ> univs, boolean isClick);

    void onMajorsResult(@NotNull String text, @NotNull List<? extends MajorName> majors, boolean isClick);

    void onNewsResult(@NotNull String text, @NotNull List<? extends News> news, boolean isClick);
}
