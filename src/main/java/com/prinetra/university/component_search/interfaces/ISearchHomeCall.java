package com.prinetra.university.component_search.interfaces;

import com.prinetra.university.common_work.constant.SearchType;

/**
 * The search host as its 全部 page sees it: a section's "more" switches the host to that type's tab.
 */
public interface ISearchHomeCall {
    void jumpTab(SearchType type);
}
