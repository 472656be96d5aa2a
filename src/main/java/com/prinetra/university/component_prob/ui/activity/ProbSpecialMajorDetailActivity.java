/*
 * Shows the admission-probability detail for one major at one college. goHere puts a Major, the
 * college name and pici into the Intent. initViews reads them back, builds the title bar, wires
 * the app-bar and scroll listeners, and installs the recommended-majors list. initData binds the
 * major header and asks the presenter to load. The presenter answers through onData, which fills
 * the plan numbers, the score text, the distribution chart, the classify styling and the
 * recommended list. initData and onData use fields and the adapter that initViews sets up, so
 * initViews has to run before them.
 */
package com.prinetra.university.component_prob.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.blankj.utilcode.util.ColorUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.bean.ProbClassify;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_prob.R;
import com.prinetra.university.component_prob.adapter.RecommendMajorAdapter;
import com.prinetra.university.component_prob.adapter.SpecialMajorAdapter;
import com.prinetra.university.component_prob.bean.ProbMajorSpecialBean;
import com.prinetra.university.component_prob.databinding.ProbSpecialMajorDetailBinding;
import com.prinetra.university.component_prob.presenter.ProbMajorSpecialPresenter;
import com.prinetra.university.component_prob.view2.ProbMajorSpecialView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class ProbSpecialMajorDetailActivity extends BaseMvpActivity<ProbMajorSpecialView, ProbMajorSpecialPresenter> implements ProbMajorSpecialView {

    private ProbSpecialMajorDetailBinding binding;
    /**
     * Read from the "DATA" extra in initViews; passed unchanged to the header binding and to the
     * presenter request.
     */
    private Major major;
    private String collegeName;
    /**
     * pici comes from the launcher. It goes to both RecommendMajorAdapter.setUp and
     * loadMajorSpecial.
     */
    private String pici;

    /**
     * The extra keys "DATA", "college_name" and "pici" must match the keys read in initViews. The
     * Major is read back with getSerializableExtra, so it travels as a Serializable.
     */
    public static void goHere(Context context, Major major, String college_name, String pici) {
        Intent intent = new Intent(context, ProbSpecialMajorDetailActivity.class);
        intent.putExtra("DATA", major);
        intent.putExtra("college_name", college_name);
        intent.putExtra("pici", pici);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.prob_special_activity_major_detail;
    }

    @Override
    protected boolean needsImmersionBar() {
        return true;
    }

    @Override
    public ProbMajorSpecialPresenter initPresenter() {
        return new ProbMajorSpecialPresenter();
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        // Every later method dereferences binding without a null check, so this assignment has to
        // happen before initViews, initData or any listener fires.
        binding = (ProbSpecialMajorDetailBinding) getContentViewByBinding(layoutId);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        major = (Major) getIntent().getSerializableExtra("DATA");
        collegeName = getIntent().getStringExtra("college_name");
        pici = getIntent().getStringExtra("pici");
        // The title starts in the expanded look: the college name with the light back arrow. The
        // click callback goes back through onBackPressed.
        binding.setTitleBean(new TitleCommonBean.Builder().setTitle(collegeName).setBackArrow(R.drawable.ic_back_light).setCommonClick(new ClickCallback() {
            // Each callback instance owns its own debouncer, so rapid repeat taps on the back
            // arrow trigger onBackPressed only once.
            private ClickDebouncer clickDebouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (clickDebouncer.isValidClick(view)) {
                    ProbSpecialMajorDetailActivity.this.onBackPressed();
                }
                // The analytics call sits outside the debounce check, so a click is tracked even
                // when the debouncer rejects it.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        }).setTitleTextColor(R.color.color_111111).setShowBottom(false).build());
        binding.titleBar.subtitleText.setVisibility(View.GONE);

        // 允许水平跑马灯
        binding.titleBar.titleText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // 强制选中状态，触发跑马灯
        binding.titleBar.titleText.setSelected(true);

        // Switches the title bar between two looks by collapse state and keeps the header
        // background following the scroll.
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // Resolves the colour and re-inits immersionBar only when the colour differs from the
            // current status bar colour. This skips a re-init on every offset callback. It depends
            // on immersionBar already being built in initImmersionBar.
            private void updateBarColor(int colorId) {
                int curBarColor = ContextCompat.getColor(ProbSpecialMajorDetailActivity.this, colorId);
                if (immersionBar.getBarParams().statusBarColor != curBarColor) {
                    immersionBar.statusBarColorInt(curBarColor);
                    immersionBar.init();
                }
            }

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The bar counts as collapsed only when the offset reaches the full range. With a
                // total range of 300, an offset of -299 keeps the transparent look and -300
                // switches to the white one.
                if (Math.abs(verticalOffset) < appBarLayout.getTotalScrollRange()) {
                    binding.titleBar.getRoot().setBackgroundResource(android.R.color.transparent);
                    binding.getTitleBean().backArrow.set(R.drawable.ic_back_light);
                    binding.titleBar.titleText.setTextColor(ColorUtils.getColor(R.color.white));
                    updateBarColor(R.color.transparent);
                } else {
                    binding.titleBar.getRoot().setBackgroundResource(R.color.white);
                    binding.getTitleBean().backArrow.set(R.drawable.ic_back);
                    binding.titleBar.titleText.setTextColor(ColorUtils.getColor(R.color.black));
                    // The marquee set up in initViews needs the TextView to be selected, so the
                    // collapsed branch sets the selected state again after recolouring.
                    binding.titleBar.titleText.setSelected(true);
                    updateBarColor(R.color.white);
                }

                // Adds the app-bar offset to the nested scroll position. For example, offset -120
                // and scrollY 50 give -170, lifting the header image by the combined distance.
                int newTranslationY = -Math.abs(verticalOffset) - binding.layoutScroll.getScrollY();
                applyTranslationY(newTranslationY);
            }
        });
        binding.layoutScroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Uses the full scroll range rather than the live offset. The value matches the
                // offset listener's only when the app bar is fully collapsed. With range 300 and
                // scrollY 40 the result is -340.
                int newTranslationY = -binding.appBar.getTotalScrollRange() - binding.layoutScroll.getScrollY();
                applyTranslationY(newTranslationY);
            }
        });

        // Turning off nested scrolling makes the list scroll together with layoutScroll instead of
        // on its own.
        binding.rvMajorCombine.setNestedScrollingEnabled(false);
        // onData casts this RecyclerView's adapter to RecommendMajorAdapter and uses it without a
        // null check. An adapter of that type must therefore be in place before any data arrives.
        RecommendMajorAdapter.setUp(binding.rvMajorCombine, pici);
    }

    @Override
    protected void initImmersionBar() {
        // The status bar starts transparent with dark font, the same state the offset listener
        // treats as expanded. updateBarColor later compares against this colour.
        immersionBar = ImmersionBar.with(activity)
                .titleBar(binding.titleBar.appBar)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true);
        immersionBar.init();
    }

    @Override
    protected void initData() {
        // Fills the header from the intent's Major right away, before the network result comes
        // back.
        SpecialMajorAdapter.bindMajorItem(binding.majorItem, major, 2);
        // The result comes back through onData; nothing else on the page below the header is
        // filled until then.
        presenter.loadMajorSpecial(this, major, pici);
    }

    // moves the header background along with the app bar offset and the scroll position
    private void applyTranslationY(int newTranslationY) {
        // Compares against the current float translation and skips the set when nothing changed.
        // Both listeners fire often, so this avoids redundant view updates.
        if ((float) newTranslationY != binding.ivHeadBg.getTranslationY()) {
            binding.ivHeadBg.setTranslationY(newTranslationY);
        }
    }

    @Override
    public void onData(ProbMajorSpecialBean item, boolean isRealUsed) {
        binding.tvPlan.setText(item.getJhrs());
        binding.tvPlanYear.setText(String.format("%s招生(人)", item.getMajor_jhrs_year()));

        if (isRealUsed) {
            // Each label is small and grey, and each count is large, bold and red. For counts "12"
            // and "30" the text reads 文12 理30.
            SpannableStringBuilder text = new SpannableStringBuilder();
            text.append(CommonUtils2.buildStyledText("文", ColorUtils.getColor(
                    R.color.color_666666), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_26)));
            text.append(CommonUtils2.buildStyledText(item.getWk_lqrs(), ColorUtils.getColor(R.color.color_ff4e4e),
                    true, CommonUtils2.getDimensionPixelSize2(R.dimen.font_38)));
            text.append(" ");
            text.append(CommonUtils2.buildStyledText("理", ColorUtils.getColor(R.color.color_666666), false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_26)));
            text.append(CommonUtils2.buildStyledText(item.getLk_lqrs(), ColorUtils.getColor(R.color.color_ff4e4e),
                    true, CommonUtils2.getDimensionPixelSize2(R.dimen.font_38)));
            binding.tvWlScore.setText(text);
        } else {
            SpannableStringBuilder text = new SpannableStringBuilder();
            text.append(CommonUtils2.buildStyledText(item.getLqrs(), ColorUtils.getColor(R.color.color_ff4e4e),
                    true, CommonUtils2.getDimensionPixelSize2(R.dimen.font_38)));
            binding.tvWlScore.setText(text);
        }

        binding.tvLqLastYear.setText(String.format("%s录取(人)", item.getMajor_lqrs_year()));

        String exchangeRank = item.getExchange_last_year_paiming();
        // Both %s come straight from the bean strings. An empty rank therefore still produces the
        // sentence with an empty rank.
        binding.tvExchangeRank.setText(String.format("我的分数相当于%s年高考全省第%s名", item.getMajor_lqrs_year(), exchangeRank));

        // distribution
        List<Pair<Integer, Integer>> data = new ArrayList<>();
        // The extremes make the first parsed score set both bounds. Each later score only widens
        // them.
        int minX = Integer.MAX_VALUE;
        int maxX = Integer.MIN_VALUE;
        for (ProbMajorSpecialBean.RankData raw : item.getRanking_data()) {
            int score = DataUtils.str2Int(raw.getScore());
            minX = Math.min(minX, score);
            maxX = Math.max(maxX, score);
            data.add(new Pair<>(score, DataUtils.str2Int(raw.getPersonNum())));
        }
        // With no ranking data, the chart gets two zero-height points at 0 and 750, giving a 0–750
        // axis and a range of 750.
        if (data.isEmpty()) {
            data.add(new Pair<>(0, 0));
            data.add(new Pair<>(750, 0));
            minX = 0;
            maxX = 750;
        }
        // The range is zero when every score is equal, for example a single data point. Both
        // marker positions then fall back to 0.5.
        float range = maxX - minX;

        String minScore = isRealUsed ? item.getLq_min_score() : item.getMin_score();

        String lastYearExchangeLowestRank = item.getLq_min_score_ranking();

        // A position is the score's fraction of the x range, with no clamping. With minX 500, maxX
        // 600 and an exchange score of 560 it is 60 / 100 = 0.6. A score of 620 would give 1.2.
        float exchangePos = range > 0 ? (DataUtils.str2Int(item.getExchange_last_year_score()) - minX) / range : 0.5f;
        float lowestPos = range > 0 ? (DataUtils.str2Int(minScore) - minX) / range : 0.5f;
        // The boolean is true only when exchangeRank parses as an integer and is not larger than
        // the lowest admitted rank. For example, 8000 against 9500 gives true. The user-rank label
        // is empty when exchangeRank does not parse.
        binding.viewDistribution.setChartData(
                data,
                String.format("%s分", minX), String.format("%s分", maxX),
                exchangePos, lowestPos,
                CommonUtils2.parseIntegerOrNull(exchangeRank) != null && DataUtils.str2Int(exchangeRank) <= DataUtils.str2Int(lastYearExchangeLowestRank),
                CommonUtils2.parseIntegerOrNull(exchangeRank) != null ? String.format("你的名次\n%s名", exchangeRank) : "",
                String.format("最低录取\n%s名", lastYearExchangeLowestRank)
        );

        // CHONG, WEN and BAO each get their own background, icon and text colour. Any other value,
        // including no match, reuses the CHONG styling.
        ProbClassify classify = ProbClassify.getClassify(item.getType());
        if (classify == ProbClassify.CHONG) {
            binding.layoutEnroll.setBackgroundResource(R.drawable.prob_img_testresult_bg1);
            binding.tvEnrollWarning.setCompoundDrawablesWithIntrinsicBounds(R.drawable.prob_icon_result_red, 0, 0, 0);
            binding.tvEnrollWarning.setTextColor(ContextCompat.getColor(this, R.color.color_ff4e4e));
        } else if (classify == ProbClassify.WEN) {
            binding.layoutEnroll.setBackgroundResource(R.drawable.prob_img_testresult_bg2);
            binding.tvEnrollWarning.setCompoundDrawablesWithIntrinsicBounds(R.drawable.prob_icon_result_red_2, 0, 0, 0);
            binding.tvEnrollWarning.setTextColor(ContextCompat.getColor(this, R.color.color_ff7225));
        } else if (classify == ProbClassify.BAO) {
            binding.layoutEnroll.setBackgroundResource(R.drawable.prob_img_testresult_bg3);
            binding.tvEnrollWarning.setCompoundDrawablesWithIntrinsicBounds(R.drawable.prob_icon_result_red_3, 0, 0, 0);
            binding.tvEnrollWarning.setTextColor(ContextCompat.getColor(this, R.color.color_2cc040));
        } else {
            binding.layoutEnroll.setBackgroundResource(R.drawable.prob_img_testresult_bg1);
            binding.tvEnrollWarning.setCompoundDrawablesWithIntrinsicBounds(R.drawable.prob_icon_result_red, 0, 0, 0);
            binding.tvEnrollWarning.setTextColor(ContextCompat.getColor(this, R.color.color_ff4e4e));
        }
        binding.tvProbAnalyse.setText(item.getLq_analysis());
        binding.tvEnrollWarning.setText(item.getExplain());

        RecommendMajorAdapter adapter = (RecommendMajorAdapter) binding.rvMajorCombine.getAdapter();
        // The section is hidden when the adapter ends up with no items after setMajors, so an
        // empty result leaves no empty header behind.
        adapter.setMajors(item.getGuess_like_major_group());
        if (adapter.getItemCount() == 0) {
            binding.layoutMajorUniv.setVisibility(View.GONE);
        } else {
            binding.layoutMajorUniv.setVisibility(View.VISIBLE);
        }
    }
}
