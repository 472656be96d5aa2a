package com.prinetra.university.component_hp.ui.present;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_hp.ui.view.SchoolView;

/**
 * Holds no logic: FreeServiceFragment takes its items from its arguments, not from a presenter.
 */
public class EmptyViewPresent extends BasePresent<SchoolView> {
}
