/*
 * Adds no methods of its own; only BaseView's contract applies.
 */
package com.prinetra.university.component_test_svip.callbacks;

import com.prinetra.baselibrary.base.BaseView;

public interface TestLoadView extends BaseView {
}
