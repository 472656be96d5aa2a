/*
 * View type with no callbacks of its own beyond BaseView.
 */
package com.prinetra.university.component_login.mvp.view;

import com.prinetra.baselibrary.base.BaseView;

public interface SimpleView extends BaseView {
}
