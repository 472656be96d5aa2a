/*
 * Empty presenter that binds a FormSelectionView through BasePresent, with no requests or state of
 * its own.
 */
package com.prinetra.university.component_form.ui.presenter2;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_form.ui.view.FormSelectionView;

public class FormHintPresenter extends BasePresent<FormSelectionView> {

}
