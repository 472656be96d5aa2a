/*
 * Adds nothing to BaseView; it names a view with no extra callbacks.
 */
package com.prinetra.university.common_work.mvp.view;

import com.prinetra.baselibrary.base.BaseView;

public interface EmptyView extends BaseView {

}
