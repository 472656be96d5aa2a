package com.prinetra.university.component_search.view;

import com.prinetra.baselibrary.base.BaseView;

/**
 * The multi-type search screen; its presenter makes no call of its own.
 */
public interface SearchTypeView extends BaseView {
}
