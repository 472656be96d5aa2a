/*
 * Select-icon action for MajorHolder rows. When the adapter has a selectedUniv, it is a replace
 * flow: a match in the update-form list shows a duplicate toast, otherwise a confirm dialog runs
 * ReplaceMajorAction. Without one it is an add flow: a match offers to move that entry to this
 * wish through ReplaceWishAction, otherwise addSorted inserts at the adapter's position. The
 * icon's context must be a FormSelectionView.
 */
package com.prinetra.university.component_form.ui.adapter;

import android.content.Context;
import android.view.Gravity;

import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.util.ToastUtils;
import com.prinetra.university.component_form.ui.utils.UnivMajorListUtil;
import com.prinetra.university.component_form.ui.view.FormSelectionView;
import com.prinetra.university.util.DialogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

class WishSelectLambda implements Function0<Unit> {


    final MajorHolder holder;

    WishSelectLambda(MajorHolder holder) {
        this.holder = holder;
    }

    @Override
    public Unit invoke() {
        Context context = holder.binding.icon.getContext();
        Univ forcedMajor = (Univ) holder.item.getData();
            if (holder.factory.adapter.selectedUniv != null) {
                Univ update = holder.factory.adapter.findUpdateForm((FormSelectionView) context, forcedMajor);
                if (update != null) {
                    // The toast reads roughly "duplicate wish, change failed", and nothing in the
                    // form changes.
                    ToastUtils.showStatusToast("志愿重复\n更改失败", false);
                } else {
                    DialogUtils.showConfirmSimple(context, "温馨提示", "是否替换成当前所选专业", "再想想", "替换", new ReplaceMajorAction(this, forcedMajor), null);
                }
            } else {
                Univ otherWish = holder.factory.adapter.findUpdateForm((FormSelectionView) context, forcedMajor);
                if(otherWish != null) {
                    // The message names the existing entry's getSort and the current wishLabel,
                    // and asks whether to move it to this wish.
                    DialogUtils.showConfirmSimple(context, "温馨提示",
                            String.format("此专业已填报为%s志愿，是否调整为%s志愿？",  otherWish.getSort(), holder.factory.adapter.wishLabel), "取消", String.format("替换为%s志愿", holder.factory.adapter.wishLabel),
                            new ReplaceWishAction(this, otherWish), null);
                } else {
                    // A false result is treated as the wish limit being reached, as the dialog
                    // text says. In that case the user is offered SaveFormAction; otherwise the
                    // updated lists are posted right away.
                    boolean stateChanged = UnivMajorListUtil.addSorted(((FormSelectionView) context).getUpdateFormList(), holder.factory.adapter.position, forcedMajor);
                    if (!stateChanged) {
                        DialogUtils.showDialogFullEx(context, "温馨提示", "志愿数量已达上限，无法继续添加。是否保存当前志愿表？", Gravity.CENTER, null, null, "继续编辑", "保存", new SaveFormAction(this, context), new NoOpAction(this), false, 0, 0, true);
                    } else {
                        UnivMajorListUtil.postAddMajors(((FormSelectionView) context).getFormList(), ((FormSelectionView) context).getUpdateFormList());
                    }
                }
                // Runs only in the add flow. It refreshes the selected count shown by the view,
                // then redraws this row.
                if (holder.binding.getRoot().getContext() instanceof FormSelectionView) {
                    ((FormSelectionView) holder.binding.getRoot().getContext()).numOfSelected( UnivMajorListUtil.size(((FormSelectionView) context).getUpdateFormList()));
                }
                holder.factory.adapter.notifyItemChanged(holder.position);
            }
        return null;
    }
}
