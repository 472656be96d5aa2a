package com.prinetra.university.component_search.view;

import com.prinetra.baselibrary.base.BaseView;

/**
 * A search tab that hears the keyword searched (showTip) or that the search was cleared (hideTip).
 */
public interface SearchTipView extends BaseView {
    void showTip(String keyword);

    void hideTip();
}
