/*
 * Presenter with no members of its own, bound to SpringPlaceholderView; its behaviour is all
 * inherited from BasePresent.
 */
package com.prinetra.university.component_spring.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_spring.view2.SpringPlaceholderView;

public class SpringPlaceholderPresenter extends BasePresent<SpringPlaceholderView> {
}
