/*
 * Final presenter with no members, binding the base presenter type to an empty view.
 */
package com.prinetra.university.component_supersys.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_supersys.view.SuperSysEmptyView;

public final class SuperSysEmptyPresenter extends BasePresent<SuperSysEmptyView> {
}
