/*
 * Marker interface that adds no methods to BaseView.
 */
package com.prinetra.university.component_raise.l;

import com.prinetra.baselibrary.base.BaseView;

public interface RaiseBaseView extends BaseView {
}
