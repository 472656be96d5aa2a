/*
 * Shows one tab per review round for a university and opens on the tab given by round_poi.
 * initView builds a SubjectReviewFragment for each round from the intent's judge_data list and
 * univ. initView uses binding, so setContentViewByBinding must have run before initViews calls it.
 * The title bar shows the university name and goes back on click. The presenter is an empty
 * anonymous BasePresent, and initData and updateData do nothing, so this screen makes no requests
 * itself.
 */
package com.prinetra.university.component_univ.newui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.SubjectReviewRound;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.interfaces.UpdateDataCaller;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.binding.JudgeActivityBinding;
import com.prinetra.university.component_univ.newui.fragment.SubjectReviewFragment;

import java.util.ArrayList;
import java.util.List;

public class CurriculumJudgeActivity extends BaseMvpActivity<BaseView, BasePresent<BaseView>> implements UpdateDataCaller {
    private JudgeActivityBinding binding;
    /**
     * The empty default keeps the title non-null when the intent carries no univ.
     */
    private String univName = "";
    private Univ univ;
    /**
     * Tab index to open with; it is 0 when the intent has no round_poi.
     */
    private int roundPoi = 0;
    private final static String TAG = "CurriculumJudgeActivity";
    private ArrayList<SubjectReviewRound> judgeData = new ArrayList<>();
    /**
     * fragments and roundTitles are filled in step, so index i of each list belongs to round i of
     * judgeData, and the pager adapter relies on that pairing.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> roundTitles = new ArrayList<>();



    @Override
    protected void initData() {

    }
    private void initView() {

        // The casts assume the extras were stored as an ArrayList of SubjectReviewRound and a
        // Univ; any other type throws ClassCastException.
        judgeData = (ArrayList<SubjectReviewRound>) getIntent().getSerializableExtra("judge_data");
        univ = (Univ) getIntent().getSerializableExtra("univ");
        roundPoi = getIntent().getIntExtra("round_poi", 0);

        if (univ != null) {
            univName = univ.getName();
        }

        binding.setTitle(new TitleCommonBean.Builder()
                .setCommonClick(view -> onBackPressed())
                .setTitle(univName)
                .setShowBottom(true)
                .build());

        // The univ check sits in the loop condition, so with no univ no tabs are built and the
        // pager stays empty. For example, with a univ and three rounds, this yields three titles
        // and three fragments at indices 0 to 2.
        for (int i = 0; univ != null && i < judgeData.size(); i++) {
            roundTitles.add(judgeData.get(i).getRound_name());
            Fragment fragment = new SubjectReviewFragment();
            // Each fragment gets arguments built from the university cid and that round's number.
            fragment.setArguments(SubjectReviewFragment.newInstance(univ.getCid(), judgeData.get(i).getRound_num()));
            fragments.add(fragment);
        }

        // getCount and getPageTitle both index the parallel lists, so the two lists must stay the
        // same length.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {


            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }


            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            @Nullable
            public CharSequence getPageTitle(int position) {
                return roundTitles.get(position);
            }

        });
        //TAB
        binding.viewPager.setOffscreenPageLimit(binding.viewPager.getAdapter().getCount());
        // The offscreen limit above equals the page count, so every round page stays built; the
        // tab strip is then attached to the pager and synced to its current item.
        binding.tabLayout.setViewPager(binding.viewPager);
        binding.tabLayout.onPageSelected(binding.viewPager.getCurrentItem());
        // roundPoi comes straight from the intent, with 0 as the default.
        binding.tabLayout.setCurrentTab(roundPoi);

    }

    @Override
    protected void setContentViewByBinding(int layoutResID) {
        // Stores the binding that initView reads later.
        binding = (JudgeActivityBinding) getContentViewByBinding(layoutResID);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.univ_activity_judge;
    }

    @Override
    protected void initListener(){
        super.initListener();
    }

    @Override
    public void updateData(boolean flag){

    }

    @Override
    public BasePresent<BaseView> initPresenter() {
        // An anonymous empty subclass meets the presenter requirement without making any requests.
        return new BasePresent<BaseView>() {};
    }
}
