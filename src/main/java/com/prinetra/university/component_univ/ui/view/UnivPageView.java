/*
 * Marker view for the university page. It declares nothing beyond BaseView.
 */
package com.prinetra.university.component_univ.ui.view;

import com.prinetra.baselibrary.base.BaseView;

public interface UnivPageView extends BaseView {
}
