/*
 * Presenter bound to EmptyMarkerView that adds nothing beyond BasePresent.
 */
package com.prinetra.university.component_form.ui.presenter2;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_form.ui.view.EmptyMarkerView;

public class EmptyFormPresenter extends BasePresent<EmptyMarkerView> {
}
