/*
 * Hosts three list pages, one per ProbClassify (CHONG, WEN, BAO), in a ViewPager with custom tabs,
 * and gives each page the same report, university, two texts and option. Callers build arguments
 * with createArguments, which fills a static Data entry keyed by id and also puts that entry in
 * the Bundle; initViews copies it into this instance's own Data. lazyLoad runs
 * refreshByPermission, which either builds the pager or shows a tip panel whose click repeats the
 * check. Pages report their counts through onCountChanged to relabel tabs, and a title toggle
 * pushes its state to each page. setupViewPager reads data and selectedHelper, so initViews must
 * have run first.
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
import com.prinetra.university.component_form.helper.SelectionTextUpdater;
import com.prinetra.university.component_form.ui.presenter2.FormTipPresenter;
import com.prinetra.university.component_form.ui.utils.UnivMajorListUtil;
import com.prinetra.university.component_form.ui.view.FormSelectionView;
import com.prinetra.university.component_form.ui.view.SelectionView;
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

public class FormUnivChooseRecomeBySpecialFragment extends BaseFragmentWithDrawHook<SelectionView, FormTipPresenter> implements SelectionView {
    private static final String TAG = "FormUnivChooseRecomeFragment";
    /**
     * This fragment's own copy of the parameters, filled from the Bundle or the cache in initViews
     * and handed to every page in setupViewPager.
     */
    private Data data = new Data();
    /**
     * Empty until setupViewPager fills it, so a title click before then updates no pages;
     * positions 0, 1 and 2 hold the CHONG, WEN and BAO pages.
     */
    private List<FormUnivChooseListBySpecialFragment> fragments = new ArrayList<>();
    private FormFragmentUnivChooseRecomeBinding binding;
    /**
     * Created in initViews; numOfSelected dereferences it, so it must be set before setupViewPager
     * runs.
     */
    private SelectionTextUpdater selectedHelper;
    /**
     * Built once by showSimulateTip and stays null as long as the permission check passes.
     */
    private VipPriceHelper.VipPriceBinder tipHelper;

    /**
     * The id and the entry go into the Bundle. The values are stored in the static Data entry for that
     * id, and initViews reads them back. Calling again with the same id overwrites that entry for
     * every fragment that has not yet copied it.
     */
    public static Bundle createArguments(int id, ReportBean report, String text1, Univ univ, String text2, int option) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fillData(Data.get(id), report, text1, univ, text2, option);
        bundle.putSerializable("data", Data.get(id));
        return bundle;
    }

    /**
     * Every reference field is passed through CommonUtils.deepCopy before it is stored; option is
     * a primitive int and is assigned as is.
     */
    private static void fillData(Data data, ReportBean report, String text1, Univ univ, String text2, int option) {
        data.report = CommonUtils.deepCopy(report);
        data.text1 = CommonUtils.deepCopy(text1);
        data.univ = CommonUtils.deepCopy(univ);
        data.text2 = CommonUtils.deepCopy(text2);
        data.option = option;
    }

    /**
     * Target first, source second: target receives source's values.
     */
    private static void copyData(Data target, Data source) {
        // Going through fillData means the copied values also pass through deepCopy, as they do in
        // createArguments.
        fillData(target, source.report, source.text1, source.univ, source.text2, source.option);
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.form_fragment_univ_choose_recome;
    }

    @Override
    protected void setDataBinding(View rootView) {
        // The cast assumes the content view was inflated from form_fragment_univ_choose_recome.
        binding = (FormFragmentUnivChooseRecomeBinding) getContentViewByBinding(rootView);
    }

    @Override
    protected void initFragmentData() {

    }

    /**
     * Replaces whatever tabs exist with one custom-view tab per classify, each tagged with its
     * classify, then selects the tab at the pager's current index. The list order must match the
     * page order in setupViewPager, because that selection is made by index.
     */
    private void setupTabs(List<ProbClassify> classifies) {
        // A transparent ripple color removes the press ripple from the tabs.
        binding.tabLayout.setTabRippleColor(ColorStateList.valueOf(ColorUtils.getColor(R.color.transparent)));
        // Registered before the tabs are added so that selecting the current page's tab, once all
        // tabs exist, runs updateTabStyle.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabStyle(tab);
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            // Walks every tab: only the tab passed in gets fake-bold text, and each background
            // comes from the tab's tag, with CHONG taking indicator 7, WEN indicator 8 and any
            // other tag, such as BAO, indicator 9.
            private void updateTabStyle(TabLayout.Tab tab) {
                for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
                    TabLayout.Tab t = binding.tabLayout.getTabAt(i);
                    View tabView = t.getCustomView();
                    if (tabView != null) {
                        // Relies on item_tab_simple_5 containing a TextView with
                        // android.R.id.text1; tabs without a custom view are skipped by the null
                        // check above.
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
        // setupWithViewPager has already filled the tab bar from the adapter, so those tabs are
        // removed and replaced by the custom ones.
        binding.tabLayout.removeAllTabs();
        for (ProbClassify classify : classifies) {
            TabLayout.Tab tab = binding.tabLayout.newTab().setCustomView(R.layout.item_tab_simple_5).setTag(classify);
            // Passing false adds the tab unselected, leaving the one selection to the explicit
            // call below.
            binding.tabLayout.addTab(tab, false);
        }
        // Tab index equals page index, so on first setup (current item 0) the CHONG tab is
        // selected, which fires onTabSelected and styles all three tabs.
        binding.tabLayout.getTabAt(binding.viewPager.getCurrentItem()).select();

    }

    @Override
    protected void lazyLoad() {
        refreshByPermission();
    }

    /**
     * Creates pages with ids 1, 2 and 3 for CHONG, WEN and BAO, each given the same data plus its
     * classify and the current inverted title state. It then attaches them to the pager and tabs
     * and shows the starting selected count.
     */
    private void setupViewPager() {
        FormUnivChooseListBySpecialFragment chongFragment = new FormUnivChooseListBySpecialFragment();
        chongFragment.setArguments(FormUnivChooseListBySpecialFragment.newInstance(1, data.report, data.text1, data.univ, data.text2, data.option, ProbClassify.CHONG, isNotSelected()));

        FormUnivChooseListBySpecialFragment wenFragment = new FormUnivChooseListBySpecialFragment();
        wenFragment.setArguments(FormUnivChooseListBySpecialFragment.newInstance(2, data.report, data.text1, data.univ, data.text2, data.option, ProbClassify.WEN, isNotSelected()));

        FormUnivChooseListBySpecialFragment baoFragment = new FormUnivChooseListBySpecialFragment();
        baoFragment.setArguments(FormUnivChooseListBySpecialFragment.newInstance(3, data.report, data.text1, data.univ, data.text2, data.option, ProbClassify.BAO, isNotSelected()));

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
                // FragmentStatePagerAdapter can return a page restored by the child
                // FragmentManager instead of the one from getItem; storing it keeps fragments
                // pointing at the instances on screen, so later setSelectFlag calls reach them.
                fragments.set(position, (FormUnivChooseListBySpecialFragment) item);
                return item;
            }
        });
        // A limit equal to the page count (3) keeps every page created and retained, so all three
        // lists load and can report counts without being visited.
        binding.viewPager.setOffscreenPageLimit(binding.viewPager.getAdapter().getCount());
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        setupTabs(Arrays.asList(ProbClassify.CHONG, ProbClassify.WEN, ProbClassify.BAO));
        // The host activity is cast to FormSelectionView without a check, so it must implement it;
        // the size of its update list is the starting selected count.
        numOfSelected(((FormSelectionView) getActivity()).getUpdateFormList().size());
    }

    /**
     * True while the title is not selected; pages receive this value on creation and after each
     * toggle.
     */
    private boolean isNotSelected() {
        return !binding.titleText.isSelected();
    }

    /**
     * The "005" operate check chooses between the list and the tip panel; the saver layout is
     * hidden in both branches.
     */
    private void refreshByPermission() {
        if (UserUtils.hasOperate("005")) {
            binding.refreshLayout.setVisibility(View.VISIBLE);
            binding.duokuiDialog.getRoot().setVisibility(View.GONE);
            binding.layoutSaver.getRoot().setVisibility(View.GONE);
            setupViewPager();
        } else {
            binding.refreshLayout.setVisibility(View.GONE);
            binding.duokuiDialog.getRoot().setVisibility(View.VISIBLE);
            binding.layoutSaver.getRoot().setVisibility(View.GONE);
            // Only the first failing check builds the tip helper; later failures leave the
            // existing one in place.
            showSimulateTip();
        }
    }

    @Override
    protected void initListener() {
        // A valid click flips the title's selected state, then sends the new inverted state to
        // every page currently in fragments.
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    toggleSelected();
                    for (FormUnivChooseListBySpecialFragment fragment : fragments) {
                        fragment.setSelectFlag(isNotSelected());
                    }
                }
                // Tracking is reported for every click, including those the debouncer rejects.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Forwards the activity's form list and update list to postAddMajors, and does nothing
        // when the host is not a FormSelectionView.
        binding.layoutSaver.saveText.setOnClickListener(new View.OnClickListener() {

            ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    if (getActivity() instanceof FormSelectionView) {
                        UnivMajorListUtil.postAddMajors(((FormSelectionView) getActivity()).getFormList(), ((FormSelectionView) getActivity()).getUpdateFormList());
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void toggleSelected() {
        binding.titleText.setSelected(!binding.titleText.isSelected());
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Data saved = (Data) getArguments().getSerializable("data");
        // The Serializable extra is preferred; without it the cache entry for the id is used,
        // which get creates empty if none exists. Either way the values are written into this
        // fragment's own Data rather than keeping the source object.
        copyData(data, saved != null ? saved : Data.get(getArguments().getInt("id")));
        // Bound to the saver layout here so numOfSelected works once the pager is set up.
        selectedHelper = new SelectionTextUpdater(binding.layoutSaver);
        // The tip panel starts hidden; refreshByPermission shows it only when the check fails.
        binding.duokuiDialog.getRoot().setVisibility(View.GONE);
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
        // The no-data button calls CommonUtils.openKfWithPrompt on the host activity, guarded by
        // its own debouncer.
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
    }

    @Override
    public FormTipPresenter initPresenter() {
        return new FormTipPresenter();
    }

    /**
     * Finds the tab whose tag equals the classify and sets its text to the classify description at
     * font_36 followed by a space and the count at font_26; a count of 12 gives the description
     * then " 12". If no tab carries that tag, nothing changes.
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

    private void showSimulateTip() {
        if (tipHelper == null) {
            // Clicking the tip runs refreshByPermission again, so once the check passes the list
            // is shown and the pager built.
            tipHelper = new VipPriceHelper.VipPriceBinder(binding.duokuiDialog, "模拟填报", new OnItemClickListener<Void>() {
                @Override
                public void onClick(Void item) {
                    refreshByPermission();
                }
            });
            tipHelper.loadHint();
        }
    }

    @Override
    public void onCountChanged(int pos1, int pos2, int pos3) {
        updateTabCount(ProbClassify.CHONG, pos1);
        updateTabCount(ProbClassify.WEN, pos2);
        updateTabCount(ProbClassify.BAO, pos3);
        // The flag is true only when the counts sum to zero or less: 0, 0, 0 gives true and 0, 3,
        // 0 gives false.
        binding.refreshLayout.noMoreDataDelay(true, pos1 + pos2 + pos3 <= 0);
    }

    @Override
    public void numOfSelected(int result) {
        // Passes the count together with data.option to the saver text updater.
        selectedHelper.updateSelectedCount(result, data.option);
    }


    /**
     * Holds the five parameters; the static cache is shared by every instance in the process and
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
         * Creates an empty Data the first time an id is requested and returns that same object on
         * every later call; nothing in this class removes entries.
         */
        public static Data get(int index) {
            if (!cache.containsKey(index)) {
                cache.put(index, new Data());
            }
            return cache.get(index);
        }

    }
}
