/*
 * One callback that delivers a non-null FormRecommendReportBean to the view implementing this
 * interface.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_form.bean.FormRecommendReportBean;

import org.jetbrains.annotations.NotNull;

public interface RecommendReportView extends BaseView {

    void  onReport(@NotNull FormRecommendReportBean bean);

}
