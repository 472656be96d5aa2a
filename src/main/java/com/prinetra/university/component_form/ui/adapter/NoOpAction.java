/*
 * Dialog action that does nothing and returns true. WishSelectLambda passes it as the second
 * action of the limit dialog.
 */
package com.prinetra.university.component_form.ui.adapter;

import com.prinetra.university.common_work.interfaces.ActionWithResult;

class NoOpAction extends ActionWithResult {

    final WishSelectLambda wishSelect;

    NoOpAction(WishSelectLambda wishSelect) {
        this.wishSelect = wishSelect;
    }

    @Override
    public boolean action() {
        return true;
    }
}
