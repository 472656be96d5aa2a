/*
 * View callback that receives the loaded relation choices; it has no failure callback.
 */
package com.prinetra.university.component_children.childview;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_children.bean.ChildRelationBean;

import java.util.List;

public interface ChildRelationView extends BaseView {
    void onDataSuccess(List<ChildRelationBean> list);
}
