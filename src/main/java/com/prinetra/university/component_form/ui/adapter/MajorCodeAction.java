/*
 * Throttled row-click action for MajorHolder. For a row without a major code, it hands the
 * university to the adapter's clickListener if one is set. For a row with a code in ITEM_RECOME,
 * it replaces the row's click listener with MajorFillClickListener, so the next tap opens the
 * major dialog.
 */
package com.prinetra.university.component_form.ui.adapter;

import android.text.TextUtils;

import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.userinfo.UserUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

class MajorCodeAction implements Function0<Unit> {
    final MajorHolder holder;

    MajorCodeAction(MajorHolder holder) {
        this.holder = holder;
    }

    @Override
    public Unit invoke() {

            // The item is read when the click happens, so a recycled row acts on its latest bind.
            Univ forcedMajor = (Univ) holder.item.getData();
            if (TextUtils.isEmpty(forcedMajor.getMajor_code())) {
                if (holder.factory.adapter.clickListener != null) {
                    holder.factory.adapter.clickListener.onClick(forcedMajor);
                }
            } else {
                if (holder.factory.type == FormUnivChooseBySpecialAdapter.UIType.ITEM_RECOME) {
                    UserUtils.hasOperate("005");
                    holder.binding.getRoot().setOnClickListener(new MajorFillClickListener(this));
                }
            }
        return null;
    }
}
