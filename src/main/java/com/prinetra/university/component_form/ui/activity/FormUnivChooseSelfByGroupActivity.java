/*
 * Shows the grouped variant of the university chooser: two ViewPager pages, recommendations and
 * the full list, both built from the by-group fragment classes, with tabs drawn inside the
 * toolbar. goHere parks the launch values in slot 1 of Data's static map and puts only that id
 * into the Intent. initViews pulls the slot into the instance snapshot data, then feeds the
 * snapshot to both page fragments, and to SearchUnivFragment when the search icon is tapped. The
 * search and filter icons appear only while the second page is selected, and any
 * UnivMajorChosenEvent received through the bus finishes the activity.
 */
package com.prinetra.university.component_form.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.ReportBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.constant.SearchType;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.bean.eventbus.UnivMajorChosenEvent;
import com.prinetra.university.component_form.binding.FormActivityUnivChooseBinding;
import com.prinetra.university.component_form.binding.FormTabUnivChooseBinding;
import com.prinetra.university.component_form.ui.fragment.FormUnivChooseAllByGroupFragment;
import com.prinetra.university.component_form.ui.fragment.FormUnivChooseRecomeByGroupFragment2;
import com.prinetra.university.component_form.ui.fragment.SearchUnivFragment;
import com.prinetra.university.component_form.ui.presenter2.FormDialogPresenter;
import com.prinetra.university.component_form.ui.view.PlaceholderBaseView;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.UmengHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * 分组获取
 */
public class FormUnivChooseSelfByGroupActivity extends BaseMvpActivity<PlaceholderBaseView, FormDialogPresenter> implements PlaceholderBaseView {
    private static final String TAG = "FormUnivChooseSelfByGroupActivity";
    private FormActivityUnivChooseBinding binding;
    /**
     * Pages in tab order, with the recommendations page at 0 and the full-list page at 1. The
     * adapter overwrites each slot with the fragment actually attached, which the filter icon's
     * cast of slot 1 relies on.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private ClickDebouncer clickGuard = new ClickDebouncer();

    /**
     * Per-instance copy of the launch values. initViews reloads it from the static map before
     * anything reads it.
     */
    private Data data = new Data();

    /**
     * One set of launch values. This nested class has its own static map, separate from the one in
     * the non-grouped activity, so both activities can use slot 1 without sharing entries. Slots
     * are created lazily and are not cleared here.
     */
    public static class Data implements Serializable {
        // 按 id 缓存启动参数，在 goHere 与 initViews 之间传递
        private static Map<Integer, Data> instances = new HashMap<>();

        ReportBean report;
        String keyword;
        ArrayList<Univ> univList;
        Univ univ;
        int type;
        String extra;

        /**
         * Creates the slot on its first lookup, so callers always get an instance. An unused id
         * returns a Data with null references and type 0.
         */
        public static Data forId(int id) {
            if (!instances.containsKey(id)) {
                instances.put(id, new Data());
            }
            return instances.get(id);
        }
    }


    /**
     * Writes all six fields of data: type is copied as a plain int, and every other value is the
     * result of CommonUtils.deepCopy on the argument. goHere fills the static slot this way, and
     * copyData fills the instance snapshot the same way.
     */
    private static void fillData(Data data, ReportBean report,
                                 String keyword,
                                 ArrayList<Univ> univList,

                                 Univ univ,


                                 int type,

                                 String extra) {
        data.report = CommonUtils.deepCopy(report);
        data.keyword = CommonUtils.deepCopy(keyword);
        data.univList = CommonUtils.deepCopy(univList);
        data.univ = CommonUtils.deepCopy(univ);
        data.type = type;
        data.extra = CommonUtils.deepCopy(extra);
    }

    /**
     * Loads to from from's fields, routing each reference value through deepCopy by way of
     * fillData.
     */
    private static void copyData(Data to, Data from) {
        fillData(to, from.report, from.keyword, from.univList, from.univ, from.type, from.extra);
    }

    /**
     * Any UnivMajorChosenEvent ends this activity; the payload is ignored.
     */
    @Subscribe
    public void event(UnivMajorChosenEvent event) {
        finish();
    }

    /**
     * Clears both menu icon fields to 0 while page 0 is showing, and sets the search and filter
     * drawables on every other page. At startup the current item is normally 0, so both icons
     * start hidden.
     */
    private void updateMenuIcons(int currentItem) {
        if (currentItem == 0) {
            binding.getTitleCommonBean().menuIcon.set(0);
            binding.getTitleCommonBean().menuIcon2.set(0);
        } else {
            binding.getTitleCommonBean().menuIcon.set(R.drawable.search_icon);
            binding.getTitleCommonBean().menuIcon2.set(R.drawable.nav_icon_filter_2);
        }
    }

    /**
     * True tells the base class this screen takes part in the event bus, which event() needs in
     * order to be called.
     */
    @Override
    protected boolean haveBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.form_activity_univ_choose;
    }

    /**
     * Keeps the inflated binding as this layout's generated binding type for the view setup that
     * follows.
     */
    @Override
    protected void setContentViewByBinding(int layoutResID) {
        binding = (FormActivityUnivChooseBinding) getContentViewByBinding(layoutResID);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Ordering matters: everything below reads data. An Intent missing "id" falls back to 0, a
        // slot goHere never writes, so the pages and search get null values.
        copyData(data, Data.forId(getIntent().getIntExtra("id", 0)));
        // Turns a missing list into an empty one before it reaches the fragments and the search
        // arguments.
        data.univList = data.univList == null ? new ArrayList<>() : data.univList;
        // Only the banner's left part is used; the code at the end of this method gives it its
        // text, icon and click action.
        binding.thirdText.setVisibility(View.GONE);
        binding.leftLayout.setVisibility(View.VISIBLE);
        // Both icons given here are cleared at once by the updateMenuIcons call at the end of this
        // method while the first page is current.
        binding.setTitleCommonBean(new TitleCommonBean.Builder()
                .setCommonClick(new ClickCallback() {
                    private ClickDebouncer debouncer = new ClickDebouncer();

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        // Goes back only for clicks the debouncer accepts, but still reports every
                        // click to analytics.
                        if (debouncer.isValidClick(view)) {
                            onBackPressed();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                })
                .setMenuIcon(R.drawable.search_icon)
                .setMenuIcon2(R.drawable.nav_icon_filter_2)
                .setMenuClick(new ClickCallback() {
                    private ClickDebouncer debouncer = new ClickDebouncer();

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        if (debouncer.isValidClick(view)) {
                            // The search icon launches the by-group search screen with the
                            // snapshot packed by SearchUnivFragment.createArguments and history
                            // turned off. The filter icon calls refreshList on slot 1, whose cast
                            // depends on the full-list page staying second.
                            if (view.getId() == R.id.ivMenu) {
                                ComponentLauncher.launchWithoutContext(new ComponentParameter.SearchBuilder(SearchType.FormColleges,
                                        null, "请输入要查询的学校名称", "COMPONENT_FORM", "COMPONENT_FORM_ACTION_FRAGMENT_SEARCH_SELF_BYGROUP", SearchUnivFragment.createArguments(data.report, data.keyword, data.univList, data.univ, data.type, data.extra), null, null, true, false, null, null, null)
                                        .setShowHistory(false)
                                );
                            } else if (view.getId() == R.id.ivMenu2) {
                                ((FormUnivChooseAllByGroupFragment) fragments.get(1)).refreshList();
                            }
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                })
                .setShowBottom(true)
                .build()
        );
        // The stub must get its layout before it is made visible, because making it visible
        // inflates it. The tab binding is then created from the inflated root.
        binding.toolbarInclude.viewStubProxy.getViewStub().setLayoutResource(R.layout.form_tab_univ_choose);
        binding.toolbarInclude.viewStubProxy.getViewStub().setVisibility(View.VISIBLE);
        FormTabUnivChooseBinding tabBinding = DataBindingUtil.bind(binding.toolbarInclude.viewStubProxy.getRoot());
        // Skipped unless the parent is a RelativeLayout. Otherwise the four sibling-relative rules
        // are removed, and equal left and right margins from one dimension now bound the title
        // area.
        if (binding.toolbarInclude.titleContainer.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams toolbarTabParams = (RelativeLayout.LayoutParams) binding.toolbarInclude.titleContainer.getLayoutParams();
            toolbarTabParams.removeRule(RelativeLayout.LEFT_OF);
            toolbarTabParams.removeRule(RelativeLayout.RIGHT_OF);
            toolbarTabParams.removeRule(RelativeLayout.START_OF);
            toolbarTabParams.removeRule(RelativeLayout.END_OF);
            toolbarTabParams.leftMargin = toolbarTabParams.rightMargin = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_170);
            binding.toolbarInclude.titleContainer.setLayoutParams(toolbarTabParams);
        }
        // Gives the tab root the full toolbar height; the cast needs margin-capable layout params.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tabBinding.getRoot().getLayoutParams();
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        tabBinding.getRoot().setLayoutParams(params);
        // Both pages receive identical snapshot values, with 1 as the leading argument of each
        // factory.
        FormUnivChooseRecomeByGroupFragment2 recomeFragment = new FormUnivChooseRecomeByGroupFragment2();
        recomeFragment.setArguments(FormUnivChooseRecomeByGroupFragment2.createArguments(1, data.report, data.keyword, data.univList, data.univ, data.type, data.extra));
        FormUnivChooseAllByGroupFragment allFragment = new FormUnivChooseAllByGroupFragment();
        allFragment.setArguments(FormUnivChooseAllByGroupFragment.createArguments(1, data.report, data.keyword, data.univList, data.univ, data.type, data.extra));
        fragments = new ArrayList<>(
                Arrays.asList(
                        recomeFragment,
                        allFragment
                ));
        // One title per page, matching the order of fragments.
        List<String> titles = new ArrayList<>(Arrays.asList("推荐志愿", "全部院校"));
        // Only onPageSelected does work, switching the menu icons to match the newly shown page.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateMenuIcons(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // FragmentPagerAdapter backed by fragments; the page count follows that list's size.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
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
                // The FragmentManager can hand back a fragment it already holds, for example after
                // the activity is recreated, instead of calling getItem. Writing it into fragments
                // keeps slot 1 aimed at the visible full-list page.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                fragments.set(position, fragment);
                return fragment;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // The limit equals the page count of 2, so both pages stay alive when the other is shown.
        binding.viewPager.setOffscreenPageLimit(binding.viewPager.getAdapter().getCount());
        tabBinding.tabLayout.setViewPager(binding.viewPager);
        // The initial page triggers no page-change callback, so the tab highlight and the menu
        // icons are set here by hand.
        tabBinding.tabLayout.onPageSelected(binding.viewPager.getCurrentItem());
        updateMenuIcons(binding.viewPager.getCurrentItem());

        binding.firstText.setText("预约专家，量身定制您的专属志愿填报方案");
        binding.secondText.setText("去预约");
        binding.firstText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getThisActivity(), R.drawable.icon_subscribe), null, null, null);
        // For debounced taps, logs an analytics event and opens the VipOpenHelper page with fixed
        // category arguments. The view-click tracking call runs whether or not the tap is
        // accepted.
        binding.leftLayout.setOnClickListener(v -> {
            if (clickGuard.isValidClick(v)) {
                UmengHelper.recordEvent(activity, "1DC21_tjzyhfqyy0", "添加志愿-顶部横幅-去预约");
                VipOpenHelper.openVipWithCategory(activity, "5", "保存志愿表", null);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    public FormDialogPresenter initPresenter() {
        return new FormDialogPresenter();
    }

    /**
     * Writes the arguments into slot 1 and only then starts the activity, so initViews can read
     * them back using the id in the Intent. Launching again before that read overwrites them.
     */
    public static void goHere(Context context,
                              ReportBean reportBean,
                              String keyword,
                              ArrayList<Univ> univList,

                              Univ univ,
                              int type,
                              String extra) {
        Intent intent = new Intent(context, FormUnivChooseSelfByGroupActivity.class);
        int id = 1;
        intent.putExtra("id", id);
        fillData(Data.forId(id), reportBean, keyword, univList, univ, type, extra);
        context.startActivity(intent);
    }

    @Override
    public void initData() {

    }

}
