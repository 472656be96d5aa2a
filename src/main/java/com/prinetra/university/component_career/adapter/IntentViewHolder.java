/*
 * Binds one university row of the intent list and wires its two buttons. prepare shows either the
 * goal ordinal or a set-as-goal prompt, depending on is_goal. The name label gets
 * GoalClickListener and the logo gets DeleteClickListener. A goal university cannot be deleted,
 * and a toast says so. Any other university gets a confirm dialog whose action,
 * DeleteConfirmAction, sends the removal request.
 */
package com.prinetra.university.component_career.adapter;

import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.component_career.databinding.ItemUnivIntentBinding;

import java.util.List;
import android.view.View;
import com.blankj.utilcode.util.ToastUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.util.DialogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.component_career.http.CareerApi;

class IntentViewHolder extends MultiTypeAdapter.ItemBinder {
    private ItemUnivIntentBinding binding;
    final IntentHolderFactory factory;

    IntentViewHolder(IntentHolderFactory factory) {
        this.factory = factory;
    }

    @Override
    public void prepare(List<ItemModel> items, ItemModel self, int currentIndex) {
        super.prepare(items, self, currentIndex);
        // binding is assigned only in setBinding and is dereferenced here, so prepare depends on
        // setBinding having run first for this holder.
        Univ univ = (Univ) self.getData();
        binding.setUniv(univ);
        // Only the exact string "1" counts as a goal. Null or any other value falls to the
        // unselected set-as-goal text.
        if (TextUtils.equals(univ.getIs_goal(), "1")) {
            binding.nameView.setText(String.format("第%s目标", univ.getGoal_order_chinese()));
            binding.nameView.setSelected(true);
        } else {
            binding.nameView.setText("设为目标");
            binding.nameView.setSelected(false);
        }
    }

    @Override
    public void setBinding(ViewDataBinding binding) {
        this.binding = (ItemUnivIntentBinding) binding;
        // Listeners are attached once per binding rather than on every prepare. They find the
        // current row through the holder when clicked.
        this.binding.nameView.setOnClickListener(new GoalClickListener(this));
        this.binding.logoView.setOnClickListener(new DeleteClickListener(this));
    }

    static class DeleteClickListener implements View.OnClickListener {
        final IntentViewHolder holder;
        private ClickDebouncer clickGuard;

        DeleteClickListener(IntentViewHolder holder) {
            this.holder = holder;
            clickGuard = new ClickDebouncer();
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            if (clickGuard.isValidClick(v)) {
                Univ univ = (Univ) holder.item.getData();
                // A goal university never reaches the delete dialog; only the toast is shown and
                // no request is sent.
                if (TextUtils.equals(univ.getIs_goal(), "1")) {
                    ToastUtils.showShort("该院校是目标院校，不能删除");
                } else {
                    // The dialog takes its context from the RecyclerView reached through the
                    // factory. The university captured now is handed to DeleteConfirmAction.
                    DialogUtils.showConfirmSimple(holder.factory.recyclerView.getContext(),
                            "提示",
                            "确定删除该院校吗？",
                            "取消",
                            "删除",
                            new DeleteConfirmAction(this, v, univ),
                            null);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Runs from the confirm dialog. It issues the removal request for the captured university by
     * its cid and returns true.
     */
    static class DeleteConfirmAction extends ActionWithResult {
        final DeleteClickListener listener;
        final View view;
        final Univ univ;

        DeleteConfirmAction(DeleteClickListener listener, View view, Univ univ) {
            this.listener = listener;
            this.view = view;
            this.univ = univ;
        }

        @Override
        public boolean action() {
            CareerApi.removeCollege(view.getContext(), univ.getCid(), null);
            return true;
        }
    }
}
