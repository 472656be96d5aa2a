/*
 * Empty view contract paired with the member-less empty presenter.
 */
package com.prinetra.university.component_supersys.view;

import com.prinetra.baselibrary.base.BaseView;

public interface SuperSysEmptyView extends BaseView {
}
