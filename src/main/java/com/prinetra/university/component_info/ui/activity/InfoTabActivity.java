/*
 * Shows a news screen with a banner above a tab strip and pager, with one page for each InfoTab
 * value. initViews builds the tab titles and the fragments in the enum's order, so the titles and
 * the pages line up by index. initData then requests the banner, and if ads come back it fills the
 * banner with them and their titles and puts the first title in the description text. The binding
 * must be set by setContentViewByBinding before initViews or the banner callback run.
 */
package com.prinetra.university.component_info.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.base.MyMvpActivity;
import com.prinetra.university.common_work.adapter.TitledFragmentPagerAdapter;
import com.prinetra.university.common_work.bean.AdBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.component_info.R;
import com.prinetra.university.component_info.api.NewsApi;
import com.prinetra.university.component_info.bean.InfoTab;
import com.prinetra.university.component_info.bean.NewsBanner;
import com.prinetra.university.component_info.databinding.InfoTabBinding;
import com.prinetra.university.component_info.newslist.NewsListFragmentFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯 as a screen of its own (COMPONENT_INFO_TAB_NEW, the home page's news "更多"): the news
 * banner's titles over one tab of news a kind (InfoTab), each a NewsListFragment.
 */
public class InfoTabActivity extends MyMvpActivity {
    /**
     * Set in setContentViewByBinding, then read by initViews and by the banner callback.
     */
    private InfoTabBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.info_activity_new_info_tab;
    }

    @Override
    protected boolean isBinding() {
        return true;
    }

    @Override
    protected void setContentViewByBinding(int layoutResId) {
        binding = getContentViewByBinding(layoutResId);
    }

    @Override
    public BasePresent initPresenter() {
        // No presenter: the banner is loaded directly through NewsApi in initData.
        return null;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // A title and a fragment are appended together on each pass, so index i of both lists is
        // the same tab; for example, the second enum value gives the second title and the second
        // page.
        for (InfoTab tab : InfoTab.values()) {
            titles.add(tab.getValue());
            fragments.add(NewsListFragmentFactory.INSTANCE.createFragment(this, tab));
        }
        TitledFragmentPagerAdapter adapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(adapter);
        // The limit equals the number of InfoTab values, so every tab's fragment stays alive off
        // screen and switching tabs does not recreate a page.
        binding.viewPager.setOffscreenPageLimit(adapter.getCount());
        binding.tabLayout.setViewPager(binding.viewPager);
        // Opens on the tab of the first enum value.
        binding.tabLayout.setCurrentTab(0);
    }

    @Override
    public void initData() {
        // The request passes an empty string and the user's KQ from UserInstance, and the callback
        // is tied to this activity.
        NewsApi.loadNewsBanner(this, "", UserInstance.getInstance().getKQ(), new SimpleCallback<BaseBean<NewsBanner>>(this) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<NewsBanner>> response) {
                super.onSimpleSuccess(response);
                List<AdBean> ads = response.body().getExtraData().getDt();
                // A null or empty ad list leaves the banner and the description text as they were.
                if (ads != null && !ads.isEmpty()) {
                    List<String> tips = new ArrayList<>();
                    for (AdBean ad : ads) {
                        tips.add(ad.getTitle());
                    }
                    binding.banner.setData(ads, tips);
                    // The description shows the first ad's title, which is also the first of the
                    // banner's tips.
                    binding.moreDescText.setText(ads.get(0).getTitle());
                }
            }
        });
    }
}
