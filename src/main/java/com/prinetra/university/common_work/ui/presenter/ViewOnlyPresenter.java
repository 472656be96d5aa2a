/*
 * Presenter with no behavior of its own, binding a BaseCallback view.
 */
package com.prinetra.university.common_work.ui.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.common_work.mvp.view.BaseCallback;

public final class ViewOnlyPresenter extends BasePresent<BaseCallback> {
}
