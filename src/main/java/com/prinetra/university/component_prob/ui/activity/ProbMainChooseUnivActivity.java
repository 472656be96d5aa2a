/*
 * Lets the user pick a grade, batch and school in three stacked fragments and then start an
 * admission-probability test through FunctionBatchHelper. The launching bundle may supply a batch
 * for BatchChooserFragment and is passed whole to UnivChooseFragment. Each resume asks the
 * presenter for the remaining free-test count. setProCountTip turns the reply into canFreeTest,
 * stores it in preferences, and builds a coloured banner text. The start button checks the batch,
 * then the school, and passes along the canFreeTest value set by the most recent reply.
 */
package com.prinetra.university.component_prob.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.ui.fragment.BatchChooserFragment;
import com.prinetra.university.common_work.ui.fragment.GradeChooserFragment;
import com.prinetra.university.common_work.ui.fragment.UnivChooseFragment;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.FunctionBatchHelper;
import com.prinetra.university.common_work.util.ToastUtils;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_prob.R;
import com.prinetra.university.component_prob.bean.ProbCountBean;
import com.prinetra.university.component_prob.databinding.ActivityMainChooseUnivBinding;
import com.prinetra.university.component_prob.presenter.ProbCountPresenter;
import com.prinetra.university.component_prob.view2.ProbCountTipView;
import com.tornetec.besttimer.pluginwidget.f.FragmentHelper;
import com.prinetra.university.util.UmengHelper;

public class ProbMainChooseUnivActivity extends BaseMvpActivity<ProbCountTipView, ProbCountPresenter> implements ProbCountTipView {
    private ActivityMainChooseUnivBinding binding;
    /**
     * True until a count reply arrives; after that it is true only when the remaining count is
     * above zero.
     */
    private boolean canFreeTest = true;

    /**
     * Returns null when nothing with this tag is attached to frameBatch or when the attached
     * fragment is of another type; getUnivFragment does the same for frameUniv.
     */
    private BatchChooserFragment getBatchFragment() {
        Fragment batchFragment = FragmentHelper.findFragment(getSupportFragmentManager(),
                binding.frameBatch.getId(), BatchChooserFragment.class.toString());
        return batchFragment instanceof BatchChooserFragment ? (BatchChooserFragment) batchFragment : null;
    }

    private UnivChooseFragment getUnivFragment() {
        Fragment univFragment = FragmentHelper.findFragment(getSupportFragmentManager(),
                binding.frameUniv.getId(), UnivChooseFragment.class.toString());
        return univFragment instanceof UnivChooseFragment ? (UnivChooseFragment) univFragment : null;
    }


    /**
     * The given bundle becomes the intent extras that initViews reads for the batch and passes on
     * to the school chooser.
     */
    public static void goHere(Context context, Bundle bundle) {
        Intent intent = new Intent(context, ProbMainChooseUnivActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.prob_activity_main_choose_univ;
    }

    @Override
    protected void initData() {

    }

    @Override
    public ProbCountPresenter initPresenter() {
        return new ProbCountPresenter();
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarDarkIcon(true).init();
    }

    @Override
    protected void initListener() {


        // One debouncer is shared by both bound views.
        binding.setGroupItem(new ClickCallback() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View view) {
                if (debouncer.isValidClick(view)) {
                    int id = view.getId();
                    if (id == R.id.layout_start_prob_test) {
                        // Records an analytics event for the start-test button.
                        UmengHelper.recordEvent(ProbMainChooseUnivActivity.this,
                                "1DC21_lqglykscs0", "录取概率页-开始测算");
                        // 批次
                        BatchChooserFragment batchFragment = getBatchFragment();
                        // An empty batch stops with a toast before the school is checked.
                        if (TextUtils.isEmpty(batchFragment.getSelectedBatch())) {
                            ToastUtils.showStyle3Toast("请先选择批次", 0);
                            return;
                        }
                        // 学校
                        Univ selectedUniv = getUnivFragment().getSelectedUniv();
                        // A school without a cid counts as not chosen.
                        if (selectedUniv == null || TextUtils.isEmpty(selectedUniv.getCid())) {
                            ToastUtils.showStyle3Toast("请先选择学校", 0);
                            return;
                        }
                        // The batch fragment is looked up again, null-checked, and its list and
                        // selection are passed with the school and the latest canFreeTest.
                        BatchChooserFragment batchChooserFragment = getBatchFragment();
                        if (batchChooserFragment != null) {
                            FunctionBatchHelper.startFunctionLite(getThisActivity(), Constants.FunctionType.FUNCTION_PRO,
                                    batchChooserFragment.getBatchList(), batchChooserFragment.getSelectedBatch(),
                                    selectedUniv, "", true, true, true, canFreeTest);
                        }
                    } else if (id == R.id.cal_free_ly) {
                        UmengHelper.recordEvent(view.getContext(), "1DC21_lqglydhfkt",
                                "录取概率-引导横幅-去开通");
                        // Opens the VIP flow with category string "4"; the result callback ignores
                        // its result.
                        VipOpenHelper.openVipWithCategory(view.getContext(), "4", "",
                                new IComponentCallback() {
                                    @Override
                                    public void onResult(CC cc, CCResult result) {

                                    }
                                });
                    }
                }
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        binding.setTitleCommonBean(new TitleCommonBean.Builder()
                .setTitle("录取概率")
                .setCommonClick(view -> onBackPressed())
                .setShowBottom(true)
                .build()
        );
        // bundle is null when the intent has no extras; batch stays an empty string unless the
        // bundle holds a batch key.
        Bundle bundle = getIntent() != null && getIntent().getExtras() != null ? getIntent().getExtras() : null;
        String batch = "";
        if (bundle != null && bundle.containsKey("batch")) {
            batch = bundle.getString("batch", "");
        }

        FragmentHelper.addFragment(getSupportFragmentManager(), binding.frameGrade.getId(), GradeChooserFragment.class,
                GradeChooserFragment.putBoldArg(GradeChooserFragment.createOriginArgs(Constants.OriginType.ORIGIN_PRO), true),
                GradeChooserFragment.class.toString()
        );
        FragmentHelper.addFragment(getSupportFragmentManager(), binding.frameBatch.getId(), BatchChooserFragment.class,
                BatchChooserFragment.putBoldArg(BatchChooserFragment.createBatchArgs(Constants.OriginType.ORIGIN_PRO, batch), true),
                BatchChooserFragment.class.toString()
        );
        // The school chooser receives the launch bundle as given, which may be null.
        FragmentHelper.addFragment(getSupportFragmentManager(), binding.frameUniv.getId(), UnivChooseFragment.class,
                bundle, UnivChooseFragment.class.toString());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The count is requested on every resume, so the banner is refreshed whenever the user
        // returns to this screen.
        presenter.loadProCount(activity, "1");
        UserUtils.isAboveDuokuiVip();
        // The VIP section is hidden on every resume, whatever the line above returns.
        binding.setVipVisible(Boolean.FALSE);
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        binding = (ActivityMainChooseUnivBinding) getContentViewByBinding(layoutId);
    }

    @Override
    protected boolean needsImmersionBar() {
        return false;
    }

    @Override
    protected boolean haveBus() {
        // It subscribes to no event (the school chooser fragment does), and EventBus refuses to
        // register a subscriber without any.
        return false;
    }

    @Override
    public void setProCountTip(ProbCountBean data) {
        // Null data leaves the count at 0, so the test is treated as not free.
        int countInt = 0;
        if (data != null) {
            // remain_num must hold decimal integer text; Integer.parseInt throws
            // NumberFormatException for anything else, including null.
            countInt = Integer.parseInt(data.getRemain_num());
        }
        canFreeTest = countInt > 0;
        // The flag is stored under key pro_can_free in the SharedPreferences file named keep.
        SPUtils.getInstance("keep").put("pro_can_free", canFreeTest);
        String count = countInt + "";
        String text;
        if (canFreeTest) {
            text = activity.getString(R.string.prob_cal_free_few_time, count);
        } else {
            text = activity.getString(R.string.prob_cal_free_over);
        }
        // Span offsets are fixed numbers measured against the two string resources, so editing
        // those strings means updating the offsets here. For a count of 12 (length 2), the free
        // branch colours indices 0 to 8 black, 6 to 8 red, 8 to 10 black and the last four black.
        SpannableString spannableString = new SpannableString(text);
        if (canFreeTest) {
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, com.prinetra.university.common_work.R.color.color_ff000000)), 0, 6 + count.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, com.prinetra.university.common_work.R.color.color_c22600)), 6, 6 + count.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, com.prinetra.university.common_work.R.color.color_ff000000)), 6 + count.length(), 6 + count.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, com.prinetra.university.common_work.R.color.color_ff000000)), text.length() - 4, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, com.prinetra.university.common_work.R.color.color_ff000000)), 0, text.length() - 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, com.prinetra.university.common_work.R.color.color_ff000000)), text.length() - 4, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Both branches end with a red span from length − 9 to length − 4; for a 20-character text
        // that covers indices 11 to 16, so the text must be at least 9 characters long.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, com.prinetra.university.common_work.R.color.color_c22600)), text.length() - 9, text.length() - 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.calFreeTime.setText(spannableString);


    }
}
