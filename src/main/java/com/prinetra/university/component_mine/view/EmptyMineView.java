/*
 * Marker view interface that adds nothing to BaseView.
 */
package com.prinetra.university.component_mine.view;

import com.prinetra.baselibrary.base.BaseView;

public interface EmptyMineView extends BaseView {
}
