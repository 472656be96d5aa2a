/*
 * Callbacks that report a loaded RaisePracticeBean list on success, or a failure that carries no
 * list and no detail.
 */
package com.prinetra.university.component_raise.l;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.RaisePracticeBean;

import java.util.List;

public interface RaisePracticeView extends BaseView {
    void onDataSuccess(List<RaisePracticeBean> list);
    void onDataFailure();
}
