/*
 * View contract with no methods beyond those inherited from BaseView.
 */
package com.prinetra.university.component_supersys.view;

import com.prinetra.baselibrary.base.BaseView;

public interface SuperSysBlankView extends BaseView {
}
