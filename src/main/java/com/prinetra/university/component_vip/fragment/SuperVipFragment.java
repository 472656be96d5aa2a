/*
 * Hosts the one-to-one expert page: it places a VipIntroOneToOneFragment in fl_content, loads the
 * banner from the super setting, and drives a pull-to-refresh that reloads both this page and the
 * child. When the page is launched through a component call, initViews reads the call id and
 * onDestroy answers that call with success or cancellation depending on callSuccess, which only
 * openExpertIntro and finishWithResult set. Expert details open SuperVipDetailActivity under
 * request code 4008, and its result either closes the page or shows a confirmation dialog leading
 * to openExpertIntro. Two nullable Boolean flags track refresh outcomes, so the refresh layout is
 * finished only when both sides agree.
 */
package com.prinetra.university.component_vip.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.MainActivity;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.Expert;
import com.prinetra.university.common_work.bean.VipSuperSettingBean;
import com.prinetra.university.common_work.interfaces.AppBarStateChangeListener;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.common_work.share.ShareManager;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.activity.ExpertActivity;
import com.prinetra.university.component_vip.activity.SuperVipActivity;
import com.prinetra.university.component_vip.activity.SuperVipDetailActivity;
import com.prinetra.university.component_vip.activity.VipSuperProcessActivity;
import com.prinetra.university.component_vip.databinding.FragmentSuperVipBinding;
import com.prinetra.university.component_vip.presenter.VipExpertDetailPresenter;
import com.prinetra.university.component_vip.view.VipExpertDetailView;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.UmengHelper;
import com.prinetra.university.util.ViewBundleExtKt;
import com.tornetec.besttimer.pluginwidget.f.FragmentHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.jetbrains.annotations.NotNull;

/**
 * 1对1专家 主页
 */
public class SuperVipFragment extends BaseFragmentWithDrawHook<VipExpertDetailView, VipExpertDetailPresenter> implements VipExpertDetailView {

    /**
     * Id of the component call that opened this page; null when no KEY_CALL_ID argument was given,
     * in which case onDestroy sends nothing.
     */
    private String callId;
    /**
     * Set to true just before the page leaves through an expert flow; decides whether onDestroy
     * reports success or the cancel error.
     */
    private boolean callSuccess = false;

    /**
     * Builds the arguments that initViews reads back under the same KEY_CALL_ID key.
     */
    public static Bundle buildArguments(String callId) {
        Bundle arguments = new Bundle();
        arguments.putString("KEY_CALL_ID", callId);
        return arguments;
    }

    private FragmentSuperVipBinding binding;

    /**
     * callSuccess is set before the open request is sent, independent of the callback's result. On
     * success the transition animation is suppressed, and the host is finished only when it is a
     * SuperVipActivity.
     */
    private void openExpertIntro() {
        callSuccess = true;
        VipOpenHelper.openVipByType(mActivity, "5", "专家一对一介绍页", new IComponentCallback() {
            @Override
            public void onResult(CC cc, CCResult result) {
                if (result.isSuccess()) {
                    mActivity.overridePendingTransition(0, 0);
                    if (mActivity instanceof SuperVipActivity) {
                        mActivity.finish();
                    }
                }
            }
        });
    }

    /**
     * Used when the detail screen returns RESULT_OK: marks the call successful and closes the host
     * without animation only when it is a SuperVipActivity, leaving other hosts such as
     * MainActivity open.
     */
    private void finishWithResult() {
        callSuccess = true;
        mActivity.overridePendingTransition(0, 0);
        if (mActivity instanceof SuperVipActivity) {
            mActivity.finish();
        }
    }

    @Override
    protected VipExpertDetailPresenter initPresenter() {
        return new VipExpertDetailPresenter();
    }

    @Override
    protected void setDataBinding(View view) {
        super.setDataBinding(view);
        // Every later method in this class dereferences binding, so they all depend on this
        // assignment.
        binding = (FragmentSuperVipBinding) getContentViewByBinding(view);
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.vip_fragment_super_vip;
    }

    @Override
    protected boolean needsImmersionBar() {
        return true;
    }

    @Override
    protected void initImmersionBarSafe() {
        super.initImmersionBarSafe();
        // Any exception from the immersion bar setup is printed and swallowed so the page still
        // opens; the toolbar is registered as the title bar and both system bars get dark icons.
        try {
            immersionBar = ImmersionBar.with(this);
            immersionBar.init();
            immersionBar.titleBar(binding.toolbar)
                    .navigationBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .navigationBarDarkIcon(true)
                    .addTag("PicAndColor")
                    .init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initFragmentData() {
        loadSuperSetting();
        showConsultButton(false);
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    protected void initListener() {
        binding.refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // Clearing both flags to null means neither outcome is known yet, so
                // updateSettingState ends the refresh only after both sources report again. The
                // child fragment, when present, reloads its own setting alongside.
                detailLoaded = null;
                settingLoaded = null;
                loadSuperSetting();
                Fragment childFragment = FragmentHelper.findFragment(getChildFragmentManager(), R.id.fl_content, VipIntroOneToOneFragment.class.toString());
                if (childFragment instanceof VipIntroOneToOneFragment) {
                    ((VipIntroOneToOneFragment) childFragment).loadSuperSetting();
                }
            }
        });
        // The back arrow is shown and wired only when the page sits in a standalone activity;
        // inside MainActivity it is hidden, and for any other host its visibility is left as the
        // layout defines it.
        if (mActivity instanceof SuperVipActivity || mActivity instanceof ExpertActivity) {
            binding.ivBack.setVisibility(View.VISIBLE);
            binding.ivBack.setOnClickListener(new View.OnClickListener() {
                private ClickDebouncer debouncer = new ClickDebouncer();

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (debouncer.isValidClick(v)) {
                        mActivity.finish();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else if (mActivity instanceof MainActivity) {
            binding.ivBack.setVisibility(View.GONE);
        }
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // An expanded or idle app bar gets a transparent toolbar, no title and the light
                // back icon; a fully collapsed one switches to a white toolbar, shows the title
                // and uses the dark back icon.
                switch (state) {
                    case EXPANDED:
                    case IDLE:
                        binding.toolbar.setBackgroundResource(R.color.transparent);
                        binding.tvCustomTitle.setVisibility(View.GONE);
                        binding.ivBack.setImageResource(R.drawable.ic_back_light);
                        break;
                    case COLLAPSED:
                        binding.toolbar.setBackgroundResource(R.color.white);
                        binding.tvCustomTitle.setVisibility(View.VISIBLE);
                        binding.ivBack.setImageResource(R.drawable.ic_back);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                super.onOffsetChanged(appBarLayout, verticalOffset);
                Fragment fragment = FragmentHelper.findFragment(getChildFragmentManager(), R.id.fl_content, VipIntroOneToOneFragment.class.toString());
                if (fragment instanceof VipIntroOneToOneFragment) {
                    // Moves the title layout up by the app bar offset plus the child's own scroll.
                    // Example: verticalOffset -120 and a child scroll of 30 give -120 - 30 = -150
                    // pixels.
                    int scrollTranslation = -Math.abs(verticalOffset) - ((VipIntroOneToOneFragment) fragment).getScrollOffset();
                    setContentTranslationY(scrollTranslation);
                }
            }
        });
        ViewBundleExtKt.clickWithThrottle(binding.ivCustomerOnline, () -> {
            // Opens the contact page of the mini program through ShareManager; both lambdas return
            // null only to satisfy the throttle helper's function type.
            ShareManager.shareMiniProgram(mActivity, null, "/pages/index/contact", 0);
            return null;
        });
        ViewBundleExtKt.clickWithThrottle(binding.ivServiceProcess, () -> {
            VipSuperProcessActivity.goHere(mActivity);
            return null;
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Arguments are optional; without them callId stays null.
        if (getArguments() != null) {
            callId = getArguments().getString("KEY_CALL_ID");
        }
        // The child is tagged with its class string, which is the same tag the refresh and offset
        // listeners use to find it again.
        showFragment(VipIntroOneToOneFragment.class);
        binding.tvCustomTitle.setText(R.string.super_vip_one_to_one);
    }

    private void loadSuperSetting() {
        UserInstance.getInstance().removeSuperSettingByWork();
        UserInstance.getInstance().getSuperSettingByWork(getChildFragmentManager(), getContext(), new UserInstance.MsgCaller<VipSuperSettingBean>() {
            @Override
            public void data(VipSuperSettingBean vipSuperSettingBean) {
                ImageLoaderUtil.getInstance().loadImage(vipSuperSettingBean.getBanner_img(), binding.ivBanner);
                // Reports only the setting side (fromDetail false); the detail side has to arrive
                // separately through the public updateSettingState.
                updateSettingState(false, true);
            }

            @Override
            public void error(String errorCode, Object tag) {
                updateSettingState(false, false);
            }
        });
    }

    private void showFragment(Class<? extends Fragment> cls) {
        // Replaces whatever occupies fl_content and uses cls.toString() as the tag, matching the
        // lookups in initListener.
        FragmentHelper.replaceFragment(getChildFragmentManager(), R.id.fl_content, cls, null, cls.toString());
    }

    @Override
    public void onGetExpertDetail(Expert expert) {
        UmengHelper.recordEvent(mActivity, "1KCP7_vlb94zs1Md", "专家一对一-去了解");
        // The expert travels as a Serializable extra, and request code 4008 ties the reply to
        // onActivityResult.
        Intent intent = new Intent(mActivity, SuperVipDetailActivity.class);
        intent.putExtra("DATA", expert);
        startActivityForResult(intent, 4008);
    }

    public void showConsultButton(boolean gone) {
        binding.ivServiceProcess.setVisibility(View.VISIBLE);
        binding.ivServiceProcess.setClickable(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 4008 is the code used in onGetExpertDetail. RESULT_OK closes the page as successful;
        // result code 1 carries the chosen expert back in DATA and triggers a confirmation dialog.
        if (requestCode == 4008) {
            if (resultCode == Activity.RESULT_OK) {
                finishWithResult();
            } else if (resultCode == 1) {
                Expert expert = (Expert) data.getSerializableExtra("DATA");
                String expertName = expert.getName();
                SpannableString content = new SpannableString("温馨提示");
                SpannableString message = new SpannableString("您已成功选择" + getString(R.string.app_name) + "咨询专家——" + expertName + "老师为您服务");
                message.setSpan(new StyleSpan(Typeface.BOLD), 16, expertName.length() + 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The dialog's confirm action leads into openExpertIntro, which marks the call
                // successful.
                DialogUtils.showSpannableDialog(getThisActivity(), content, message, new ActionWithResult() {
                    @Override
                    public boolean action() {
                        openExpertIntro();
                        return true;
                    }
                });
            }
        }
    }

    @Override
    public void onDestroy() {
        // The result is sent before super.onDestroy; a page opened without a call id reports
        // nothing.
        if (callId != null) {
            if (callSuccess) {
                CC.sendCCResult(callId, CCResult.success());
            } else {
                CC.sendCCResult(callId, CCResult.error("取消开通"));
            }
        }
        super.onDestroy();
    }

    /**
     * Tri-state flags: null after a refresh starts, true or false once a source reports.
     */
    private Boolean detailLoaded = false;
    private Boolean settingLoaded = false;

    /**
     * Records one source's outcome, then ends the refresh only when both agree. Example: after a
     * refresh, a setting success gives settingLoaded TRUE with detailLoaded still null, so neither
     * branch runs and the refresh stays open until detail reports. Mixed outcomes also leave it
     * open.
     */
    public void updateSettingState(boolean fromDetail, boolean success) {
        if (success) {
            if (fromDetail) {
                detailLoaded = true;
            } else {
                settingLoaded = true;
            }
        } else {
            if (fromDetail) {
                detailLoaded = false;
            } else {
                settingLoaded = false;
            }
        }

        // Comparing with == against Boolean.TRUE works because autoboxing true yields the cached
        // Boolean.TRUE instance; a null flag matches neither branch.
        if (settingLoaded == Boolean.TRUE && detailLoaded == Boolean.TRUE) {//全部刷新成功
            binding.refreshLayout.noMoreDataDelay(true, false);
        } else if (settingLoaded == Boolean.FALSE && detailLoaded == Boolean.FALSE) {//全部刷新失败
            binding.refreshLayout.noWebDataDelay(false);
        }
    }

    public void resetAppBarExpanded(){
        // Acts only when the app bar uses AppBarLayout.Behavior and is not already at offset 0;
        // then it zeroes the offset and asks the bar to expand.
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) binding.appBarLayout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = lp.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
            if (topAndBottomOffset != 0) {
                appBarLayoutBehavior.setTopAndBottomOffset(0);
                binding.appBarLayout.setExpanded(true);
            }
        }
    }

    private void setContentTranslationY(int transY) {
        // Skips the set when the value is unchanged, since onOffsetChanged fires on every scroll
        // step.
        if ((float) transY != binding.layoutTitle.getTranslationY()) {
            binding.layoutTitle.setTranslationY(transY);
        }
    }
}
