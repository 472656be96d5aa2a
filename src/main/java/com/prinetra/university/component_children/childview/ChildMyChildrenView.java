/*
 * View callbacks for the children list: loaded children, a failed load, and a successful change.
 */
package com.prinetra.university.component_children.childview;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.ChildBean;

import java.util.List;

public interface ChildMyChildrenView extends BaseView {
    void onDataSuccess(List<ChildBean> list);

    void onDataFailure();

    void onDataSetSuccess();
}
