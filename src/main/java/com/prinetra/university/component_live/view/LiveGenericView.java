/*
 * Empty MVP view marker that adds no callbacks to BaseView.
 */
package com.prinetra.university.component_live.view;

import com.prinetra.baselibrary.base.BaseView;

public interface LiveGenericView extends BaseView {
}
