/*
 * Adds nothing to BaseView, for screens that need no extra callbacks.
 */
package com.prinetra.university.component_paper.view;

import com.prinetra.baselibrary.base.BaseView;

public interface ExamPlaceholderView extends BaseView {
}
