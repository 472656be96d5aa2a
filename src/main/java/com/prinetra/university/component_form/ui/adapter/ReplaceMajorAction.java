/*
 * Confirm action for the replace-major dialog. It posts an update of the adapter's selectedUniv
 * with the chosen university through UnivMajorListUtil, then returns true. selectedUniv is read
 * when the action runs, not when it is built.
 */
package com.prinetra.university.component_form.ui.adapter;

import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.component_form.ui.utils.UnivMajorListUtil;

class ReplaceMajorAction extends ActionWithResult {

    final WishSelectLambda wishSelect;
    final Univ univ;


    ReplaceMajorAction(WishSelectLambda wishSelect, Univ univ) {
        this.wishSelect = wishSelect;
        this.univ = univ;
    }

    @Override
    public boolean action() {
        UnivMajorListUtil.postUpdateMajor(wishSelect.holder.factory.adapter.selectedUniv, univ);
        return true;
    }
}
