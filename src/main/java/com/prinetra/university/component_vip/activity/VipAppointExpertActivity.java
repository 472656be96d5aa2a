/*
 * Lets the user request an appointment with an expert whose id arrives as the "uid" intent extra,
 * normally set by goHere. The user taps one of two role options and one of three demand options.
 * Each tap clears its group's selected and bold state, selects the tapped label and stores a code
 * in roleType or demandType, where 0 means nothing has been chosen yet. Once both codes are
 * non-zero, the commit button is highlighted. A commit tap then sends the expert id and both codes
 * through VipApi.getRoleDemand with an AppointExpertCallback, and showCommitSuccess swaps the form
 * for the result area.
 */
package com.prinetra.university.component_vip.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.api.VipApi;
import com.prinetra.university.component_vip.databinding.AppointExpertBinding;
import com.prinetra.university.component_vip.presenter.VipRecommendPresenter;
import com.prinetra.university.component_vip.view.VipOrderView;

/**
 * 预约专家
 */

public class VipAppointExpertActivity extends BaseMvpActivity<VipOrderView, VipRecommendPresenter> implements VipOrderView {

    private AppointExpertBinding binding;
    private String expertId;

    /**
     * Stores the id under "uid", the key initViews reads back.
     */
    public static void goHere(Context context, String expertId) {
        Intent intent = new Intent(context, VipAppointExpertActivity.class);
        intent.putExtra("uid", expertId);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.vip_activity_appoint_expert;
    }

    @Override
    protected void initListener() {
        super.initListener();
        binding.setPresenter(v -> {
            // Role codes: student 1, parent 2. Demand codes further down: realize 1, buy 2, other
            // 3.
            if (v.getId() == R.id.role_student) {
                resetRoleSelection();
                selectTextView(binding.tenthText);
                roleType = 1;
            } else if (v.getId() == R.id.role_parent) {
                resetRoleSelection();
                selectTextView(binding.ninthText);
                roleType = 2;
            } else if (v.getId() == R.id.demand_realize) {
                resetDemandSelection();
                selectTextView(binding.seventhText);
                demandType = 1;
            } else if (v.getId() == R.id.demand_buy) {
                resetDemandSelection();
                selectTextView(binding.fifthText);
                demandType = 2;
            } else if (v.getId() == R.id.demand_other) {
                resetDemandSelection();
                selectTextView(binding.sixthText);
                demandType = 3;
            } else if (v.getId() == R.id.commit) {
                // Commit is ignored until both groups have a choice; for example, roleType 2 with
                // demandType 0 returns false and nothing is sent.
                if (checkAndHighlightCommit()) {
                    VipApi.getRoleDemand(activity, expertId, roleType, demandType, new AppointExpertCallback(VipAppointExpertActivity.this, activity));
                }
            } else if (v.getId() == R.id.back_for_more) {
                finishPost();
            }
            // Re-checks after every selection tap so the commit button lights up as soon as the
            // second group gets its choice.
            if (v.getId() == R.id.role_student || v.getId() == R.id.role_parent
                    || v.getId() == R.id.demand_realize || v.getId() == R.id.demand_buy
                    || v.getId() == R.id.demand_other) {
                checkAndHighlightCommit();
            }
        });
    }

    /**
     * Returns whether both choices exist, and as a side effect paints firstText with the blue
     * background. Nothing resets that background, and choices can be switched but never cleared,
     * so once lit it stays lit.
     */
    private boolean checkAndHighlightCommit() {
        if (roleType == 0 || demandType == 0) {
            return false;
        } else {
            binding.firstText.setBackgroundResource(R.drawable.shape_rectangle_solid_0077ff_corner_5dp);
            return true;
        }
    }

    /**
     * The selected state and bold type together mark the current choice; the two reset methods
     * undo both.
     */
    private void selectTextView(TextView textView) {
        textView.setSelected(true);
        textView.setTypeface(null, Typeface.BOLD);
    }

    private void resetRoleSelection() {
        binding.tenthText.setSelected(false);
        binding.ninthText.setSelected(false);
        binding.tenthText.setTypeface(null, Typeface.NORMAL);
        binding.ninthText.setTypeface(null, Typeface.NORMAL);
    }

    // Hides the form and shows the result area after a successful commit
    final void showCommitSuccess() {
        binding.contentLayout.setVisibility(View.GONE);
        binding.containerLayout.setVisibility(View.VISIBLE);
        // From here on the title has no text, and its back click simply finishes the screen.
        binding.setTitleBean(new TitleCommonBean.Builder()
                .setCommonClick(v -> finishPost())
                .setTitle("")
                .setShowBottom(false)
                .build());
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            expertId = extras.getString("uid");
        }
        // Without an expert id no request can be built, so the screen shows a toast and finishes
        // before the title is set.
        if (TextUtils.isEmpty(expertId)) {
            ToastUtils.showShort("缺少专家信息，请刷新后重进！");
            finishPost();
            return;
        }
        binding.setTitleBean(new TitleCommonBean.Builder()
                .setCommonClick(v -> finishPost())
                .setTitle("预约专家")
                .setShowBottom(false)
                .build());
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (AppointExpertBinding) getContentViewByBinding(layoutId);
    }

    @Override
    public VipRecommendPresenter initPresenter() {
        return new VipRecommendPresenter();
    }

    /**
     * Stays 0 until a role is tapped; checkAndHighlightCommit treats 0 as missing.
     */
    private int roleType = 0;

    private void resetDemandSelection() {
        binding.seventhText.setSelected(false);
        binding.fifthText.setSelected(false);
        binding.sixthText.setSelected(false);
        binding.seventhText.setTypeface(null, Typeface.NORMAL);
        binding.fifthText.setTypeface(null, Typeface.NORMAL);
        binding.sixthText.setTypeface(null, Typeface.NORMAL);
    }

    /**
     * Stays 0 until a demand is tapped, then is sent unchanged to getRoleDemand.
     */
    private int demandType = 0;
}
