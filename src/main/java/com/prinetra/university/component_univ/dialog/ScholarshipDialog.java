/*
 * Shows a bottom sheet listing SsBean entries and shrinks a caller-supplied anchor view while it
 * is open. The constructor keeps the anchor and list; onBindView wires the scholarship image as
 * the close trigger, loads the list into its adapter, sets the sheet to 85% of screen height and
 * ties show and dismiss to the shrink and restore animations.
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
import com.prinetra.university.common_work.bean.SsBean;
import com.prinetra.university.common_work.dialog.BaseBottomSheetDialog;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.adapter.ScholarshipAdapter;
import com.prinetra.university.component_univ.binding.DialogScholarshipBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class ScholarshipDialog extends BaseBottomSheetDialog {

    /**
     * Scaled by both animations, so it must be non-null.
     */
    private final View anchorView;

    private final List<SsBean> items;

    public ScholarshipDialog(Context context, View anchorView, List<SsBean> items) {
        super(context);

        this.anchorView = anchorView;
        this.items = items;
    }

    /**
     * Runs on dismiss: grows the anchor from 0.92 to 1.0 over 300 ms around its horizontal centre
     * and 40% of its height.
     */
    private void scaleUpView() {
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.92f, 1f, 0.92f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.4f);
        scaleAnimation.setDuration(300);
        scaleAnimation.setFillAfter(true);  //设置动画结束时的状态
        anchorView.startAnimation(scaleAnimation);
    }

    /**
     * Runs on show. fillAfter keeps the anchor at 92% until scaleUpView replaces this animation.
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
        return R.layout.univ_dialog_scholarship;
    }

    @Override
    public void onBindView(final BottomSheetDialog bottomSheetDialog, ViewDataBinding view) {
        DialogScholarshipBinding binding = (DialogScholarshipBinding) view;

        // close
        binding.scholarshipImage.setOnClickListener(new View.OnClickListener() {
            // A debouncer per listener, so repeated taps on the image are judged on their own.
            private ClickDebouncer clickDebouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Dismisses only for clicks the debouncer accepts, while tracking is recorded for
                // every click.
                if (clickDebouncer.isValidClick(view)) {
                    bottomSheetDialog.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // rv
        ScholarshipAdapter.setupRecycler(binding.scholarshipList);
        ((ScholarshipAdapter) binding.scholarshipList.getAdapter()).replaceAll(items);

        // For a 1920 px screen this sets 1632 px; any fraction is dropped by the int cast.
        setSheetHeight((int) (ScreenUtils.getScreenHeight() * 0.85));  // 85%高度

        // 显示时缩小锚点视图，关闭时还原
        bottomSheetDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                scaleDownView();
            }
        });
        // Restores the anchor on every dismissal path, including the image click above. Another
        // dismiss listener set later would replace this one and leave the anchor shrunk.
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
