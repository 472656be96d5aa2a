/*
 * Shows the user's score, subject and exam region, and opens grade management when tapped.
 * refreshGradeInfo is the central path. When logged out it writes placeholder texts. When logged
 * in it loads home-page info, then the grade list inside that callback, and fills the labels, with
 * updateKqText writing the region text. Login, logout, region and grade events all re-run it. The
 * factory arguments control the multi-select flag, editability and bold text.
 */
package com.prinetra.university.common_work.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.prinetra.baselibrary.utils.temp.SPUtils;
import com.prinetra.university.bean.EventBusEvent.KQEvent;
import com.prinetra.university.bean.EventBusEvent.LoginEvent;
import com.prinetra.university.bean.EventBusEvent.UnLoginEvent;
import com.prinetra.university.bean.EventBusEvent.UpdateHomePageKqEvent;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.GradeRankBean;
import com.prinetra.university.common_work.bean.HomePageBean;
import com.prinetra.university.common_work.bean.KqType;
import com.prinetra.university.common_work.bean.eventbus.GradeEvent;
import com.prinetra.university.common_work.binding.CommonFragmentChooserBinding;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.mvp.view.PlainView;
import com.prinetra.university.common_work.ui.presenter.SuggestPresenter;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.KqCondition;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.UmengHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GradeChooserFragment extends BaseFragmentWithDrawHook<PlainView, SuggestPresenter>
        implements PlainView {

    private static final String TAG = "GradeChooserFragment";
    private static final long CLICK_INTERVAL = 1000L;

    private CommonFragmentChooserBinding binding;
    private long lastClickTime;
    private int count;

    /**
     * The origin type chooses which analytics events fire and names the grade-management screen
     * that a tap opens.
     */
    public static Bundle createOriginArgs(Constants.OriginType originType){
        Bundle bundle  = new Bundle();
        bundle.putSerializable("ORIGIN_TYPE", originType);
        return bundle;
    }

    /**
     * isSure is stored under IS_FROM_HOMEPAGE and becomes the multi-select binding flag.
     */
    public static Bundle createHomepageArgs(Constants.OriginType originType,Boolean isSure) {
        Bundle bundle  = new Bundle();
        bundle.putSerializable("ORIGIN_TYPE", originType);
        bundle.putBoolean("IS_FROM_HOMEPAGE", isSure);
        return bundle;
    }

    /** 可以编辑 */
    public static Bundle putCanEditArg(Bundle bundle,boolean canEdit){
        // When absent the key counts as true; false disables the first tab and hides the right
        // icon.
        bundle.putBoolean("CAN_EDIT", canEdit);
        return bundle;
    }

    /** 加粗 */
    public static Bundle putBoldArg(Bundle bundle, boolean isBold){
        // Read in initViews; true makes confirmText use fake bold.
        bundle.putBoolean("IS_BOLD", isBold);
        return bundle;
    }

    /**
     * Posts UpdateHomePageKqEvent on every call, including when logged out, before choosing one of
     * three texts: the login hint, the set-region hint, or the label for the user's region code.
     */
    private void updateKqText(){
        EventBus.getDefault().post(new UpdateHomePageKqEvent());
        String label;
        if (!UserUtils.isLogIn()){
            label = getResources().getString(R.string.hp_see_after_login);
            binding.confirmText.setText(label );
            return ;
        }else {
            String  regionCode = UserInstance.getInstance().getKQ();
            if (!UserInstance.getInstance().isHaveKQ()){
                label = getResources().getString(R.string.hp_see_after_setkq);
                binding.confirmText.setText(label);
                return;
            }else {
                label = CommonUtils.getRegionLabel(regionCode);
                binding.confirmText.setText(label );
            }

        }


    }




    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(GradeEvent event) {
        refreshGradeInfo();
    }


    @Override
    public int getCreateViewLayoutId() {
        return R.layout.common_fragment_chooser;
    }

    @Override
    protected void initFragmentData() {

    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        if (getArguments() != null && getArguments().containsKey("IS_FROM_HOMEPAGE")) {
            binding.setMultiSelect(getArguments().getBoolean("IS_FROM_HOMEPAGE", false));
        } else {
            binding.setMultiSelect(false);
        }
        if (getArguments() != null && !getArguments().getBoolean("CAN_EDIT", true)) {
            binding.firstTab.setEnabled(false);
            binding.rightIcon.setVisibility(View.GONE);
        }
        if (getArguments() != null && getArguments().getBoolean("IS_BOLD", false)) {
            binding.confirmText.getPaint().setFakeBoldText(true);
        }
        // Each click first disables the tapped view for 2000 ms.
        binding.setSelectedChoice(view -> {
            CommonUtils.disableClickFor(view, 2000L);
            // Both grade views fall into this branch. After the analytics events, it always runs
            // the grade-management launch and returns, so the lock and region check below is
            // reached only by other views.
            if (view.getId() == R.id.layout_inner_grade || view.getId() == R.id.ll_home_page_grade) {
                // The home-page event needs both the IS_FROM_HOMEPAGE key and the home-page view.
                if (getArguments().containsKey("IS_FROM_HOMEPAGE") && view.getId() == R.id.ll_home_page_grade) {
                    UmengHelper.recordEvent(getContext(), "1DC21_sychengji0", "首页-成绩按钮");
                }
                if (getArguments().getSerializable("ORIGIN_TYPE").equals(Constants.OriginType.ORIGIN_PRO)) {
                    UmengHelper.recordEvent(view.getContext(), "1DC21_lqglycj000", "录取概率页-成绩");
                }
                // Per-origin events are recorded only for screens opened with "from_vip_pro";
                // other origin types record nothing here.
                if (getArguments() != null && getArguments().getBoolean("from_vip_pro")) {
                    Constants.OriginType originType = (Constants.OriginType) getArguments().getSerializable("ORIGIN_TYPE");
                    if (originType != null) {
                        switch (originType) {
                            case ORIGIN_PRO:
                                UmengHelper.recordEvent(view.getContext(), "1DC21_5N368Xokbu", "录取概率--成绩管理");
                                break;
                            case ORIGIN_FORM:
                                UmengHelper.recordEvent(view.getContext(), "1DC21_7C0ZdTxYIW", "模拟填报--成绩管理");
                                break;
                            case ORIGIN_MATCH:
                                UmengHelper.recordEvent(getContext(), "1DC21_nhJUe6c53V", "智能匹配大学--成绩管理");
                                break;


                            }
                        }
                    }
                    // Grade management opens only after the login and region conditions pass.
                    SingleCall.getDefault()
                            .addCallbackFirst(() -> {
                                if (getArguments() != null) {
                                    Constants.OriginType type = (Constants.OriginType) getArguments().getSerializable("ORIGIN_TYPE");
                                    if (type != null) {
                                        // The target label is the origin's label joined to a fixed
                                        // suffix, for example "<label>-成绩管理".
                                        ComponentParameter componentParameter = new ComponentParameter.AddGradeGoto(
                                                String.format("%s-成绩管理", type.getLabel())
                                        );
                                        ComponentLauncher.launchWithoutContext(componentParameter);
                                    }
                                }

                            })
                            .appendCondition(new LoginCheck(mActivity))
                            .appendCondition(new KqCondition(getActivity()))
                            .proceed();
                    return;
                }
                // Taps on the lock icon or region text pass only the login check before running
                // HomePageGradeCallback.
                if (view.getId() == R.id.image_icon_location_lock || view.getId() == R.id.tv_user_kq) {
                    SingleCall.getDefault()
                            .addCallbackFirst(new HomePageGradeCallback(this))
                            .appendCondition(new LoginCheck(mActivity))
                            .proceed();
                }

        });
        refreshGradeInfo();

    }


    /**
     * The logged-out branch sets the same placeholder texts as an empty KF, hides the subject
     * label and also sets the login hint on confirmText.
     */
    public void refreshGradeInfo() {

        if (!UserUtils.isLogIn()) {
            binding.confirmText.setText(getResources().getString(R.string.hp_see_after_login));
            binding.thirdLabel.setText(getResources().getString(R.string.hp_please_enter_your_grades));
            binding.secondLabel.setVisibility(View.GONE);
            binding.firstLabel.setText(getResources().getString(R.string.hp_please_enter_your_grades));
        } else {
            UserInstance.getInstance().getHomeInfoByWork(this, new UserInstance.MsgCaller<HomePageBean>() {
                @Override
                public void data(HomePageBean dataBean) {
                    // The grade list is requested only after the home-page info succeeds, because
                    // the subject type it needs comes from dataBean.
                    UserInstance.getInstance().getGradeListByWork(GradeChooserFragment.this, new UserInstance.MsgCaller<List<GradeRankBean>>() {

                        @Override
                        public void data(List<GradeRankBean> gradeRankBeans) {
                            updateKqText();
                            // An empty KF means no score is entered yet, so both score labels show
                            // the prompt.
                            if (TextUtils.isEmpty(UserInstance.getInstance().getKF())) {
                                binding.thirdLabel.setText(getResources().getString(R.string.hp_please_enter_your_grades));
                                binding.secondLabel.setVisibility(View.GONE);
                                binding.firstLabel.setText(getResources().getString(R.string.hp_please_enter_your_grades));
                            } else {

                                String kf = UserInstance.getInstance().getKFShow();
                                // Non-common subject types take the subject from the "subject"
                                // preference, with a fixed default when unset. Common ones map WL
                                // through getThValue. Both fill firstLabel as "score subject", for
                                // example "600 X".
                                if (dataBean.getSubjectType() != KqType.SubjectType.COMMON) {
                                    String sub = SPUtils.getInstance().getString("subject", "未选科");
                                    binding.thirdLabel.setText(kf);
                                    binding.secondLabel.setText(sub);
                                    binding.secondLabel.setVisibility(View.VISIBLE);
                                    binding.firstLabel.setText(String.format("%s %s", kf, sub));

                                } else {
                                    String sub = CommonUtils.getThValue(UserInstance.getInstance().getWL());
                                    binding.thirdLabel.setText(kf);
                                    binding.secondLabel.setText(sub);
                                    binding.secondLabel.setVisibility(View.VISIBLE);
                                    binding.firstLabel.setText(String.format("%s %s", kf, sub));
                                }

                            }
                        }

                        // On failure the region text is still refreshed, while firstLabel keeps
                        // whatever text it had before.
                        @Override
                        public void error(String msg, Object reason) {
                            updateKqText();
                            binding.thirdLabel.setText(getResources().getString(R.string.hp_please_enter_your_grades));
                            binding.secondLabel.setVisibility(View.GONE);

                        }
                    });
                }

                // A failed home-page request skips the grade list entirely and shows the same
                // prompt.
                @Override
                public void error(String msg, Object reason) {
                    updateKqText();
                    binding.thirdLabel.setText(getResources().getString(R.string.hp_please_enter_your_grades));
                    binding.secondLabel.setVisibility(View.GONE);
                }
            });


        }

    }

    @Override
    protected void setDataBinding(View view) {
        binding = (CommonFragmentChooserBinding) getContentViewByBinding(view);
    }

    @Override
    public SuggestPresenter initPresenter() {

        return new SuggestPresenter();
    }

    @Override
    protected boolean haveBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(UnLoginEvent event) {
        refreshGradeInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(LoginEvent event) {
        refreshGradeInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventbus(KQEvent event) {
        refreshGradeInfo();
    }


}
