/*
 * Hosts the home-page robot panel. initViews adds a grade chooser and a batch chooser as child
 * fragments. A single click handler combines the batch chooser's selection with the presenter's
 * remembered university to launch matching, admission probability, self-filled forms, a university
 * search or web pages. Login state decides several branches: logged-out users get the login
 * component or a form link without a token. Grade, login, logout and exam-zone events all lead
 * into refreshUserState, which clears the remembered university when the user is logged out or has
 * no KF value.
 */
package com.prinetra.university.component_hp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.github.penfeizhou.animation.apng.APNGDrawable;
import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.university.bean.EventBusEvent.KQEvent;
import com.prinetra.university.bean.EventBusEvent.LoginEvent;
import com.prinetra.university.bean.EventBusEvent.UnLoginEvent;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.GradeRankBean;
import com.prinetra.university.common_work.bean.LoginBean;
import com.prinetra.university.common_work.bean.eventbus.GradeEvent;
import com.prinetra.university.common_work.bean.eventbus.SmartMatchEvent;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.action.ApiRequests;
import com.prinetra.university.common_work.action.HttpRequestManager;
import com.prinetra.university.common_work.ui.activity.WebBrowActivity;
import com.prinetra.university.common_work.ui.fragment.BatchChooserFragment;
import com.prinetra.university.common_work.ui.fragment.GradeChooserFragment;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.FunctionBatchHelper;
import com.prinetra.university.common_work.web.WebLauncher;
import com.prinetra.university.component_hp.R;
import com.prinetra.university.component_hp.databinding.MainCommon2FragmentBinding;
import com.prinetra.university.component_hp.presenter.ProbSearchPresenter;
import com.prinetra.university.component_hp.ui.view.MajorView;
import com.tornetec.besttimer.pluginwidget.f.FragmentHelper;
import com.prinetra.university.util.UmengHelper;

import java.util.List;

import com.github.penfeizhou.animation.loader.AssetStreamLoader;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HpRobotFragment extends BaseFragmentWithDrawHook<MajorView, ProbSearchPresenter> implements MajorView {
    /**
     * Assigned in setDataBinding; every other method reads views and the expanded flag through it,
     * so it must be set before initViews and initListener run.
     */
    private MainCommon2FragmentBinding binding;

    /**
     * The flag is stored under "key", the same key initViews reads back; true starts the panel
     * expanded.
     */
    public static Bundle createArguments(boolean expand) {
        Bundle args = new Bundle();
        args.putBoolean("key", expand);
        return args;
    }

    /**
     * Looks the batch chooser up by its container id and the class toString() tag used when
     * initViews added it. Returns null if the fragment is absent or is some other type, and every
     * caller then skips its action.
     */
    private BatchChooserFragment findRobotChildFragment() {
        Fragment fragment = FragmentHelper.findFragment(getChildFragmentManager(), binding.framePici.getId(), BatchChooserFragment.class.toString());
        return fragment instanceof BatchChooserFragment ? (BatchChooserFragment) fragment : null;
    }

    /**
     * After this, match, probability and form launches pass a null university to
     * FunctionBatchHelper.
     */
    private void clearSelectedUniv() {
        presenter.selectedUniv = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(KQEvent event) {
        refreshUserState();
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.hp_fragment_main_common2;
    }

    /**
     * Reports the same expanded flag that initViews and setSmartVisible write into the binding.
     */
    public boolean isMatchEnabled() {
        return binding.getExpanded();
    }

    @Override
    protected ProbSearchPresenter initPresenter() {
        return new ProbSearchPresenter();
    }

    @Override
    protected void initFragmentData() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initListener() {
        // One listener serves all clickable views and dispatches on view id; an id that matches no
        // branch does nothing.
        binding.setPresenter(v -> {
            if (v.getId() == R.id.tv_univ) {
                BatchChooserFragment chooserFragment = findRobotChildFragment();
                if (chooserFragment != null) {
                    // The search is scoped to whichever batch the chooser currently has selected.
                    presenter.startSearch(getActivity(), chooserFragment.getSelectedBatch());
                }
            } else if (v.getId() == R.id.layout_smart || v.getId() == R.id.tv_match) {
                BatchChooserFragment chooserFragment = findRobotChildFragment();
                if (chooserFragment != null) {
                    // Matching and probability both go through startFunctionChecked with the same
                    // batch data and university; they differ in function type, in the three
                    // trailing flags (true,false,true here, false,false,false below) and in their
                    // tracking names.
                    FunctionBatchHelper.startFunctionChecked(mActivity, Constants.FunctionType.FUNCTION_MATCH, chooserFragment.getBatchList(), chooserFragment.getSelectedBatch(), presenter.selectedUniv, "首页", true,false,true);
                    CommonUtils.recordName("首页-智能匹配");
                    UmengHelper.recordEvent(getContext(), "1DC21_syznpp0001", "首页-智能匹配");
                }
            } else if (v.getId() == R.id.iv_shrink_robot) {
                // Logged-in users get a web page whose URL is Constants.bj followed by their uid;
                // others are sent to the login component instead.
                if (UserUtils.isLogIn()) {
                    LoginBean loginBean = UserInstance.getInstance().getLoginBean();
                    WebBrowActivity.launch(requireActivity(), Constants.bj + loginBean.getUid());
                } else {
                    HttpRequestManager.getInstance().openLoginComponent();
                }
            } else if (v.getId() == R.id.tv_prob || v.getId() == R.id.iv_prod) {
                BatchChooserFragment chooserFragment = findRobotChildFragment();
                if (chooserFragment != null) {
                    FunctionBatchHelper.startFunctionChecked(mActivity, Constants.FunctionType.FUNCTION_PRO, chooserFragment.getBatchList(), chooserFragment.getSelectedBatch(), presenter.selectedUniv, "首页", false,false,false);
                    CommonUtils.recordName("首页-录取概率");
                    UmengHelper.recordEvent(getContext(), "1DC21_sylqgl0001", "首页-录取概率");
                }
            }else if (v.getId() == R.id.iv_form || v.getId() == R.id.tv_form) {
                //获取Sso_token
                if (UserUtils.isLogIn()) {
                    // The token request is asynchronous: SsoTokenCallback builds and opens the
                    // form URL only after the token arrives. Logged-out users skip the request and
                    // open the form URL built with an empty token.
                    ApiRequests.getSsoToken(mActivity, "2", new SsoTokenCallback(this,mActivity));
                } else {
                    WebLauncher.Builder launcher = new WebLauncher.Builder(mActivity);
                    String url = ApiUrls.getFormUrl("");
                    launcher.setUrl(url).setNewTask(true).open();
                }
            } else if (v.getId() == R.id.layout_independent) {
                BatchChooserFragment chooserFragment = findRobotChildFragment();
                if (chooserFragment != null) {
                    // Self-filled forms use startFunction rather than startFunctionChecked, with
                    // only one trailing flag.
                    FunctionBatchHelper.startFunction(mActivity, Constants.FunctionType.FUNCTION_FORM_SELF, chooserFragment.getBatchList(), chooserFragment.getSelectedBatch(), presenter.selectedUniv, "首页", true);
                    CommonUtils.recordName("模拟填报-自主填报");
                    UmengHelper.recordEvent(getContext(), "1DC21_symntbzztb", "首页--模拟填报--自主填报");
                }
            }

        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // A missing arguments bundle or missing key both yield false, so the panel starts
        // collapsed.
        boolean isExpand = getArguments() != null && getArguments().getBoolean("key");
        binding.setExpanded(isExpand);
        FragmentHelper.addFragment(getChildFragmentManager(), binding.frameGrade.getId(), GradeChooserFragment.class, GradeChooserFragment.createHomepageArgs(Constants.OriginType.ORIGIN_MATCH, true), GradeChooserFragment.class.getSimpleName());
        // The tag here must stay class toString(), because findRobotChildFragment looks the
        // fragment up with that exact tag. The grade chooser above uses getSimpleName() instead.
        FragmentHelper.addFragment(getChildFragmentManager(), binding.framePici.getId(), BatchChooserFragment.class, BatchChooserFragment.createHomepageArgs(Constants.OriginType.ORIGIN_MATCH, true), BatchChooserFragment.class.toString());
        // Loads the animated PNG from the assets folder and shows it as a drawable on imageThree.
        AssetStreamLoader apngImageLoader = new AssetStreamLoader(getThisActivity(), "hp_robot.png");
        APNGDrawable apngDrawable = new APNGDrawable(apngImageLoader);
        binding.imageThree.setImageDrawable(apngDrawable);
        // Runs once at setup so the remembered university matches the current login state before
        // any event arrives.
        refreshUserState();
    }

    public void setSmartVisible(boolean expand) {
        binding.setExpanded(expand);
    }

    /**
     * When logged out it clears the university and returns without a request. When logged in, it
     * fetches the grade list and decides in the callback. An error callback leaves the state
     * untouched.
     */
    public void refreshUserState() {
        if (!UserUtils.isLogIn()) {
            clearSelectedUniv();
            return;
        }
        UserInstance.getInstance().getGradeListByWork(this, new UserInstance.MsgCaller<List<GradeRankBean>>() {
            @Override
            public void data(List<GradeRankBean> data) {
                // The returned list is not inspected; only an empty KF value triggers clearing.
                if (TextUtils.isEmpty(UserInstance.getInstance().getKF())) {
                    clearSelectedUniv();
                } else {
                    String percent = SPUtils.getInstance().getString("subject_pm_percent");
                    TextUtils.isEmpty(percent);
                }
            }

            @Override
            public void error(String msg, Object extra) {

            }
        });
    }

    @Override
    protected void setDataBinding(View rootView) {
        binding = (MainCommon2FragmentBinding) getContentViewByBinding(rootView);
    }

    /**
     * Grade, logout, login and exam-zone events all end in refreshUserState; grade and login run
     * initFragmentData first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(GradeEvent event) {
        initFragmentData();
        refreshUserState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(UnLoginEvent event) {
        refreshUserState();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(LoginEvent event) {
        initFragmentData();
        refreshUserState();
    }

    /**
     * callOnClick invokes frameFold's click listener directly, without a touch, and does nothing
     * if no listener is attached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(SmartMatchEvent event) {
        binding.frameFold.callOnClick();
    }

    @Override
    protected boolean haveBus() {
        return true;
    }
}
