/*
 * Shows university recommendations in three tabs, CHONG, WEN and BAO, each backed by a
 * FormUnivChooseListByGroupFragment page inside a ViewPager. createArguments stores the input both
 * in a static Data entry keyed by id and in the Bundle. initViews copies that into the fragment's
 * own data field, and setupViewPager later reads from it, so initViews has to have run before
 * lazyLoad. lazyLoad calls refreshContent, which either builds the pages or, when
 * UserUtils.hasOperate("005") is false, shows the duokuiDialog with a VipPriceBinder hint whose
 * click tries again. Counts come back through onCountChanged and are appended to the tab labels. A
 * tap on titleText flips its selected state and pushes the resulting filter flag to every page.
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
import com.prinetra.university.common_work.util.VipPriceHelper;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.binding.FormFragmentUnivChooseRecomeBinding;
import com.prinetra.university.component_form.ui.presenter2.FormNotePresenter;
import com.prinetra.university.component_form.ui.view.TripleCountView;
import com.prinetra.university.common_work.util.CommonUtils;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FormUnivChooseRecomeByGroupFragment extends BaseFragmentWithDrawHook<TripleCountView, FormNotePresenter> implements TripleCountView {
    
    private static final String TAG = "FormUnivChooseRecomeFragment";
    
    private FormFragmentUnivChooseRecomeBinding binding;
    
    /**
     * This is the fragment's own copy of the input, filled by copyData in initViews. It is
     * separate from the static Data entry, so later writes to that entry under the same id do not
     * change what this instance shows.
     */
    private Data data = new Data();
    
    /**
     * Created on the first call to showSimulateTip and kept afterwards, so repeated calls do not
     * bind the dialog or load the hint a second time.
     */
    private VipPriceHelper.VipPriceBinder vipPriceBinder;
    
    /**
     * Holds the three child pages in tab order. setupViewPager replaces the whole list, and
     * instantiateItem swaps in the instance the fragment manager actually uses.
     */
    private List<FormUnivChooseListByGroupFragment> fragments = new ArrayList<>();
    
    /**
     * The id and the entry go into the Bundle. The values are deep-copied into the static Data entry for
     * that id, and initViews reads them back by the same id. Two calls with the same id share one
     * entry, so the later values win.
     */
    public static Bundle createArguments(int id, ReportBean report, String text, ArrayList<Univ> univSysList, Univ selectedUniv, int matchUnivCount, String remark) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        fillData(Data.getInstance(id), report, text, univSysList, selectedUniv, matchUnivCount, remark);
        args.putSerializable("data", Data.getInstance(id));
        return args;
    }
    
    // 根据数据更新tab文本
    private void updateTabTexts() {
        // Index i of this list labels tab i. The tabs must therefore have been added in the same
        // CHONG, WEN, BAO order, and there can be at most three of them.
        List<ProbClassify> classifyList = Arrays.asList(ProbClassify.CHONG, ProbClassify.WEN, ProbClassify.BAO);
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            ProbClassify classify = classifyList.get(i);
            // Sets only the bare description. updateTabCount later rebuilds the label with the
            // count appended.
            tab.setText(CommonUtils2.buildSpannableText(classify.getDesc(), false, 0, false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_36), null));
        }
    }
    
    // 初始化tab
    private void setupTabLayout(List<ProbClassify> classifyList) {
        // A transparent ripple colour removes the press highlight, so the custom background
        // drawables are the only visual feedback.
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
            
            // Bolds the text of the selected tab only and resets every other tab. Each tab's
            // background is chosen from its ProbClassify tag: CHONG uses indicator 7, WEN uses 8,
            // and any other tag falls to 9. Tabs without a custom view are skipped.
            private void updateTabStyles(TabLayout.Tab selectedTab) {
                for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
                    TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
                    View customView = tab.getCustomView();
                    if (customView != null) {
                        TextView tabText = customView.findViewById(android.R.id.text1);
                        if (tab == selectedTab) {
                            tabText.getPaint().setFakeBoldText(true);
                        } else {
                            tabText.getPaint().setFakeBoldText(false);
                        }
                        // The tag was set when the tab was created in the loop below, so every tab
                        // built there carries its ProbClassify.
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
            // Tabs are added with setSelected false, so none is selected and no listener fires
            // while the list is being built.
            TabLayout.Tab tab = binding.tabLayout.newTab().setCustomView(R.layout.item_tab_simple_5).setTag(classify);
            binding.tabLayout.addTab(tab, false);
        }
        // After removeAllTabs no tab is selected, so select() here fires onTabSelected. That
        // applies the styles and matches the highlighted tab to the page already showing.
        binding.tabLayout.getTabAt(binding.viewPager.getCurrentItem()).select();
        
        // 更新tab文本
        updateTabTexts();
    }
    
    /**
     * True while titleText is not selected. This is the flag handed to each child page when it is
     * created and again on every title tap.
     */
    private boolean isUnselected() {
        return !binding.titleText.isSelected();
    }
    
    /**
     * Overwrites all six fields. Every value except the int count goes through
     * CommonUtils.deepCopy before it is stored.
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
     * Goes through fillData, so the target receives values that have passed through deepCopy
     * instead of the source's own references.
     */
    private static void copyData(Data target, Data source) {
        fillData(target, source.report, source.text, source.univList, source.univ, source.count, source.remark);
    }
    
    private void toggleSelected() {
        binding.titleText.setSelected(!binding.titleText.isSelected());
    }
    
    private void setupViewPager() {
        FormUnivChooseListByGroupFragment chongFragment = new FormUnivChooseListByGroupFragment();
        // The ids 1, 2 and 3 separate the three children's argument entries. Each child gets the
        // same data plus its own ProbClassify and the current filter flag.
        chongFragment.setArguments(FormUnivChooseListByGroupFragment.createArguments(1, data.report, data.text, data.univList, data.univ, data.count, data.remark, ProbClassify.CHONG, isUnselected()));
        
        FormUnivChooseListByGroupFragment wenFragment = new FormUnivChooseListByGroupFragment();
        wenFragment.setArguments(FormUnivChooseListByGroupFragment.createArguments(2, data.report, data.text, data.univList, data.univ, data.count, data.remark, ProbClassify.WEN, isUnselected()));
        
        FormUnivChooseListByGroupFragment baoFragment = new FormUnivChooseListByGroupFragment();
        baoFragment.setArguments(FormUnivChooseListByGroupFragment.createArguments(3, data.report, data.text, data.univList, data.univ, data.count, data.remark, ProbClassify.BAO, isUnselected()));
        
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
                // After a restore, super may return a fragment the manager recreated rather than
                // the object from getItem. Writing it back into fragments lets title taps reach
                // the page actually on screen.
                Object item = super.instantiateItem(container, position);
                if (item instanceof FormUnivChooseListByGroupFragment) {
                    fragments.set(position, (FormUnivChooseListByGroupFragment) item);
                }
                return item;
            }
        });
        // A limit equal to the page count, three here, keeps every page alive. As a result, count
        // callbacks and filter updates reach all pages, not just the visible one.
        binding.viewPager.setOffscreenPageLimit(binding.viewPager.getAdapter().getCount());
        // This creates default tabs from the adapter. setupTabLayout then removes them and adds
        // custom-view tabs in their place.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        
        setupTabLayout(Arrays.asList(ProbClassify.CHONG, ProbClassify.WEN, ProbClassify.BAO));
    }
    
    private void refreshContent() {
        if (UserUtils.hasOperate("005")) {
            binding.refreshLayout.setVisibility(View.VISIBLE);
            binding.duokuiDialog.getRoot().setVisibility(View.GONE);
            // Builds new child fragments and a new adapter each time it runs, including when the
            // simulate-tip click calls refreshContent again.
            setupViewPager();
        } else {
            binding.refreshLayout.setVisibility(View.GONE);
            binding.duokuiDialog.getRoot().setVisibility(View.VISIBLE);
            showSimulateTip();
        }
    }
    
    /**
     * Only the tab whose tag equals classify is relabelled. For example, WEN with count 12 becomes
     * WEN's description at font_36 followed by " 12" at font_26.
     */
    private void updateTabCount(ProbClassify classify, int count) {
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (classify.equals(tab.getTag())) {
                tab.setText(CommonUtils2.buildSpannableText(classify.getDesc(), false, 0, false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_36), null).append(CommonUtils2.buildSpannableText(" " + count, false, 0, false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_26), null)));
            }
        }
    }
    
    private void showSimulateTip() {
        if (vipPriceBinder == null) {
            vipPriceBinder = new VipPriceHelper.VipPriceBinder(binding.duokuiDialog, "模拟填报", new OnItemClickListener<Void>() {
                @Override
                public void onClick(Void item) {
                    // Re-runs the permission check, so the pages only appear once hasOperate now
                    // returns true.
                    refreshContent();
                }
            });
            vipPriceBinder.loadHint();
        }
    }
    
    @Override
    public void onCountChanged(int chongCount, int wenCount, int baoCount) {
        updateTabCount(ProbClassify.CHONG, chongCount);
        updateTabCount(ProbClassify.WEN, wenCount);
        updateTabCount(ProbClassify.BAO, baoCount);
        // The second argument is true when the three counts sum to zero or less. For example,
        // counts of 0, 0 and 0 pass true, while 0, 2 and 0 pass false.
        binding.refreshLayout.noMoreDataDelay(true, chongCount + wenCount + baoCount <= 0);
    }
    
    @Override
    public int getCreateViewLayoutId() {
        return R.layout.form_fragment_univ_choose_recome;
    }
    
    @Override
    protected void initFragmentData() {
    }
    
    @Override
    protected void setDataBinding(View view) {
        binding = (FormFragmentUnivChooseRecomeBinding) getContentViewByBinding(view);
    }
    
    @Override
    protected void initListener() {
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();
            
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // toggleSelected runs first, so isUnselected returns the new state that each page
                // receives.
                if (debouncer.isValidClick(v)) {
                    toggleSelected();
                    for (FormUnivChooseListByGroupFragment fragment : fragments) {
                        fragment.updateFilterFlag(isUnselected());
                    }
                }
                // The tracking call sits outside the debounce check, so it records every tap,
                // including ones the debouncer rejected.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
    
    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Prefers the Data stored in the Bundle and falls back to the static entry for the stored
        // id when it is absent. getArguments must be non-null, as it is when createArguments
        // supplied them.
        Data saved = (Data) getArguments().getSerializable("data");
        copyData(data, saved != null ? saved : Data.getInstance(getArguments().getInt("id")));
        // The dialog stays hidden until refreshContent decides which of the two views to show.
        binding.duokuiDialog.getRoot().setVisibility(View.GONE);
        String load_nodata = getResources().getString(R.string.match_str_no_data_tip11);
        String load_nodata_btn = getResources().getString(R.string.match_str_no_data_tip12);
        // Newlines in the resource string become <br /> tags before the text reaches
        // setLoad_nodata.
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
                    // The cast requires the host activity to be a FragmentActivity.
                    CommonUtils.openKfWithPrompt((FragmentActivity) mActivity);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
    
    @Override
    public FormNotePresenter initPresenter() {
        return new FormNotePresenter();
    }
    
    @Override
    protected void lazyLoad() {
        refreshContent();
    }
    
    /**
     * Carries the recommendation input between createArguments and initViews. The static instances
     * map is shared by every fragment of this class in the process, and entries are never removed
     * from it.
     */
    public static class Data implements Serializable {
        
        /**
         * Being static, this map is not part of the serialized form of Data. Only the instance
         * fields travel in the Bundle.
         */
        private static Map<Integer, Data> instances = new HashMap<>();
        
        ReportBean report;
        
        String text;
        
        ArrayList<Univ> univList;
        
        Univ univ;
        
        int count;
        
        String remark;
        
        /**
         * Creates an empty Data the first time an id is seen. After that, the same object is
         * returned for that id on every call.
         */
        public static Data getInstance(int id) {
            if (!instances.containsKey(id)) {
                instances.put(id, new Data());
            }
            return instances.get(id);
        }
        
    }
    
}
