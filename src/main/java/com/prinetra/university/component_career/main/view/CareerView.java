/*
 * Screen contract that declares nothing beyond BaseView; CareerPresenter is typed to it.
 */
package com.prinetra.university.component_career.main.view;

import com.prinetra.baselibrary.base.BaseView;

public interface CareerView extends BaseView {

}
