/*
 * Presenter bound to FindMarkerView that adds nothing to BasePresent.
 */
package com.prinetra.university.component_find.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_find.view.FindMarkerView;

public class FindTabPresenter extends BasePresent<FindMarkerView> {

}
