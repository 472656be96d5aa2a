/*
 * Save action for the limit dialog. It posts the context's form list and update-form list through
 * postAddMajors and returns true. The stored context must be a FormSelectionView, or both casts
 * throw ClassCastException.
 */
package com.prinetra.university.component_form.ui.adapter;

import android.content.Context;

import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.component_form.ui.utils.UnivMajorListUtil;
import com.prinetra.university.component_form.ui.view.FormSelectionView;

class SaveFormAction extends ActionWithResult {

    final WishSelectLambda wishSelect;
    final Context context;

    SaveFormAction(WishSelectLambda wishSelect, Context context) {
        this.wishSelect = wishSelect;
        this.context = context;
    }

    @Override
    public boolean action() {
        UnivMajorListUtil.postAddMajors(((FormSelectionView) context).getFormList(), ((FormSelectionView) context).getUpdateFormList());
        return true;
    }
}
