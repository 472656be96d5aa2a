package com.prinetra.university.component_major.ui.view;

import com.prinetra.baselibrary.base.BaseView;

/** The majors list, which loads its own data; its presenter reports nothing of its own. */
public interface MajorPlaceholderView extends BaseView {
}
