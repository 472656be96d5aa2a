/*
 * Callbacks reporting whether a child bind request succeeded or failed.
 */
package com.prinetra.university.component_children.childview;

import com.prinetra.baselibrary.base.BaseView;

public interface ChildBindView extends BaseView {
    void onDataSuccess();

    void onDataFailure();
}
