/*
 * Marker interface that extends BaseView and adds no methods of its own.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;

public interface LayerBaseView extends BaseView {

}
