/*
 * Shows a bottom sheet with a title, a close icon and a list of IdAndName entries, and shrinks a
 * caller-supplied anchor view while the sheet is open. The constructor only stores its arguments;
 * onBindView then fills the layout from getLayoutId, loads the items into the list's adapter, sets
 * the sheet height and connects the show and dismiss events to the two scale animations.
 */
package com.prinetra.university.component_univ.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.dialog.BaseBottomSheetDialog;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.adapter.MsgSetAdapter;
import com.prinetra.university.component_univ.binding.DialogMsgSetBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class MsgSetDialog extends BaseBottomSheetDialog {

    /**
     * View outside the sheet that both animations act on; it must be non-null, since each calls
     * startAnimation on it.
     */
    private View anchorView;

    private List<IdAndName> items;
    private String title;    // 标题

    public MsgSetDialog(Context context, View anchorView, List<IdAndName> items, String title) {
        super(context);

        this.anchorView = anchorView;
        this.items = items;
        this.title = title;
    }

    /**
     * Grows the anchor from 92% back to full size over 300 ms, pivoting at its horizontal centre
     * and 40% of its height; a 400 px wide anchor goes from 368 px to 400 px.
     */
    private void scaleUpView() {
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.92f, 1f, 0.92f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.4f);
        scaleAnimation.setDuration(300);
        scaleAnimation.setFillAfter(true);  //设置动画结束时的状态
        anchorView.startAnimation(scaleAnimation);
    }

    /**
     * Mirror of scaleUpView. Because fillAfter is set, the anchor stays at 92% after the run
     * instead of snapping back while the sheet is still open.
     */
    private void scaleDownView() {
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 0.92f, 1f, 0.92f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.4f);
        scaleAnimation.setDuration(300);
        scaleAnimation.setFillAfter(true);  //设置动画结束时的状态
        anchorView.startAnimation(scaleAnimation);
    }

    @Override
    public int getLayoutId() {
        return R.layout.univ_dialog_msg_set;
    }

    @Override
    public void onBindView(final BottomSheetDialog bottomSheetDialog, ViewDataBinding view) {
        DialogMsgSetBinding binding = (DialogMsgSetBinding) view;

        // 标题
        binding.tvTitle.setText(title);

        // close
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            // Each listener instance has its own debouncer, so its state covers clicks on this
            // close icon only.
            private ClickDebouncer clickDebouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Dismisses only for clicks the debouncer accepts, while the tracking call below
                // runs for every click.
                if (clickDebouncer.isValidClick(view)) {
                    bottomSheetDialog.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // rv
        MsgSetAdapter.setupRecycler(binding.rvMsg);
        ((MsgSetAdapter) binding.rvMsg.getAdapter()).replaceAll(items);

        // The cast truncates to whole pixels: a 2000 px screen gives 1700, and a 1999 px screen
        // gives 1699.15, stored as 1699.
        setSheetHeight((int) (ScreenUtils.getScreenHeight() * 0.85));  // 85%高度

        // 显示时缩小锚点视图，关闭时还原
        bottomSheetDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                scaleDownView();
            }
        });
        // Fires for any dismissal, not only the close icon, so the anchor is restored however the
        // sheet closes. A later setOnDismissListener on this dialog would replace it.
        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                scaleUpView();
            }
        });
    }

    @Override
    public int getStyleRes() {
        return R.style.BottomSheetDialog;
    }
}
