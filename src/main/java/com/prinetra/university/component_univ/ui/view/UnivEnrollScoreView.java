package com.prinetra.university.component_univ.ui.view;

import com.prinetra.baselibrary.base.BaseView;

/**
 * The score tab's view; its presenter pushes nothing back.
 */
public interface UnivEnrollScoreView extends BaseView {
}
