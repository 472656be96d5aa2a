/*
 * Marker interface extending BaseView; it adds no methods of its own.
 */
package com.prinetra.university.component_match.view;

import com.prinetra.baselibrary.base.BaseView;

public interface MatchActionView extends BaseView {
}
