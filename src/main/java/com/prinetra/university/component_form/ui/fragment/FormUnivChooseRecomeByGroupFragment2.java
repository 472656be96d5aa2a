/*
 * Shows university recommendations in three ViewPager tabs, CHONG, WEN and BAO, each backed by a
 * FormUnivChooseListByGroupFragment2 page. createArguments keeps the input in a static Data entry
 * keyed by id and in the Bundle, and initViews copies it into this fragment's data. lazyLoad
 * builds the pages straight away, with no permission gate in front of them. onCountChanged writes
 * each count into its tab label and, on the first report that has any results, jumps to the first
 * non-empty tab. A titleText tap toggles a filter flag and asks every page to reload with it.
 */
package com.prinetra.university.component_form.ui.fragment;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ColorUtils;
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
import com.prinetra.university.component_form.ui.presenter2.FormNotePresenter;
import com.prinetra.university.component_form.ui.view.TripleCountView;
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
 * 大学推荐列表(分组显示)
 */
public class FormUnivChooseRecomeByGroupFragment2 extends BaseFragmentWithDrawHook<TripleCountView, FormNotePresenter> implements TripleCountView {
    
    private static final String TAG = "FormUnivChooseRecomeByGroupFragment2";
    
    private FragmentUnivChooseRecome2Binding binding;
    
    /**
     * This is the fragment's private copy, filled in initViews by copyData. setupViewPager reads
     * from it when it creates the three pages.
     */
    private Data data = new Data();
    /**
     * Stays true until a count report contains at least one result, which allows the automatic
     * jump to happen only once.
     */
    private boolean isFirstLoad = true;
    
    /**
     * The three child pages in CHONG, WEN, BAO order. instantiateItem keeps each entry pointing at
     * the instance the fragment manager actually holds.
     */
    private List<FormUnivChooseListByGroupFragment2> fragments = new ArrayList<>();
    
    /**
     * The id and the entry go into the Bundle. The values are deep-copied into the static Data entry for
     * that id, which initViews reads back. Reusing an id overwrites that shared entry.
     */
    public static Bundle createArguments(int id, ReportBean report, String text, ArrayList<Univ> univSysList, Univ selectedUniv, int matchUnivCount, String remark) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        fillData(Data.getInstance(id), report, text, univSysList, selectedUniv, matchUnivCount, remark);
        args.putSerializable("data", Data.getInstance(id));
        return args;
    }
    
    // 初始化tab
    private void setupTabLayout(List<ProbClassify> classifyList) {
        binding.tabLayout.setTabRippleColor(ColorStateList.valueOf(ColorUtils.getColor(R.color.transparent)));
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
            
            // Bolds only the selected tab's text. The background comes from the tab's tag: CHONG
            // uses indicator 7, WEN uses 8, and any other tag uses 9.
            private void updateTabStyles(TabLayout.Tab selectedTab) {
                for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
                    TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
                    View customView = tab.getCustomView();
                    if (customView != null) {
                        TextView tabText = customView.findViewById(android.R.id.text1);
                        tabText.getPaint().setFakeBoldText(tab == selectedTab);
                        ProbClassify classify = (ProbClassify) tab.getTag();
                        customView.findViewById(R.id.view_bg).setBackgroundResource(classify == ProbClassify.CHONG ? R.drawable.selector_tab_indicator_7 : classify == ProbClassify.WEN ? R.drawable.selector_tab_indicator_8 : R.drawable.selector_tab_indicator_9);
                    }
                }
            }
        });
        
        // 清除现有的tabs
        binding.tabLayout.removeAllTabs();
        
        // 添加新的tabs
        for (ProbClassify classify : classifyList) {
            TabLayout.Tab tab = binding.tabLayout.newTab().setCustomView(R.layout.item_tab_simple_5).setTag(classify);
            // Adding tabs unselected keeps the listener quiet until the explicit select below.
            binding.tabLayout.addTab(tab, false);
        }
        // With no tab selected after removeAllTabs, this select fires onTabSelected, which styles
        // the tab matching the current page. Tab labels are only written later, by updateTabCount.
        binding.tabLayout.getTabAt(binding.viewPager.getCurrentItem()).select();
    }
    
    /**
     * The inverse of titleText's selected state, used as the flag passed to each child page.
     */
    private boolean isUnselected() {
        return !binding.titleText.isSelected();
    }
    
    /**
     * Replaces all six fields. Every value except count passes through CommonUtils.deepCopy first.
     */
    private static void fillData(Data data, ReportBean report, String text, ArrayList<Univ> univSysList, Univ selectedUniv, int matchUnivCount, String remark) {
        data.report = CommonUtils.deepCopy(report);
        data.text = CommonUtils.deepCopy(text);
        data.univList = CommonUtils.deepCopy(univSysList);
        data.univ = CommonUtils.deepCopy(selectedUniv);
        data.count = matchUnivCount;
        data.remark = CommonUtils.deepCopy(remark);
    }
    
    /**
     * Reuses fillData, so the target ends up with deepCopy results rather than the source's
     * references.
     */
    private static void copyData(Data target, Data source) {
        fillData(target, source.report, source.text, source.univList, source.univ, source.count, source.remark);
    }
    
    private void toggleSelected() {
        binding.titleText.setSelected(!binding.titleText.isSelected());
    }
    
    private void setupViewPager() {
        FormUnivChooseListByGroupFragment2 chongFragment = new FormUnivChooseListByGroupFragment2();
        // Ids 1 to 3 keep each child's argument data apart. All three share the parent's data and
        // the current filter flag.
        chongFragment.setArguments(FormUnivChooseListByGroupFragment2.newInstance(1, data.report, data.text, data.univList, data.univ, data.count, data.remark, ProbClassify.CHONG, isUnselected()));
        
        FormUnivChooseListByGroupFragment2 wenFragment = new FormUnivChooseListByGroupFragment2();
        wenFragment.setArguments(FormUnivChooseListByGroupFragment2.newInstance(2, data.report, data.text, data.univList, data.univ, data.count, data.remark, ProbClassify.WEN, isUnselected()));
        
        FormUnivChooseListByGroupFragment2 baoFragment = new FormUnivChooseListByGroupFragment2();
        baoFragment.setArguments(FormUnivChooseListByGroupFragment2.newInstance(3, data.report, data.text, data.univList, data.univ, data.count, data.remark, ProbClassify.BAO, isUnselected()));
        
        fragments = new ArrayList<>(Arrays.asList(chongFragment, wenFragment, baoFragment));
        
        binding.viewPager.setAdapter(new androidx.fragment.app.FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }
            
            @Override
            public Fragment getItem(int pos) {
                return fragments.get(pos);
            }
            
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Object item = super.instantiateItem(container, position);
                // The cast assumes every page is a FormUnivChooseListByGroupFragment2. Storing the
                // result keeps title taps aimed at the live page after a restore.
                fragments.set(position, (FormUnivChooseListByGroupFragment2) item);
                return item;
            }
        });
        // Keeps all three pages resident so that setTypeAndReload and count updates reach each of
        // them.
        binding.viewPager.setOffscreenPageLimit(binding.viewPager.getAdapter().getCount());
        // Creates default tabs from the adapter, which setupTabLayout immediately replaces with
        // the custom ones.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        
        setupTabLayout(Arrays.asList(ProbClassify.CHONG, ProbClassify.WEN, ProbClassify.BAO));
    }
    
    /**
     * Matches the tab by its tag. For example, BAO with count 7 becomes BAO's description at
     * font_36 followed by " 7" at font_26.
     */
    private void updateTabCount(ProbClassify classify, int count) {
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (classify.equals(tab.getTag())) {
                tab.setText(CommonUtils2.buildSpannableText(classify.getDesc(), false, 0, false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_36), null).append(CommonUtils2.buildSpannableText(" " + count, false, 0, false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_26), null)));
            }
        }
    }
    
    @Override
    public void onCountChanged(int chongCount, int wenCount, int baoCount) {
        updateTabCount(ProbClassify.CHONG, chongCount);
        updateTabCount(ProbClassify.WEN, wenCount);
        updateTabCount(ProbClassify.BAO, baoCount);
        // The second argument is true only when the three counts total zero or less.
        binding.refreshLayout.noMoreDataDelay(true, chongCount + wenCount + baoCount <= 0);
        
        // 首次加载自动跳转到有数据的tab
        if (isFirstLoad && (chongCount > 0 || wenCount > 0 || baoCount > 0)) {
            // Picks the first tab with results. For example, counts of 0, 5 and 3 choose index 1
            // (WEN), and counts of 0, 0 and 4 choose index 2 (BAO).
            int tabIndex = chongCount > 0 ? 0 : (wenCount > 0 ? 1 : 2);
            binding.viewPager.setCurrentItem(tabIndex);
            isFirstLoad = false;
        }
    }
    
    @Override
    public int getCreateViewLayoutId() {
        return R.layout.form_fragment_univ_choose_recome2;
    }
    
    @Override
    protected void initFragmentData() {
    }
    
    @Override
    protected void setDataBinding(View view) {
        binding = (FragmentUnivChooseRecome2Binding) getContentViewByBinding(view);
    }
    
    @Override
    protected void initListener() {
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();
            
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    UserUtils.isAboveDuokuiVip();
                    // The toggle runs before the loop, so every page reloads with the new
                    // isUnselected value.
                    toggleSelected();
                    for (FormUnivChooseListByGroupFragment2 fragment : fragments) {
                        fragment.setTypeAndReload(isUnselected());
                    }
                }
                // Recorded for every tap, including ones the debouncer filtered out.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
    
    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Uses the Data object from the Bundle and falls back to the static entry for the same id
        // when it is missing.
        Data saved = (Data) getArguments().getSerializable("data");
        copyData(data, saved != null ? saved : Data.getInstance(getArguments().getInt("id")));
        String load_nodata = getResources().getString(R.string.match_str_no_data_tip11);
        String load_nodata_btn = getResources().getString(R.string.match_str_no_data_tip12);
        // Newlines become <br /> tags before the string is handed to setLoad_nodata.
        load_nodata = load_nodata.replace("\n", "<br />");
        binding.refreshLayout.getTipBar().setBackgroundResource(R.color.color_f7f8f9);
        binding.refreshLayout.setLoad_nodata_icon(R.drawable.tip_universal);
        binding.refreshLayout.setLoad_nodata(load_nodata);
        binding.refreshLayout.setLoad_nodata_btn(load_nodata_btn);
        binding.refreshLayout.setLoad_nodata_btn_icon_right(R.drawable.arrow_right_white);
        binding.refreshLayout.setLoad_nodata_btn_bg(R.drawable.shape_rectangle_solid_ff710f_corner_8);
        binding.refreshLayout.getTipBtn_empty().setCompoundDrawablePadding(CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_4));
        binding.refreshLayout.setTipEmptyOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();
            
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    // The host activity must be a FragmentActivity for this cast to succeed.
                    CommonUtils.openKfWithPrompt((FragmentActivity) mActivity);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The tab layout's dialog callback delegates to UserUtils.isAboveDuokuiVip.
        binding.tabLayout.setShowDialogCallback(() -> UserUtils.isAboveDuokuiVip());
    }
    
    @Override
    public FormNotePresenter initPresenter() {
        return new FormNotePresenter();
    }
    
    @Override
    protected void lazyLoad() {
        setupViewPager();
    }
    
    /**
     * Holds the input passed from createArguments to initViews. The static map below is shared
     * process-wide by every fragment of this class, and nothing removes entries from it.
     */
    public static class Data implements Serializable {
        
        private static Map<Integer, Data> instances = new HashMap<>();
        
        ReportBean report;
        
        String text;
        
        ArrayList<Univ> univList;
        
        Univ univ;
        
        int count;
        
        String remark;
        
        /**
         * Returns the existing entry for id, creating and storing an empty Data first if there is
         * none.
         */
        public static Data getInstance(int id) {
            if (!instances.containsKey(id)) {
                instances.put(id, new Data());
            }
            return instances.get(id);
        }
        
    }
    
}
