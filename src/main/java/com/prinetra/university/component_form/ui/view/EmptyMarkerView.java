/*
 * Declares no members, so implementers carry only the BaseView contract it extends.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;

public interface EmptyMarkerView extends BaseView {
}
