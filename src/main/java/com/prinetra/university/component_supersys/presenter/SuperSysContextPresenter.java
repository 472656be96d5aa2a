/*
 * Presenter that only stores a context for a view with no methods of its own, and it issues no
 * requests.
 */
package com.prinetra.university.component_supersys.presenter;

import android.content.Context;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_supersys.view.SuperSysBlankView;

public class SuperSysContextPresenter extends BasePresent<SuperSysBlankView> {
    private Context context;

    public SuperSysContextPresenter(Context context) {
        this.context=context;
    }
}
