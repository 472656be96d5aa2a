/*
 * Shows the admission-probability detail for one major group, using a `Major` and batch/type
 * filters passed in through the launching intent. `initViews` reads those extras, builds the title
 * bar, couples the head image and title-bar colours to app-bar and scroll movement, and installs
 * the two list adapters. `initData` then fills the header from the passed `Major` and asks the
 * presenter to load the group; the result arrives in `onData`. `onData` fills plan counts, the
 * score-distribution chart, the included-majors list, result styling and recommended groups.
 * `initData` and `onData` cast the adapters installed in `initViews` and read the fields it sets,
 * so it must run before them.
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
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.HomePageBean;
import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.bean.ProbClassify;
import com.prinetra.university.common_work.bean.TipBean;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_prob.R;
import com.prinetra.university.component_prob.adapter.ProbMajorDetailAdapter;
import com.prinetra.university.component_prob.adapter.ProbMajorGroupAdapter;
import com.prinetra.university.component_prob.bean.ProbMajorGroupBean;
import com.prinetra.university.component_prob.databinding.ProbGroupActivityMajorDetailBinding;
import com.prinetra.university.component_prob.presenter.ProbMajorGroupPresenter;
import com.prinetra.university.component_prob.view2.ProbMajorGroupView;
import com.prinetra.university.util.DialogUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class ProbMajorGroupDetailActivity extends BaseMvpActivity<ProbMajorGroupView, ProbMajorGroupPresenter> implements ProbMajorGroupView {

    /**
     * Starts this screen. The extra keys here must match those read in `initViews`, and `major` is
     * read back with `getSerializableExtra`, so it must be stored as a Serializable.
     */
    public static void goHere(Context context, Major major, String college, String typeId, String batch) {
        Intent intent = new Intent(context, ProbMajorGroupDetailActivity.class);
        intent.putExtra("DATA",major);
        intent.putExtra("college_name",college);
        intent.putExtra("pici",batch);
        intent.putExtra("type_id",typeId);
        context.startActivity(intent);
    }

    /**
     * Assigned in `setContentViewByBinding`; every other method dereferences it, so nothing may
     * touch it before that call.
     */
    private ProbGroupActivityMajorDetailBinding binding;
    /**
     * Intent extras copied in `initViews`; `initData` reads `major` without a null check.
     */
    private Major major;
    private String collegeName;
    private String batch;
    private String typeId;

    @Override
    protected boolean needsImmersionBar() {
        return true;
    }



    /**
     * The float comparison skips the setter when the head image already sits at the requested
     * offset, since both scroll listeners call this on every scroll step.
     */
    private void applyTranslationY(int convertOffset) {
        // 仅在真正需要变化时才更新 UI，减少不必要的重绘
        if ((float) convertOffset != binding.headImage.getTranslationY()) {
            binding.headImage.setTranslationY(convertOffset);
        }
    }

    /**
     * Recomputes the "show more" row from the adapter's state, so it must run after every
     * `setMajors` or `refresh` on the detail adapter. With no overflow the row is hidden;
     * otherwise it shows either the hidden count with selected false, or "收起" with selected true.
     */
    private void updateExpandButton() {
        ProbMajorDetailAdapter adapter = (ProbMajorDetailAdapter) binding.majorRecycler.getAdapter();
        if (adapter.hasOverflow()) {
            binding.majorMoreText.setVisibility(View.VISIBLE);
            if (adapter.canShowMore()) {
                binding.majorMoreText.setText(String.format("还有%s个专业，展开查看", adapter.getHiddenCount()));
                binding.majorMoreText.setSelected(false);
            } else {
                binding.majorMoreText.setText("收起");
                binding.majorMoreText.setSelected(true);
            }
        } else {
            binding.majorMoreText.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.prob_group_activity_major_detail;
    }

    @Override
    protected void initData() {
        // The group code goes straight into the title, so a null code shows as "null".
        binding.nameText.setText(String.format("专业组%s",major.getMajor_group_code()));

        // Runs asynchronously; the subject labels depend on the user's subject type. Errors are
        // ignored, leaving the selection rows as the layout defines them.
        UserInstance.getInstance().getHomeInfoByWork(this, new UserInstance.MsgCaller<HomePageBean>() {
            @Override
            public void data(HomePageBean data) {
                binding.firstSelectDescText.setText(major.getSubject_range());
                binding.nextSelectDescText.setText(major.getSubject_range_second());
                // Only the `_1Of2_2Of4` type shows the second-choice row and labels the first one
                // "首选"; every other type hides that row and uses "选科".
                if(data.getSubjectType() == KqType.SubjectType._1Of2_2Of4){
                    binding.chooseLayout2.setVisibility(View.VISIBLE);
                    binding.firstSelectText.setText("首选");
                }else {
                    binding.chooseLayout2.setVisibility(View.GONE);
                    binding.firstSelectText.setText("选科");
                }
            }

            @Override
            public void error(String msg, Object code) {

            }
        });

        // The raw value is used only to decide whether a percent sign belongs after the big
        // number.
        String text = major.getGlValue();

        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Builds the large white probability figure from `getGl`, formatted as a percent and
        // replaced by a placeholder when no value is available.
        builder.append(CommonUtils2.buildStyledText(
                CommonUtils2.getValueOrNoData(CommonUtils2.formatPercent(major.getGl(), false), true),
                ColorUtils.getColor(R.color.white), true, CommonUtils2.getDimensionPixelSize2(R.dimen.font_48)));

        // "%" is appended only when the raw value parses as a double and the built text contains
        // neither placeholder. For example, a raw value of "abc" fails the parse, so no sign is
        // added.
        if (CommonUtils2.parseDoubleOrNull(text) != null &&
                !builder.toString().contains("--") &&
                !builder.toString().contains("暂无")) {
            builder.append(CommonUtils2.buildStyledText("%", ColorUtils.getColor(R.color.white), true, CommonUtils2.getDimensionPixelSize2(R.dimen.font_24)));
        }
        binding.probText.setText(builder);

        // Asynchronous load; the presenter delivers the result through `onData`.
        presenter.loadMajorGroup(this, major,batch,typeId);
    }

    @Override
    protected void initImmersionBar() {
        // The status bar starts transparent over the head image. `immersionBar` is kept in a field
        // because the app-bar listener later recolours it.
        immersionBar = ImmersionBar.with(activity).titleBar(binding.titleBar.appBar).navigationBarColor(R.color.white).navigationBarDarkIcon(true).statusBarColor(R.color.transparent).statusBarDarkFont(true);
        immersionBar.init();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Each accepted click fetches the tip text from the server and shows it in a one-button
        // dialog; server-side errors are surfaced to the user.
        binding.probDescText.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer clickFilter = new ClickDebouncer();
            @Override
            public void onClick(View v) {
                if (clickFilter.isValidClick(v)) {
                    ApiRequests.getTip(v.getContext(), new SimpleCallback<BaseBean<TipBean>>(v.getContext()) {
                        @Override
                        protected boolean showErrorFromServer() {
                            return true;
                        }

                        @Override
                        public void onSimpleSuccess(Response<BaseBean<TipBean>> response) {
                            super.onSimpleSuccess(response);
                            DialogUtils.showConfirmSimple(v.getContext(), "录取概率说明", response.body().getExtraData().getTips(), null, "确定", null, null);
                        }
                    });
                }
            }
        });

        // Passes the negation of `canShowMore` to `refresh`, then rebuilds the button text and
        // selected state from the adapter's new state.
        binding.majorMoreText.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer clickFilter = new ClickDebouncer();
            @Override
            public void onClick(View v) {
                if (clickFilter.isValidClick(v)) {
                    ProbMajorDetailAdapter adapter = (ProbMajorDetailAdapter) binding.majorRecycler.getAdapter();
                    boolean nextShowAll = !adapter.canShowMore();
                    adapter.refresh(nextShowAll);
                    updateExpandButton();
                }
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Keys match those written in `goHere`. If the screen is started without them, `major` is
        // null and `initData` fails.
        major = (Major)getIntent().getSerializableExtra("DATA");
        collegeName = getIntent().getStringExtra("college_name");
        batch = getIntent().getStringExtra("pici");
        typeId = getIntent().getStringExtra("type_id");

        // The title shows the college name. The back arrow is debounced so repeated taps trigger
        // at most one `onBackPressed` per accepted click.
        binding.setTitleBean(new TitleCommonBean.Builder()
                .setTitle(collegeName)
                .setBackArrow(R.drawable.ic_back_light)
                .setCommonClick(new ClickCallback() {
                    private ClickDebouncer clickFilter = new ClickDebouncer();

                    @Override
                    public void onClick(View v) {
                        if (clickFilter.isValidClick(v)) {
                            onBackPressed();
                        }
                    }
                })
                .setTitleTextColor(R.color.color_111111)
                .setShowBottom(false)
                .build());

        // The marquee ellipsize only scrolls while the text view is selected, hence the
        // `setSelected(true)`.
        binding.titleBar.rootLayout.setVisibility(View.GONE);
        binding.titleBar.titleText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        binding.titleBar.titleText.setSelected(true);

        // Switches the title bar between two looks based on how far the app bar has collapsed.
        // Example: with a total range of 300, an offset of -120 is not fully collapsed, so the bar
        // stays transparent with white text. At -300 it turns white with black text and the dark
        // arrow.
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {

            // Re-initialising the immersion bar only when the colour actually changes avoids a
            // full `init` on every offset callback.
            private void setBarColor(int resId){
                int baseColor = ContextCompat.getColor(ProbMajorGroupDetailActivity.this, resId);
                int currentBarColor = immersionBar.getBarParams().statusBarColor;
                if(currentBarColor != baseColor){
                    immersionBar.statusBarColorInt(baseColor);
                    immersionBar.init();
                }
            }
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                boolean notScrolledAll = Math.abs(verticalOffset) < appBarLayout.getTotalScrollRange();
                if (notScrolledAll) {

                    binding.titleBar.getRoot().setBackgroundResource(android.R.color.transparent);
                    binding.getTitleBean().backArrow.set(R.drawable.ic_back_light);
                    binding.titleBar.titleText.setTextColor(ColorUtils.getColor(R.color.white));
                    setBarColor(R.color.transparent);
                } else {
                    binding.titleBar.getRoot().setBackgroundResource(R.color.white);
                    binding.getTitleBean().backArrow.set(R.drawable.ic_back);
                    binding.titleBar.titleText.setTextColor(ColorUtils.getColor(R.color.black));
                    // Selected is set again so the marquee keeps running after the colour swap.
                    binding.titleBar.titleText.setSelected(true);
                    setBarColor(R.color.white);
                }
                // The head image moves up by both the app-bar collapse and the inner scroll.
                // Example: offset -120 with scrollY 40 gives -160.
                int translationY = -Math.abs(verticalOffset) - binding.scrollLayout.getScrollY();
                applyTranslationY(translationY);
            }
        });
        binding.scrollLayout.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener(){
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Uses the full scroll range rather than the current offset, so the result matches
                // the app-bar listener's only when the app bar is fully collapsed. Example: range
                // 300 and scrollY 50 give -350.
                int translationY = -binding.appBar.getTotalScrollRange() - binding.scrollLayout.getScrollY();
                applyTranslationY(translationY);
            }
        });

        // Nested scrolling is off so both lists scroll with `scrollLayout` instead of on their
        // own. The two setup calls install the adapters that later code casts back.
        binding.majorRecycler.setNestedScrollingEnabled(false);
        ProbMajorDetailAdapter.setupDetailList(binding.majorRecycler);
        binding.majorCombineRecycler.setNestedScrollingEnabled(false);
        ProbMajorGroupAdapter.setupMajorGroupList(binding.majorCombineRecycler,typeId,batch,2);
    }

    @Override
    public void onData(ProbMajorGroupBean data) {
        // Plan count and its year label come straight from the bean.
        binding.planText.setText(data.getMajor_group_jhrs());
        binding.planYearText.setText(String.format("%s招生(人)",data.getMajor_group_jhrs_year()));

        // Asynchronous again. For first-year exam users the admitted count is split into 文 and 理
        // figures; otherwise a single count is shown in the same red bold style.
        UserInstance.getInstance().getHomeInfoByWork(ProbMajorGroupDetailActivity.this, new UserInstance.MsgCaller<HomePageBean>() {
            @Override
            public void data(HomePageBean bean) {
                if(bean.isFirstYearGk()){
                    SpannableStringBuilder build = new SpannableStringBuilder();
                    build.append(CommonUtils2.buildStyledText("文",ColorUtils.getColor(R.color.color_666666),false,CommonUtils2.getDimensionPixelSize2(R.dimen.font_26)));
                    build.append(CommonUtils2.buildStyledText(data.getMajor_group_wk_lqrs(),ColorUtils.getColor(R.color.color_ff4e4e),true,CommonUtils2.getDimensionPixelSize2(R.dimen.font_38)));
                    build.append(" ");
                    build.append(CommonUtils2.buildStyledText("理",ColorUtils.getColor(R.color.color_666666),false,CommonUtils2.getDimensionPixelSize2(R.dimen.font_26)));
                    build.append(CommonUtils2.buildStyledText(data.getMajor_group_lk_lqrs(),ColorUtils.getColor(R.color.color_ff4e4e),true,CommonUtils2.getDimensionPixelSize2(R.dimen.font_38)));
                    binding.wlScoreText.setText(build);
                }else{
                    SpannableStringBuilder build = new SpannableStringBuilder();
                    build.append(CommonUtils2.buildStyledText(data.getMajor_group_lqrs(),ColorUtils.getColor(R.color.color_ff4e4e),true,CommonUtils2.getDimensionPixelSize2(R.dimen.font_38)));
                    binding.wlScoreText.setText(build);
                }
            }
            @Override
            public void error(String msg, Object code) {

            }
        });

        // The year label reuses the same lqrs-year field as the rank sentence below.
        binding.lqLastYearText.setText(String.format("%s录取(人)",data.getMajor_group_lqrs_year()));

        // Kept in a local because it feeds both the rank sentence and the chart's marker, label
        // and comparison.
        String exchangeRank = data.getExchange_last_year_paiming();
        binding.myExchangeRankText.setText(String.format("我的分数相当于%s年高考全省第%s名",data.getMajor_group_lqrs_year(),exchangeRank));


        //初始化 顶部分数排位图表数据
        List<Pair<Integer, Integer>> datas = new ArrayList<>();
        // Sentinels guarantee that the first data point sets both bounds; unparsable scores are
        // converted by `str2Int` before they are compared.
        int minScore = Integer.MAX_VALUE;
        int maxScore = Integer.MIN_VALUE;
        for (ProbMajorGroupBean.RankData rd : data.getRanking_data()) {
            int score = DataUtils.str2Int(rd.getScore());
            minScore = Math.min(minScore,score);
            maxScore = Math.max(maxScore,score);
            int personCount = DataUtils.str2Int(rd.getPersonNum());
            datas.add(new Pair<>(score, personCount));
        }

        //后台没数据时 图表需要边界数据
        if (datas.isEmpty()) {
            datas.add(new Pair<>(0,0));
            datas.add(new Pair<>(750,0));
            minScore = 0;
            maxScore = 750;
        }
        // The marker ratios place a score between the bounds. Example: min 500, max 700, user 640
        // gives 140/200 = 0.7. When every point has the same score, `diff` is 0 and both markers
        // fall back to the centre, 0.5. Scores outside the bounds give ratios below 0 or above 1.
        float diff = maxScore - minScore;

        float userScoreRatio = diff > 0 ? (float) (DataUtils.str2Int(data.getExchange_last_year_score()) - minScore) / diff : 0.5f;
        float minScoreRatio = diff > 0 ? (float)(DataUtils.str2Int(data.getMin_score()) - minScore) / diff : 0.5f;

        // Both ranks are converted the same way as scores. Which rank label is shown depends on
        // whether `exchangeRank` itself parses as an integer.
        int userRank = DataUtils.str2Int(exchangeRank);
        int minRank = DataUtils.str2Int(data.getMin_score_ranking());


        // A smaller rank number is better, so userRank <= minRank means the user's rank is at or
        // above the lowest admitted rank. The rank label is left empty when exchangeRank is not an
        // integer.
        binding.viewDistribution.setChartData(datas,String.format("%s分",minScore),String.format("%s分",maxScore),
                userScoreRatio,minScoreRatio,CommonUtils2.parseIntegerOrNull(exchangeRank) != null && userRank <= minRank, CommonUtils2.parseIntegerOrNull(exchangeRank) != null ? String.format("你的名次\n%s名",exchangeRank) : "",String.format("最低录取\n%s名",data.getMin_score_ranking()));


        //设置 所含专业
        binding.majorTipText.setText(String.format("%s-所含专业",data.getMajor_group_jhrs_year()));
        // The list is set before the expand button is rebuilt, because the button reads the
        // adapter's overflow and hidden count.
        ProbMajorDetailAdapter majorAdapter = (ProbMajorDetailAdapter) binding.majorRecycler.getAdapter();
        List<Major> majors = data.getInfo();
        majorAdapter.setMajors(majors);
        updateExpandButton();

        //没有专业 所含专业和招生计划不显示
        if(majors == null || majors.isEmpty()){
            binding.majorLayout.setVisibility(View.GONE);
            binding.enrollLayout.setVisibility(View.GONE);
        }else{
            binding.majorLayout.setVisibility(View.VISIBLE);
            binding.enrollLayout.setVisibility(View.VISIBLE);
        }

        //概率解析
        int relRes = R.drawable.prob_icon_result_red;
        int bgRes = R.drawable.prob_img_testresult_bg1;
        int cor = R.color.color_ff4e4e;
        // Maps the server's type value to one of the styles below; each branch picks a background,
        // an icon and a text colour together.
        ProbClassify type = ProbClassify.getClassify(data.getType());
        if (type == ProbClassify.CHONG) {
            bgRes = R.drawable.prob_img_testresult_bg1;
            relRes = R.drawable.prob_icon_result_red;
            cor = R.color.color_ff4e4e;

        } else if (type == ProbClassify.WEN) {
            bgRes = R.drawable.prob_img_testresult_bg2;
            relRes = R.drawable.prob_icon_result_red_2;
            cor = R.color.color_ff7225;
        } else if (type == ProbClassify.BAO) {
            bgRes = R.drawable.prob_img_testresult_bg3;
            relRes = R.drawable.prob_icon_result_red_3;
            cor = R.color.color_2cc040;
        }
        // The chosen styling is applied to the result box, and the icon goes on the left of the
        // warning text.
        binding.enrollLayout.setBackgroundResource(bgRes);
        binding.enrollWarningText.setCompoundDrawablesWithIntrinsicBounds(relRes,0,0,0);
        binding.enrollWarningText.setTextColor(ContextCompat.getColor(this,cor));

        // Analysis and explanation text are shown as the server sends them.
        binding.probAnalyseText.setText(data.getLq_analysis());
        binding.enrollWarningText.setText(data.getExplain());

        //录取专业组推荐
        ProbMajorGroupAdapter adapter = (ProbMajorGroupAdapter) binding.majorCombineRecycler.getAdapter();
        adapter.setMajors(data.getGuess_like_major_group());
        if(adapter.getItemCount() == 0){
            binding.majorGroupLayout.setVisibility(View.GONE);
        }else {
            binding.majorGroupLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void setContentViewByBinding(int layoutID) {
        // Called before any other method here touches `binding`.
        binding = (ProbGroupActivityMajorDetailBinding) getContentViewByBinding(layoutID);
    }

    @Override
    public ProbMajorGroupPresenter initPresenter() {
        // Supplies the presenter whose `loadMajorGroup` result reaches this view through `onData`.
        return new ProbMajorGroupPresenter();
    }

}
