/*
 * Shows one college's admission-probability detail page and controls how it is opened. goHere and
 * launchDetail first call ApiRequests.getDynamicMark, and the activity is started only when that
 * request succeeds. Once open, the page reads its launch extras, builds a search box in the title
 * bar and links app-bar collapse and scrolling to the title styling. initData asks the presenter
 * for data with collegeId, pici, selectedPici and typeId; the resulting ProbCommonBean arrives in
 * onData, which fills the header, pici tabs, probability text, rank chart, score chart and major
 * list, then requests a college list answered by onUnivSuccess or onUnivError. Tapping a different
 * pici tab changes selectedPici and reruns initData, so onData must be able to rebuild everything.
 * A handler-driven loop sends scrolling danmaku texts while danmakuRunning is true; onPause clears
 * that flag and onResume restarts the loop through updateDanmaku.
 */
package com.prinetra.university.component_prob.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.aachartcorelib.aachartcreator.AAChartModel;
import com.prinetra.university.aachartcorelib.aachartcreator.AASeriesElement;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.binding.CommonSearcherBinding2;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.bean.ProbClassify;
import com.prinetra.university.common_work.bean.TipBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.bean.VipChooseCondition3Bean;
import com.prinetra.university.common_work.bean.eventbus.ProbUnivCheckEvent;
import com.prinetra.university.common_work.constant.SearchType;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.common_work.ui.fragment.ProbUnivSearchFragment;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.common_work.valid.check.VipCategoryCondition;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_prob.R;
import com.prinetra.university.component_prob.adapter.MajorScoreAdapter;
import com.prinetra.university.component_prob.adapter.UnivListAdapter;
import com.prinetra.university.component_prob.bean.ProbCommonBean;
import com.prinetra.university.component_prob.databinding.ProbCommonActivityDetailBinding;
import com.prinetra.university.component_prob.presenter.ProbCommonPresenter;
import com.prinetra.university.component_prob.view2.ProbCommonView;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.view.danmaku.Danmaku;
import com.prinetra.university.view.danmaku.DanmakuManager;
import com.prinetra.university.view.danmaku.util.RandomUtil;
import com.prinetra.university.view.danmaku.util.ScreenUtil;
import com.lzy.okgo.model.Response;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Acts as its own ProbCommonView, so presenter results come back to this instance through onData,
 * onUnivSuccess and onUnivError.
 */
public class ProbCommonDetailActivity extends BaseMvpActivity<ProbCommonView, ProbCommonPresenter> implements ProbCommonView {
    /**
     * Copied from the launch Intent in initViews; collegeId and pici go into every loadCommon
     * request, and pici is also passed to the search fragment arguments built in initSearchBar.
     */
    private String collegeId, collegeName, typeId, pici;
    /**
     * Search box inflated into the title bar; the app-bar listener shows it while the bar is not
     * fully collapsed and hides it once collapse is complete.
     */
    private View searchBindView;
    private ProbCommonActivityDetailBinding binding;
    /**
     * One debouncer shared by every pici tab button built in onData, unlike the other listeners,
     * which each create their own.
     */
    private ClickDebouncer clickGuard = new ClickDebouncer();
    /**
     * Pici choice sent to loadCommon. It starts as "0", is overwritten with bean.getPici3() on
     * each onData, and takes the tapped tab's text on a tab change; drawScoreChart uses it to
     * choose which series to draw.
     */
    private String selectedPici = "0";
    /**
     * Assigned in updateDanmaku before danmakuRunnable is ever posted, so the runnable can use it
     * without a null check.
     */
    private DanmakuManager danmakuManager;
    /**
     * Replaced by the SCHOOL_TYPE_NAME extra, which may be null; onData checks it with
     * TextUtils.isEmpty, so null and empty both show just the college name.
     */
    private String schoolTypeName = "";
    /**
     * Created while the activity is constructed on the main thread, so it posts to the main looper
     * and danmakuRunnable runs on the UI thread.
     */
    private Handler handler = new Handler();
    /**
     * Checked at every tick of danmakuRunnable; clearing it stops the loop at the next tick, even
     * when a post is already queued.
     */
    private boolean danmakuRunning;
    /**
     * Replaced, never mutated in place, by updateDanmaku; the chart-container click also shows
     * this list in a dialog.
     */
    private List<String> danmakuTexts = new ArrayList<>();
    /**
     * Sends one danmaku and re-posts itself 1000 ms later, giving about one item per second; it
     * stops rescheduling as soon as danmakuRunning is false or the text list is empty.
     */
    private Runnable danmakuRunnable = new Runnable() {
        @Override
        public void run() {
            if (!danmakuRunning || danmakuTexts.isEmpty()) {
                return;
            }
            danmakuManager.send(createDanmaku());
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * Public entry point: turns a null or empty typeId into "0" and then goes through
     * launchDetail, so the server check still runs before the page opens. PendingCall calls
     * launchDetail directly and skips this normalisation.
     */
    public static void goHere(Context context, String cid, String collegeName, String typeId, String pici, String schoolTypeName) {
        typeId = TextUtils.isEmpty(typeId) ? "0" : typeId;
        if (!VipCategoryCondition.hasOperate("004")) {
            SPUtils.getInstance("keep").getBoolean("pro_can_free");
        }

        launchDetail(context, cid, collegeName, typeId, pici, schoolTypeName);
    }

    /**
     * Builds one danmaku from a random entry of danmakuTexts, using index bounds 0 and size - 1;
     * the list must be non-empty, which danmakuRunnable checks before calling. The text size is
     * fixed at 35 and the colour comes from a string resource.
     */
    private Danmaku createDanmaku() {
        Danmaku danmaku = new Danmaku();
        danmaku.text = danmakuTexts.get(RandomUtil.randomIntInRange(0, danmakuTexts.size() - 1));
        danmaku.size = 35;
        danmaku.color = getString(R.string.mj_text_1);
        return danmaku;
    }

    /**
     * Linear search for the first entry whose pici3 and year both match, parsing its lscore with
     * DataUtils.str2Int. A missing pair returns 0, so gaps plot as 0: with rows (A, 2022, "550")
     * only, the lookup (A, 2023) gives 0 and (A, 2022) gives 550.
     */
    private Integer findScore(List<ProbCommonBean.CollegeScoreBean> list, String pici, String year) {
        for (ProbCommonBean.CollegeScoreBean bean : list) {
            if (pici.equals(bean.getPici3()) && year.equals(bean.getYear())) {
                return DataUtils.str2Int(bean.getLscore());
            }
        }
        return 0;
    }

    @Override
    protected boolean needsImmersionBar() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.prob_common_activity_detail;
    }

    /**
     * Keeps the generated binding; every later view access in this class goes through this field.
     */
    @Override
    protected void setContentViewByBinding(int layoutResID) {
        binding = getContentViewByBinding(layoutResID);
    }

    @Override
    public ProbCommonPresenter initPresenter() {
        return new ProbCommonPresenter();
    }

    /**
     * Also called from a pici tab tap. pici keeps its launch value, and only selectedPici carries
     * the new choice.
     */
    @Override
    protected void initData() {
        presenter.loadCommon(this, collegeId, pici, selectedPici, typeId);
    }


    /**
     * Package-private so PendingCall can replay a launch. The Intent is built and started only in
     * onSimpleSuccess, so an error response leaves the user on the calling screen and shows a
     * dialog instead.
     */
    static void launchDetail(Context context, String cid, String collegeName, String typeId, String pici, String schoolTypeName) {
        ApiRequests.getDynamicMark(context, cid, pici, typeId, new SimpleCallback<BaseBean<Void>>(context) {
            @Override
            public void onSimpleError(Response<BaseBean<Void>> response) {
                super.onSimpleError(response);

                // The exception's message from the server is used when present; a null or empty
                // message falls back to the hp_pro_tip_2 string.
                String message = response.getException().getMessage();
                if (TextUtils.isEmpty(message)) {
                    message = context.getResources().getString(R.string.hp_pro_tip_2);
                }

                // Shows the message in a centred dialog titled 提示 with a single 确定 button whose
                // action returns true.
                DialogUtils.showDialogFull(context, "提示", message, Gravity.CENTER, null, null, null, "确定", new ActionWithResult() {
                    @Override
                    public boolean action() {
                        return true;
                    }
                }, null, false, 0, 0);

            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                super.onSimpleSuccess(response);

                // These extra keys must match the ones initViews reads (cid, pici,
                // SCHOOL_TYPE_NAME, college_name, type_id); a renamed key would reach the page as
                // null.
                Intent intent = new Intent(context, ProbCommonDetailActivity.class);
                intent.putExtra("cid", cid);
                intent.putExtra("pici", pici);
                intent.putExtra("SCHOOL_TYPE_NAME", schoolTypeName);
                intent.putExtra("college_name", collegeName);
                intent.putExtra("type_id", typeId);
                context.startActivity(intent);

                // Posts ProbUnivCheckEvent on the default EventBus, and only on the success path
                // after startActivity.
                org.greenrobot.eventbus.EventBus.getDefault().post(new ProbUnivCheckEvent());
            }

            // Returns false, while the getTip callback in initListener returns true; on this path
            // the error is shown by onSimpleError's own dialog.
            @Override
            protected boolean showErrorFromServer() {
                return false;
            }
        });
    }

    /**
     * Draws a line chart of lscore by year with one series per pici. An empty score list hides
     * headerContainer and draws nothing, leaving any earlier chart in place but hidden.
     */
    private void drawScoreChart(List<String> piciList, List<ProbCommonBean.CollegeScoreBean> list) {
        if (list.isEmpty()) {
            binding.headerContainer.setVisibility(View.GONE);
        } else {
            binding.headerContainer.setVisibility(View.VISIBLE);
            // Years become x-axis categories in first-seen order with duplicates removed; nothing
            // here sorts them, so the order of the server list decides the axis order.
            List<String> categories = new ArrayList<>();
            for (ProbCommonBean.CollegeScoreBean bean : list) {
                if (!categories.contains(bean.getYear())) {
                    categories.add(bean.getYear());
                }
            }
            List<AASeriesElement> elements = new ArrayList<>();
            // Series colours cycle by index: series 0 takes the theme colour, series 1 and 2 take
            // the two fixed hex colours, and a fourth series wraps back to index 0 through the
            // modulo.
            String[] colors = {
                    getString(R.string.color_theme_3),
                    "#25DD89",
                    "#FF710F",
            };
            // Draws only the selected pici when piciList contains it; if no entry equals
            // selectedPici, every pici in piciList gets a series.
            List<String> shownPicis = new ArrayList<>();
            for (String pici : piciList) {
                if (TextUtils.equals(pici, selectedPici)) {
                    shownPicis.add(pici);
                }
            }
            if (shownPicis.isEmpty()) {
                shownPicis = new ArrayList<>(piciList);
            }
            for (String pici : shownPicis) {
                AASeriesElement seriesElement = new AASeriesElement()
                        .name(pici)
                        .color(colors[shownPicis.indexOf(pici) % colors.length]);
                List<Integer> scores = new ArrayList<>();
                // Each series holds exactly one value per category, in category order, so points
                // line up with the x axis; findScore fills years with no row with 0.
                for (String year : categories) {
                    scores.add(findScore(list, pici, year));
                }
                // The chart API takes arrays, so the score, series and category lists are copied
                // into arrays of exactly their size.
                Integer[] scoreArr = new Integer[scores.size()];
                scores.toArray(scoreArr);
                seriesElement.data(scoreArr);
                elements.add(seriesElement);
            }
            AASeriesElement[] elementArr = new AASeriesElement[elements.size()];
            elements.toArray(elementArr);
            String[] categoryArr = new String[categories.size()];
            categories.toArray(categoryArr);
            // Line chart with circle markers and value labels, an empty title and the y axis
            // titled 分数.
            AAChartModel model = new AAChartModel()
                    .chartType("line")
                    .markerSymbol("circle")
                    .dataLabelsEnabled(true)
                    .xAxisLabelsEnabled(true)
                    .title("")
                    .yAxisTitle("分数")
                    .categories(categoryArr)
                    .series(elementArr);
            binding.chartView.aa_drawChartWithChartModel(model);
        }
    }

    /**
     * Copies the texts, then sets up the DanmakuManager from getInstance on chartContainer again
     * on every call, including each onResume: at most 30 items, durations from 5000 to 8000, two
     * lines of height dimen_30.
     */
    private void updateDanmaku(List<String> data) {
        // A new list is used instead of clear(): onResume passes danmakuTexts itself, and clearing
        // it first would empty the source before addAll copied anything.
        danmakuTexts = new ArrayList<>();
        danmakuTexts.addAll(data);
        danmakuManager = DanmakuManager.getInstance();
        danmakuManager.init(this, binding.chartContainer);
        danmakuManager.setMaxDanmakuSize(30);
        DanmakuManager.DanmakuBuilder builder = danmakuManager.getBuilder();
        builder.setMinDuration(5000);
        builder.setMaxDuration(8000);
        builder.setLineCount(2);
        builder.setLineHeight(R.dimen.dimen_30);

        if (!danmakuTexts.isEmpty()) {
            danmakuRunning = true;
            // Removing any queued runnable before posting keeps only one loop pending, so repeated
            // calls from onData and onResume never raise the rate above one item per second.
            handler.removeCallbacks(danmakuRunnable);
            handler.post(danmakuRunnable);
            binding.chartContainer.setVisibility(View.VISIBLE);
        } else {
            // Empty input stops the loop and hides the container; this is the case on an onResume
            // that comes before the first onData.
            danmakuRunning = false;
            handler.removeCallbacks(danmakuRunnable);
            binding.chartContainer.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {
        // Opens the university detail component for the loaded college; taps made while
        // presenter.commonData is still null do nothing.
        binding.sectionLayout.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    ProbCommonBean bean = presenter.commonData;
                    if (bean != null) {
                        // Writes this page's collegeId into the bean's college info before reading
                        // it back, so the launch uses the id the page was opened with instead of
                        // the cid the server returned.
                        bean.getCollege_info().setCid(collegeId);
                        Univ univ = bean.getCollege_info();
                        ComponentLauncher.launchWithoutContext(new ComponentParameter.UnivDetail("院校大全-大学列表", null, univ.getCid(), null));
                    }
                }
                // Tracking runs on every tap, including taps the debouncer rejects, because it
                // sits outside the isValidClick check; the other listeners follow the same
                // pattern.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.chartContainer.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    // Shows the full list of danmaku texts in a dialog, not only the ones
                    // currently scrolling.
                    DialogUtils.showMajorListDialog(activity, danmakuTexts);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.phoneText.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (debouncer.isValidClick(view)) {
                    // Requests the tip text anew on each accepted tap and shows it in a confirm
                    // dialog titled 录取概率说明 with one 确定 button; showErrorFromServer returns true
                    // here.
                    ApiRequests.getTip(view.getContext(), new SimpleCallback<BaseBean<TipBean>>(view.getContext()) {
                        @Override
                        public void onSimpleSuccess(Response<BaseBean<TipBean>> response) {
                            super.onSimpleSuccess(response);

                            DialogUtils.showConfirmSimple(view.getContext(), "录取概率说明", response.body().getExtraData().getTips(), null, "确定", null, null);
                        }

                        @Override
                        protected boolean showErrorFromServer() {
                            return true;
                        }
                    });
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        binding.levelText.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (debouncer.isValidClick(view)) {
                    // Passes the negation of the adapter's current collapsed state to refresh,
                    // flipping it, then lets refreshExpandButton rewrite the label from the new
                    // state.
                    MajorScoreAdapter adapter = (MajorScoreAdapter) binding.recyclerView.getAdapter();
                    adapter.refresh(!adapter.isCollapsed());
                    refreshExpandButton();
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Starts with a transparent status bar, dark status-bar font and a white navigation bar with
     * dark icons; updateImmerBar later changes only the status-bar colour as the app bar
     * collapses.
     */
    @Override
    protected void initImmersionBar() {
        immersionBar = ImmersionBar.with(activity)
                .titleBar(binding.titleBar.appBar)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true);
        immersionBar.init();
    }

    /**
     * Reads the five launch extras written by launchDetail, builds the search bar and wires the
     * scroll listeners. The content stays hidden (coordinatorLayout GONE) until onData shows it.
     */
    @Override
    protected void initViews(Bundle savedInstanceState) {
        collegeId = this.getIntent().getStringExtra("cid");
        pici = this.getIntent().getStringExtra("pici");
        collegeName = this.getIntent().getStringExtra("college_name");
        typeId = this.getIntent().getStringExtra("type_id");
        schoolTypeName = this.getIntent().getStringExtra("SCHOOL_TYPE_NAME");

        searchBindView = initSearchBar();

        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // While the app bar is not fully collapsed the title bar is transparent, with a
                // light back arrow, no title or menu icon, and the search box visible. Once the
                // offset reaches the total scroll range, the bar turns white with a dark arrow, a
                // search menu icon and the college name as title.
                if (Math.abs(verticalOffset) < appBarLayout.getTotalScrollRange()) {
                    binding.titleBar.getRoot().setBackgroundResource(android.R.color.transparent);
                    binding.getTitle().backArrow.set(R.drawable.ic_back_light);
                    binding.getTitle().menuIcon.set(0);
                    binding.getTitle().title.set("");
                    binding.getTitle().titleTextColor.set(ColorUtils.getColor(R.color.white));
                    binding.titleBar.divider
                            .setBackgroundColor(
                                    getResources().getColor(R.color.colorPrimary)
                            );
                    searchBindView.setVisibility(View.VISIBLE);
                    updateImmerBar(R.color.transparent);
                } else {
                    binding.titleBar.getRoot().setBackgroundResource(R.color.white);
                    binding.getTitle().backArrow.set(R.drawable.ic_back);
                    binding.getTitle().menuIcon.set(R.drawable.search_icon);
                    binding.getTitle().title.set(collegeName);
                    binding.getTitle().titleTextColor.set(ColorUtils.getColor(R.color.black));
                    binding.titleBar.titleText.setSelected(true);
                    binding.titleBar.divider
                            .setBackgroundColor(
                                    getResources().getColor(R.color.color_dddddd)
                            );
                    searchBindView.setVisibility(View.GONE);
                    updateImmerBar(R.color.white);
                }
                // collectImage moves up by the app bar's collapse plus the scroll view's own
                // scroll: an offset of -120 with scrollY 40 gives translationY -160.
                updateTitleOffset(-Math.abs(verticalOffset) - binding.scrollView.getScrollY());
            }

            // Re-initialises the immersion bar only when the target colour differs from the
            // current status-bar colour, because this runs on every offset callback.
            private void updateImmerBar(int color) {
                int target = ContextCompat.getColor(ProbCommonDetailActivity.this, color);
                if (immersionBar.getBarParams().statusBarColor != target) {
                    immersionBar.statusBarColorInt(target);
                    immersionBar.init();
                }
            }
        });
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int x, int y, int oldX, int oldY) {
                // Treats the app bar as fully collapsed and adds the inner scroll: a total range
                // of 300 with scrollY 50 gives translationY -350.
                updateTitleOffset(-binding.appBar.getTotalScrollRange() - binding.scrollView.getScrollY());
            }
        });
        // Both lists sit inside the NestedScrollView, so their own nested scrolling is turned off
        // and the outer view handles all scrolling.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.guessRecyclerView.setNestedScrollingEnabled(false);

        binding.coordinatorLayout.setVisibility(View.GONE);
        // tabLayout starts visible; onUnivSuccess hides it when no colleges come back, and
        // onUnivError hides it when the request fails.
        binding.tabLayout.setVisibility(UserUtils.isAboveDuokuiVip() ? View.VISIBLE : View.VISIBLE);
    }

    /**
     * Skips setTranslationY when the value has not changed, so the frequent scroll and offset
     * callbacks do not trigger redundant view updates.
     */
    private void updateTitleOffset(int offset) {
        if (offset != binding.collectImage.getTranslationY()) {
            binding.collectImage.setTranslationY(offset);
        }
    }

    /**
     * Puts null under the android:support:fragments key before super.onCreate, so the
     * FragmentManager finds no saved fragments to restore when the activity is recreated.
     */
    @Override
    protected void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            savedInstanceState.putParcelable("android:support:fragments", null);
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * Renders one full response and runs again after every pici tab change, so it rebuilds its
     * dynamic views (tabs, lists, charts) from scratch instead of adding to them.
     */
    @Override
    public void onData(ProbCommonBean bean) {
        binding.coordinatorLayout.setVisibility(View.VISIBLE);
        updateDanmaku(bean.getPaiming_list());
        Univ college = bean.getCollege_info();
        ImageLoaderUtil.getInstance().loadCircleImage(college.getImgUrl(), college.getImgPlace2(), binding.shareImage);

        // Title text is collegeName alone, or collegeName(schoolTypeName) when a school type was
        // passed; its width is capped at 60% of the screen width.
        binding.marqueeText.setText(TextUtils.isEmpty(schoolTypeName) ? collegeName : collegeName + "(" + schoolTypeName + ")");
        binding.marqueeText.setMaxWidth((int) (ScreenUtil.getScreenWidth() * 0.6));
        // Each tag and its divider take their visibility from the same flag: is985, is211 or
        // issyl.
        binding.subtitleText.setVisibility(college.is985() ? View.VISIBLE : View.GONE);
        binding.dividerMiddle.setVisibility(college.is985() ? View.VISIBLE : View.GONE);
        binding.titleText.setVisibility(college.is211() ? View.VISIBLE : View.GONE);
        binding.dividerTop.setVisibility(college.is211() ? View.VISIBLE : View.GONE);
        binding.websiteText.setVisibility(college.issyl() ? View.VISIBLE : View.GONE);
        binding.dividerBottom.setVisibility(college.issyl() ? View.VISIBLE : View.GONE);
        binding.emailText.setText(CommonUtils.getSchoolTypeLabel(college.getTypeId()));
        binding.scoreText.setText(CommonUtils.getBgValue(college.getLevel()));

        // Earlier tabs are removed first, because onData runs again after every tab change.
        binding.bottomLayout.removeAllViews();
        List<CheckedTextView> views = new ArrayList<>();
        // Builds one equal-weight tab per pici3_list entry, 30 dp tall; only tabs after the first
        // get a 15 dp left margin, so three tabs get margins of 0, 15 and 15 dp.
        for (int i = 0; i < bean.getPici3_list().size(); i++) {
            CheckedTextView textView = new CheckedTextView(activity);
            textView.setTextColor(getResources().getColorStateList(R.color.selector_aaaaaa_to_theme_3));
            textView.setBackgroundResource(R.drawable.selector_rectangle_solid_f2f2f2_e5f1ff_or_ffded6);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
            textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            textView.setText(bean.getPici3_list().get(i));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(30));
            params.weight = 1;
            if (i > 0) {
                params.leftMargin = SizeUtils.dp2px(15);
            }
            binding.bottomLayout.addView(textView, params);

            views.add(textView);
        }

        // The response's pici3 decides which tab starts checked. The comparison uses the tab text,
        // so pici3 must equal a pici3_list entry exactly for any tab to be checked.
        selectedPici = bean.getPici3();
        for (CheckedTextView textView : views) {
            if (selectedPici.equals(textView.getText().toString())) {
                textView.setChecked(true);
            }

            // Tapping the tab that is already checked only tracks and returns. Another tab
            // unchecks all tabs, checks itself, stores its text as selectedPici and reloads
            // through initData.
            textView.setOnClickListener(v -> {
                if (clickGuard.isValidClick(v)) {
                    CheckedTextView tv = (CheckedTextView) v;
                    if (tv.isChecked()) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    for (CheckedTextView tab : views) {
                        tab.setChecked(false);
                    }
                    tv.setChecked(true);

                    selectedPici = tv.getText().toString();
                    initData();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        // The tips line is shown only when lqgl_tips is non-empty and is hidden otherwise.
        if (!ObjectUtils.isEmpty(bean.getLqgl_tips())) {
            binding.majorText.setVisibility(View.VISIBLE);
            binding.majorText.setText(bean.getLqgl_tips());
        } else {
            binding.majorText.setVisibility(View.GONE);
        }

        // Builds the probability text: the result is converted, formatted and styled at 25 dp in
        // the primary colour. A 12 dp % is appended only when the result without % parses as a
        // number and the formatted text contains neither -- nor 暂无; for "85%", probNumber is "85",
        // which parses.
        SpannableStringBuilder sb = new SpannableStringBuilder();
        String probText = bean.getResult();
        String probNumber = probText.replace("%", "");
        sb.append(
                CommonUtils2.styleText(
                        CommonUtils2.formatResult(
                                CommonUtils2.convertResult(bean.getResult(), false),
                                true),
                        ColorUtils.getColor(R.color.colorPrimary),
                        true,
                        SizeUtils.dp2px(25)
                )
        );
        if (CommonUtils2.parseNumber(probNumber) != null) {
            if (!sb.toString().contains("--") && !sb.toString().contains("暂无")) {
                sb.append(
                        CommonUtils2.styleText(
                                "%",
                                ColorUtils.getColor(R.color.colorPrimary),
                                true,
                                SizeUtils.dp2px(12)
                        )
                );
            }
        }
        binding.noteText.setText(sb);
        // Shows the user's getKF() value followed by 分/ and the label CommonUtils.getThValue
        // returns for getWL().
        binding.priceText.setText(UserInstance.getInstance().getKF() + "分/" + CommonUtils.getThValue(UserInstance.getInstance().getWL()));

        ProbCommonBean.EquitAnalysisBean analysisBean = bean.getEquit_analysis();
        String mine = analysisBean.getExchange_last_year_paiming();
        binding.tagText.setText(analysisBean.getAnalysis());

        // Builds the rank distribution: rows are sorted by parsed score in ascending order and
        // each becomes a (score, personNum) pair while min and max are tracked.
        List<Pair<Integer, Integer>> items = new ArrayList<>();
        int min = Integer.MAX_VALUE;
        int max = Integer.MIN_VALUE;
        List<ProbCommonBean.RankData> rankDatas = analysisBean.getRanking_data();
        Collections.sort(rankDatas, new Comparator<ProbCommonBean.RankData>() {
            @Override
            public int compare(ProbCommonBean.RankData o1, ProbCommonBean.RankData o2) {
                return DataUtils.str2Int(o1.getScore()) - DataUtils.str2Int(o2.getScore());
            }
        });
        for (ProbCommonBean.RankData data : rankDatas) {
            int score = DataUtils.str2Int(data.getScore());
            min = Math.min(min, score);
            max = Math.max(max, score);
            items.add(new Pair<>(
                    score,
                    DataUtils.str2Int(data.getPersonNum())
            ));
        }
        // With no rows, a flat placeholder from 0 to 750 keeps the chart drawable and gives the
        // ratio calculation below a range greater than zero.
        if (items.isEmpty()) {
            items.add(new Pair<>(0, 0));
            items.add(new Pair<>(750, 0));
            min = 0;
            max = 750;
        }
        // userScoreRatio and minScoreRatio are positions as fractions of the score range. For
        // example, with min 500, max 700 and score 600, userScoreRatio = 0.5. A single-point range
        // (step 0) puts both markers at the middle, and scores outside the range give values below
        // 0 or above 1.
        float step = max - min;
        float userScoreRatio = step > 0 ? (DataUtils.str2Int(analysisBean.getExchange_last_year_score()) - min) / step : .5f;
        float minScoreRatio = step > 0 ? (DataUtils.str2Int(analysisBean.getMin_college_score()) - min) / step : .5f;
        // The flag argument is true only when the user's rank parses and is less than or equal to
        // the minimum admitted rank; for example, 1200 against 1500 gives true. The user's rank
        // label is blank when that rank does not parse.
        binding.numView.setChartData(
                items,
                String.format("%s分", min),
                String.format("%s分", max),
                userScoreRatio,
                minScoreRatio,
                CommonUtils2.parseIntegerOrNull(mine) != null && DataUtils.str2Int(mine) <= DataUtils.str2Int(analysisBean.getMin_college_score_ranking()),
                CommonUtils2.parseIntegerOrNull(mine) != null ? String.format("你的名次\n%s名", mine) : "",
                String.format("最低录取\n%s名", analysisBean.getMin_college_score_ranking())
        );

        // Runs after selectedPici was updated from this response, so the line chart shows the
        // series of the newly selected pici.
        drawScoreChart(bean.getPici3_list(), bean.getCollege_score());

        // An empty major list hides both the major section and the banner; otherwise both are
        // shown and filled.
        if (bean.getMajor_score().isEmpty()) {
            binding.contentLayout.setVisibility(View.GONE);
            binding.bannerLayout.setVisibility(View.GONE);
        } else {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.bannerLayout.setVisibility(View.VISIBLE);
            // setupMajorList installs the adapter that setData, refreshExpandButton and the
            // levelText listener then cast back to MajorScoreAdapter.
            MajorScoreAdapter.setupMajorList(binding.recyclerView, bean.getPlan_year(), bean.getMajor_score_year());
            ((MajorScoreAdapter) binding.recyclerView.getAdapter()).setData(bean.getMajor_score());
            refreshExpandButton();
        }

        // Each pici name becomes an IdAndName whose id and name are the same text, and it is
        // passed with bean.getPici3() to the guess list setup.
        ArrayList<IdAndName> piciList = new ArrayList<>();
        for (String name : bean.getPici3_list()) {
            piciList.add(new IdAndName(name, name));
        }
        UnivListAdapter.setupUnivList(binding.guessRecyclerView, bean.getPici3(), piciList);


        // CHONG, WEN and BAO each get their own banner background, icon and text colour; any other
        // classification falls back to the same styling as CHONG.
        ProbClassify classify = ProbClassify.getClassify(bean.getType());
        if (classify == ProbClassify.CHONG) {
            binding.bannerLayout.setBackgroundResource(R.drawable.prob_img_testresult_bg1);
            binding.rankText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.prob_icon_result_red, 0, 0, 0);
            binding.rankText.setTextColor(ContextCompat.getColor(this, R.color.color_ff4e4e));
        } else if (classify == ProbClassify.WEN) {
            binding.bannerLayout.setBackgroundResource(R.drawable.prob_img_testresult_bg2);
            binding.rankText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.prob_icon_result_red_2, 0, 0, 0);
            binding.rankText.setTextColor(ContextCompat.getColor(this, R.color.color_ff7225));
        } else if (classify == ProbClassify.BAO) {
            binding.bannerLayout.setBackgroundResource(R.drawable.prob_img_testresult_bg3);
            binding.rankText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.prob_icon_result_red_3, 0, 0, 0);
            binding.rankText.setTextColor(ContextCompat.getColor(this, R.color.color_2cc040));
        } else {
            binding.bannerLayout.setBackgroundResource(R.drawable.prob_img_testresult_bg1);
            binding.rankText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.prob_icon_result_red, 0, 0, 0);
            binding.rankText.setTextColor(ContextCompat.getColor(this, R.color.color_ff4e4e));
        }

        binding.addressText.setText(bean.getLq_analysis());
        binding.rankText.setText(bean.getExplain());

        UserUtils.isAboveDuokuiVip();
        // Requested last, after setupUnivList has installed the guess list adapter that
        // onUnivSuccess casts and fills.
        presenter.loadUnivs(this, collegeId, bean.getPici3());
    }

    /**
     * Shows levelText only when the adapter can expand. When collapsed it reads 还有N个专业，展开查看, where
     * N is the hidden count (4 hidden gives 还有4个专业), and it is unselected; when expanded it reads
     * 收起 and is selected.
     */
    private void refreshExpandButton() {
        MajorScoreAdapter adapter = (MajorScoreAdapter) binding.recyclerView.getAdapter();
        if (adapter.canExpand()) {
            // show button
            binding.levelText.setVisibility(View.VISIBLE);
            if (adapter.isCollapsed()) {
                binding.levelText.setText(String.format("还有%s个专业，展开查看", adapter.getHiddenCount()));
                binding.levelText.setSelected(false);
            } else {
                binding.levelText.setText("收起");
                binding.levelText.setSelected(true);
            }
        } else {
            binding.levelText.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the danmaku loop so no queued tick runs after destruction.
        handler.removeCallbacks(danmakuRunnable);
        danmakuRunning = false;
        FragmentManager fm = getSupportFragmentManager();
        List<Fragment> fragmentList = fm.getFragments();
        // Removes every attached fragment in one transaction; commitAllowingStateLoss avoids the
        // exception that commit throws once state has been saved.
        if (!fragmentList.isEmpty()) {
            FragmentTransaction ft = fm.beginTransaction();
            for (Fragment fragment : fragmentList) {
                if (fragment != null) {
                    ft.remove(fragment);
                }
            }
            ft.commitAllowingStateLoss();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only clears the flag: a post already queued fires once more and then returns without
        // rescheduling.
        danmakuRunning = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts the danmaku from the current texts; before the first onData the list is empty,
        // so this only hides chartContainer.
        updateDanmaku(danmakuTexts);
    }

    /**
     * A failed college request hides the tab area completely.
     */
    @Override
    public void onUnivError() {
        binding.tabLayout.setVisibility(View.GONE);
    }

    @Override
    public void onUnivSuccess(List<Univ> data) {
        if (data.isEmpty()) {
            binding.tabLayout.setVisibility(View.GONE);
        } else {
            binding.tabLayout.setVisibility(View.VISIBLE);
            // The adapter comes from setupUnivList in onData, which runs before loadUnivs is
            // requested.
            UnivListAdapter adapter = (UnivListAdapter) binding.guessRecyclerView.getAdapter();
            adapter.setData(data);
        }
    }

    /**
     * Colours the title bar, installs the title model (back closes the page, the menu icon opens
     * the college search) and inflates the search box into actionFrame. It returns the box so the
     * app-bar listener can show or hide it.
     */
    private View initSearchBar() {
        binding.titleBar.appBar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        binding.titleBar.divider
                .setBackgroundColor(
                        getResources().getColor(R.color.colorPrimary));
        // title
        final TitleCommonBean titleCommonBean = new TitleCommonBean.Builder()
                .setCommonClick(v -> ProbCommonDetailActivity.this.onBackPressed())
                .setShowBottom(true)
                .setBackArrow(R.drawable.ic_back_light)
                .setMenuClick(new ClickCallback() {
                    private ClickDebouncer debouncer = new ClickDebouncer();

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        if (debouncer.isValidClick(view)) {
                            // The menu icon and the search box open the same college search
                            // component, and both pass the launch pici through
                            // ProbUnivSearchFragment.createArgs.
                            ComponentLauncher.launchWithoutContext(new ComponentParameter.SearchBuilder(
                                    SearchType.ProbColleges,
                                    null,
                                    "请输入要查询的学校名称",
                                    "COMPONENT_PROB",
                                    "COMPONENT_PROB_ACTION_FRAGMENT_SEARCH",
                                    ProbUnivSearchFragment.createArgs(pici),
                                    null, null,
                                    true,
                                    false,
                                    "COMPONENT_PROB",
                                    "COMPONENT_PROB_ACTION_FRAGMENT_SEARCH_HISTORY", null

                            ));
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                }).build();
        binding.setTitle(titleCommonBean);

        // bind view
        final View contentView = LayoutInflater.from(this).inflate(
                R.layout.common_searcher_bind_view,
                null);
        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        binding.titleBar.actionFrame.addView(contentView, layoutParams);
        // Sets actionFrame's left margin to zero so the inflated search box has no left inset.
        ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) binding.titleBar.actionFrame.getLayoutParams();
        p.leftMargin = 0;
        binding.titleBar.actionFrame.setLayoutParams(p);

        final CommonSearcherBinding2 contentBind =
                androidx.databinding.DataBindingUtil.bind(contentView);
        // Keyword, background and click handling are set only when bind returns a binding; without
        // one, the box is added but stays unconfigured.
        if (null != contentBind) {
            contentBind.setKeyword("更改学校");
            contentBind.container.setBackground(getResources().getDrawable(R.drawable.shape_rectangle_solid_f2f4f7_corner_max));
            contentBind.setPresenter(new ClickCallback() {
                private ClickDebouncer debouncer = new ClickDebouncer();

                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    if (debouncer.isValidClick(view)) {
                        ComponentLauncher.launchWithoutContext(new ComponentParameter.SearchBuilder(
                                SearchType.ProbColleges,
                                null,
                                "请输入要查询的学校名称",
                                "COMPONENT_PROB",
                                "COMPONENT_PROB_ACTION_FRAGMENT_SEARCH",
                                ProbUnivSearchFragment.createArgs(pici),
                                null, null,
                                true,
                                false,
                                "COMPONENT_PROB",
                                "COMPONENT_PROB_ACTION_FRAGMENT_SEARCH_HISTORY", null
                        ));
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        return contentView;
    }

    /**
     * Loads the VIP conditions for category "3" and shows the money of the entry chosen by findMin
     * in a custom dialog. Close only dismisses it; the open button dismisses it and runs a
     * SingleCall chain.
     */
    private static void showVipDialog(Context context, Callback callback) {
        ApiRequests.getVipConditionByCategory(context, "3", new SimpleCallback<BaseBean<List<VipChooseCondition3Bean>>>(context, false, false, false) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<VipChooseCondition3Bean>>> response) {
                super.onSimpleSuccess(response);
                VipChooseCondition3Bean bean = VipChooseCondition3Bean.findMin(response.body().getExtraData(), true);
                Dialog dialog = new Dialog(context, R.style.SimpleShowDialog);
                View content = LayoutInflater.from(context).inflate(R.layout.prob_vip_shengxue_dialog, null);
                TextView minText = content.findViewById(R.id.tv_min_money);
                minText.setText(bean.getMoney());
                content.findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
                    private ClickDebouncer debouncer = new ClickDebouncer();

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        if (debouncer.isValidClick(view)) {
                            dialog.dismiss();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                content.findViewById(R.id.btn_start_open).setOnClickListener(new View.OnClickListener() {
                    private ClickDebouncer debouncer = new ClickDebouncer();

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        if (debouncer.isValidClick(view)) {
                            dialog.dismiss();
                            // Adds the callback with addCallbackFirst, appends LoginCheck and
                            // VipCategoryCondition for "004", then calls proceed() to run the
                            // chain.
                            SingleCall.getDefault()
                                    .addCallbackFirst(callback)
                                    .appendCondition(new LoginCheck(context))
                                    .appendCondition(new VipCategoryCondition(context, "004", "录取概率"))
                                    .proceed();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                dialog.setContentView(content);
                dialog.show();
            }
        });
    }
}
