package com.prinetra.university.component_search.view;

import com.prinetra.baselibrary.base.BaseView;

/**
 * A search result page; its presenter answers through the listeners the page hands it.
 */
public interface SearchListView extends BaseView {
}
