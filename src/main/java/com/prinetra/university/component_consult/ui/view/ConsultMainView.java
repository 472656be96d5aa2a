/*
 * The consult main screen's view; it declares nothing beyond BaseView.
 */
package com.prinetra.university.component_consult.ui.view;

import com.prinetra.baselibrary.base.BaseView;

public interface ConsultMainView extends BaseView {
}
