/*
 * Adds no methods, so implementers need only satisfy BaseView.
 */
package com.prinetra.university.component_find.view;

import com.prinetra.baselibrary.base.BaseView;

public interface FindSpacerView extends BaseView {
}
