/*
 * A presenter typed to CareerBaseView that adds no members of its own; everything comes from
 * BasePresent.
 */
package com.prinetra.university.component_career.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_career.view.CareerBaseView;

public class CareerSubjectPresenter extends BasePresent<CareerBaseView>{
}
