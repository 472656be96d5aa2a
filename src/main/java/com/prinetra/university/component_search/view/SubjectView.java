package com.prinetra.university.component_search.view;

import com.prinetra.baselibrary.base.BaseView;

/**
 * A tabbed search result page (career planning, score raising); its tabs' pages do the searching.
 */
public interface SubjectView extends BaseView {
}
