/*
 * Ties BasePresent to the MajorEmptyView view type and adds no members of its own.
 */
package com.prinetra.university.component_major.present;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_major.ui.view.MajorEmptyView;

public final class MajorListPresenter extends BasePresent<MajorEmptyView> {
}
