/*
 * Marker view interface with no members beyond those of BaseView.
 */
package com.prinetra.university.component_univ.mvp.view;

import com.prinetra.baselibrary.base.BaseView;

public interface UnivIntroView extends BaseView {
}
