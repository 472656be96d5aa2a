/*
 * Callbacks for a RaiseWrongBean list, sent with its refresh and request flags, plus signals for a
 * successful delete and a failed load.
 */
package com.prinetra.university.component_raise.l;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_raise.bean.RaiseWrongBean;

import java.util.List;

public interface RaiseWrongView extends BaseView {
    void onDataSuccess(boolean isRefresh, List<RaiseWrongBean> list, boolean isRequest);
    void onDeleteSuccess();
    void onDataFailure();
}
