/*
 * Marker interface extending BaseView that declares no methods itself.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;

public interface PlaceholderBaseView extends BaseView {

}
