/*
 * Callback contract extending BaseView that delivers a page count as an int.
 */
package com.prinetra.university.component_match.view;

import com.prinetra.baselibrary.base.BaseView;

public interface PageNumberView extends BaseView {
    void onGetPageNumber(int pageCount);
}
