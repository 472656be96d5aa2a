/*
 * Marker view contract that adds nothing to BaseView.
 */
package com.prinetra.university.component_source.view;

import com.prinetra.baselibrary.base.BaseView;

public interface SourceCommonView extends BaseView {
}
