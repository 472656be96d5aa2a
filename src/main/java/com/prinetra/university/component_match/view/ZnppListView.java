/*
 * Plain callback interface, not extending BaseView, that delivers one ZnppBean per call.
 */
package com.prinetra.university.component_match.view;

import com.prinetra.university.component_match.bean.ZnppBean;

public interface ZnppListView {
    void onGetZnpp(final ZnppBean bean);
}
