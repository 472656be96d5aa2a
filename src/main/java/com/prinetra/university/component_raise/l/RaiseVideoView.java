/*
 * Callbacks that report a loaded RaiseVideo list on success, or a failure that carries no detail.
 */
package com.prinetra.university.component_raise.l;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.RaiseVideo;

import java.util.List;

public interface RaiseVideoView extends BaseView {
    void onDataSuccess(List<RaiseVideo> list);
    void onDataFailure();
}
