/*
 * Empty presenter that binds a TripleCountView through BasePresent, adding no requests or state.
 */
package com.prinetra.university.component_form.ui.presenter2;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_form.ui.view.TripleCountView;

public class FormNotePresenter extends BasePresent<TripleCountView> {

}
