/*
 * Builds the home tab and keeps it in step with login state, user profile and home-page data. On
 * each true resume, refreshData either waits for login through a weakly held LoginEventReceiver or
 * reloads the profile and then fans the home-page response out to the banner, the notice flipper,
 * the classroom and guess-you-like lists, and three child fragments whose classes arrive
 * asynchronously from ComponentLauncher. Scrolling slides the vip and thumb floating icons aside
 * and half-fades them. About one second after scrolling settles or a touch ends,
 * autoScrollRunnable slides them back. Most clicks pass a ClickDebouncer and then a SingleCall
 * chain with LoginCheck, and sometimes KqCondition, before they act.
 */
package com.prinetra.university.component_hp.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.MainActivity;
import com.prinetra.university.adapter.NewHpNewsRecyclerAdapter;
import com.prinetra.university.bean.EventBusEvent.AlertEvent;
import com.prinetra.university.bean.EventBusEvent.AlertShowEvent;
import com.prinetra.university.bean.EventBusEvent.CouponRefreshEvent;
import com.prinetra.university.bean.EventBusEvent.LoginEvent;
import com.prinetra.university.bean.EventBusEvent.LoginPushEvent;
import com.prinetra.university.bean.EventBusEvent.UnLoginEvent;
import com.prinetra.university.bean.EventBusEvent.UpdateHomePageKqEvent;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.AdBean;
import com.prinetra.university.common_work.bean.FreeServiceItemModuleIdConstants;
import com.prinetra.university.common_work.bean.HomePageBean;
import com.prinetra.university.common_work.bean.SourceBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.bean.eventbus.OriginTypeEvent;
import com.prinetra.university.common_work.constant.SearchType;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.common_work.mj.MjMsg;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.IntentUtil;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.alert.AlertShowUtils;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.KqCondition;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.common_work.view.e.AdBannerPresenter;
import com.prinetra.university.component_hp.R;
import com.prinetra.university.component_hp.R2;
import com.prinetra.university.component_hp.adapter.FreeServicePagerAdapter;
import com.prinetra.university.component_hp.adapter.GuessYouLikeAdapter;
import com.prinetra.university.component_hp.adapter.VolunteerClassAdapter;
import com.prinetra.university.component_hp.databinding.HpNewTabHpBinding;
import com.prinetra.university.component_hp.ui.activity.AnnouncementActivity;
import com.prinetra.university.component_hp.ui.present.HpTabPresent;
import com.prinetra.university.component_hp.ui.view.ShareView;
import com.prinetra.university.component_hp.home.HomeComponentLauncher;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.UmengHelper;
import com.tornetec.besttimer.pluginwidget.f.FragmentHelper;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.lzy.okgo.model.Response;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.ref.WeakReference;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements ShareView so the presenter can be handed this fragment in loadGradeRank and report
 * back through share; mActivity, presenter and immersionBar used below come from the base class.
 */
public class HpTabFragment extends BaseFragmentWithDrawHook<ShareView, HpTabPresent> implements ShareView {
    @BindView(R2.id.rl_topbar)
    RelativeLayout rl_topbar;
    @BindView(R2.id.iv_vip)
    ImageView iv_vip;
    @BindView(R2.id.iv_thumb)
    ImageView iv_thumb;
    @BindView(R2.id.cl_quick_login)
    ConstraintLayout cl_quick_login;
    @BindView(R2.id.tv_login)
    TextView tv_login;

    /**
     * Emptied and rebuilt from the notice list on every home-info response, so it never holds
     * views from an earlier response.
     */
    @BindView(R2.id.hpNoticeFlipper)
    ViewFlipper mHpNoticeFlipper;

    @BindView(R2.id.hpSv)
    NestedScrollView hpSv;
    @BindView(R2.id.refresh_view)
    HTSmartRefreshLayout mLayout;
    @BindView(R2.id.tv_class_room_more)
    TextView mTvClassRoomMore;
    @BindView(R2.id.tv_notice_more)
    TextView mTvNoticeMore;
    @BindView(R2.id.vp_freeService)
    ViewPager vp_freeService;

    @BindView(R2.id.frame_main)
    FrameLayout frameMain;
    @BindView(R2.id.cl_service)
    View cl_service;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.ll_news)
    LinearLayout ll_news;
    @BindView(R2.id.newsList)
    RecyclerView newsList;
    /**
     * Created with an empty list in initView; its container ll_news is set to GONE on every
     * home-info response.
     */
    private NewHpNewsRecyclerAdapter newsAdapter;
    
    @BindView(R2.id.ll_container_volunteer)
    LinearLayout llContainerVolunteer;
    @BindView(R2.id.rv_volunteer)
    RecyclerView rvVolunteer;
    @BindView(R2.id.ll_container_you_like)
    LinearLayout llContainerYouLike;
    @BindView(R2.id.rv_you_like)
    RecyclerView rvYouLike;
    

    /**
     * Assigned in setDataBinding; initView and initMargins read binding.commonBanner, shrinkLayout
     * and freeServiceLayout, so they depend on it being set first.
     */
    private HpNewTabHpBinding binding;
    /**
     * Holds the notice list from the latest home-info response; it may be null, which the
     * ObjectUtils.isEmpty check treats like an empty list.
     */
    private List<HomePageBean.NoticeBean> noticeList;
    /**
     * Created on the first registerEventBus call and kept, so unregisterEventBus removes the same
     * instance that was registered.
     */
    private LoginEventReceiver eventBusReceiver;
    /**
     * Written just before each login-gated launch so the deferred callback reads it when the
     * checks pass; onActivityResult sets it to null for any result other than RESULT_OK on request
     * 1001.
     */
    private Intent announcementIntent;
    //是否跳转到专家页
    private boolean needJumpToExpert;
    private ClickDebouncer clickFilter=new ClickDebouncer();
    private static final String TAG = "HpTabFragment";
    private AdBannerPresenter bannerHelper;
    /**
     * Nothing in this class assigns false here, so the volunteer container stays GONE even when
     * classrooms arrive, although the adapter still gets the data.
     */
    private boolean hideVolunteer = true;
    
    // ====================== 动画相关变量 ======================
    private boolean autoScrollEnabled = true;
    /**
     * Both sets are replaced by a fresh AnimatorSet each time they play, and the isRunning guards
     * stop a set from being rebuilt while it is still running.
     */
    private AnimatorSet expandAnimator = new AnimatorSet();
    private AnimatorSet collapseAnimator = new AnimatorSet();
    /**
     * Slides both floating icons from wherever they are back to zero offset and full opacity.
     * Starting from the current translation and alpha lets an interrupted collapse reverse
     * smoothly, with no jump.
     */
    private Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (!expandAnimator.isRunning()) {
                // A new set is needed because each ObjectAnimator captures its start values at
                // build time; reusing the old set would replay stale positions.
                expandAnimator = new AnimatorSet();
                expandAnimator.playTogether(
                        ObjectAnimator.ofFloat(iv_vip, "translationX", iv_vip.getTranslationX(), 0f),
                        ObjectAnimator.ofFloat(iv_vip, "alpha", iv_vip.getAlpha(), 1f),
                        ObjectAnimator.ofFloat(iv_thumb, "translationX", iv_thumb.getTranslationX(), 0f),
                        ObjectAnimator.ofFloat(iv_thumb, "alpha", iv_thumb.getAlpha(), 1f)
                );
                expandAnimator.start();
            }
        }
    };

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.hp_new_tab_hp;
    }

    @Override
    protected boolean haveBus() {
        return true;
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        // initView runs before initMargins; both use the binding and the ButterKnife-bound views.
        initView();
        initMargins();
    }

    private void initView() {
        newsAdapter = new NewHpNewsRecyclerAdapter(new ArrayList<>());
        newsList.setLayoutManager(new LinearLayoutManager(mActivity));
        newsList.addItemDecoration(new SpacingItemDecoration(0, 0, 0, SizeUtils.dp2px(10.0F), null));
        newsList.setAdapter(newsAdapter);
        bannerHelper = new AdBannerPresenter(binding.commonBanner);
        // This listener only records an analytics event with the clicked context; it does not
        // navigate.
        bannerHelper.setClickListener((context, bean) -> UmengHelper.recordEvent(context, "1DC21_Bmz2gkGIiC", "首页--banner"));
        // The same flag drives the robot fragment's arguments, whether the shrink button is shown
        // and its first style; initMargins reads it again on its own.
        boolean need_kq = ConfigUtil.isTbAreaSet();
        // Puts HpRobotFragment into frameMain, tagged with its simple class name, through the
        // exclusive-show helper.
        FragmentHelper.showFragmentExclusive(getChildFragmentManager(), frameMain.getId(), HpRobotFragment.class,
                HpRobotFragment.createArguments(need_kq), HpRobotFragment.class.getSimpleName());
        VolunteerClassAdapter.setup(rvVolunteer);
        GuessYouLikeAdapter.setup(rvYouLike);
        binding.shrinkLayout.setVisibility(need_kq ? View.VISIBLE : View.GONE);
        // When the shrink button is visible it starts in the expand style, labelled "查看成绩批次信息".
        updateFoldButton(need_kq);
    }

    @Override
    protected void initImmersionBarSafe() {
        super.initImmersionBarSafe();
        //初始化沉浸式
        if (null != immersionBar) {
            immersionBar.titleBar(toolbar)
                    .statusBarColor(R.color.color_0077ff)
                    .init();
        }
    }

    @Override
    protected void setDataBinding(View v) {
        binding = (HpNewTabHpBinding) getContentViewByBinding(v);
    }

    @Override
    public void OnFragmentTrueResume() {
        super.OnFragmentTrueResume();
        // Not forced, so home info and grade list are requested without first removing what
        // UserInstance holds; pull-to-refresh and login events pass true instead.
        refreshData(false);
    }

    /**
     * Either defers or reloads. Example: canLogin true and isLogIn false registers the login
     * receiver and returns with nothing loaded, and a later LoginEvent calls refreshData(true). In
     * every other case it unregisters the receiver, reloads the profile and then runs the load
     * chain in the callback. updateKqSwitch runs at once, without waiting for that callback.
     */
    private void refreshData(boolean force) {
        boolean needWait = UserUtils.canLogin() && !UserUtils.isLogIn();
        if (needWait) {
            registerEventBus();
            return;
        }
        // Removing the receiver here stops a later LoginEvent from starting a second forced
        // refresh once data is already loading.
        unregisterEventBus();
        loadProfileThen(new OnItemClickListener<Void>() {
            @Override
            public void onClick(Void data) {
                // Order inside the callback matters: updateVipIcon reads the profile just fetched,
                // and updateQuickLogin reads the login state that the profile load ran under.
                loadHomeInfo(force);
                //考生信息提示
                promptGradeUpdate();
                refreshOnLogin(force);
                updateVipIcon();
                showService();
                updateQuickLogin();
            }
        });
        updateKqSwitch();
    }

    // 已登录时先重新拉取用户资料，完成后（无论成败）再执行回调
    private void loadProfileThen(OnItemClickListener<Void> listener) {
        if (UserUtils.isLogIn()) {
            // Removing the held profile first makes getProfileByWork fetch it again, so the VIP
            // and KQ state used afterwards is current.
            UserInstance.getInstance().removeProfileByWork();
            UserInstance.getInstance().getProfileByWork(this, true, new UserInstance.MsgCaller<UserProfile>() {
                @Override
                public void data(UserProfile data) {
                    listener.onClick(null);
                }

                @Override
                public void error(String error, Object errorData) {
                    listener.onClick(null);
                }
            });
        } else {
            // When logged out the callback runs synchronously, before loadProfileThen returns.
            listener.onClick(null);
        }
    }

    private void promptGradeUpdate(){
        // Returns early whenever isGradeRedirect is true; otherwise the confirm dialog is shown on
        // each call, and its confirm action launches the add-grade screen tagged with the
        // home-page source.
        if (UserUtils.isGradeRedirect(mActivity)) {
            return;
        }
        DialogUtils.showConfirmSimple(mActivity, "温馨提示", getString(R.string.user_info_new_grade), getString(R.string.user_info_add_grade), null, new ActionWithResult() {
            @Override
            public boolean action() {
                ComponentLauncher.launchWithoutContext(new ComponentParameter.AddGradeGoto("首页-自动更新"));
                return true;
            }
        }, null);
    }


    private void refreshOnLogin(boolean force) {
        // The presenter's grade-rank request runs only when logged in and forced; a plain resume
        // skips it.
        if (UserUtils.isLogIn()) {
            if (force) {
                presenter.loadGradeRank(this);
            }
        } else {
            showLoginPrompt();
        }
    }

    private void showResult(String score, String rank, String publish, String rankPercent, String currentRankNum) {
    }

    /**
     * Asks the component launcher for a fragment class under KEY_FRAGMENT and shows it in
     * sourceLayout with the list as arguments. On a failed result nothing is shown. It is called
     * only when no CallBackAction fragment already sits in that container.
     */
    private void loadGkData(List<SourceBean> list) {
        ComponentLauncher.launchWithCallbackNoContext(new ComponentParameter.SourceListFragment(), new IComponentCallback() {
            @Override
            public void onResult(CC cc, CCResult result) {
                if (result.isSuccess()) {
                    Class clz = (Class) result.getDataItem("KEY_FRAGMENT");
                    // Copied into an ArrayList because buildListExtras takes that type; the copy
                    // also keeps the bundle apart from the response's list.
                    ArrayList<SourceBean> listData = new ArrayList<>(list);
                    Bundle bundle = ComponentParameter.SourceListFragment.buildListExtras(listData);
                    FragmentHelper.showFragmentExclusive(getChildFragmentManager(), binding.sourceLayout.getId(), clz, bundle, null);
                }
            }
        });
    }

    private void loadVolunteerList() {
        ComponentLauncher.launchWithCallbackNoContext(new ComponentParameter.ExamListFragment(), new IComponentCallback() {
            @Override
            public void onResult(CC cc, CCResult result) {
                if (result.isSuccess()) {
                    Class clz = (Class) result.getDataItem("KEY_FRAGMENT");
                    // This fragment gets no arguments; later refreshes reach it through
                    // CallBackAction.action(null) instead.
                    FragmentHelper.showFragmentExclusive(getChildFragmentManager(), binding.sourceExamLayout.getId(), clz, null, null);
                }
            }
        });
    }

    private void loadUnivRank(List<HomePageBean.UnivRank> data) {
        ComponentLauncher.launchWithCallbackNoContext(new ComponentParameter.UnivRankListFragment(), new IComponentCallback() {
            @Override
            public void onResult(CC cc, CCResult result) {
                if (result.isSuccess()) {
                    Class clz = (Class) result.getDataItem("KEY_FRAGMENT");
                    ArrayList<HomePageBean.UnivRank> listData = new ArrayList<>(data);
                    Bundle bundle = ComponentParameter.UnivRankListFragment.buildUnivRankExtras(listData);
                    // This container is found by R.id.layout_univ_rank directly rather than
                    // through the binding, and the refresh path below uses the same id.
                    FragmentHelper.showFragmentExclusive(getChildFragmentManager(), R.id.layout_univ_rank, clz, bundle, null);
                }
            }
        });
    }

    private void loadHomeInfo(final boolean force) {
        // With force, the held home info and grade list are removed before the request; without it
        // the request runs against whatever UserInstance already holds.
        if (force) {
            UserInstance.getInstance().removeHomeInfoByWork();
            UserInstance.getInstance().removeGradeListByWork();
        }
        UserInstance.getInstance().getHomeInfoByWork(this, new UserInstance.MsgCaller<HomePageBean>() {

            @Override
            public void data(HomePageBean data) {
                List<AdBean> banner = data.getAd();
                // The zt list is used only to tell the refresh layout whether more data exists; it
                // is never rendered here.
                List<HomePageBean.ZtBean> list = data.getZt();
                bannerHelper.showAds(banner);
                ll_news.setVisibility(View.GONE);
                noticeList = data.getNotice();
                // Clearing first keeps repeated refreshes from stacking notice rows from earlier
                // responses.
                mHpNoticeFlipper.removeAllViews();
                // When ObjectUtils.isEmpty accepts the notice list, a single one-line placeholder is shown and
                // flipping stops. Its click needs both LoginCheck and KqCondition. Real notices
                // below need only LoginCheck.
                if (ObjectUtils.isEmpty(noticeList)) {
                    TextView noticeTv = new TextView(getThisActivity());
                    // MATCH_PARENT in both directions, so each row fills the flipper.
                    noticeTv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                    noticeTv.setTextSize(13);
                    noticeTv.setGravity(Gravity.CENTER_VERTICAL);
                    noticeTv.setTextColor(ContextCompat.getColor(getThisActivity(), R.color.color_444444));
                    noticeTv.setEllipsize(TextUtils.TruncateAt.END);
                    noticeTv.setMaxLines(1);
                    noticeTv.setText(R.string.empty_hp_notice);

                    noticeTv.setOnClickListener(new View.OnClickListener() {
                        private ClickDebouncer clickFilter=new ClickDebouncer();
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            if(clickFilter.isValidClick(v)){
                                UmengHelper.recordEvent(v.getContext(), "1DC21_IYGQyspf0f", "首页报考公告按钮");
                                announcementIntent = new Intent(getContext(), AnnouncementActivity.class);
                                // Unlike a real notice, the placeholder's click also needs a
                                // satisfied KqCondition before AnnouncementActivity opens.
                                SingleCall.getDefault().addCallbackFirst(() -> startActivity(announcementIntent)).appendCondition(new LoginCheck(mActivity)).appendCondition(new KqCondition(getActivity())).proceed();
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    mHpNoticeFlipper.addView(noticeTv);
                    mHpNoticeFlipper.stopFlipping();
                } else {
                    HomePageBean.NoticeBean bean;
                    // One TextView per notice, up to two lines each; every row opens the same
                    // AnnouncementActivity, not a page for that notice.
                    for (int index = 0; index < noticeList.size(); index++) {
                        bean = noticeList.get(index);
                        TextView noticeTv = new TextView(getThisActivity());
                        noticeTv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                        noticeTv.setTextSize(13);
                        noticeTv.setGravity(Gravity.CENTER_VERTICAL);
                        noticeTv.setTextColor(ContextCompat.getColor(getThisActivity(), R.color.color_444444));
                        noticeTv.setEllipsize(TextUtils.TruncateAt.END);
                        noticeTv.setMaxLines(2);
                        noticeTv.setText(bean.getContent());
                        noticeTv.setOnClickListener(new View.OnClickListener() {
                            private ClickDebouncer clickFilter=new ClickDebouncer();
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                if(clickFilter.isValidClick(v)){
                                    UmengHelper.recordEvent(v.getContext(), "1DC21_IYGQyspf0f", "首页报考公告按钮");
                                    announcementIntent = new Intent(getContext(), AnnouncementActivity.class);
                                    SingleCall.getDefault().addCallbackFirst(new Callback() {
                                        @Override
                                        public void call() {
                                            startActivity(announcementIntent);
                                        }
                                    }).appendCondition(new LoginCheck(mActivity)).proceed();
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                        mHpNoticeFlipper.addView(noticeTv);
                        // Checked on every pass with the same size, so the end state is fixed by
                        // the count: one notice stops flipping, and two or more start it. Example:
                        // three notices call startFlipping three times.
                        if (noticeList.size() > 1) {
                            mHpNoticeFlipper.startFlipping();
                        } else {
                            mHpNoticeFlipper.stopFlipping();
                        }
                    }
                }
                // Ends the refresh state, passing whether zt is empty as the first argument.
                mLayout.noMoreDataDelay(list.isEmpty(), false);

                List<HomePageBean.ClassRoom> classrooms = data.getClassroom();
                // A null list is treated the same as an empty one, so neither case touches the
                // adapter.
                boolean hasClassroom = classrooms != null && !classrooms.isEmpty();
                llContainerVolunteer.setVisibility(hasClassroom && !hideVolunteer ? View.VISIBLE : View.GONE);
                if (hasClassroom) {
                    ((VolunteerClassAdapter) rvVolunteer.getAdapter()).updateData(classrooms);
                }
                List<Univ> guessYouLike = data.getGuess_you_like();
                boolean hasYouLike = guessYouLike != null && !guessYouLike.isEmpty();
                llContainerYouLike.setVisibility(hasYouLike ? View.VISIBLE : View.GONE);
                if (hasYouLike) {
                    ((GuessYouLikeAdapter) rvYouLike.getAdapter()).updateData(guessYouLike);
                }

                // The three child containers share one pattern: if a fragment that implements
                // CallBackAction is already there, new data goes through action; if not, the
                // fragment is loaded through the launcher. Only the first response after creation
                // takes the load path.
                Fragment examFm = FragmentHelper.findFragment(getChildFragmentManager(), binding.sourceExamLayout.getId(), null);
                if (examFm instanceof CallBackAction) {
                    ((CallBackAction) examFm).action(null);
                } else {
                    loadVolunteerList();
                }


                List<SourceBean> gk_list = data.getGk_dataBaseList();
                // A null list becomes an empty one, so the child fragment always receives a list
                // and can clear itself.
                if (gk_list == null) {
                    gk_list = new ArrayList<>();
                }
                Fragment gkFm = FragmentHelper.findFragment(getChildFragmentManager(), binding.sourceLayout.getId(), null);
                if (gkFm instanceof CallBackAction) {
                    ((CallBackAction) gkFm).action(gk_list);
                } else {
                    loadGkData(gk_list);
                }

                List<HomePageBean.UnivRank> custom_ranking_list = data.getCustom_ranking_list();
                if (custom_ranking_list == null) {
                    custom_ranking_list = new ArrayList<>();
                }
                Fragment rankFm = FragmentHelper.findFragment(getChildFragmentManager(), R.id.layout_univ_rank, null);
                if (rankFm instanceof CallBackAction) {
                    ((CallBackAction) rankFm).action(custom_ranking_list);
                } else {
                    loadUnivRank(custom_ranking_list);
                }
            }

            @Override
            public void error(String error, Object errorData) {
                // Only okgo Response errors change the view. A socket timeout passes true to
                // noWebDataDelay, and any other failure passes false. Errors carrying some other
                // object leave the page as it was.
                if (errorData instanceof Response) {
                    if (((Response) errorData).getException() instanceof SocketTimeoutException) {
                        mLayout.noWebDataDelay(true);
                    } else {
                        mLayout.noWebDataDelay(false);
                    }
                }
            }
        });
    }

    private void updateQuickLogin() {
        // The quick-login strip is visible exactly when the user is logged out.
        if (UserUtils.isLogIn()) {
            cl_quick_login.setVisibility(View.GONE);
        } else {
            cl_quick_login.setVisibility(View.VISIBLE);
        }
    }

    private void showService() {
        // Passes hide=false, so the service entry is always made visible.
        setServiceVisible(false);
    }

    private void setServiceVisible(boolean hide) {
        cl_service.setVisibility(hide?View.GONE:View.VISIBLE);
    }

    private void updateVipIcon() {
        // Runs only when logged out or when a profile is held; logged in without a profile leaves
        // the icon and its old listener as they were. Logged out and category "0" both show the
        // open image, "4" shows the specialist image, "2" the upgrade image, and any other
        // category hides the icon.
        if (!UserUtils.isLogIn()||UserInstance.getInstance().hasProfile()) {
            if (!UserUtils.isLogIn()) {
                iv_vip.setVisibility(View.VISIBLE);
                iv_vip.setImageResource(R.drawable.float_btn_open);
            } else {
                String vip= UserInstance.getInstance().getProfile().getVip_list_category_id();
                switch (vip) {
                    case "0":
                        iv_vip.setVisibility(View.VISIBLE);
                        iv_vip.setImageResource(R.drawable.float_btn_open);
                        break;
                    case "4":
                        iv_vip.setVisibility(View.VISIBLE);
                        iv_vip.setImageResource(R.drawable.float_btn_specialist);
                        break;
                    case "2":
                        iv_vip.setVisibility(View.VISIBLE);
                        iv_vip.setImageResource(R.drawable.float_btn_upgrade);
                        break;
                    default:
                        iv_vip.setVisibility(View.GONE);
                        break;
                }
            }

            // Set again on every call; the click reads the profile at click time, not the category
            // shown when the listener was set.
            iv_vip.setOnClickListener(new View.OnClickListener() {
                private ClickDebouncer clickFilter=new ClickDebouncer();
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if(clickFilter.isValidClick(v)){
                        UmengHelper.recordEvent(v.getContext(), "1DC21_syvipfc000", "首页--VIP浮窗");
                        CommonUtils.recordName("浮窗-VIP开通");
                        if (!UserUtils.isLogIn()) {
                            // The callback is empty, so this branch exists only to make LoginCheck
                            // prompt for login.
                            SingleCall.getDefault().addCallbackFirst(() -> {
                            }).appendCondition(new LoginCheck(v.getContext())).proceed();
                        } else {
                            String vip= UserInstance.getInstance().getProfile().getVip_list_category_id();
                            String categoryId = null;
                            // Maps the current category to the one to open: "0" and "2" open "4",
                            // and "4" opens "5". Any other category leaves categoryId null and
                            // nothing opens. Example: a user in category "2" is sent to category
                            // "4".
                            switch (vip) {
                                case "0":
                                    categoryId = "4";
                                    break;
                                case "2":
                                    categoryId = "4";
                                    break;
                                case "4":
                                    categoryId = "5";
                                    break;
                            }
                            //进入VIP
                            if (categoryId != null)
                                VipOpenHelper.openVipWithCategory(v.getContext(), categoryId, "首页", null);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public void onLoginStateChanged() {
        showLoginPrompt();
    }

    private void loadKqProfile(final View v) {
        // Read before the gated call, so the flag reflects KqCondition at click time; the callback
        // then fetches the profile and passes the clicked view and that flag to ExamZoneCallback.
        final boolean need_kq = new KqCondition(getActivity()).isSatisfied();
        SingleCall.getDefault().addCallbackFirst(() -> UserInstance.getInstance().getProfileByWork(this, new ExamZoneCallback(HpTabFragment.this, v, need_kq))).appendCondition(new LoginCheck(mActivity)).appendCondition(new KqCondition(getActivity())).proceed();
    }

    private void updateKqSwitch() {
        // Logged out, or logged in with no KQ set, shows the province label with the
        // dropdown-arrow icon. A logged-in user with a KQ gets its name, then an icon chosen once
        // the profile arrives: the arrow if MjMsg.isZj() or the profile is super, otherwise the
        // lock; an error also gives the lock.
        if (!UserUtils.isLogIn()) {
            binding.userKqText.setText(getResources().getString(R.string.province));
            setKqIcon(true);
        } else {
            String kq = UserInstance.getInstance().getKQ();
            if (!UserInstance.getInstance().isHaveKQ()) {
                binding.userKqText.setText(getResources().getString(R.string.province));
                setKqIcon(true);
            } else {
                binding.userKqText.setText(CommonUtils.getKqName(kq));
                //判断是 普通用户还是 超级用户
                UserInstance.getInstance().getProfileByWork(this, new UserInstance.MsgCaller<UserProfile>() {
                    @Override
                    public void data(UserProfile data) {
                        boolean isSuper = MjMsg.isZj() || data.isSuper();
                        setKqIcon(isSuper);
                    }

                    @Override
                    public void error(String error, Object errorData) {
                        setKqIcon(false);
                    }
                });
            }
        }
    }


    /**
     * Replaces only the right compound drawable and keeps the other three. Bounds must be set by
     * hand because setCompoundDrawables uses each drawable's existing bounds. Any failure is
     * logged and leaves the old icon in place.
     */
    private void setKqIcon(boolean isSuper) {
        try {
            @SuppressLint("UseCompatLoadingForDrawables")
            Drawable drawable = binding.userKqText.getResources().getDrawable(
                    isSuper ? R.drawable.hp_arrow_icon_down_white : R.drawable.home_icon_lock_white);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            Drawable[] drawables = binding.userKqText.getCompoundDrawables();
            binding.userKqText.setCompoundDrawables(drawables[0], drawables[1], drawable, drawables[3]);
        } catch (Exception e) {
            Log.e("updateKqSwitchIcon: ", e.getMessage());
        }
    }


    @Override
    protected void initListener() {
        // 添加快速登录按钮的点击事件
        cl_quick_login.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer clickFilter=new ClickDebouncer();
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (clickFilter.isValidClick(v)) {
                    // The callback is empty; the click only runs LoginCheck, which handles the
                    // login prompt itself.
                    SingleCall.getDefault().addCallbackFirst(new Callback() {
                        @Override
                        public void call() {

                        }
                    })
                    .appendCondition(new LoginCheck(mActivity))
                    .proceed();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Every touch event reschedules the expand. DOWN and MOVE set autoScrollEnabled to false,
        // so scheduling only removes a pending expand; UP sets it to true and posts the expand one
        // second later. Returning false lets the scroll view still handle the touch.
        hpSv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                autoScrollEnabled = event.getAction() == MotionEvent.ACTION_UP;
                scheduleAutoScroll();
                return false;
            }
        });
        hpSv.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            // Tracks cancellation because a cancelled animator also gets onAnimationEnd; without
            // the flag a cancelled collapse would still schedule an expand. The flag resets on
            // each end so the next collapse starts clean.
            private Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
                private boolean cancelled = false;
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (!cancelled) {
                        scheduleAutoScroll();
                    }
                    cancelled = false;
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    cancelled = true;
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            };

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Log.e("setOnScrollListener", "value: " + scrollX + " " + scrollY + " " + oldScrollX + " " + oldScrollY);
                // Each scroll step removes any pending expand and cancels a running one, so the
                // icons do not slide back while content is moving.
                stopAutoScroll();
                // Collapses to a dimen_60 offset at half opacity; while a collapse is running
                // further scroll steps do not restart it, and it starts from the icons' current
                // position.
                if (!collapseAnimator.isRunning()) {
                    collapseAnimator = new AnimatorSet();
                    collapseAnimator.playTogether(
                            ObjectAnimator.ofFloat(iv_vip, "translationX", iv_vip.getTranslationX(),
                                    CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_60)),
                            ObjectAnimator.ofFloat(iv_vip, "alpha", iv_vip.getAlpha(), 0.5f),
                            ObjectAnimator.ofFloat(iv_thumb, "translationX", iv_thumb.getTranslationX(),
                                    CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_60)),
                            ObjectAnimator.ofFloat(iv_thumb, "alpha", iv_thumb.getAlpha(), 0.5f)
                    );
                    // Removing before adding keeps the listener attached only once to the set.
                    collapseAnimator.removeListener(animatorListener);
                    collapseAnimator.addListener(animatorListener);
                    collapseAnimator.start();
            }
            }
        });

        mLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // Pull-to-refresh always forces, so home info and grade list are removed and grade
                // rank is reloaded when logged in.
                refreshData(true);
            }
        });

        mLayout.setTipErrorOnClickListener(new View.OnClickListener() {
            private ClickDebouncer clickFilter=new ClickDebouncer();
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if(clickFilter.isValidClick(v)){
                    // Retrying from the error tip also forces a full reload.
                    refreshData(true);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected boolean needsImmersionBar() {
        return true;
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    protected HpTabPresent initPresenter() {
        return new HpTabPresent();
    }

    @Override
    protected void initFragmentData() {
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posts module type "1" on creation; the AlertShowEvent subscriber below acts only on that
        // same type.
        EventBus.getDefault().post(new AlertEvent("1"));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The log call comes before super, so it records every result even if super handles it.
        DialogUtils.logDebug(TAG, "HP resultCode：" + resultCode + ",requestCode:" + requestCode);
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 1001 with needJumpToExpert set switches MainActivity to the
        // expert page; the flag is then reset. Any other result clears both the flag and the
        // pending announcement intent.
        if (resultCode==Activity.RESULT_OK&&requestCode == 1001){
            if (needJumpToExpert){
                ((MainActivity)mActivity).jumpToExpert();
                needJumpToExpert =false;
            }
        }else{
            needJumpToExpert =false;
            announcementIntent = null;
        }
    }

    @SensorsDataInstrumented
    @OnClick({R2.id.layout_allSearcher, R2.id.ll_news, R2.id.cl_service, R2.id.tv_user_kq, R2.id.tv_notice_more,R2.id.tv_class_room_more,R2.id.layout_shrink})
    public void onClick(View v) {
        // Debounced first; tv_user_kq and layout_shrink are then disabled for 200 ms, and every
        // other target for 2000 ms, so toggles can be pressed again quickly.
        if(clickFilter.isValidClick(v)){
            int vId = v.getId();
            if (vId == R.id.tv_user_kq||vId == R.id.layout_shrink) {
                CommonUtils.disableClickFor(v, 200L);
            }else {
                CommonUtils.disableClickFor(v,2000);
            }
            if (vId == R.id.cl_service) {
                UmengHelper.recordEvent(getContext(), "1DC21_syysjlxkf0","首页右上角--联系客服");
                // Customer service opens only after LoginCheck passes; the callback is passed this
                // fragment.
                SingleCall.getDefault().addCallbackFirst(() -> CommonUtils.openKf(this)).appendCondition(new LoginCheck(mActivity)).proceed();
            } else if (vId == R.id.ll_news) {
                UmengHelper.recordEvent(v.getContext(), "1DC21_sygkzygd00","首页--高考资讯--更多");
                ComponentLauncher.launchWithoutContext(new ComponentParameter.InfoTabNew());
            } else if (vId == R.id.tv_notice_more) {
                UmengHelper.recordEvent(v.getContext(), "1DC21_IYGQyspf0f", "首页报考公告按钮");
                announcementIntent = new Intent(getContext(), AnnouncementActivity.class);
                SingleCall.getDefault().addCallbackFirst(new Callback() {
                    @Override
                    public void call() {
                        startActivity(announcementIntent);
                    }
                }).appendCondition(new LoginCheck(mActivity)).proceed();
            } else if (vId == R.id.layout_allSearcher || vId == R.id.tv_search) {
                UmengHelper.recordEvent(getContext(), "1DC21_syqjssk000","首页--全局搜索框");
                // The search page needs both login and a satisfied KqCondition; the stored "全局搜索"
                // key is removed before the search launches.
                SingleCall.getDefault().addCallbackFirst(() -> {
                    CommonUtils.removeKey("全局搜索");
                    ComponentLauncher.launchWithoutContext(new ComponentParameter.SearchBuilder(SearchType.ALL));
                }).appendCondition(new LoginCheck(mActivity)).appendCondition(new KqCondition((FragmentActivity) mActivity)).proceed();
            } else if (vId == R.id.tv_class_room_more) {
                UmengHelper.recordEvent(v.getContext(), "1DC21_syzyjtgd00","首页--志愿讲堂--更多");
                // The module id is turned into a string by concatenation because launchComponent
                // takes a string id.
                HomeComponentLauncher.INSTANCE.launchComponent("" + FreeServiceItemModuleIdConstants.MODULE_ID_HP_LIVE, mActivity);
            } else if (vId == R.id.tv_user_kq) {
                UmengHelper.recordEvent(mActivity, "1DC21_sykqan0000","首页-考区");
                loadKqProfile(v);
            }else if (vId == R.id.layout_shrink){
                UmengHelper.recordEvent(mActivity, "1DC21_sytbqyssl0","1DC21_sytbqyssl0");
                // Toggles the robot fragment's match section. Example: isMatchEnabled true gives
                // setSmartVisible(false) and updateFoldButton(false), so the button shows "收起"
                // with the up arrow. If no HpRobotFragment is found, the click does nothing beyond
                // debounce and analytics.
                HpRobotFragment fragment = findKqFragment();
                if (fragment != null) {
                    boolean isMatchEnabled = fragment.isMatchEnabled();
                    fragment.setSmartVisible(!isMatchEnabled);
                    updateFoldButton(!isMatchEnabled);
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    private HpRobotFragment findKqFragment() {
        // Looks in binding.mainFrame with an empty tag, and any fragment there that is not an
        // HpRobotFragment gives null.
        Fragment fragment = FragmentHelper.findFragment(getChildFragmentManager(), binding.mainFrame.getId(), "");
        if (fragment instanceof HpRobotFragment) {
            return (HpRobotFragment) fragment;
        }
        return null;
    }

    @Override
    public void onDestroyView() {
        // Stopping first removes the pending expand runnable and cancels a running expand while
        // hpSv is still attached; the collapse set is left as is.
        stopAutoScroll();
        super.onDestroyView();
    }


    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the inflated view.
        ButterKnife.bind(this, v);
    }

    /**
     * With need_kq the free-service block sits dimen_30 lower and its pager dimen_24 below it;
     * without it they get 0 and dimen_8. Each change is applied only when the layout params are
     * MarginLayoutParams.
     */
    private void initMargins() {
        vp_freeService.setAdapter(new FreeServicePagerAdapter(getChildFragmentManager()));
        boolean need_kq = ConfigUtil.isTbAreaSet();
        if (binding.freeServiceLayout.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams=((ViewGroup.MarginLayoutParams) binding.freeServiceLayout.getLayoutParams());
            marginLayoutParams.topMargin = need_kq ? CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_30) : 0;
            binding.freeServiceLayout.setLayoutParams(marginLayoutParams);
        }
        if (binding.freeServiceLayout.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams=((ViewGroup.MarginLayoutParams) binding.freeServicePager.getLayoutParams());
            marginLayoutParams.topMargin = need_kq ? CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_24):CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_8);
            binding.freeServicePager.setLayoutParams(marginLayoutParams);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(AlertShowEvent event) {
        // Ignores a null event or bean, and any module type other than "1".
        if (event == null||event.getAlertShowBean()==null) {
            return;
        }
        if (!event.getModuleType().equals("1")) {
            return;
        }
        // The thumb icon is shown only for a non-empty image URL, loaded with dimen_10 rounded
        // corners and a transparent placeholder; otherwise it is hidden.
        if (!TextUtils.isEmpty(event.getAlertShowBean().getThumb_img())){
            iv_thumb.setVisibility(View.VISIBLE);
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(CommonUtils2.getDimensionPixelSize2(com.prinetra.university.common_work.R.dimen.dimen_10))).placeholder(android.R.color.transparent);
            Glide.with(mActivity).load(event.getAlertShowBean().getThumb_img()).apply(options).into(iv_thumb);
            iv_thumb.setOnClickListener(new View.OnClickListener() {
                private ClickDebouncer clickFilter=new ClickDebouncer();
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if(clickFilter.isValidClick(v)){
                        // Converted at click time; the analytics record needs a non-empty address,
                        // while the ad click is handled for any non-null bean.
                        AdBean adBean= AlertShowUtils.toAdBean(event.getAlertShowBean());
                        if(adBean!=null&&!TextUtils.isEmpty(adBean.getAddr())){
                            CommonUtils.recordEvent( adBean.getId(), adBean.getAddr());
                        }
                        if (adBean != null) {
                            IntentUtil.handleAdClick(((FragmentActivity) mActivity), adBean);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            iv_thumb.setVisibility(View.GONE);
        }
    }

    private void showLoginPrompt() {
    }

    @Override
    public void share(String score, String rank, String publish, String rankPercent, String currentRankNum) {
        // Called with the grade-rank result; it logs and passes all five values to showResult
        // unchanged.
        LogUtils.d("====有成绩====");
        showResult(score, rank, publish, rankPercent, currentRankNum);
    }

    private void unregisterEventBus() {
        // Safe to call repeatedly or before any registration: it unregisters only a receiver that
        // exists and is registered.
        if (eventBusReceiver != null && EventBus.getDefault().isRegistered(eventBusReceiver)) {
            EventBus.getDefault().unregister(eventBusReceiver);
        }
    }

    private void registerEventBus() {
        // Idempotent: the receiver is created once and registered only when it is not already
        // registered.
        if (eventBusReceiver == null) {
            eventBusReceiver = new LoginEventReceiver(this);
        }
        if (!EventBus.getDefault().isRegistered(eventBusReceiver)) {
                EventBus.getDefault().register(eventBusReceiver);
        }
    }

    /**
     * Holds the fragment weakly, so the bus registration does not keep a destroyed fragment alive;
     * a LoginEvent after the fragment is collected does nothing.
     */
    public static class LoginEventReceiver {
        private final WeakReference<HpTabFragment> fragmentRef;

        public LoginEventReceiver(HpTabFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void eventbus(LoginEvent event) {
            HpTabFragment fragment = fragmentRef.get();
            if (fragment != null) {
                // A forced refresh; if the user is now logged in, refreshData unregisters this
                // receiver, and if not, it stays registered for the next LoginEvent.
                fragment.refreshData(true);
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(UnLoginEvent unLoginEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(CouponRefreshEvent event) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(LoginPushEvent loginPushEvent) {
        // A pushed login triggers the same forced reload as pull-to-refresh.
        refreshData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(UpdateHomePageKqEvent event) {
        // Refreshes only the KQ label and icon, not the rest of the page.
        updateKqSwitch();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(OriginTypeEvent event) {
        hpSv.scrollTo(0,0);
    }

    //暂停自动滚动
    private void stopAutoScroll() {
        hpSv.removeCallbacks(autoScrollRunnable);
        // Only the expand is cancelled here; a running collapse is left to finish and may
        // reschedule through its end listener.
        if (expandAnimator.isRunning()) {
            expandAnimator.cancel();
        }
    }

    private void scheduleAutoScroll() {
        // Always removes a pending runnable first, so at most one expand is queued. Example: a
        // collapse ending while a finger is down finds autoScrollEnabled false and posts nothing
        // until ACTION_UP.
        hpSv.removeCallbacks(autoScrollRunnable);
        if (autoScrollEnabled) {
            hpSv.postDelayed(autoScrollRunnable, 1000); // 延迟1秒再展开
        }
    }

    private void updateFoldButton(boolean isExpand) {
        // true gives the unfold background, the "查看成绩批次信息" label and a down arrow; false gives the
        // fold background, "收起" and an up arrow.
        if (isExpand) {
            binding.shrinkLayout.setBackground(ResourceUtils.getDrawable(R.drawable.hp_home_button_white_unfold));
            binding.shrinkText.setText("查看成绩批次信息");
            binding.shrinkText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_icon_down_grey, 0);
        } else {
            binding.shrinkLayout.setBackground(ResourceUtils.getDrawable(R.drawable.hp_home_button_white_fold));
            binding.shrinkText.setText("收起");
            binding.shrinkText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_icon_up_grey, 0);
        }
    }
}
