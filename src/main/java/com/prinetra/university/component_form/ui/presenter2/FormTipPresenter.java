/*
 * Empty presenter that binds a SelectionView through BasePresent and adds nothing.
 */
package com.prinetra.university.component_form.ui.presenter2;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_form.ui.view.SelectionView;

public class FormTipPresenter extends BasePresent<SelectionView> {

}
