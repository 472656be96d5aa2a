/*
 * Empty presenter that only binds a PlaceholderBaseView through BasePresent; it adds no requests
 * or state.
 */
package com.prinetra.university.component_form.ui.presenter2;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_form.ui.view.PlaceholderBaseView;

public class FormDialogPresenter extends BasePresent<PlaceholderBaseView> {

}
