/*
 * Presenter bound to a FindPlaceholderView, adding nothing beyond what BasePresent supplies.
 */
package com.prinetra.university.component_find.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_find.view.FindPlaceholderView;

public class FindSimplePresent extends BasePresent<FindPlaceholderView> {

}
