/*
 * Hosts three list pages, one per ProbClassify (CHONG, WEN, BAO), in a ViewPager with custom tabs,
 * and passes each the same report, university, two texts and option. createArguments fills a
 * static Data entry keyed by id and puts it in the Bundle; initViews copies it into this
 * instance's Data and wires the empty-state views, then lazyLoad builds the pager. Pages report
 * counts through onCountChanged, which relabels tabs, sets the no-data state and, the first time
 * any count is positive, moves to the first page with data. A title toggle pushes its state to
 * every page through setNewGaokaoMode.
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
import com.prinetra.university.component_form.helper.SelectionTextUpdater;
import com.prinetra.university.component_form.ui.presenter2.FormTipPresenter;
import com.prinetra.university.component_form.ui.utils.UnivMajorListUtil;
import com.prinetra.university.component_form.ui.view.FormSelectionView;
import com.prinetra.university.component_form.ui.view.SelectionView;
import com.prinetra.university.common_work.util.CommonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FormUnivChooseRecomeBySpecialFragment2 extends BaseFragmentWithDrawHook<SelectionView, FormTipPresenter> implements SelectionView {
    private static final String TAG = "FormUnivChooseRecomeBySpecialFragment2";
    /**
     * One debouncer instance shared by both the title and the save-text click listeners.
     */
    private ClickDebouncer clickGuard = new ClickDebouncer();
    /**
     * This fragment's own copy of the parameters, filled in initViews and handed to each page in
     * setupViewPager.
     */
    private Data data = new Data();
    /**
     * Empty until setupViewPager fills it; positions 0, 1 and 2 hold the CHONG, WEN and BAO pages,
     * matching the tab order and the onCountChanged arguments.
     */
    private List<FormUnivChooseListBySpecialFragment2> fragments = new ArrayList<>();
    private FragmentUnivChooseRecome2Binding binding;
    /**
     * Created in initViews and required by numOfSelected, which setupViewPager calls.
     */
    private SelectionTextUpdater selectedHelper;
    // 标记:是否还需在数据加载后自动选中一个有数据的Tab
    private boolean autoSelectPending = true;

    public static Bundle createArguments(int id, ReportBean report, String text1, Univ univ, String text2, int option) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fillData(Data.get(id), report, text1, univ, text2, option);
        bundle.putSerializable("data", Data.get(id));
        return bundle;
    }

    /**
     * Every reference field goes through CommonUtils.deepCopy before being stored; option is a
     * primitive and is assigned directly.
     */
    private static void fillData(Data data, ReportBean report, String text1, Univ univ, String text2, int option) {
        data.report = CommonUtils.deepCopy(report);
        data.text1 = CommonUtils.deepCopy(text1);
        data.univ = CommonUtils.deepCopy(univ);
        data.text2 = CommonUtils.deepCopy(text2);
        data.option = option;
    }

    /**
     * Target first, source second; the values pass through fillData and so through deepCopy.
     */
    private static void copyData(Data target, Data source) {
        fillData(target, source.report, source.text1, source.univ, source.text2, source.option);
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.form_fragment_univ_choose_recome2;
    }

    @Override
    protected void setDataBinding(View rootView) {
        binding = (FragmentUnivChooseRecome2Binding) getContentViewByBinding(rootView);
    }

    @Override
    protected void initFragmentData() {

    }

    /**
     * Replaces existing tabs with one custom-view tab per classify, tagged with that classify, and
     * selects the tab at the pager's current index, so the list order must match the page order.
     */
    private void setupTabs(List<ProbClassify> classifies) {
        //去掉了ripple效果
        binding.tabLayout.setTabRippleColor(ColorStateList.valueOf(ColorUtils.getColor(R.color.transparent)));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabStyle(tab);
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            // Only the tab passed in gets fake-bold text; each background comes from the tag,
            // CHONG using indicator 7, WEN indicator 8 and any other tag indicator 9.
            private void updateTabStyle(TabLayout.Tab tab) {
                for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
                    TabLayout.Tab t = binding.tabLayout.getTabAt(i);
                    View tabView = t.getCustomView();
                    if (tabView != null) {
                        TextView textView = (TextView) tabView.findViewById(android.R.id.text1);
                        if (t == tab) {
                            textView.getPaint().setFakeBoldText(true);
                        } else {
                            textView.getPaint().setFakeBoldText(false);
                        }
                        ProbClassify classify = (ProbClassify) t.getTag();
                        tabView.findViewById(R.id.view_bg).setBackgroundResource(classify == ProbClassify.CHONG ? R.drawable.selector_tab_indicator_7 : classify == ProbClassify.WEN ? R.drawable.selector_tab_indicator_8 : R.drawable.selector_tab_indicator_9);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Clears the tabs that setupWithViewPager created from the adapter so only the custom tabs
        // remain.
        binding.tabLayout.removeAllTabs();
        for (ProbClassify classify : classifies) {
            TabLayout.Tab tab = binding.tabLayout.newTab().setCustomView(R.layout.item_tab_simple_5).setTag(classify);
            // Added unselected so the single selection comes from the explicit call below.
            binding.tabLayout.addTab(tab, false);
        }
        // Tab and page indexes match; selecting fires onTabSelected, which styles every tab.
        binding.tabLayout.getTabAt(binding.viewPager.getCurrentItem()).select();

    }

    @Override
    protected void lazyLoad() {
        // The pager is built on each lazy load, with no permission check before it.
        setupViewPager();
    }

    /**
     * Creates pages with ids 1, 2 and 3 for CHONG, WEN and BAO, each given the same data, its
     * classify and the current inverted title state, then attaches tabs and shows the starting
     * selected count.
     */
    private void setupViewPager() {
        FormUnivChooseListBySpecialFragment2 chongFragment = new FormUnivChooseListBySpecialFragment2();
        chongFragment.setArguments(FormUnivChooseListBySpecialFragment2.createArguments(1, data.report, data.text1, data.univ, data.text2, data.option, ProbClassify.CHONG, isNotSelected()));

        FormUnivChooseListBySpecialFragment2 wenFragment = new FormUnivChooseListBySpecialFragment2();
        wenFragment.setArguments(FormUnivChooseListBySpecialFragment2.createArguments(2, data.report, data.text1, data.univ, data.text2, data.option, ProbClassify.WEN, isNotSelected()));

        FormUnivChooseListBySpecialFragment2 baoFragment = new FormUnivChooseListBySpecialFragment2();
        baoFragment.setArguments(FormUnivChooseListBySpecialFragment2.createArguments(3, data.report, data.text1, data.univ, data.text2, data.option, ProbClassify.BAO, isNotSelected()));

        fragments = new ArrayList<>(Arrays.asList(chongFragment, wenFragment, baoFragment));
        binding.viewPager.setAdapter(new androidx.fragment.app.FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Object item = super.instantiateItem(container, position);
                // The adapter may return a page restored by the child FragmentManager; storing it
                // keeps fragments pointing at the live instances that setNewGaokaoMode must reach.
                fragments.set(position, (FormUnivChooseListBySpecialFragment2) item);
                return item;
            }
        });
        // A limit of 3 for 3 pages keeps all pages created, so each list loads and reports its
        // count without being visited.
        binding.viewPager.setOffscreenPageLimit(binding.viewPager.getAdapter().getCount());
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        setupTabs(Arrays.asList(ProbClassify.CHONG, ProbClassify.WEN, ProbClassify.BAO));
        ArrayList<Univ> updateFormList = ((FormSelectionView) getActivity()).getUpdateFormList();
        // A null update list counts as zero selected; the host must still implement
        // FormSelectionView, since the cast above is unchecked.
        int size = updateFormList != null ? updateFormList.size() : 0;
        numOfSelected(size);
    }

    private boolean isNotSelected() {
        return !binding.titleText.isSelected();
    }

    @Override
    protected void initListener() {
        // On a valid click, isAboveDuokuiVip is invoked, the title's selected state flips, and
        // every page receives the new inverted state.
        binding.titleText.setOnClickListener(v -> {
            if (clickGuard.isValidClick(v)) {
                UserUtils.isAboveDuokuiVip();
                toggleSelected();
                for (FormUnivChooseListBySpecialFragment2 fragment : fragments) {
                    fragment.setNewGaokaoMode(isNotSelected());
                }
            }
            // Tracking runs for every click, including debounced ones.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Sends the activity's form list and update list to postAddMajors only when the host is a
        // FormSelectionView.
        binding.emptyStateBinding.saveText.setOnClickListener(v -> {
            if (clickGuard.isValidClick(v)) {
                if (getActivity() instanceof FormSelectionView) {
                    UnivMajorListUtil.postAddMajors(((FormSelectionView) getActivity()).getFormList(), ((FormSelectionView) getActivity()).getUpdateFormList());
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    private void toggleSelected() {
        binding.titleText.setSelected(!binding.titleText.isSelected());
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Data saved = (Data) getArguments().getSerializable("data");
        // The Bundle's Data is preferred; otherwise the cache entry for the id is used, created
        // empty if missing. The values are then written into this fragment's own Data.
        copyData(data, saved != null ? saved : Data.get(getArguments().getInt("id")));
        // Bound to the empty-state layout before the pager setup calls numOfSelected.
        selectedHelper = new SelectionTextUpdater(binding.emptyStateBinding);
        String text1 = getResources().getString(R.string.match_str_no_data_tip11);
        String text2 = getResources().getString(R.string.match_str_no_data_tip12);
        String tip = text1.replace("\n", "<br />");
        binding.refreshLayout.getTipBar().setBackgroundResource(R.color.color_f7f8f9);
        binding.refreshLayout.setLoad_nodata_icon(R.drawable.tip_universal);
        binding.refreshLayout.setLoad_nodata(tip);
        binding.refreshLayout.setLoad_nodata_btn(text2);
        binding.refreshLayout.setLoad_nodata_btn_icon_right(R.drawable.arrow_right_white);
        binding.refreshLayout.setLoad_nodata_btn_bg(R.drawable.shape_rectangle_solid_ff710f_corner_8);
        binding.refreshLayout.getTipBtn_empty().setCompoundDrawablePadding(CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_4));
        // The no-data button calls CommonUtils.openKfWithPrompt on the host activity behind its
        // own debouncer.
        binding.refreshLayout.setTipEmptyOnClickListener(new View.OnClickListener() {

            ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    CommonUtils.openKfWithPrompt((FragmentActivity) mActivity);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 弹窗回调
        binding.tabLayout.setShowDialogCallback(() -> {
            UserUtils.isAboveDuokuiVip();
        });
    }

    @Override
    public FormTipPresenter initPresenter() {
        return new FormTipPresenter();
    }

    /**
     * Sets the text of the tab tagged with the classify to its description at font_36 plus a space
     * and the count at font_26, e.g. the description then " 7" for 7; leaves tabs unchanged when
     * none matches.
     */
    private void updateTabCount(ProbClassify classifies, int count) {
        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (classifies.equals(tab.getTag())) {
                tab.setText(CommonUtils2.buildSpannableText(classifies.getDesc(), false, 0, false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_36), null)
                        .append(CommonUtils2.buildSpannableText(" " + count, false, 0, false, CommonUtils2.getDimensionPixelSize2(R.dimen.font_26), null)));
            }
        }
    }


    @Override
    public void onCountChanged(int pos1, int pos2, int pos3) {
        updateTabCount(ProbClassify.CHONG, pos1);
        updateTabCount(ProbClassify.WEN, pos2);
        updateTabCount(ProbClassify.BAO, pos3);
        // The flag is true only when the three counts sum to zero or less.
        binding.refreshLayout.noMoreDataDelay(true, pos1 + pos2 + pos3 <= 0);
        // 数据刷新后：如果有数据且尚未自动选中标签，则自动切换到有数据的Tab
        if (autoSelectPending && (pos1 > 0 || pos2 > 0 || pos3 > 0)) {
            // Picks the first page with a positive count: counts 0, 5, 2 give index 1, and 3, 0, 4
            // give index 0.
            int targetIndex = 0;
            if (pos1 > 0) targetIndex = 0;
            else if (pos2 > 0) targetIndex = 1;
            else if (pos3 > 0) targetIndex = 2;
            // setupWithViewPager links the tabs to the pager, so the matching tab is selected and
            // restyled as well.
            binding.viewPager.setCurrentItem(targetIndex);
            // Cleared only after a positive report, so all-zero reports keep it pending; after the
            // first switch, later count updates no longer change the page.
            autoSelectPending = false;
        }
    }

    @Override
    public void numOfSelected(int result) {
        // Passes the count together with data.option to the selection text updater.
        selectedHelper.updateSelectedCount(result, data.option);
    }


    /**
     * Holds the five parameters; the static cache is shared by all instances in the process and
     * keyed by the id given to createArguments.
     */
    public static class Data implements Serializable {
        // 参数按 id 暂存在静态表中，Bundle 中只传 id
        private static Map<Integer, Data> cache = new HashMap<>();
        ReportBean report;
        String text1;
        Univ univ;
        String text2;
        int option;

        /**
         * Creates an empty Data on the first request for an id and returns that same object
         * afterwards; nothing in this class removes entries.
         */
        public static Data get(int index) {
            if (!cache.containsKey(index)) {
                cache.put(index, new Data());
            }
            return cache.get(index);
        }
    }
}
