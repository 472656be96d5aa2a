/*
 * Ties a CollegeSelectView to BasePresent; this subclass declares no requests or fields.
 */
package com.prinetra.university.component_career.present;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_career.mvp.view.CollegeSelectView;

public class CollegeSelectPresenter extends BasePresent<CollegeSelectView> {
}
