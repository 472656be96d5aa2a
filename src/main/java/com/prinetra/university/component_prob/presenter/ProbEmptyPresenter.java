/*
 * Presenter bound to ProbBlankView that adds nothing to BasePresent beyond the view type.
 */
package com.prinetra.university.component_prob.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_prob.view2.ProbBlankView;

public class ProbEmptyPresenter extends BasePresent<ProbBlankView> {

}
