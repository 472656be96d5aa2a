/*
 * Marker MVP view interface that adds nothing to BaseView.
 */
package com.prinetra.university.component_prob.view2;

import com.prinetra.baselibrary.base.BaseView;

public interface ProbPlainView extends BaseView {
}
