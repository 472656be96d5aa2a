/*
 * Presenter with no members, binding the base presenter type to a marker view.
 */
package com.prinetra.university.component_supersys.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_supersys.view.SuperSysMarkerView;

public class SuperSysPlaceholderPresenter extends BasePresent<SuperSysMarkerView> {

}
