/*
 * Shows one major group's admission detail in a bottom sheet and shrinks a caller-supplied anchor
 * view while the sheet is open. The caller passes three display flags to the constructor and
 * stores the group bean and major list through the setters. onBindView then fills the binding from
 * those fields and wires the show and dismiss listeners to the two scale animations. It also fills
 * two recycler lists and, after layout, caps the sheet height through setSheetHeight.
 */
package com.prinetra.university.component_match.h;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.ProbClassify;
import com.prinetra.university.common_work.dialog.BaseBottomSheetDialog;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.adapter.MajorGroupKqAdapter;
import com.prinetra.university.component_match.adapter.MajorInfoAdapter;
import com.prinetra.university.component_match.bean.MatchMajorGroupKqBean;
import com.prinetra.university.component_match.bean.MatchMajorGroupKqMajorInfoBean;
import com.prinetra.university.component_match.databinding.MatchDialogDetailMajorGroupBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * Bottom sheet for one major group: its probability ring and text, its majors and its
 * luqu_score_data list. onBindView is the only place the fields are read, so call setMajorGroup
 * and setMajorInfoList before it runs.
 */
public class MatchMajorGroupDetailDialog extends BaseBottomSheetDialog {
    /**
     * When this is null, onBindView sets only the flags, the close button and the listeners; the
     * ring, title, icon, both lists and the height cap are all skipped.
     */
    private MatchMajorGroupKqBean majorGroup;
    private ClickDebouncer helper = new ClickDebouncer();
    /**
     * Handed as is to MajorInfoAdapter in onBindView, so setting it after binding does not change
     * the list already shown.
     */
    private List<MatchMajorGroupKqMajorInfoBean> majorInfoList;
    /**
     * The flags reach binding variables under other names: showRank drives showLoading and is also
     * passed to MajorInfoAdapter.create, showSpecial drives showTitle and showLuqu drives
     * showBottom.
     */
    private boolean showRank;
    private boolean showSpecial;
    private boolean showLuqu;
    private MatchDialogDetailMajorGroupBinding detailBinding;
    /**
     * View outside the sheet that is scaled down while the sheet is shown; when it is null both
     * animations do nothing.
     */
    private View anchorView;
    public MatchMajorGroupDetailDialog(Context context, View anchorView, boolean showRank, boolean showSpecial, boolean showLuqu) {
        super(context);
        this.anchorView = anchorView;

        this.showRank = showRank;
        this.showSpecial = showSpecial;
        this.showLuqu = showLuqu;
    }

    private void playShowAnimation() {
        if (anchorView != null) {
            // Shrinks the anchor to 0.92 on both axes around a pivot at half its width and 40% of
            // its height over 300 ms; setFillAfter keeps it at that size after the animation ends,
            // until playDismissAnimation scales it back.
            ScaleAnimation animation = new ScaleAnimation(1f, 0.92f, 1f, 0.92f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.4f);
            animation.setDuration(300);
            animation.setFillAfter(true);
            anchorView.startAnimation(animation);
        }
    }

    private void playDismissAnimation() {
        if (anchorView != null) {
            // Mirror of the show animation, from 0.92 back to 1 with the same pivot and duration,
            // so the anchor ends at its normal size.
            ScaleAnimation animation = new ScaleAnimation(0.92f, 1f, 0.92f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.4f);
            animation.setDuration(300);
            animation.setFillAfter(true);
            anchorView.startAnimation(animation);
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.match_dialog_detail_major_group;
    }

    @Override
    public void onBindView(BottomSheetDialog dialog, ViewDataBinding binding) {
        // A Dialog keeps one show listener and one dismiss listener, so these replace any set
        // earlier on the same dialog.
        dialog.setOnShowListener(dialogInterface -> {
            playShowAnimation();
        });
        dialog.setOnDismissListener(dialogInterface -> {
            playDismissAnimation();
        });
        // The cast only holds while getLayoutId returns the layout that generates
        // MatchDialogDetailMajorGroupBinding.
        detailBinding = (MatchDialogDetailMajorGroupBinding) binding;
        detailBinding.setShowLoading(showRank);
        detailBinding.setShowTitle(showSpecial);
        detailBinding.setShowBottom(showLuqu);
        detailBinding.setMajorGroup(majorGroup);
        // Dismissing here also runs the dismiss listener above, which restores the anchor's size;
        // the tracking call records the click for the analytics SDK.
        detailBinding.imageSecond.setOnClickListener(v -> {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        if (majorGroup != null) {
            // The icon comes from the classification of gl_type, not from the gl value.
            ProbClassify classify = ProbClassify.getClassify(majorGroup.getGl_type());
            Drawable stateBean = getContext().getResources().getDrawable(classify.getIcon2());
            detailBinding.imageFirst.setImageDrawable(stateBean);
            // Only the exact string "1" takes this branch; TextUtils.equals treats null as
            // unequal, so a null flag shows the probability. This branch draws an empty ring and
            // sets no ring colour.
            if (TextUtils.equals(majorGroup.getIs_new_major_group(), "1")) {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(CommonUtils2.buildStyledText("新增",  ColorUtils.getColor(R.color.color_999999), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_26)));
                detailBinding.titleText.setText(builder);
                detailBinding.percentRing.setRate(0);
            } else {//概率
                SpannableStringBuilder builder = new SpannableStringBuilder();
                // prob only decides whether the percent sign is added; the number shown comes from
                // formatPercent.
                Double prob = CommonUtils2.parsePercentToDoubleOrNull(majorGroup.getGl());
                builder.append(CommonUtils2.buildStyledText(CommonUtils2.getValueOrNoData(CommonUtils2.formatPercent(majorGroup.getGl(), false), true), ColorUtils.getColor(classify.getClassifyColor2()), true, CommonUtils2.getDimensionPixelSize2(R.dimen.font_30)));
                // The sign is appended only when gl parses and the styled text holds neither --
                // nor 暂无, so placeholder text gets no trailing %.
                if (prob != null && !builder.toString().contains("--") && !builder.toString().contains("暂无")) {
                    builder.append(CommonUtils2.buildStyledText("%",  ColorUtils.getColor(classify.getClassifyColor2()), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_18)));
                }
                detailBinding.titleText.setText(builder);
                float probPercent = (float) CommonUtils2.parsePercentToDouble(majorGroup.getGl());
                detailBinding.percentRing.setRingColor(classify.getClassifyColor2());
                // NONE always gives an empty ring. Any other class is drawn at 5% or more: a
                // parsed value of 2 is raised to 5 and set as 0.05, while 63 is set as 0.63.
                if (classify == ProbClassify.NONE) {
                    detailBinding.percentRing.setRate(0f);
                } else {
                    detailBinding.percentRing.setRate(Math.max(probPercent, 5f) / 100f);
                }
            }
            // The majors adapter is created first and only gets majorInfoList after the
            // luqu_score_data list has been set up on the second recycler.
            MajorInfoAdapter adapter = MajorInfoAdapter.create(detailBinding.recyclerFirst, showRank);
            MajorGroupKqAdapter.setupList(detailBinding.recyclerSecond, majorGroup.getLuqu_score_data());
            adapter.setMajorList(majorInfoList);
            ViewGroup group = (ViewGroup) binding.getRoot();
            View child = group.getChildAt(0);
            // Posting waits for layout, so getHeight is the measured height. Only content taller
            // than 0.80 × ScreenUtils.getScreenHeight() is capped. Shorter content keeps its own height. The root must be
            // a ViewGroup with at least one child.
            child.post(new Runnable() {
                @Override
                public void run() {
                    int height = child.getHeight();
                    int maxHeight = (int) (ScreenUtils.getScreenHeight() * 0.80);
                    if(height > maxHeight) {
                        setSheetHeight(maxHeight);
                    }
                }
            });

        }
    }

    @Override
    public int getStyleRes() {
        return R.style.BottomSheetDialog;
    }

    /**
     * Stores the reference only; it is read once, in onBindView.
     */
    public void setMajorInfoList(List<MatchMajorGroupKqMajorInfoBean> majorInfoList) {
        this.majorInfoList = majorInfoList;
    }

    /**
     * Must be set before onBindView runs; setting it later does not refresh views already bound.
     */
    public void setMajorGroup(MatchMajorGroupKqBean majorGroup) {
        this.majorGroup = majorGroup;
    }

}
