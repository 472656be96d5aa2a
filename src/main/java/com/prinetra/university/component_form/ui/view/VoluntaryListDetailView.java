/*
 * One callback with a non-null VoluntaryBean list and a non-null reportFirm string, plus a
 * VoluntaryDetailBean that may be null. Nullability follows the annotation on each parameter.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.VoluntaryDetailBean;
import com.prinetra.university.component_form.bean.VoluntaryBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface VoluntaryListDetailView extends BaseView {

    void onVoluntaryList(@NotNull List<VoluntaryBean> voluntaryList,@NotNull String reportFirm,@Nullable VoluntaryDetailBean clientBean);
}
