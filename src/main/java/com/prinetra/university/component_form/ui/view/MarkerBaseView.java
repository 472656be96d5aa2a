/*
 * Marker interface that extends BaseView and declares nothing more.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;

public interface MarkerBaseView extends BaseView {

}
