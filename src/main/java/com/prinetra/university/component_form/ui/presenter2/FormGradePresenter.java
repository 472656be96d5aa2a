/*
 * Presenter bound to a BareBaseView that adds nothing to BasePresent.
 */
package com.prinetra.university.component_form.ui.presenter2;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_form.ui.view.BareBaseView;

public class FormGradePresenter extends BasePresent<BareBaseView> {

}
