/*
 * Lets a presenter ask whether the host screen runs in collect mode.
 */
package com.prinetra.university.component_paper.view;

import com.prinetra.baselibrary.base.BaseView;

public interface ExamCollectView extends BaseView {
    boolean isCollect();
}
