/*
 * Marker interface that extends BaseView without adding any methods of its own.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;

public interface EmptyLayerView extends BaseView {
}
