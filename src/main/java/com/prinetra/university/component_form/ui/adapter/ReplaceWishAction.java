/*
 * Confirm action for the replace-wish dialog. It posts the existing entry with the adapter's
 * wishLabel through postReplaceMajor and returns true. wishLabel is read at confirm time, not when
 * the dialog opens.
 */
package com.prinetra.university.component_form.ui.adapter;

import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.component_form.ui.utils.UnivMajorListUtil;

class ReplaceWishAction extends ActionWithResult {

    final WishSelectLambda wishSelect;
    final Univ univ;


    ReplaceWishAction(WishSelectLambda wishSelect, Univ univ) {
        this.wishSelect = wishSelect;
        this.univ = univ;
    }

    @Override
    public boolean action() {
        UnivMajorListUtil.postReplaceMajor(univ, wishSelect.holder.factory.adapter.wishLabel);
        return true;
    }
}
