/*
 * Shows a three-page pager of FormUnivChooseListFragment lists, one page per ProbClassify (CHONG,
 * WEN, BAO), under a TabLayout with custom tab views. newArguments stores the inputs in a static
 * per-id Data holder, and that holder also goes into the Bundle. initViews copies the holder into
 * the fragment's own data, which setupPager later hands to every page. lazyLoad runs
 * updateContent, which builds the pager only when UserUtils.hasOperate grants access; otherwise it
 * shows a tip whose click runs the check again. Clicking the title text flips its selected state
 * and pushes the result to every page, and onValueChanged writes the per-class counts into the tab
 * titles.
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
import com.prinetra.university.common_work.util.VipPriceHelper;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.binding.FormFragmentUnivChooseRecomeBinding;
import com.prinetra.university.component_form.ui.presenter2.FormStatusPresenter;
import com.prinetra.university.component_form.ui.view.TripleValueView;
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

/**
 * As a TripleValueView it takes the three per-class counts in onValueChanged; initPresenter
 * returns a new FormStatusPresenter.
 */
public class FormUnivChooseRecomeFragment extends BaseFragmentWithDrawHook<TripleValueView, FormStatusPresenter> implements TripleValueView {
    private static final String TAG = "FormUnivChooseRecomeFragment";
    private FormFragmentUnivChooseRecomeBinding binding;
    /**
     * Built lazily by showSimulateButton and then kept, so its hint is loaded at most once per
     * fragment instance.
     */
    private VipPriceHelper.VipPriceBinder simulateTip;

    /**
     * The id and the holder go into the Bundle. Everything else is stored in the static Data holder for
     * that id, which initViews reads back. A later call with the same id replaces what an earlier
     * call stored. Note that `from` lands in Data.id, not `id`.
     */
    public static Bundle newArguments(int id, ReportBean reportBean, String queryText, ArrayList<Univ> univList, Univ selectedUniv, int from, String ref) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        // Each value passes through CommonUtils.deepCopy on its way in. Example: newArguments(7,
        // ..., from = 3, ...) leaves Bundle "id" = 7 and Data.getInstance(7).id = 3, and
        // setupPager later forwards 3 to every page.
        fillData(Data.getInstance(id), reportBean, queryText, univList, selectedUniv, from, ref);
        // The Bundle holds the same Data object the map holds. initViews reads this one first and
        // falls back to the map by id only when it is missing.
        bundle.putSerializable("data", Data.getInstance(id));
        return bundle;
    }

    // Shared argument holder, one instance per id
    public static class Data implements Serializable {
        /**
         * Static, so it is shared by every instance of this fragment and is separate from the map
         * in FormUnivChooseRecomeFragment2.Data. getInstance adds an entry on the first use of an
         * id, and nothing here removes one.
         */
        private static Map<Integer, Data> instances = new HashMap<>();
        ReportBean reportBean;
        String queryText;
        ArrayList<Univ> univList;
        Univ selectedUniv;
        /**
         * setupPager forwards this value to each page as data.id.
         */
        int id;
        /**
         * Holds the `ref` argument; it is forwarded to each page as data.extra.
         */
        String extra;

        /**
         * Creates the holder on the first request for an id and returns that same object on every
         * later request. As a result, two fragments whose arguments use the same id share one
         * holder and overwrite each other's values.
         */
        public static Data getInstance(int id) {
            if (!instances.containsKey(id)) {
                instances.put(id, new Data());
            }
            return instances.get(id);
        }
    }

    /**
     * The fragment's private copy, filled from the arguments in initViews. setupPager reads it and
     * relies on initViews having filled it first.
     */
    private Data data = new Data();

    /**
     * Registers the styling listener, rebuilds the tabs with custom views tagged by class, then
     * selects the tab for the pager's current page. The listener has to come first: the final
     * select() fires onTabSelected, which gives every tab its initial bold state and background.
     */
    private void setupTabs(List<ProbClassify> items) {
        binding.tabLayout.setTabRippleColor(ColorStateList.valueOf(com.blankj.utilcode.util.ColorUtils.getColor(R.color.transparent)));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabStyles(tab);
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this,tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            // Bold text marks only the selected tab. The background comes from the tag: CHONG uses
            // selector_tab_indicator_7, WEN uses _8, and any other tag, here BAO, falls to _9.
            private void updateTabStyles(TabLayout.Tab tab) {
                for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
                    TabLayout.Tab tabAt = binding.tabLayout.getTabAt(i);
                    View customView = tabAt.getCustomView();
                        // Tabs without a custom view are left unstyled.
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
        // Drops the tabs setupWithViewPager created and adds new ones in the order given. That
        // order must match the page order in setupPager, because tab and page are paired by index.
        // Each tab is added unselected, so no selection event fires mid-build.
        binding.tabLayout.removeAllTabs();
        for (ProbClassify probClassify : items) {
            TabLayout.Tab tab = binding.tabLayout.newTab()
                    .setCustomView(R.layout.item_tab_simple_5)
                    .setTag(probClassify);
            binding.tabLayout.addTab(tab, false);
        }
        // With three tabs and three pages, the current item 0 to 2 always has a tab. Example: with
        // the pager on page 0, the CHONG tab is selected, becomes bold, and the other two become
        // regular.
        binding.tabLayout.getTabAt(binding.viewPager.getCurrentItem()).select();
    }

    /**
     * True when the title text is not selected. This is the value passed to each page as its
     * recommend flag, both at creation and after every title click.
     */
    private boolean isUnselected() {
        return !binding.titleText.isSelected();
    }

    /**
     * Overwrites every field of the target, so nothing from an earlier call on the same holder
     * survives.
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
     * Reuses fillData, so each value passes through deepCopy again. src.id goes back into the
     * `from` slot and so lands in dst.id unchanged.
     */
    private static void copyData(Data dst, Data src) {
        fillData(dst, src.reportBean, src.queryText, src.univList, src.selectedUniv, src.id, src.extra);
    }

    @Override
    protected void setDataBinding(View contentView) {
        binding = (FormFragmentUnivChooseRecomeBinding) getContentViewByBinding(contentView);
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.form_fragment_univ_choose_recome;
    }

    @Override
    protected void initFragmentData() {
    }

    @Override
    protected void initListener() {
        // An accepted click toggles first, then pushes the new flag. Example: the title is not
        // selected, a click is accepted, the title becomes selected, and every page gets
        // setRecommend(false). The tracking call runs even for clicks the debouncer rejects.
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    toggleSelected();
                    // The list is empty until setupPager runs. Before the pager exists, for
                    // instance when the permission check failed, a click only changes the title
                    // state.
                    for (FormUnivChooseListFragment fragment: fragments) {
                        fragment.setRecommend(isUnselected());
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // A Data saved in the Bundle wins; the static holder for the Bundle id is used only when
        // the Bundle has none.
        Data saved = (Data) getArguments().getSerializable("data");
        copyData(data, saved != null ? saved : Data.getInstance(getArguments().getInt("id")));
        // Hidden here; updateContent decides later whether the dialog or the refresh layout is
        // shown.
        binding.duokuiDialog.getRoot().setVisibility(View.GONE);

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
        // The empty-state button calls CommonUtils.openKfWithPrompt with the host activity, cast
        // to FragmentActivity. Only debounced clicks reach it, while tracking runs on every click.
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
    }

    @Override
    public FormStatusPresenter initPresenter() {
        return new FormStatusPresenter();
    }

    @Override
    protected void lazyLoad() {
        // Pages are built on the first lazy load rather than in initViews, and only after passing
        // the permission check in updateContent.
        updateContent();
    }

    private void toggleSelected() {
        binding.titleText.setSelected(!binding.titleText.isSelected());
    }

    private List<FormUnivChooseListFragment> fragments = new ArrayList<>();

    /**
     * Builds three pages in a fixed order: positions 0, 1, 2 hold CHONG, WEN, BAO, with numbers 1,
     * 2, 3 as their first argument. Each gets the same copied data and the title's current
     * recommend flag.
     */
    private void setupPager() {
        FormUnivChooseListFragment chongFragment = new FormUnivChooseListFragment();
        chongFragment.setArguments(FormUnivChooseListFragment.newInstance(1, data.reportBean, data.queryText, data.univList, data.selectedUniv, data.id, data.extra, ProbClassify.CHONG, isUnselected()));
        FormUnivChooseListFragment wenFragment = new FormUnivChooseListFragment();
        wenFragment.setArguments(FormUnivChooseListFragment.newInstance(2, data.reportBean, data.queryText, data.univList, data.selectedUniv, data.id, data.extra, ProbClassify.WEN, isUnselected()));
        FormUnivChooseListFragment baoFragment = new FormUnivChooseListFragment();
        baoFragment.setArguments(FormUnivChooseListFragment.newInstance(3, data.reportBean, data.queryText, data.univList, data.selectedUniv, data.id, data.extra, ProbClassify.BAO, isUnselected()));
        // The list replaces any earlier one, and both the adapter and the title click read pages
        // from it in this order.
        fragments = new ArrayList<FormUnivChooseListFragment>(Arrays.asList(chongFragment, wenFragment, baoFragment));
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
                FormUnivChooseListFragment fragment = (FormUnivChooseListFragment) super.instantiateItem(container, position);
                // super.instantiateItem can return a page the child fragment manager already holds
                // instead of the one from getItem. Writing it into the list makes setRecommend
                // reach the page that is actually shown.
                fragments.set(position, fragment);
                return fragment;
            }
        });
        // The limit equals the page count, 3, so all pages stay attached once created.
        binding.viewPager.setOffscreenPageLimit(binding.viewPager.getAdapter().getCount());
        // setupWithViewPager creates plain tabs from the adapter, and setupTabs right after
        // replaces them with the tagged custom tabs.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        setupTabs(Arrays.asList(ProbClassify.CHONG, ProbClassify.WEN, ProbClassify.BAO));
    }

    // Shows the pager when the user has operate permission "005", otherwise the simulate tip
    private void updateContent() {
        // When this check fails, the tip's click runs updateContent again. Access is therefore
        // re-checked on each click, and the pager is built once access is granted.
        if (UserUtils.hasOperate("005")) {
            binding.refreshLayout.setVisibility(View.VISIBLE);
            binding.duokuiDialog.getRoot().setVisibility(View.GONE);
            setupPager();
        } else {
            binding.refreshLayout.setVisibility(View.GONE);
            binding.duokuiDialog.getRoot().setVisibility(View.VISIBLE);
            showSimulateButton();
        }
    }

    /**
     * Finds tabs by their ProbClassify tag and sets the text to the class description in font_36,
     * followed by a space and the count in font_26. Example: num 12 gives the description followed
     * by " 12". Before setupTabs there are no tabs, so nothing changes.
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

    private void showSimulateButton() {
        // Only the first call builds the binder and loads its hint; later calls leave the existing
        // tip as it is.
        if (null == simulateTip) {
            simulateTip = new VipPriceHelper.VipPriceBinder(binding.duokuiDialog,
                    "模拟填报",
                    new OnItemClickListener<Void>() {
                        @Override
                        public void onClick(Void value) {
                            updateContent();
                        }
                    }
            );
            simulateTip.loadHint();
        }
    }

    @Override
    public void onValueChanged(int chongNum, int wenNum, int baoNum) {
        updateTabTitle(ProbClassify.CHONG, chongNum);
        updateTabTitle(ProbClassify.WEN, wenNum);
        updateTabTitle(ProbClassify.BAO, baoNum);
        // The second argument is true only when the three counts add up to zero or less. Example:
        // 0, 0, 0 gives true; 2, 0, 0 gives false.
        binding.refreshLayout.noMoreDataDelay(true, chongNum + wenNum + baoNum <= 0);
    }
}
