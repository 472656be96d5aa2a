package com.prinetra.university.component_hp.ui.view;

import com.prinetra.baselibrary.base.BaseView;

/**
 * The view type FreeServiceFragment is declared with. Adds no methods beyond BaseView.
 */
public interface SchoolView extends BaseView {
}
