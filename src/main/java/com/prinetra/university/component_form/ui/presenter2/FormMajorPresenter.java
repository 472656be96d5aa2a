/*
 * Presenter bound to a StubBaseView that adds nothing to BasePresent.
 */
package com.prinetra.university.component_form.ui.presenter2;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_form.ui.view.StubBaseView;

public class FormMajorPresenter extends BasePresent<StubBaseView> {

}
