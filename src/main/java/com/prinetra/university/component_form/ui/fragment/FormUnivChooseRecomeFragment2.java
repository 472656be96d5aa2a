/*
 * Shows three FormUnivChooseListFragment2 pages, one per ProbClassify (CHONG, WEN, BAO), in a
 * ViewPager under a TabLayout with custom, tag-styled tabs. newArguments stores the inputs in a
 * static per-id Data holder that also goes into the Bundle. initViews copies that holder into the
 * fragment's own data, and lazyLoad builds the pager from this copy with no access check. Clicking
 * the title text flips its selected state and pushes the new recommend flag to every page.
 * onValueChanged writes the three counts into the tab titles; on the first update with any items,
 * it also moves the pager to the first tab that has some.
 */
package com.prinetra.university.component_form.ui.fragment;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.ProbClassify;
import com.prinetra.university.common_work.bean.ReportBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.binding.FragmentUnivChooseRecome2Binding;
import com.prinetra.university.component_form.ui.presenter2.FormStatusPresenter;
import com.prinetra.university.component_form.ui.view.TripleValueView;
import com.prinetra.university.common_work.util.CommonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Receives per-class counts through TripleValueView.onValueChanged; initPresenter returns a new
 * FormStatusPresenter.
 */
public class FormUnivChooseRecomeFragment2 extends BaseFragmentWithDrawHook<TripleValueView, FormStatusPresenter> implements TripleValueView {
    private static final String TAG = "FormUnivChooseRecomeFragment";
    private FragmentUnivChooseRecome2Binding binding;

    /**
     * Same rules as the other fragment: id and the holder go into the Bundle, the rest goes into the
     * static holder for that id, and `from` is stored as Data.id.
     */
    public static Bundle newArguments(int id, ReportBean reportBean, String queryText, ArrayList<Univ> univList, Univ selectedUniv, int from, String ref) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fillData(Data.getInstance(id), reportBean, queryText, univList, selectedUniv, from, ref);
        // The same Data object goes into the Bundle and stays in the map, and initViews reads the
        // Bundle one first. Example: newArguments(4, ..., from = 9, ...) gives Bundle id 4 and
        // Data.getInstance(4).id = 9.
        bundle.putSerializable("data", Data.getInstance(id));
        return bundle;
    }

    // Shared argument holder, one instance per id
    public static class Data implements Serializable {
        /**
         * Separate from the map in FormUnivChooseRecomeFragment.Data, so the two fragments never
         * share holders, even for the same id.
         */
        private static Map<Integer, Data> instances = new HashMap<>();
        ReportBean reportBean;
        String queryText;
        ArrayList<Univ> univList;
        Univ selectedUniv;
        int id;
        String extra;

        /**
         * Returns one object per id, created on first request. Fragments built with the same id
         * therefore share it and overwrite each other's values.
         */
        public static Data getInstance(int id) {
            if (!instances.containsKey(id)) {
                instances.put(id, new Data());
            }
            return instances.get(id);
        }
    }

    /**
     * Cleared by the first onValueChanged that reports any item; after that, onValueChanged no
     * longer switches pages.
     */
    private boolean isFirstLoad = true;
    /**
     * Filled in initViews from the arguments and read by setupPager; lazyLoad relies on initViews
     * having filled it first.
     */
    private Data data = new Data();

    /**
     * Adds the styling listener before rebuilding the tabs, so the final select() styles all tabs
     * at once.
     */
    private void setupTabs(List<ProbClassify> items) {
        binding.tabLayout.setTabRippleColor(ColorStateList.valueOf(com.blankj.utilcode.util.ColorUtils.getColor(R.color.transparent)));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabStyles(tab);
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            // Bolds only the selected tab's text and picks the background by tag: CHONG gets
            // selector_tab_indicator_7, WEN gets _8, and any other tag, here BAO, gets _9.
            private void updateTabStyles(TabLayout.Tab tab) {
                for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
                    TabLayout.Tab tabAt = binding.tabLayout.getTabAt(i);
                    View customView = tabAt.getCustomView();
                    if (null != customView) {
                        TextView textView = customView.findViewById(android.R.id.text1);
                        if (tabAt == tab) {
                            textView.getPaint().setFakeBoldText(true);
                        } else {
                            textView.getPaint().setFakeBoldText(false);
                        }
                        ProbClassify probClassify = (ProbClassify) tabAt.getTag();
                        customView.findViewById(R.id.view_bg)
                                .setBackgroundResource(
                                        probClassify == ProbClassify.CHONG ? R.drawable.selector_tab_indicator_7 :
                                                (probClassify == ProbClassify.WEN ? R.drawable.selector_tab_indicator_8 :
                                                        R.drawable.selector_tab_indicator_9)
                                );
                    }
                }
            }

        });
        // Tabs are rebuilt in the given order and paired with pages by index, so this order must
        // equal the page order in setupPager. They are added unselected, so no event fires while
        // building.
        binding.tabLayout.removeAllTabs();
        for (ProbClassify probClassify : items) {
            TabLayout.Tab tab = binding.tabLayout.newTab()
                    .setCustomView(R.layout.item_tab_simple_5)
                    .setTag(probClassify);
            binding.tabLayout.addTab(tab, false);
        }
        // Example: with the pager on page 2, the BAO tab is selected, which triggers the styling
        // above.
        binding.tabLayout.getTabAt(binding.viewPager.getCurrentItem()).select();
    }

    private boolean isUnselected() {
        return !binding.titleText.isSelected();
    }

    /**
     * Overwrites all six fields: `from` goes into id and `ref` into extra. Every value except
     * `from` passes through CommonUtils.deepCopy.
     */
    private static void fillData(Data copy, ReportBean reportBean, String queryText, ArrayList<Univ> univList, Univ selectedUniv, int from, String ref) {
        copy.reportBean = CommonUtils.deepCopy(reportBean);
        copy.queryText = CommonUtils.deepCopy(queryText);
        copy.univList = CommonUtils.deepCopy(univList);
        copy.selectedUniv = CommonUtils.deepCopy(selectedUniv);
        copy.id = from;
        copy.extra = CommonUtils.deepCopy(ref);
    }

    /**
     * src.id is passed back as `from`, so it reaches dst.id unchanged.
     */
    private static void copyData(Data dst, Data src) {
        fillData(dst, src.reportBean, src.queryText, src.univList, src.selectedUniv, src.id, src.extra);
    }

    @Override
    protected void setDataBinding(View contentView) {
        binding = (FragmentUnivChooseRecome2Binding) getContentViewByBinding(contentView);
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.form_fragment_univ_choose_recome2;
    }

    @Override
    protected void initFragmentData() {
    }

    @Override
    protected void initListener() {
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Only accepted clicks toggle the title and update pages; the tracking call below
                // runs for every click.
                if (debouncer.isValidClick(v)) {
                    UserUtils.isAboveDuokuiVip();
                    toggleSelected();
                    // Pages get the flag after the toggle. Example: a title that was selected
                    // before the click becomes unselected, so each page gets setRecommend(true).
                    // The list is empty until lazyLoad builds the pager.
                    for (FormUnivChooseListFragment2 fragment : fragments) {
                        fragment.setRecommend(isUnselected());
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // A Data saved in the Bundle wins; the static holder for the Bundle id is only a fallback.
        Data saved = (Data) getArguments().getSerializable("data");
        copyData(data, saved != null ? saved : Data.getInstance(getArguments().getInt("id")));

        String tip11 = getResources().getString(R.string.match_str_no_data_tip11);
        String tip12 = getResources().getString(R.string.match_str_no_data_tip12);
        String htmlStr = tip11.replace("\n", "<br />");
        binding.refreshLayout.getTipBar().setBackgroundResource(R.color.color_f7f8f9);
        binding.refreshLayout.setLoad_nodata_icon(R.drawable.tip_universal);
        binding.refreshLayout.setLoad_nodata(htmlStr);
        binding.refreshLayout.setLoad_nodata_btn(tip12);
        binding.refreshLayout.setLoad_nodata_btn_icon_right(R.drawable.arrow_right_white);
        binding.refreshLayout.setLoad_nodata_btn_bg(R.drawable.shape_rectangle_solid_ff710f_corner_8);
        binding.refreshLayout.getTipBtn_empty().setCompoundDrawablePadding(CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_4));
        // For the empty-state button, debounced clicks call CommonUtils.openKfWithPrompt with the
        // host activity cast to FragmentActivity.
        binding.refreshLayout.setTipEmptyOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    CommonUtils.openKfWithPrompt((FragmentActivity) mActivity);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
        // Gives the custom tab layout a callback that calls UserUtils.isAboveDuokuiVip().
        binding.tabLayout.setShowDialogCallback(() -> UserUtils.isAboveDuokuiVip());
    }

    @Override
    public FormStatusPresenter initPresenter() {
        return new FormStatusPresenter();
    }

    @Override
    protected void lazyLoad() {
        // Builds the pager directly on the first lazy load, without checking an operate
        // permission.
        setupPager();
    }

    private void toggleSelected() {
        binding.titleText.setSelected(!binding.titleText.isSelected());
    }

    private List<FormUnivChooseListFragment2> fragments = new ArrayList<>();

    /**
     * Positions 0, 1, 2 hold CHONG, WEN, BAO, with numbers 1, 2, 3, the same copied data and the
     * title's current flag. The jump indices in onValueChanged assume this order.
     */
    private void setupPager() {
        FormUnivChooseListFragment2 chongFragment = new FormUnivChooseListFragment2();
        chongFragment.setArguments(FormUnivChooseListFragment2.newArguments(1, data.reportBean, data.queryText, data.univList, data.selectedUniv, data.id, data.extra, ProbClassify.CHONG, isUnselected()));
        FormUnivChooseListFragment2 wenFragment = new FormUnivChooseListFragment2();
        wenFragment.setArguments(FormUnivChooseListFragment2.newArguments(2, data.reportBean, data.queryText, data.univList, data.selectedUniv, data.id, data.extra, ProbClassify.WEN, isUnselected()));
        FormUnivChooseListFragment2 baoFragment = new FormUnivChooseListFragment2();
        baoFragment.setArguments(FormUnivChooseListFragment2.newArguments(3, data.reportBean, data.queryText, data.univList, data.selectedUniv, data.id, data.extra, ProbClassify.BAO, isUnselected()));
        fragments = new ArrayList<FormUnivChooseListFragment2>(Arrays.asList(chongFragment, wenFragment, baoFragment));
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // May return a page restored by the fragment manager; keep the list in sync with it.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                fragments.set(position, (FormUnivChooseListFragment2) fragment);
                return fragment;
            }
        });
        // The limit equals the page count, 3, so every page stays attached once created.
        binding.viewPager.setOffscreenPageLimit(binding.viewPager.getAdapter().getCount());
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // Replaces the plain tabs setupWithViewPager just made with tagged custom ones, which
        // updateTabTitle needs in order to find a tab.
        setupTabs(Arrays.asList(ProbClassify.CHONG, ProbClassify.WEN, ProbClassify.BAO));
    }

    /**
     * Sets each tab whose tag equals the given class to its description in font_36, plus a space
     * and the count in font_26. A call with no matching tab changes nothing.
     */
    private void updateTabTitle(ProbClassify tag, int num) {
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tag.equals(tab.getTag())) {
                tab.setText(CommonUtils2.buildSpannableText(tag.getDesc(), false, 0, false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_36), null)
                        .append(CommonUtils2.buildSpannableText(" " + num, false, 0, false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_26), null))
                );
            }
        }
    }

    @Override
    public void onValueChanged(int chongNum, int wenNum, int baoNum) {
        updateTabTitle(ProbClassify.CHONG, chongNum);
        updateTabTitle(ProbClassify.WEN, wenNum);
        updateTabTitle(ProbClassify.BAO, baoNum);
        // The second argument is true only when the counts sum to zero or less, e.g. 0, 0, 0.
        binding.refreshLayout.noMoreDataDelay(true, chongNum + wenNum + baoNum <= 0);

        // On the first non-empty result, jump to the first tab that has items
        if (isFirstLoad && (chongNum > 0 || wenNum > 0 || baoNum > 0)) {
            // Index 1 (WEN) is the default. Examples: 3, 0, 0 gives 0; 0, 5, 2 gives 1; 0, 0, 4
            // gives 2.
            int index = 1;
            if (chongNum > 0) {
                index = 0;
            } else if (wenNum <= 0) {
                index = 2;
            }
            binding.viewPager.setCurrentItem(index);
            // An all-zero update leaves the flag set, so the jump waits for the first update with
            // items. After that, later counts never move the pager.
            isFirstLoad = false;
        }
    }
}
