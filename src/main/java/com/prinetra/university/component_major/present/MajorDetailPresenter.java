/*
 * Ties BasePresent to the MajorPlaceholderView view type and adds no members.
 */
package com.prinetra.university.component_major.present;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_major.ui.view.MajorPlaceholderView;

public final class MajorDetailPresenter extends BasePresent<MajorPlaceholderView> {
}
