package com.prinetra.university.component_career.present;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_career.mvp.view.CareerListView;

/**
 * Holds no logic of its own; it only binds CareerListView to BasePresent.
 */
public class CareerListPresenter extends BasePresent<CareerListView> {
}
