/*
 * Declares no callbacks beyond those it inherits from BaseView.
 */
package com.prinetra.university.component_career.view;

import com.prinetra.baselibrary.base.BaseView;

public interface CareerMarkView extends BaseView {

}
