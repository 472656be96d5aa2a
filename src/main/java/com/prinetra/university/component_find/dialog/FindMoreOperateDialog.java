/*
 * Bottom popup of actions on an item owned by userId. It offers report for another user's item,
 * and deletion of a dynamic, comment or reply for the current user's own item. onCreate() compares
 * userId with UserUtils.getUid() and, together with four flags set beforehand, decides which rows
 * to make visible. Each row's tap forwards to an OperateListener method without closing the popup.
 * Cancel is the only row that dismisses.
 */
package com.prinetra.university.component_find.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.binding.DialogMoreOperateBinding;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class FindMoreOperateDialog extends BottomPopupView {
    private DialogMoreOperateBinding binding;
    private OperateListener listener;
    private ClickDebouncer clickHelper = new ClickDebouncer();
    /**
     * All four flags default to true, so with no setter calls the visibility depends only on
     * whether userId is the current user's.
     */
    private boolean canShowReport = true;
    private boolean canShowDynamic = true;
    private boolean canShowComment = true;
    private boolean canShowReply = true;
    /**
     * Compared with UserUtils.getUid(). When that returns a string, a null userId never equals it
     * and is treated as another user's.
     */
    private String userId;

    public FindMoreOperateDialog(@NonNull Context context) {
        super(context);
    }

    public FindMoreOperateDialog(@NonNull Context context, String userId, OperateListener listener) {
        super(context);
        this.userId = userId;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_more_operate;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        binding.cancelView.setOnClickListener(v -> {
            if (clickHelper.isValidClick(v)) {
                dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Example with the default flags: a userId equal to the current uid shows the three delete
        // rows but not report, and any other userId shows only report. Rows are only ever made
        // visible here, never hidden.
        if (canShowReport && !UserUtils.getUid().equals(userId)) binding.reportLayout.setVisibility(View.VISIBLE);
        // These rows never call dismiss(); closing the dialog after an action is left to the listener.
        // Listeners are attached even to hidden rows.
        binding.reportLayout.setOnClickListener(v -> {
            if (clickHelper.isValidClick(v)) {
                if (listener != null) listener.onReport();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        if (canShowDynamic && UserUtils.getUid().equals(userId))
            binding.deleteDynamicLayout.setVisibility(View.VISIBLE);
        binding.deleteDynamicLayout.setOnClickListener(v -> {
            if (clickHelper.isValidClick(v)) {
                if (listener != null) listener.onDynamicAction();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        if (canShowComment && UserUtils.getUid().equals(userId))
            binding.deleteCommentLayout.setVisibility(View.VISIBLE);
        binding.deleteCommentLayout.setOnClickListener(v -> {
            if (clickHelper.isValidClick(v)) {
                if (listener != null) listener.onComment();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        if (canShowReply && UserUtils.getUid().equals(userId))
            binding.deleteReplyLayout.setVisibility(View.VISIBLE);
        binding.deleteReplyLayout.setOnClickListener(v -> {
            if (clickHelper.isValidClick(v)) {
                if (listener != null) listener.onReply();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * These flags are read only in onCreate(), so they must be set before the dialog is built.
     */
    public void setCanShowReport(boolean canShowReport) {
        this.canShowReport = canShowReport;
    }

    public void setCanShowDynamic(boolean canShowDynamic) {
        this.canShowDynamic = canShowDynamic;
    }

    public void setCanShowComment(boolean canShowComment) {
        this.canShowComment = canShowComment;
    }

    public void setCanShowReply(boolean canShowReply) {
        this.canShowReply = canShowReply;
    }

    /**
     * Each method maps to one row and takes no argument, so the item being acted on is not passed
     * through this interface.
     */
    public interface OperateListener {
        void onReport();

        void onDynamicAction();

        void onComment();

        void onReply();
    }
}
