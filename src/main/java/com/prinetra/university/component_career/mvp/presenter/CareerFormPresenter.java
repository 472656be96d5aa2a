package com.prinetra.university.component_career.mvp.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_career.mvp.view.CareerFormView;

/**
 * The presenter of the career_activity_form_by_subject and career_activity_form_find screens (the subject combination searches): their requests are their own, so it adds nothing to BasePresent.
 */
public class CareerFormPresenter extends BasePresent<CareerFormView> {
}
