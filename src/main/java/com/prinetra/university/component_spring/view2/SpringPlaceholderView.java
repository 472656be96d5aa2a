/*
 * View contract that declares nothing beyond BaseView, paired with SpringPlaceholderPresenter.
 */
package com.prinetra.university.component_spring.view2;

import com.prinetra.baselibrary.base.BaseView;

public interface SpringPlaceholderView extends BaseView {
}
