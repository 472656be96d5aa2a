/*
 * Takes the outcome of an upload as a Kotlin Function2 and, on success, submits a report through
 * the activity's presenter, using the joined file ids and the reason selected in the reason list.
 * It reads the type, uid, nickname, content and content id from FindCreateInformActivity's fields,
 * so these must be set before the upload finishes.
 */
package com.prinetra.university.component_find.update;

import com.blankj.utilcode.util.ToastUtils;
import com.prinetra.university.common_work.bean.FindCreateInformReasonBean;
import com.prinetra.university.common_work.bean.UploadResultBean;
import com.prinetra.university.component_find.adapter.InformReasonAdapter;

import java.util.List;

import kotlin.jvm.functions.Function2;

class CreateInformSubmitListener implements Function2<Boolean, List<UploadResultBean>, Void> {
    final FindCreateInformActivity activity;

    CreateInformSubmitListener(FindCreateInformActivity activity) {
        this.activity = activity;
    }

    @Override
    public Void invoke(Boolean success, List<UploadResultBean> list) {
        if (success) {
            // Ids are joined with commas and the trailing comma is cut off, so fids 12 and 34 give
            // "12,34"; with no uploads fids stays empty.
            StringBuilder fids = new StringBuilder();
            if (list != null && list.size() > 0) {
                for (UploadResultBean uploadResultBean : list) {
                    fids.append(uploadResultBean.getFid()).append(",");
                }
                fids = new StringBuilder(fids.substring(0, fids.length() - 1));
            }
            // Without an adapter nothing is submitted and no message is shown.
            InformReasonAdapter adapter = (InformReasonAdapter) activity.binding.informReasonList.getAdapter();
            if (adapter != null) {
                FindCreateInformReasonBean reason = adapter.getSelectedReason();
                if (reason != null) {
                    activity.presenter.createInform(activity.activity, activity.typeId, activity.uid, activity.nickname, activity.content,
                            activity.contentId, reason.getReasonId() + "", fids.toString());
                } else {
                    // The toast asks the user to choose a report reason.
                    ToastUtils.showShort("请选择举报原因");
                }
            }
            return null;
        } else {
            return null;
        }
    }
}
