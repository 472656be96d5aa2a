/*
 * Shows the one-to-one expert intro inside a SuperVipFragment parent, which several methods cast
 * to without checking. loadSuperSetting starts the expert request and fetches super settings
 * through UserInstance. Each outcome calls the parent's updateSettingState: the first flag is true
 * for the expert request and false for settings, and the second flag is true on success. Scrolling
 * tells the parent whether to show the consult button. Collapsing the difficulty section resets
 * both the parent's app bar and this fragment's scroll.
 */
package com.prinetra.university.component_vip.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import butterknife.OnClick;

import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.university.base.BaseOldMvpFragment;
import com.prinetra.university.common_work.bean.Expert;
import com.prinetra.university.common_work.bean.VipChooseCondition3Bean;
import com.prinetra.university.common_work.bean.VipSuperSettingBean;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.R2;
import com.prinetra.university.component_vip.adapter.ExpertConsultAdapter;
import com.prinetra.university.component_vip.databinding.VipFragmentVipOneToOneIntroBinding;
import com.prinetra.university.component_vip.presenter.VipExpertPresenter2;
import com.prinetra.university.component_vip.view.VipExpertDetailView;
import com.prinetra.university.component_vip.view.VipExpertListView;
import com.prinetra.university.plugwidget.decoration.ScrollPositionHelper;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;

import java.util.List;

public class VipIntroOneToOneFragment extends BaseOldMvpFragment<VipExpertListView, VipExpertPresenter2> implements VipExpertListView {
    private static final String TAG = "SuperVipDetailFragment";

    /**
     * Set in setDataBinding, which this fragment opts into because isBinding returns true.
     */
    private VipFragmentVipOneToOneIntroBinding binding;

    @Override
    public VipExpertPresenter2 initPresenter() {
        return new VipExpertPresenter2();
    }

    public void loadSuperSetting() {
        // The expert list arrives later through onGetExperts or onGetExpertsError, independently
        // of the settings callback below.
        presenter.loadExperts(mActivity);
        UserInstance.getInstance().getSuperSettingByWork(getChildFragmentManager(), getContext(), new UserInstance.MsgCaller<VipSuperSettingBean>() {
            @Override
            public void data(VipSuperSettingBean vipSuperSettingBean) {
                // Loads two setting images into ivClose and ivPlay, then reports settings success
                // to the parent as (false, true).
                ImageLoaderUtil.getInstance().loadImage(vipSuperSettingBean.getTea_guidance_img(), binding.ivClose);
                ImageLoaderUtil.getInstance().loadImage(vipSuperSettingBean.getWarm_prompt_img(), binding.ivPlay);
                ((SuperVipFragment) getParentFragment()).updateSettingState(false, true);
            }

            @Override
            public void error(String msg, Object data) {
                ((SuperVipFragment) getParentFragment()).updateSettingState(false, false);
            }
        });
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.vip_fragment_vip_one_to_one_intro;
    }

    /**
     * Expands the parent's app bar and scrolls this content back to the top.
     */
    public void resetScrollState() {
        ((SuperVipFragment) getParentFragment()).resetAppBarExpanded();
        binding.scrollContent.scrollTo(0, 0);
    }

    @Override
    protected void initFragmentData() {
        // Both the expert and the settings requests start from here.
        loadSuperSetting();
    }

    /**
     * The check runs on every scroll change, so the button toggles each time the threshold is
     * crossed; for example, if dimen_300 resolves to 900 px, scrollY 901 shows it and 900 hides
     * it.
     */
    @Override
    protected void initListener() {
        // Show the consult button once the content is scrolled past a threshold
        binding.scrollContent.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> ((SuperVipFragment) getParentFragment()).showConsultButton(scrollY > CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_300)));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // expertClickListener is a field initializer, so it is already set by the time initViews
        // runs.
        ExpertConsultAdapter.setupExpertList(binding.recyclerList, expertClickListener);
        // Turning off nested scrolling lets the list scroll with the outer NestedScrollView
        // instead of on its own.
        binding.recyclerList.setNestedScrollingEnabled(false);
        // Starting collapsed also calls resetScrollState, which needs the SuperVipFragment parent
        // to be in place already.
        updateDifficultyView(false);
    }

    @Override
    public void onGetExpertsError() {
        ((SuperVipFragment) getParentFragment()).updateSettingState(true, false);
    }

    @Override
    public void onChooseCondition(List<VipChooseCondition3Bean> list) {

    }

    @Override
    public void onGetExperts(List<Expert> list) {
        ((ExpertConsultAdapter) binding.recyclerList.getAdapter()).setExperts(list);
        ((SuperVipFragment) getParentFragment()).updateSettingState(true, true);
    }

    /**
     * ivBack's selected state is the expanded flag. Expanding shows the open image; collapsing
     * shows the close image and resets the scroll.
     */
    private void updateDifficultyView(boolean isExpend) {
        if (isExpend) {
            binding.ivBack.setSelected(true);
            binding.ivShare.setImageResource(R.drawable.vip_expert_img_difficulty_oepn2);
        } else {
            binding.ivBack.setSelected(false);
            binding.ivShare.setImageResource(R.drawable.vip_expert_img_difficulty_close2);
            resetScrollState();
        }
    }

    @OnClick(R2.id.layout_expertdifficulty)
    public void onViewClicked(View v) {
        if (v.getId() == R.id.layout_expertdifficulty) {
            // Flips the current state, so each tap alternates between expanded and collapsed.
            updateDifficultyView(!binding.ivBack.isSelected());
        }
    }

    /**
     * Parents that do not implement VipExpertDetailView ignore the click.
     */
    OnItemClickListener<Expert> expertClickListener = content -> {
        if (getParentFragment() instanceof VipExpertDetailView) {
            ((VipExpertDetailView) getParentFragment()).onGetExpertDetail(content);
        }
    };

    public void scrollToView(View view, int scrollY) {
        // Scrolls vertically to the second value of the offset computed for view against
        // layoutBottom, plus scrollY; x stays at 0.
        binding.scrollContent.scrollTo(0, ScrollPositionHelper.computeOffset(view, binding.layoutBottom).second.intValue() + scrollY);
    }

    public int getScrollOffset() {
        // Current vertical scroll of the content, in pixels.
        return binding.scrollContent.getScrollY();
    }

    @Override
    protected boolean isBinding() {
        return true;
    }

    @Override
    protected void setDataBinding(View convertView) {
        binding = (VipFragmentVipOneToOneIntroBinding) getContentViewByBinding(convertView);
    }
}
