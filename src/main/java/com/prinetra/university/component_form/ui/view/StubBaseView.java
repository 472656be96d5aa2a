/*
 * Marker interface that extends BaseView and declares no methods of its own.
 */
package com.prinetra.university.component_form.ui.view;

import com.prinetra.baselibrary.base.BaseView;

public interface StubBaseView extends BaseView {

}
