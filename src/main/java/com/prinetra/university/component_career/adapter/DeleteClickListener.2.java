package com.prinetra.university.component_career.adapter;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.util.DialogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Deletes a university from the intent list after the user confirms. A goal university is refused
 * with a toast, so its goal has to be cleared first.
 */
class DeleteClickListener implements View.OnClickListener {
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
            if (TextUtils.equals(univ.getIs_goal(), "1")) {
                ToastUtils.showShort("该院校是目标院校，不能删除");
            } else {
                // Only the confirm button runs DeleteConfirmAction. The last argument gives no
                // action to the other button.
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
