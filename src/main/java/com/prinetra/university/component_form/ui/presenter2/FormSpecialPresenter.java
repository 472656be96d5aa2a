/*
 * Presenter bound to a MarkerBaseView, with no members beyond those of BasePresent.
 */
package com.prinetra.university.component_form.ui.presenter2;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_form.ui.view.MarkerBaseView;

public class FormSpecialPresenter extends BasePresent<MarkerBaseView> {

}
