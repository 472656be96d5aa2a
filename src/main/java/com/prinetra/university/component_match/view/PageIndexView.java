/*
 * Callback contract extending BaseView that delivers a single int page index.
 */
package com.prinetra.university.component_match.view;

import com.prinetra.baselibrary.base.BaseView;

public interface PageIndexView extends BaseView {
    void onGetPageIndex(int index);
}
