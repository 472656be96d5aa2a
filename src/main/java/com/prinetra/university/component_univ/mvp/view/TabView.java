/*
 * View contract with a single callback that asks the view to select a tab by page index.
 */
package com.prinetra.university.component_univ.mvp.view;

import com.prinetra.baselibrary.base.BaseView;

public interface TabView extends BaseView {
    void selectTab(int page);
}
