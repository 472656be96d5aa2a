package com.prinetra.university.component_mine.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.MineCollectType;
import com.prinetra.university.common_work.bean.RaiseTipType;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.interfaces.UpdateDataCaller;
import com.prinetra.university.common_work.ui.activity.RaiseTipActivity;
import com.prinetra.university.common_work.ui.fragment.MineCollectAbstractFragment;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_mine.R;
import com.prinetra.university.component_mine.databinding.ActivityCollectBinding;
import com.prinetra.university.component_mine.ui.fragment.JobCollectFragment;
import com.prinetra.university.component_mine.ui.fragment.MajorCollectFragment;
import com.prinetra.university.component_mine.ui.fragment.UnivCollectFragment;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.common_work.util.CommonUtils;
import com.tornetec.besttimer.pluginwidget.f.FragmentHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabbed collection screen. fragments and collectTypes are parallel lists: entry i of one belongs
 * with entry i of the other.
 */
public class MineCollectActivity extends BaseMvpActivity<BaseView, BasePresent<BaseView>> implements UpdateDataCaller {

    private static final String TAG = "MineCollectActivity";

    private ActivityCollectBinding binding;

    /**
     * Append to this list and to collectTypes together. Page titles and the initial-tab lookup
     * both depend on matching indexes.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<MineCollectType> collectTypes = new ArrayList<>();

    /**
     * Returns null when the component call fails or returns no class under "KEY_FRAGMENT". The
     * caller then leaves that tab out.
     */
    private Fragment getFragmentFromResult(CCResult result) {
        if (result.isSuccess()) {
            Class<? extends Fragment> fragmentClazz = result.getDataItem("KEY_FRAGMENT");
            if (null != fragmentClazz) {
                return FragmentHelper.createFragment(fragmentClazz, null);
            }
        }
        return null;
    }

    private void initView() {
        binding.setTitle(
                new TitleCommonBean.Builder()
                        .setCommonClick(new ClickCallback() {
                            // Each callback instance holds its own debouncer, so a burst of taps
                            // calls onBackPressed once.
                            private ClickDebouncer debouncer = new ClickDebouncer();
                            @Override
                            public void onClick(View view) {
                                if(debouncer.isValidClick(view)){
                                    onBackPressed();
                                }
                            }
                        })
                        .setTitle("我的收藏")
                        .setShowBottom(true)
                        .build()
        );
        // The three local tabs are always added first, so they always sit at positions 0, 1 and 2.
        fragments.add(new UnivCollectFragment());
        collectTypes.add(MineCollectType.Univ);
        fragments.add(new MajorCollectFragment());
        collectTypes.add(MineCollectType.Major);
        fragments.add(new JobCollectFragment());
        collectTypes.add(MineCollectType.Job);
        // The Update and Topic tabs are added only when isSupported() is false and the component
        // returns a fragment. Their positions are therefore not fixed, and either can be missing.
        if (!CommonUtils.isSupported()) {
            Fragment updateFragment = getFragmentFromResult(CC.obtainBuilder("COMPONENT_FIND")
                    .setActionName("COMPONENT_FIND_MINE_COLLECT_UPDATE")
                    .build()
                    .call()
            );
            if (null != updateFragment) {
                fragments.add(updateFragment);
                collectTypes.add(MineCollectType.Update);
            }
            Fragment topicFragment = getFragmentFromResult(CC.obtainBuilder("COMPONENT_FIND")
                    .setActionName("COMPONENT_FIND_MINE_COLLECT_TOPIC")
                    .build()
                    .call()
            );
            if (null != topicFragment) {
                fragments.add(topicFragment);
                collectTypes.add(MineCollectType.Topic);
            }
        }
        binding.vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return collectTypes.get(position).getTitle();
            }
        });
        // The limit equals the tab count, so every page is kept alive rather than recreated while
        // swiping.
        binding.vp.setOffscreenPageLimit(binding.vp.getAdapter().getCount());
        binding.tabLayout.setViewPager(binding.vp);
        // The adapter is attached first, so the tab strip starts in step with the pager's initial
        // page.
        binding.tabLayout.onPageSelected(binding.vp.getCurrentItem());
        // The optional "type" extra picks the starting tab. If it is absent, or names a tab that
        // was not added, the first tab stays selected.
        MineCollectType type = (MineCollectType)getIntent().getSerializableExtra("type");
        if (null != type) {
            int index = collectTypes.indexOf(type);
            if (index >= 0) {
                binding.tabLayout.setCurrentTab(index);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_activity_collect;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initView();
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected void initData() {
        RaiseTipActivity.goHere(this, RaiseTipType.COLLECT);
    }

    @Override
    protected void setContentViewByBinding(int layoutResId) {
        binding = (ActivityCollectBinding) getContentViewByBinding(layoutResId);
    }

    @Override
    public BasePresent<BaseView> initPresenter() {
        return new BasePresent<BaseView>() {
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DialogUtils.logDebug(TAG, "resultCode:" + resultCode + ",requestCode:" + requestCode);
        // Results other than RESULT_OK never trigger a refresh.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Each request code refreshes the collect fragment of one optional tab, if it is visible
        if (requestCode == 2005) {
            // The index check skips the refresh when the optional tab was not
            // added.
            int index = collectTypes.indexOf(MineCollectType.Update);
            if (index >= 0) {
                Fragment cur = fragments.get(index);
                if (cur instanceof MineCollectAbstractFragment && cur.isVisible()) {
                    ((MineCollectAbstractFragment)cur).refresh();
                }
            }
        } else if (requestCode == 2006) {
            int index = collectTypes.indexOf(MineCollectType.Topic);
            if (index >= 0) {
                Fragment cur = fragments.get(index);
                if (cur instanceof MineCollectAbstractFragment && cur.isVisible()) {
                    ((MineCollectAbstractFragment)cur).refresh();
                }
            }
        }
    }

    @Override
    public void updateData(boolean isLogin) {
        // With an empty list nothing is refreshed.
        if (fragments.size() > 0) {

            // Only the first visible collect fragment is refreshed
            for (Fragment fragment : fragments) {
                // Fragments that are not MineCollectAbstractFragment, such as ones supplied by
                // another component, are skipped.
                if (null != fragment && fragment instanceof MineCollectAbstractFragment && fragment.isVisible()) {
                ((MineCollectAbstractFragment) fragment).refresh();
                break;
            }
            }
        }
    }
}
