/*
 * Presenter with no members, binding an EmptyView to BasePresent.
 */
package com.prinetra.university.common_work.ui.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.common_work.mvp.view.EmptyView;

public class EmptyStatePresenter extends BasePresent<EmptyView>{
}
