package com.prinetra.university.component_consult.ui.view;

import com.prinetra.baselibrary.base.BaseView;

/**
 * The operate panel's view; its presenter makes no requests.
 */
public interface ConsultDetailView extends BaseView {
}
