/*
 * Marker view for the university list. It declares nothing beyond BaseView.
 */
package com.prinetra.university.component_univ.ui.view;

import com.prinetra.baselibrary.base.BaseView;

public interface UnivListView extends BaseView {
}
