/*
 * A screen for picking universities for a form, with two tabbed pages: a recommended list and a
 * list of all colleges. goHere puts the caller's values into a static Data slot and starts the
 * activity with that slot's id. initViews copies the slot into this activity's own Data, sorts the
 * starting form list and makes a separate working list. The toolbar, the pager and back navigation
 * all read that pair of lists. On back, if the working list has changed, the user is asked to
 * save; any UnivMajorChosenEvent closes the screen.
 */
package com.prinetra.university.component_form.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.bean.ReportBean;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.constant.SearchType;
import com.prinetra.university.common_work.interfaces.ActionWithResult;
import com.prinetra.university.common_work.interfaces.IActivityView;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.VipOpenHelper;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.binding.FormActivityUnivChooseBinding;
import com.prinetra.university.component_form.binding.FormTabUnivChooseBinding;
import com.prinetra.university.component_form.bean.eventbus.UnivMajorChosenEvent;
import com.prinetra.university.component_form.ui.fragment.FormUnivChooseAllBySpecialFragment;
import com.prinetra.university.component_form.ui.fragment.FormUnivChooseRecomeBySpecialFragment2;
import com.prinetra.university.component_form.ui.fragment.SpecialUnivSearchFragment;
import com.prinetra.university.component_form.ui.presenter2.FormHintPresenter;
import com.prinetra.university.component_form.ui.utils.UnivMajorListUtil;
import com.prinetra.university.component_form.ui.view.FormSelectionView;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.util.DialogUtils;
import com.prinetra.university.util.UmengHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class FormUnivChooseSelfBySpecialActivity extends BaseMvpActivity<FormSelectionView, FormHintPresenter> implements FormSelectionView, IActivityView {
    private static final String TAG = "FormUnivChooseActivity";

    private FormActivityUnivChooseBinding binding;
    /**
     * Debouncer used only by the top banner click listener; the toolbar callbacks each hold their
     * own.
     */
    private ClickDebouncer clickGuard = new ClickDebouncer();

    /**
     * Working list that starts as a shallow copy of data.formList: the list objects differ but
     * they hold the same Univ elements. It is compared against data.formList on back.
     */
    private ArrayList<Univ> updateFormList;
    /**
     * This activity's own Data, filled from the shared static slot in initViews rather than read
     * from that slot directly.
     */
    private Data data = new Data();
    /**
     * Pager pages in fixed order: index 0 is the recommended fragment and index 1 is the
     * all-colleges fragment. The casts in numOfSelected and in the filter click depend on this
     * order.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Carries launch values from goHere to initViews through a static map instead of intent
     * extras; only the int key travels in the Intent.
     */
    public static class Data implements Serializable {
        // Shared instances keyed by the id passed in the intent
        private static Map<Integer, Data> instances = new HashMap<>();

        /**
         * Creates the entry on first request, so a missing key never returns null; it returns a
         * new empty Data whose fields are all null or 0.
         */
        public static Data getInstance(int id) {
            if (!instances.containsKey(id)) {
                instances.put(id, new Data());
            }
            return instances.get(id);
        }


        ReportBean report;

        String subject;

        ArrayList<Univ> formList;

        Univ univ;

        String tag;

        int type;

    }

    /**
     * Every reference field passes through CommonUtils.deepCopy before it is stored; only the int
     * type is assigned directly.
     */
    private static void fillData(Data data, ReportBean report, String subject, ArrayList<Univ> formList, Univ univ, String tag, int type) {
        data.report = CommonUtils.deepCopy(report);
        data.subject = CommonUtils.deepCopy(subject);
        data.formList = CommonUtils.deepCopy(formList);
        data.univ = CommonUtils.deepCopy(univ);
        data.tag = CommonUtils.deepCopy(tag);
        data.type = type;
    }


    /**
     * Fills target from source; source is left unchanged.
     */
    private static void copyData(Data target, Data source) {
        fillData(target, source.report, source.subject, source.formList, source.univ, source.tag, source.type);
    }

    /**
     * Page 0 sets both menu icon resources to 0; any other page sets the search and filter
     * drawables. This runs on every page change and once after setup.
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
     * Always uses key 1, so each launch overwrites what an earlier launch stored there. The slot
     * is filled before startActivity so that initViews finds it populated.
     */
    public static void goHere(Context context, ReportBean report, String subject, ArrayList<Univ> formList, Univ univ, String tag, int type) {

        Intent intent = new Intent(context, FormUnivChooseSelfBySpecialActivity.class);
        intent.putExtra("id", 1);
        fillData(Data.getInstance(1), report, subject, formList, univ, tag, type);
        context.startActivity(intent);

    }

    /**
     * Closes this screen on any UnivMajorChosenEvent, whatever its contents.
     */
    @Subscribe
    public void event(UnivMajorChosenEvent event) {
        finish();
    }

    @Override
    public View getContentView() {
        return binding.rightLayout;
    }

    /**
     * Returns the sorted starting list; getUpdateFormList below returns the working list. Both are
     * exposed through FormSelectionView.
     */
    @Override
    public ArrayList<Univ> getFormList() {
        return data.formList;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.form_activity_univ_choose;
    }

    @Override
    protected boolean haveBus() {
        return true;
    }

    @Override
    public ArrayList<Univ> getUpdateFormList() {
        return updateFormList;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // If the intent has no "id", the default 0 reaches getInstance(0), which yields an empty
        // Data; the next line then turns its null formList into an empty list.
        copyData(data, Data.getInstance(getIntent().getIntExtra("id", 0)));
        data.formList = data.formList != null ? data.formList : new ArrayList<Univ>();
        // Sorts in ascending numeric order of the sort field after str2Int. For example, "3" and
        // "10" give 3 - 10 = -7, so "3" comes first, whereas plain string order would put "10"
        // first.
        Collections.sort(data.formList, new Comparator<Univ>() {
            @Override
            public int compare(Univ o1, Univ o2) {
                return DataUtils.str2Int(o1.getSort()) - DataUtils.str2Int(o2.getSort());
            }
        });
        // Copied after sorting, so the working list starts in the same order as data.formList and
        // isSameList compares two lists in matching order.
        updateFormList = new ArrayList<Univ>(data.formList);
        binding.thirdText.setVisibility(View.GONE);
        binding.leftLayout.setVisibility(View.VISIBLE);
        binding.setTitleCommonBean(new TitleCommonBean.Builder().setCommonClick(
                new ClickCallback() {
                    private ClickDebouncer debouncer = new ClickDebouncer();

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        // The debouncer drops rapid repeat taps. The tracking call below sits
                        // outside the check, so it runs on every tap, including ignored ones.
                        if (debouncer.isValidClick(v)) {
                            FormUnivChooseSelfBySpecialActivity.this.onBackPressed();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }
        ).setMenuIcon(R.drawable.search_icon).setMenuIcon2(R.drawable.nav_icon_filter_2).setMenuClick(
                new ClickCallback() {
                    private ClickDebouncer debouncer = new ClickDebouncer();

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (debouncer.isValidClick(v)) {
                            // One callback serves both menu icons and tells them apart by view id:
                            // ivMenu opens search and ivMenu2 refreshes the all-colleges page.
                            if (v.getId() == R.id.ivMenu) {//搜索
                                // The search component gets the current working list passed
                                // through deepCopy, together with the launch report, subject, univ
                                // and type.
                                ComponentLauncher.launchWithoutContext(new ComponentParameter.SearchBuilder(SearchType.FormColleges, null,
                                        "请输入要查询的学校名称",
                                        "COMPONENT_FORM", "COMPONENT_FORM_ACTION_FRAGMENT_SEARCH_SELF_BYSPECIAL",
                                        SpecialUnivSearchFragment.buildArguments(data.report, data.subject, CommonUtils.deepCopy(updateFormList), data.univ, data.type),
                                        null, null, true, false, null, null, null)
                                        .setShowHistory(false));
                            } else if (v.getId() == R.id.ivMenu2) {
                                ((FormUnivChooseAllBySpecialFragment) fragments.get(1)).refreshList();
                            }

                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }
        ).setShowBottom(true).build());
        // The layout must be set before the stub is made visible, because making it visible is
        // what inflates it; the inflated root is then bound as the tab bar.
        binding.toolbarInclude.viewStubProxy.getViewStub().setLayoutResource(R.layout.form_tab_univ_choose);
        binding.toolbarInclude.viewStubProxy.getViewStub().setVisibility(View.VISIBLE);
        FormTabUnivChooseBinding tabBinding = (FormTabUnivChooseBinding) DataBindingUtil.bind(binding.toolbarInclude.viewStubProxy.getRoot());
        // Only when the title sits in a RelativeLayout: it removes the rules that placed it beside
        // siblings and gives it equal left and right margins.
        if (binding.toolbarInclude.titleText.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.toolbarInclude.titleText.getLayoutParams();
            layoutParams.removeRule(RelativeLayout.LEFT_OF);
            layoutParams.removeRule(RelativeLayout.RIGHT_OF);
            layoutParams.removeRule(RelativeLayout.START_OF);
            layoutParams.removeRule(RelativeLayout.END_OF);
            layoutParams.leftMargin = layoutParams.rightMargin = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_170);
            binding.toolbarInclude.titleText.setLayoutParams(layoutParams);
        }
        // Assumes the tab root's params are MarginLayoutParams; makes the tab bar fill the
        // toolbar's height.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tabBinding.getRoot().getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        tabBinding.getRoot().setLayoutParams(layoutParams);
        FormUnivChooseRecomeBySpecialFragment2 recomeBySpecialFragment = new FormUnivChooseRecomeBySpecialFragment2();
        // Both fragments get the same launch values with 1 as the first argument. Neither gets a
        // form list here; they can reach the lists through this activity's FormSelectionView
        // getters.
        recomeBySpecialFragment.setArguments(FormUnivChooseRecomeBySpecialFragment2.createArguments(1, data.report, data.subject, data.univ, data.tag, data.type));
        FormUnivChooseAllBySpecialFragment allBySpecialFragment = new FormUnivChooseAllBySpecialFragment();
        allBySpecialFragment.setArguments(FormUnivChooseAllBySpecialFragment.createArguments(1, data.report, data.subject, data.univ, data.tag, data.type));

        this.fragments = new ArrayList<Fragment>(Arrays.asList(recomeBySpecialFragment, allBySpecialFragment));
        // Titles are indexed by the same position as fragments, so the two lists must keep the
        // same length and order.
        final List<String> titles = new ArrayList<>(Arrays.asList("推荐志愿", "全部院校"));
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
                // Replaces the list entry with the instance the fragment manager actually holds,
                // which can be a restored one rather than the one created above. Later casts of
                // fragments.get(0) and fragments.get(1) then reach the attached fragment.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                fragments.set(position, fragment);
                return fragment;
            }

            @androidx.annotation.Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // The limit equals the page count (2), so neither page is torn down while the user
        // switches between them.
        binding.viewPager.setOffscreenPageLimit(binding.viewPager.getAdapter().getCount());
        tabBinding.tabLayout.setViewPager(binding.viewPager);
        // Highlights the starting tab, since onPageSelected does not fire for the page shown at
        // setup.
        tabBinding.tabLayout.onPageSelected(binding.viewPager.getCurrentItem());
        // The builder above set both icons; this clears them again when the pager starts on page
        // 0.
        updateMenuIcons(binding.viewPager.getCurrentItem());
        binding.firstText.setText("预约专家，量身定制您的专属志愿填报方案");
        binding.secondText.setText("去预约");
        binding.firstText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getThisActivity(), R.drawable.icon_subscribe), null, null, null);
        // The top banner records an analytics event and opens the VIP page through VipOpenHelper,
        // using clickGuard to ignore repeat taps.
        binding.leftLayout.setOnClickListener(v -> {
            if (clickGuard.isValidClick(v)) {
                UmengHelper.recordEvent(activity, "1DC21_tjzyhfqyy0",
                        "添加志愿-顶部横幅-去预约");
                VipOpenHelper.openVipWithCategory(activity, "5", "保存志愿表", null);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Forwards the selected count to the recommended page at index 0.
     */
    @Override
    public void numOfSelected(int num) {
        ((FormUnivChooseRecomeBySpecialFragment2) fragments.get(0)).numOfSelected(num);
    }

    @Override
    public void onBackPressed() {
        // A dialog appears only when isNotEmpty accepts the working list and isSameList reports
        // that it differs from the starting list; otherwise back proceeds at once.
        if (UnivMajorListUtil.isNotEmpty(updateFormList) && !UnivMajorListUtil.isSameList(updateFormList, data.formList)) {
            // One dialog action passes the starting and working lists to
            // UnivMajorListUtil.postAddMajors; the other runs the default back handling through
            // super, avoiding this override.
            DialogUtils.showDialogFullEx(this, "温馨提示", "是否保存当前志愿表？", Gravity.CENTER, null, null, "仍要退出", "保存", new ActionWithResult() {
                        @Override
                        public boolean action() {
                            UnivMajorListUtil.postAddMajors(data.formList, updateFormList);
                            return true;
                        }
                    }, new ActionWithResult() {
                        @Override
                        public boolean action() {
                            FormUnivChooseSelfBySpecialActivity.super.onBackPressed();
                            return true;
                        }
                    }, false, 0, 0, true
            );
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void setContentViewByBinding(int layoutID) {
        // binding is set only here, and every use of it in initViews depends on this having run
        // first.
        binding = (FormActivityUnivChooseBinding) getContentViewByBinding(layoutID);
    }

    @Override
    public FormHintPresenter initPresenter() {
        return new FormHintPresenter();
    }
}
