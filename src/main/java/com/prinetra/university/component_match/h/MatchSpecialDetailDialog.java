/*
 * Shows one special entry's admission detail in a bottom sheet and shrinks a caller-supplied
 * anchor view while it is open. The caller passes three display flags to the constructor and
 * supplies the bean and a classification code through the setters. onBindView then fills the
 * binding from them: the code picks the ring colour and the icon, and the bean supplies the
 * probability text, six label and value info rows and the luqu_score_data list. A post after
 * layout caps the sheet at 80% of screen height when the content is taller.
 */
package com.prinetra.university.component_match.h;

import android.content.Context;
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
import com.prinetra.university.component_match.adapter.CollegeInfoAdapter;
import com.prinetra.university.component_match.adapter.SpecialUnivKqDialogAdapter;
import com.prinetra.university.component_match.bean.MatchSpecialKqBean;
import com.prinetra.university.component_match.databinding.MatchDialogDetailSpecialBinding;
import com.prinetra.university.common_work.util.CommonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet for one special entry. classifyCode, set apart from the bean, chooses the colour
 * and icon. specialBean is dereferenced without a null check, so set a non-null bean before
 * onBindView runs.
 */
public class MatchSpecialDetailDialog extends BaseBottomSheetDialog {
    /**
     * Passed as is to ProbClassify.getClassify, null included when setClassifyCode was never
     * called; no field of specialBean affects it.
     */
    private String classifyCode;
    private MatchSpecialKqBean specialBean;
    private ClickDebouncer helper = new ClickDebouncer();
    /**
     * The flags reach binding variables under other names: showRank drives showLqArea, showSpecial
     * drives showSchoolType and showLuqu drives secondChoiceType.
     */
    private boolean showRank;
    private boolean showSpecial;
    private boolean showLuqu;
    private MatchDialogDetailSpecialBinding detailBinding;
    /**
     * May be null; both scale animations then do nothing.
     */
    private View anchorView;

    public MatchSpecialDetailDialog(Context context, View anchorView, boolean showRank, boolean showSpecial, boolean showLuqu) {
        super(context);
        this.anchorView = anchorView;
        this.showRank = showRank;
        this.showSpecial = showSpecial;
        this.showLuqu = showLuqu;
    }

    @Override
    public int getLayoutId() {
        return R.layout.match_dialog_detail_special;
    }

    private void playShowAnimation() {
        if (anchorView != null) {
            // Scales the anchor to 0.92 around a pivot at 50% of its width and 40% of its height
            // over 300 ms; setFillAfter holds that size until the dismiss animation scales it back
            // to 1.
            ScaleAnimation animation = new ScaleAnimation(1f, 0.92f, 1f, 0.92f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.4f);
            animation.setDuration(300);
            animation.setFillAfter(true);
            anchorView.startAnimation(animation);
        }
    }

    private void playDismissAnimation() {
        if (anchorView != null) {
            ScaleAnimation animation = new ScaleAnimation(0.92f, 1f, 0.92f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.4f);
            animation.setDuration(300);
            animation.setFillAfter(true);
            anchorView.startAnimation(animation);
        }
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
        // The cast relies on getLayoutId returning match_dialog_detail_special, whose generated
        // binding class is MatchDialogDetailSpecialBinding.
        detailBinding = (MatchDialogDetailSpecialBinding) binding;
        detailBinding.setShowLqArea(showRank);
        detailBinding.setShowSchoolType(showSpecial);
        detailBinding.setSecondChoiceType(showLuqu);
        detailBinding.setBean(specialBean);
        detailBinding.ivClose.setOnClickListener(v -> {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        ProbClassify classify = ProbClassify.getClassify(classifyCode);
        // Only the exact string "1" takes the new-entry branch; null or any other value shows the
        // probability. The new-entry branch draws an empty ring and sets no ring colour.
        if (TextUtils.equals(specialBean.getIs_new_major(), "1")) {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(CommonUtils2.buildStyledText("新增",  ColorUtils.getColor(R.color.color_999999), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_26)));
            detailBinding.tvGl.setText(builder);
            detailBinding.viewPercent.setRate( 0);
        } else {//概率
            SpannableStringBuilder builder = new SpannableStringBuilder();
            Double prob = CommonUtils2.parsePercentToDoubleOrNull(specialBean.getGl());
            builder.append(CommonUtils2.buildStyledText(CommonUtils2.getValueOrNoData(CommonUtils2.formatPercent(specialBean.getGl(), false), true), ColorUtils.getColor(classify.getClassifyColor2()), true, CommonUtils2.getDimensionPixelSize2(R.dimen.font_30)));
            // The % sign is added only when gl parses to a number and the text holds neither --
            // nor 暂无, so placeholder text gets no sign.
            if (prob != null && !builder.toString().contains("--") && !builder.toString().contains("暂无")) {
                builder.append(CommonUtils2.buildStyledText("%",  ColorUtils.getColor(classify.getClassifyColor2()), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_18)));
            }
            detailBinding.tvGl.setText(builder);
            float probPercent = (float) CommonUtils2.parsePercentToDouble(specialBean.getGl());
            detailBinding.viewPercent.setRingColor(classify.getClassifyColor2());
            // NONE gives an empty ring. Any other class is drawn at 5% or more: a parsed 3 is
            // raised to 5 and set as 0.05, while 72 is set as 0.72.
            if (classify == ProbClassify.NONE) {
                detailBinding.viewPercent.setRate(0f);
            } else {
                detailBinding.viewPercent.setRate(Math.max(probPercent, 5f) / 100f);
            }
        }
        // Set after both branches, so new entries get the classification icon too.
        detailBinding.imageIconGlType.setImageResource(classify.getIcon2());
        List<String[]> collegeInfoList = new ArrayList<>();
        // Each row is a two-element array, label first and value second. The plan year goes
        // through emptyToDash2 before 年招生: is appended; jhrs, hotel_money, major_language and city
        // are passed unformatted.
        collegeInfoList.add(new String[]{CommonUtils.emptyToDash2(specialBean.getPlan_year()) + "年招生:", specialBean.getJhrs()});
        // Study length and tuition go through formatNumberOrDash before their unit is appended, so
        // an unparsable value shows as -年 or -元/学年.
        collegeInfoList.add(new String[]{"学制:", formatNumberOrDash(specialBean.getMajor_year()) + "年"});
        collegeInfoList.add(new String[]{"学费:", formatNumberOrDash(specialBean.getMajor_money()) + "元/学年"});
        collegeInfoList.add(new String[]{"住宿费:", specialBean.getHotel_money()});
        collegeInfoList.add(new String[]{"外语语种:", specialBean.getMajor_language()});
        collegeInfoList.add(new String[]{"办学地点:", specialBean.getCity()});
        CollegeInfoAdapter.setupCollegeInfo(detailBinding.recyclerViewInfo, collegeInfoList);
        SpecialUnivKqDialogAdapter.setupList(detailBinding.recyclerViewLuqvScore, specialBean.getLuqu_score_data());
        ViewGroup group = (ViewGroup) binding.getRoot();
        View child = group.getChildAt(0);
        // Deferred until after layout so the child height is measured. The sheet is capped only
        // when that height exceeds 0.80 × ScreenUtils.getScreenHeight().
        child.post(new Runnable() {
            @Override
            public void run() {
                int height = child.getHeight();
                int maxHeight = (int) (ScreenUtils.getScreenHeight() * 0.80);
                if (height > maxHeight) {
                    setSheetHeight(maxHeight);
                }
            }
        });
    }

    @Override
    public int getStyleRes() {
        return R.style.BottomSheetDialog;
    }

    /**
     * Returns 待定 unchanged; any other value is parsed as an integer and shown only if it is
     * positive. Null, blank, decimal or non-numeric input makes parseInt throw
     * NumberFormatException, which is swallowed and leaves num at 0. So "4" gives "4", while "0",
     * "-2", "3.5" and null all give "-".
     */
    public String formatNumberOrDash(String value) {
        if (TextUtils.equals("待定", value)) {
            return value;
        }
        int num = 0;
        try {
            num = Integer.parseInt(value);
        } catch (NumberFormatException ignore) {
        }
        return num > 0 ? String.valueOf(num) : "-";
    }

    /**
     * specialBean must be non-null before onBindView; the setters only store references and do not
     * refresh views that are already bound.
     */
    public void setSpecialBean(MatchSpecialKqBean specialBean) {
        this.specialBean = specialBean;
    }

    public void setClassifyCode(String classifyCode) {
        this.classifyCode = classifyCode;
    }
}
