/*
 * View contract through which a presenter delivers a loaded source detail.
 */
package com.prinetra.university.component_source.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_source.bean.SourceDetailBean;

public interface SourceDetailView extends BaseView {
    void onDetailSuccess(SourceDetailBean t);
}
