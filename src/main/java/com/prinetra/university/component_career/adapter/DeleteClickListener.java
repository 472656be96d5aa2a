/*
 * Handles taps on a combination row's delete icon. In edit mode it either refuses an entry marked
 * as in use, with a toast, or asks for confirmation showing the joined subject names and hands the
 * confirmed delete to DeleteConfirmAction. It reads the current row data and the adapter through
 * the MajorCombineViewHolder it was created for.
 */
package com.prinetra.university.component_career.adapter;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.CareerSubjectBean;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

class DeleteClickListener implements View.OnClickListener {
    final MajorCombineViewHolder holder;
    private ClickDebouncer clickHelper;

    DeleteClickListener(MajorCombineViewHolder holder) {
        this.holder = holder;
        this.clickHelper = new ClickDebouncer();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (clickHelper.isValidClick(v)) {
            CareerSubjectBean data = (CareerSubjectBean) holder.item.getData();
            // Outside edit mode the holder hides the icon, and a tap here does nothing beyond the
            // tracking call.
            if (holder.factory.adapter.editMode) {
                if (TextUtils.equals(data.getIs_use(), "1")) {
                    ToastUtils.showShort("该选科是我的选科，不能删除");
                } else {
                    // Names are built from the seven subject fields the same way as the row text,
                    // so the dialog matches what the row shows.
                    List<IdAndName> subjects = CommonUtils.getSubjectsByCodes(CommonUtils.getSubjectIds(data.getWl(), data.getLs(), data.getHx(), data.getSw(), data.getDl(), data.getZz(), data.getJs()));
                    DialogUtils.showConfirmSimple(holder.factory.recyclerView.getContext(), "提示", String.format("删除“%s”选科吗？", CommonUtils.joinNames(subjects)), "取消", "删除", new DeleteConfirmAction(this, v, data), null);
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
