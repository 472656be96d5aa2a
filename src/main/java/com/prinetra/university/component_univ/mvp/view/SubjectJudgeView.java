/*
 * Marker view interface that adds no methods to BaseView.
 */
package com.prinetra.university.component_univ.mvp.view;

import com.prinetra.baselibrary.base.BaseView;

public interface SubjectJudgeView extends BaseView {
}
