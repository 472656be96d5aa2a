/*
 * Builds a shareable practice-report card and supplies its rendered view to the
 * CommonShareActivity base as the share bitmap. goHere passes the current report bean and an
 * optional earlier attempt through the intent behind a login check; initViews reads them back and
 * sets up the edit text, bottom menu and star helper. initData asks the presenter for the daily
 * sign entry, and onDailySuccess then fills the card: background image, quote and date, user
 * avatar and name, the right/total score, time spent and, when an earlier attempt exists, a star
 * rating with a trend arrow.
 */
package com.prinetra.university.component_raise.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewTreeObserver;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.common_work.bean.CareerDailySignBean;
import com.prinetra.university.common_work.ui.activity.CommonShareActivity;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.component_raise.R;
import com.prinetra.university.component_raise.bean.RaisePracticeInfoBean;
import com.prinetra.university.component_raise.binding.ShareActivityBinding;
import com.prinetra.university.component_raise.k.StarRatingHelper;

import java.util.Date;

public class RaiseShareActivity extends CommonShareActivity {
    public static void goHere(final Context context, final RaisePracticeInfoBean.UserExerciseInfo preInfo, final RaisePracticeInfoBean data) {
        SingleCall.getDefault()
                .addCallbackFirst(new Callback() {
                    @Override
                    public void call() {
                        Intent intent = new Intent(context, RaiseShareActivity.class);
                        // The keys DATA_PRE and DATA must match the getSerializableExtra calls in
                        // initViews; preInfo may be null, which later hides the star section.
                        intent.putExtra("DATA_PRE", preInfo);
                        intent.putExtra("DATA", data);
                        context.startActivity(intent);
                    }
                })
                .appendCondition(new LoginCheck(context))
                .proceed();
    }

    private ShareActivityBinding binding;
    private RaisePracticeInfoBean.UserExerciseInfo exerciseInfo;
    private RaisePracticeInfoBean practiceInfo;

    @Override
    public Bitmap getFinalBitmap() {
        // Captures captureLayout as currently drawn, so the bitmap shows whatever onDailySuccess
        // has filled in by the time this is called.
        return CommonUtils2.getViewBitmap(binding.captureLayout);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.raise_activity_share;
    }

    @Override
    protected void initData() {
        presenter.requestDailySign(this, "2");
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.setShareInfo(shareClickListener);
    }

    private StarRatingHelper scoreHelper;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // A null exerciseInfo is the no-earlier-attempt case and is handled in onDailySuccess by
        // hiding the stars.
        exerciseInfo = (RaisePracticeInfoBean.UserExerciseInfo) getIntent().getSerializableExtra("DATA_PRE");
        practiceInfo = (RaisePracticeInfoBean) getIntent().getSerializableExtra("DATA");
        adjustText(binding.contentEdit);
        showMenu(binding.bottomBar);
        scoreHelper = new StarRatingHelper(binding.starList);
    }


    @Override
    public void onDailySuccess(final CareerDailySignBean sign) {
        super.onDailySuccess(sign);
        // The background image load is deferred to the first pre-draw pass, after binding.bgImage
        // has been laid out; the listener removes itself so the load happens once, and returning
        // false skips that one frame.
        binding.getRoot().getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                CommonUtils2.loadRoundedImage(ConfigUtil.toFullImageUrl(sign.getImage()), R.color.color_d8d8d8, CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_38), binding.bgImage);
                binding.getRoot().getViewTreeObserver().removeOnPreDrawListener(this);
                return false;
            }
        });
        binding.contentEdit.setText(sign.getContent());
        binding.dayText.setText(sign.getDay());
        // The date is parsed with the dash year-month pattern and reformatted with the dot
        // pattern; if parsing yields null the year-month text is left unchanged.
        Date date = TimeUtils.string2Date(sign.getDate(), CommonUtils2.dashYearMonthFormat);
        if (date != null) {
            binding.yearMonthText.setText(TimeUtils.date2String(date, CommonUtils2.dotYearMonthFormat));
        }
        ImageLoaderUtil.getInstance().loadCircleImage(UserInstance.getInstance().getProfile().getAllHead(), R.drawable.user_default_icon, binding.headImage);
        binding.nameText.setText(UserInstance.getInstance().getProfile().getNickname());

        binding.tipText.setText(String.format("在『%s』的考点练习报告", com.blankj.utilcode.util.AppUtils.getAppName()));
        // An item counts as right only if it has an answer and is marked right; unanswered items
        // still count toward the total.
        int totalCount = practiceInfo.getUserExerciseDetailList().size();
        int rightCount = 0;
        for (RaisePracticeInfoBean.OneExerciseInfo item : practiceInfo.getUserExerciseDetailList()) {
            if (item.hasAnswer() && item.whetherRight()) {
                rightCount++;
            }
        }
        String full = String.valueOf(rightCount);
        String all = String.valueOf(totalCount);
        String scoreText = String.format("%s/%s", full, all);
        SpannableStringBuilder builder = new SpannableStringBuilder(scoreText);
        // Example: 8 right of 10 gives "8/10"; range 0..1 covers "8" with the color_333333 and
        // font_38 spans, and 1..4 covers "/10" with color_666666 and font_26. The ranges use
        // full.length(), so multi-digit counts stay correct.
        builder.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.color_333333)), 0, full.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(CommonUtils2.getDimensionPixelSize2(R.dimen.font_38)), 0, full.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.color_666666)), full.length(), scoreText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new AbsoluteSizeSpan(CommonUtils2.getDimensionPixelSize2(R.dimen.font_26)), full.length(), scoreText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.numberText.setText(builder);

        String spendTime = practiceInfo.getUserExerciseInfo().getExerciseTime();
        // The exercise time string is converted to a long and multiplied by 1000 for
        // buildDurationSpannable, so "90" becomes 90000.
        long spendTimeLong = DataUtils.str2Long(spendTime) * 1000L;
        binding.durationText.setText(CommonUtils2.buildDurationSpannable(spendTimeLong));

        if (exerciseInfo != null) {
            binding.starContainer.setVisibility(View.VISIBLE);
            int preTotal = DataUtils.str2Int(exerciseInfo.getExerciseTotal());
            int preRight = DataUtils.str2Int(exerciseInfo.getExerciseRight());
            int preError = DataUtils.str2Int(exerciseInfo.getExerciseError());
            // Both rates are on a 0..5 star scale, right*5/total, with 0 when the total is 0 so
            // there is no division by zero.
            float preRate = preTotal > 0 ? (float) preRight * 5 / preTotal : 0;
            float nowRate = totalCount > 0 ? (float) rightCount * 5 / totalCount : 0;

            // Rates are doubled and rounded up to compare in half-star steps: 7 of 10 gives 3.5 →
            // 7 and 8 of 10 gives 4.0 → 8, so the up icon shows; 6 of 9 gives 3.33 → 6.67 → 7,
            // which ties with 3.5.
            int preRateDouble = (int) Math.ceil(preRate * 2);
            int nowRateDouble = (int) Math.ceil(nowRate * 2);
            if (preRateDouble < nowRateDouble) {
                binding.changeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.raise_report_icon_up, 0);
            } else if (preRateDouble == nowRateDouble) {
                binding.changeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.raise_report_icon_invariant, 0);
            } else {
                binding.changeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.raise_report_icon_down, 0);
            }
            // The stars get the unrounded current rate; only the arrow uses the half-step
            // comparison.
            scoreHelper.setRating(nowRate);
        } else {
            binding.starContainer.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (ShareActivityBinding) getContentViewByBinding(layoutId);
    }

}
