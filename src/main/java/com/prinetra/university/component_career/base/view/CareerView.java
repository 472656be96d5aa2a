/*
 * Marker view contract for career screens; it adds nothing to BaseView.
 */
package com.prinetra.university.component_career.base.view;

import com.prinetra.baselibrary.base.BaseView;

public interface CareerView extends BaseView {
}
