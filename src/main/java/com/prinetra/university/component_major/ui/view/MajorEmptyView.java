package com.prinetra.university.component_major.ui.view;

import com.prinetra.baselibrary.base.BaseView;

/** A majors screen whose presenter reports nothing of its own. */
public interface MajorEmptyView extends BaseView {
}
