/*
 * Shows one college's admission score lines and enrollment plan as ViewPager tabs. initViews reads
 * the college and filter values from the intent and clears cached user data. initData then loads a
 * YearBean, and only on success does setupViewPager build the fragments and tabs. The fragments
 * and planTypes lists are filled together and matched by index, which the adapter titles, the
 * initial tab choice and the explain icons all depend on. The gold tip click passes through
 * SingleCall checks to toProbabilityAdmission, and getTypeIdSuccess then opens the major-choosing
 * component, while buyGold2CollegeData refreshes the major and recruit tabs after a purchase.
 */
package com.prinetra.university.component_univ.newui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.blankj.utilcode.util.ToastUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.GradeRankBean;
import com.prinetra.university.common_work.bean.HomePageBean;
import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.bean.UnivGoldMsgBean;
import com.prinetra.university.common_work.bean.YearBean;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.constant.UnivScorePlanType;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.KfCondition;
import com.prinetra.university.common_work.valid.check.KqCondition;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.api.UnivApi;
import com.prinetra.university.component_univ.bean.TypeIdBean;
import com.prinetra.university.component_univ.binding.ScorePlanBinding;
import com.prinetra.university.component_univ.newui.fragment.EnrollScoreFragment;
import com.prinetra.university.component_univ.newui.fragment.UnivMajorTabFragment;
import com.prinetra.university.component_univ.newui.fragment.UnivRecruitTabFragment;
import com.prinetra.university.component_univ.ui.presenter.ScorePlanPresenter;
import com.prinetra.university.component_univ.ui.view.ScorePlanView;
import com.prinetra.university.plugwidget.decoration.ViewLocator;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.UmengHelper;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UnivScorePlanActivity extends BaseMvpActivity<ScorePlanView, ScorePlanPresenter> implements ScorePlanView {
    public static final String YEAR_BEAN = "yearBean";
    private ScorePlanBinding binding;

    private String cid;//大学id
    private String collegeName;
    //生源地类型
    private Constants.OriginType originType;
    //批次
    private String batch;
    /**
     * Shared debouncer for the gold tip click listener, which is reinstalled on every showGoldTip
     * call.
     */
    private ClickDebouncer clickFilter = new ClickDebouncer();

    /**
     * Tab to open first, taken from the "type" extra; it is ignored when null or when the current
     * tab set does not contain it.
     */
    private UnivScorePlanType selectedType;
    //是否春招
    private boolean isSpring;
    /**
     * Parallel to planTypes: index i here is the fragment for planTypes.get(i). Both stay null
     * until setupViewPager runs, so showExplainForType must not be called earlier.
     */
    private List<Fragment> fragments;
    private List<UnivScorePlanType> planTypes;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        cid = getIntent().getStringExtra("cid");
        collegeName = getIntent().getStringExtra("college_name");
        originType = (Constants.OriginType) getIntent().getSerializableExtra("ORIGIN_TYPE");
        batch = getIntent().getStringExtra("pici");
        selectedType = (UnivScorePlanType) getIntent().getSerializableExtra("type");
        // Defaults to false when the extra is absent, which selects the three-tab layout and the
        // user-data year source.
        isSpring = getIntent().getBooleanExtra("IS_SPRING", false);
        binding.setTitleBean(
                new TitleCommonBean.Builder()
                        .setCommonClick(
                                new ClickCallback() {
                                    // Each back-button callback owns its own debouncer, and
                                    // onBackPressed runs only for clicks it accepts.
                                    private ClickDebouncer debouncer = new ClickDebouncer();

                                    @Override
                                    public void onClick(View v) {
                                        if (debouncer.isValidClick(v)) {
                                            onBackPressed();
                                        }
                                    }
                                }
                        )
                        .setTitle(collegeName)
                        .setShowBottom(true)
                        .build()
        );
        //清除以往缓存的数据
        UserInstance.getInstance().removeEnrollTypeMajorScoreByWork();
        // This runs in initViews, before initData creates any fragment, so the tabs built later
        // start without these cached entries.
        UserInstance.getInstance().removeEnrollTypeByWork();
        UserInstance.getInstance().removePCCommonByWork();
        UserInstance.getInstance().removeMarkListOfMajorByWork();
        UserInstance.getInstance().removeMarkListOfPlanByWork();
        // Of the cleared caches, only the gold message entry is keyed by this college id.
        UserInstance.getInstance().removeCollegeGoldMsgByWork(cid);
    }

    /**
     * 加载YearBean，成功后初始化ViewPager
     */
    @Override
    protected void initData() {
        loadYearBean();
    }

    /**
     * 春招时YearBean从接口获取，否则从用户数据获取
     */
    private void loadYearBean() {
        if (isSpring) {
            ApiRequests.getYearByKq(this, new SimpleCallback<BaseBean<YearBean>>(this) {
                @Override
                public void onSimpleSuccess(Response<BaseBean<YearBean>> response) {
                    super.onSimpleSuccess(response);

                    // The extra data goes to setupViewPager unchecked. If the request fails, this
                    // method is not reached and the pager gets no adapter.
                    YearBean yearBean = response.body().getExtraData();
                    setupViewPager(yearBean);
                }
            });
        } else {
            // Resolves the hosting FragmentActivity from the activity field, because getYearByWork
            // takes a FragmentActivity.
            UserInstance.getInstance().getYearByWork((FragmentActivity) com.blankj.utilcode.util.ActivityUtils.getActivityByContext(activity), new UserInstance.MsgCaller<YearBean>() {
                @Override
                public void data(YearBean msg) {
                    setupViewPager(msg);
                }

                @Override
                public void error(String errorCode, Object msg) {
                    // On error only a toast is shown and no tabs are built.
                    ToastUtils.showShort("获取年份失败，请稍后再试");
                }
            });
        }
    }

    /**
     * In spring mode this builds two tabs (college score, plan), otherwise three (college score,
     * major score, plan). Every fragment receives the same yearBean, college id and spring flag
     * through its arguments.
     */
    private void setupViewPager(final YearBean yearBean) {
        if (isSpring) {
            EnrollScoreFragment scoreFragment = new EnrollScoreFragment();
            scoreFragment.setArguments(EnrollScoreFragment.newInstance(cid, batch, originType, isSpring, yearBean));

            UnivRecruitTabFragment recruitFragment = new UnivRecruitTabFragment();
            recruitFragment.setArguments(UnivRecruitTabFragment.newArgs(cid, isSpring, yearBean));

            fragments = new ArrayList<>(Arrays.asList(scoreFragment, recruitFragment));
            // Same order as fragments above: index 0 is COLLEGE_SCORE and index 1 is PLAN.
            planTypes = new ArrayList<>(Arrays.asList(UnivScorePlanType.COLLEGE_SCORE, UnivScorePlanType.PLAN));
        } else {
            EnrollScoreFragment scoreFragment = new EnrollScoreFragment();
            scoreFragment.setArguments(EnrollScoreFragment.newInstance(cid, batch, originType, isSpring, yearBean));

            UnivMajorTabFragment majorFragment = new UnivMajorTabFragment();
            majorFragment.setArguments(UnivMajorTabFragment.createArguments(cid, collegeName, originType, batch, yearBean));

            UnivRecruitTabFragment recruitFragment = new UnivRecruitTabFragment();
            recruitFragment.setArguments(UnivRecruitTabFragment.newArgs(cid, isSpring, yearBean));

            fragments = new ArrayList<>(Arrays.asList(scoreFragment, majorFragment, recruitFragment));
            // Index 1 is MAJOR_SCORE here but PLAN in spring mode, so code must find a type's
            // position with indexOf rather than a fixed number.
            planTypes = new ArrayList<>(Arrays.asList(UnivScorePlanType.COLLEGE_SCORE, UnivScorePlanType.MAJOR_SCORE, UnivScorePlanType.PLAN));
        }
        // The adapter reads the fields on each call and returns the stored instances, so
        // buyGold2CollegeData's getItem loop reaches these same fragment objects.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            @Nullable
            public CharSequence getPageTitle(int position) {
                return planTypes.get(position).getLabel();
            }
        });
        // The limit equals the tab count (2 or 3), so the pager keeps every page's fragment alive
        // instead of destroying off-screen ones.
        binding.viewPager.setOffscreenPageLimit(binding.viewPager.getAdapter().getCount());
        binding.tabLayout.setViewPager(binding.viewPager);
        // Marks the current page (0 on first setup) as selected, since binding the tab layout
        // alone does not fire onPageSelected for it.
        binding.tabLayout.onPageSelected(binding.viewPager.getCurrentItem());
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Analytics are recorded only in spring mode, whose list holds just COLLEGE_SCORE
                // and PLAN, so these two branches cover every spring tab.
                if (isSpring) {
                    final UnivScorePlanType type = planTypes.get(position);
                    if (type == UnivScorePlanType.COLLEGE_SCORE) {
                        UmengHelper.recordEvent(UnivScorePlanActivity.this, "1DC21_zsjhxqyxfs", "招生计划详情-tab院校分数线");
                    } else if (type == UnivScorePlanType.PLAN) {
                        UmengHelper.recordEvent(UnivScorePlanActivity.this, "1DC21_zsjhxqzsjh", "招生计划详情-tab招生计划");
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.tabLayout.setOnTabSelectListener(new com.flyco.tablayout.listener.OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {
            }

            @Override
            public void onTabSelect(int position) {
            }
        });
        // Example: a non-spring launch with MAJOR_SCORE selects index 1, while a spring launch
        // with MAJOR_SCORE gets -1 and stays on the first tab.
        if (null != selectedType) {
            int tabIndex = planTypes.indexOf(selectedType);
            if (tabIndex >= 0) {
                binding.tabLayout.setCurrentTab(tabIndex);
            }
        }
    }

    /**
     * Builds the launch intent from ComponentParameter.ScorePlan extras and starts it from the
     * given context; the spring flag is not a parameter here.
     */
    public static void goHere(Context from, String cid, String collegeName, Constants.OriginType originType, String batch, UnivScorePlanType type) {
        Intent intent = new Intent(from, UnivScorePlanActivity.class);
        ComponentParameter.ScorePlan param = new ComponentParameter.ScorePlan(cid, collegeName, originType, batch, type);
        Bundle data = param.getExtras();
        intent.putExtras(data);
        from.startActivity(intent);
    }


    /**
     * Maps each tab type to the explain icon currently added to the decor view for it, so showing
     * an explanation again replaces the old icon.
     */
    private final Map<UnivScorePlanType, View> explainViews = new HashMap<>();
    /**
     * Keyed by tab title view, holding the layout listener that keeps that title's icon in
     * position, so it can be detached before a new one is added.
     */
    private final Map<TextView, ViewTreeObserver.OnGlobalLayoutListener> layoutListeners = new HashMap<>();

    /**
     * Removes any existing icon and listener for the type, then, when explain is non-empty, adds a
     * new icon beside that tab's title. Calling it with an empty or null explain therefore only
     * clears the icon.
     */
    public void showExplainForType(UnivScorePlanType type, final String explain) {
        View oldExplain = explainViews.get(type);
        // The old icon is removed before the tab lookup, so a type missing from planTypes still
        // loses its previous icon.
        if (oldExplain != null) {
            ((ViewGroup) oldExplain.getParent()).removeView(oldExplain);
            explainViews.remove(type);
        }
        final int tabIndex = planTypes.indexOf(type);
        if (tabIndex < 0) {
            return;
        }
        final TextView tabTitle = binding.tabLayout.getTitleView(tabIndex);
        final ViewTreeObserver.OnGlobalLayoutListener listener = layoutListeners.remove(tabTitle);
        tabTitle.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        // Reached only after the old listener is detached, so an empty explanation leaves no icon
        // and no listener behind.
        if (TextUtils.isEmpty(explain)) {
            return;
        }
        final ImageView icon = new ImageView(this);
        final Drawable iconDrawable = ContextCompat.getDrawable(this, R.drawable.probability_icon_explain_grey);
        icon.setImageDrawable(iconDrawable);
        icon.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    UmengHelper.recordEvent(v.getContext(), "1DC21_zsjhxqsjsm", "招生计划详情-数据说明");
                    // Opens a dialog titled with the data-explanation heading, showing the explain
                    // text and a single confirm button.
                    DialogUtils.showDialogFull(UnivScorePlanActivity.this, "数据说明", explain,
                            0, null, null, null,
                            "确定", new ActionWithResult() {
                                @Override
                                public boolean action() {
                                    return true;
                                }
                            },
                            null, false, 0, R.color.colorPrimary);
                }
            }
        });
        // The icon is added to the window's decor view rather than to the tab layout, and its
        // position is set through margins measured against that decor view.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
        decorView.addView(icon, params);
        explainViews.put(type, icon);
        //将说明图标放在tab标题右侧并垂直居中
        Runnable action = () -> tabTitle.post(() -> {
            Pair<Integer, Integer> pair = ViewLocator.locate(tabTitle, getWindow().getDecorView());
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) icon.getLayoutParams();
            // Example: a title at x 100 with width 60, and dimen_12 resolving to 36 px, gives
            // leftMargin 100 + 60 + 36 = 196.
            layoutParams.leftMargin = pair.first + tabTitle.getWidth() + CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_12);
            // Centres the icon vertically on the title. Example: title y 300, height 48 and icon
            // height 24 give 300 + (48 - 24) / 2 = 312, using integer division.
            layoutParams.topMargin = pair.second + (tabTitle.getHeight() - iconDrawable.getIntrinsicHeight()) / 2;
            icon.setLayoutParams(layoutParams);
        });
        // Positions the icon once now, then again on each global layout pass, so the icon follows
        // the title when the tabs are laid out again.
        action.run();
        ViewTreeObserver.OnGlobalLayoutListener l = action::run;
        tabTitle.getViewTreeObserver().addOnGlobalLayoutListener(l);
        // Stored so the next call for the same tab can remove this listener before adding its own.
        layoutListeners.put(tabTitle, l);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.univ_activity_score_plan;
    }

    @Override
    protected void setContentViewByBinding(int layoutResID) {
        // Everything later reaches views through binding, starting in initViews, so this
        // assignment has to happen before them.
        binding = (ScorePlanBinding) getContentViewByBinding(layoutResID);
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    public ScorePlanPresenter initPresenter() {
        return new ScorePlanPresenter();
    }


    /**
     * Opens the gold-bean purchase component for the given amount. Only on a successful result
     * does it post this college to favorites, and only when that succeeds does it clear the cached
     * gold message and refresh the major and recruit tabs.
     */
    @Override
    public void buyGold2CollegeData(int bean) {
        ComponentParameter.BuyCollegeData param = new ComponentParameter.BuyCollegeData(bean);
        ComponentLauncher.launchWithCallbackNoContext(param, new IComponentCallback() {
            @Override
            public void onResult(CC cc, CCResult result) {
                if (result.isSuccess()) {
                    UnivApi.postUnivFavorite(UnivScorePlanActivity.this, cid, new SimpleCallback<BaseBean<Void>>(UnivScorePlanActivity.this) {
                        @Override
                        public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                            super.onSimpleSuccess(response);
                            FragmentPagerAdapter adapter = (FragmentPagerAdapter) binding.viewPager.getAdapter();
                            // The college's cached gold message is cleared before the loop, so the
                            // refresh calls below run with that entry already removed.
                            UserInstance.getInstance().removeCollegeGoldMsgByWork(UnivScorePlanActivity.this.cid);
                            for (int i = 0; i < adapter.getCount(); ++i) {
                                Fragment item = adapter.getItem(i);
                                // The score fragment matches neither type and is not refreshed
                                // here.
                                if (item instanceof UnivMajorTabFragment) {
                                    ((UnivMajorTabFragment) item).refreshIfLoaded(false);
                                } else if (item instanceof UnivRecruitTabFragment) {
                                    ((UnivRecruitTabFragment) item).refreshOnVip(false);
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void getTypeIdSuccess(List<TypeIdBean> typeIdList) {
        final TypeIdBean typeIdBean;
        // A null or empty list falls back to a new bean with type_id "0"; otherwise only the first
        // entry is used.
        if (typeIdList == null || typeIdList.isEmpty()) {
            typeIdBean = new TypeIdBean();
            typeIdBean.setType_id("0");
        } else {
            typeIdBean = typeIdList.get(0);
        }

        //获取用户首页数据
        UserInstance.getInstance().getHomeInfoByWork(this, new UserInstance.MsgCaller<HomePageBean>() {
            @Override
            public void data(HomePageBean homeBean) {
                KqType.MajorType majorType = homeBean.getMajorType();
                //获取当前大学基本data
                Univ univ = new Univ();
                univ.setCid(cid);
                univ.setName(collegeName);
                univ.setType_id(typeIdBean.type_id);
                String typeName = typeIdBean.type_name;
                // The type name is copied only when type_id is not "0" and the name is non-empty,
                // so the "0" placeholder never carries a name.
                if (!"0".equals(typeIdBean.type_id)) {
                    if (!TextUtils.isEmpty(typeName)) {
                        univ.setType_name(typeName);
                    }
                }
                // Opens the major-choosing component with the user's major type and the assembled
                // college, passing empty strings for the last two parameters.
                ComponentLauncher.dispatch(UnivScorePlanActivity.this, new ComponentParameter.ChooseUnivMajorA(majorType, univ, "", ""), null, false);
            }

            @Override
            public void error(String errorCode, Object msg) {
                ToastUtils.showShort("获取majorType失败，请稍后再试");
            }
        });
    }

    @Override
    public void getTypeIdFailure() {
        ToastUtils.showShort("获取typeId失败，请稍后再试");
    }

    @Override
    public void showGoldTip(boolean needShow, @Nullable UnivGoldMsgBean submitBean) {
        binding.goldTipLayout.setVisibility(View.VISIBLE);
        // The gold count is updated only when a bean is supplied; with null, the text keeps
        // whatever it showed before.
        if (submitBean != null) {
            binding.goldNumText.setText(submitBean.getGold_bean_num());
        }
        binding.goldTipLayout.setOnClickListener(v -> {
                    if (clickFilter.isValidClick(v)) {
                        UmengHelper.recordEvent(this, "1DC21_syjdjssjgm", "使用金豆解锁数据-引导购买区");
                        // Registers toProbabilityAdmission as the callback and appends the login,
                        // Kq and Kf conditions before proceeding, all gated by the shared
                        // clickFilter.
                        SingleCall.getDefault()
                                .addCallbackFirst(UnivScorePlanActivity.this::toProbabilityAdmission)
                                .appendCondition(new LoginCheck(UnivScorePlanActivity.this))
                                .appendCondition(new KqCondition(UnivScorePlanActivity.this))
                                .appendCondition(new KfCondition(UnivScorePlanActivity.this))
                                .proceed();
                    }
                }
        );
    }

    /**
     * Reads the user's selected grade, whose batch and subject fields go to the presenter with the
     * Kq value and the college id. getSelectGrade must return non-null here, or the first getter
     * call throws.
     */
    public void toProbabilityAdmission() {
        GradeRankBean currentGrade = UserInstance.getInstance().getSelectGrade();
        presenter.loadTypeIds(this, UserInstance.getInstance().getKQOrNull(), cid, currentGrade.getPici(), currentGrade.getWl(), currentGrade.getHx(), currentGrade.getZz(), currentGrade.getSw(), currentGrade.getLs(), currentGrade.getDl(), currentGrade.getJs(), currentGrade.getWuli());
    }

}
