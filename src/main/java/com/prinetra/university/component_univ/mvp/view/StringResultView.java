/*
 * Single callback that receives one string result from a presenter.
 */
package com.prinetra.university.component_univ.mvp.view;

import com.prinetra.baselibrary.base.BaseView;

public interface StringResultView extends BaseView {
    void onSuccess(String string);
}
