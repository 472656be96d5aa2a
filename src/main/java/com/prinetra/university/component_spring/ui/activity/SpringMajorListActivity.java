/*
 * Major-catalogue screen made of a title bar, a read-only search box that opens a separate search
 * screen, and a major list fragment loaded from another component. All wiring happens in
 * initViews; initData and the presenter add nothing. A tap on the search box passes a debouncer
 * and then launches a SearchBuilder request. That request names three fragments: a
 * search-associate fragment and a hot-search fragment from the spring component, and a history
 * fragment from the work component tagged with the spring source. The list fragment class is
 * fetched asynchronously and attached to majorListLayout only when the call succeeds.
 */
package com.prinetra.university.component_spring.ui.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseMvpActivity;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.bean.bundle.BundleManage;
import com.prinetra.university.common_work.constant.SearchType;
import com.prinetra.university.common_work.greendao.dao.MajorRecord;
import com.prinetra.university.common_work.ui.fragment.MajorDetailSearchHistoryFragment;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_spring.R;
import com.prinetra.university.component_spring.binding.SpringActivityMajorListBinding;
import com.prinetra.university.component_spring.presenter.SpringPlaceholderPresenterAlt;
import com.prinetra.university.component_spring.view2.SpringPlaceholderViewAlt;
import com.tornetec.besttimer.pluginwidget.f.FragmentHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class SpringMajorListActivity extends BaseMvpActivity<SpringPlaceholderViewAlt, SpringPlaceholderPresenterAlt> implements SpringPlaceholderViewAlt{

    private SpringActivityMajorListBinding binding;


    @Override
    protected int getLayoutId() {
        return R.layout.spring_activity_major_list;
    }

    @Override
    protected void setContentViewByBinding(int layoutId) {
        // The layout from getLayoutId must inflate to this binding type, and initViews needs
        // binding already assigned.
        binding = (SpringActivityMajorListBinding) getContentViewByBinding(layoutId);
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        binding.setTitleBean(new TitleCommonBean.Builder().setTitle("专业库").setCommonClick((v) -> {
            onBackPressed();
        }).setShowBottom(true).build());
        binding.contentBinding.setHint("请输入专业名称");
        // Because the edit text cannot take focus, a tap does not start text entry and instead
        // reaches the search callback set below.
        binding.contentBinding.searchEdit.setFocusable(false);
        // The size is given in raw pixels because getDimensionPixelSize2 already yields pixels.
        // With the default SP unit, the font scale would be applied on top of the converted value.
        binding.contentBinding.searchEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, CommonUtils2.getDimensionPixelSize2(R.dimen.font_26));

        binding.contentBinding.setSearchModel(new ClickCallback() {

            // Each callback instance owns one debouncer, so rapid repeated taps on this box are
            // checked against the same state.
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    // Arguments in the order passed: the major search type, a null, the hint text,
                    // then the component, action and combined extras for the associate fragment
                    // (major flag plus mark-id-history flag). Two nulls and the flags true and
                    // false follow. Last come the component, action and extras for the history
                    // fragment: mark-id-history on, delete-history off, and the spring source.
                    ComponentLauncher.launchWithoutContext(new ComponentParameter.SearchBuilder(
                            SearchType.Major,
                            null,
                            "请输入搜索内容",
                            "COMPONENT_SPRING",
                            "COMPONENT_SPRING_ACTION_FRAGMENT_SEARCH_ASSOCIATE",
                            BundleManage.combine(ComponentParameter.SearchBuilder.buildMajorExtras(true),
                                    ComponentParameter.SearchBuilder.buildMarkIdHistoryExtras(true)),
                            null,
                            null,
                            true,
                            false,
                            "COMPONENT_WORK",
                            "COMPONENT_WORK_ACTION_FRAGMENT_SEARCH_MAJOR_HISTORY_KEY",
                            BundleManage.combine(
                                    ComponentParameter.SearchBuilder.buildMarkIdHistoryExtras(true),
                                    ComponentParameter.SearchBuilder.buildDelHistoryExtras(false),
                                    MajorDetailSearchHistoryFragment.Companion.buildSourceExtras(MajorRecord.SOURCE.SPRING))
                    ).setResourceBg(R.color.color_f7f8f9)
                            .setHotComponent("COMPONENT_SPRING",
                                    "COMPONENT_SPRING_ACTION_FRAGMENT_SEARCH_HOT",
                                    BundleManage.combine(ComponentParameter.SearchBuilder.buildMajorExtras(true),
                                            ComponentParameter.SearchBuilder.buildMarkIdHistoryExtras(true))));
                }
                // Tracking sits outside the debounce check, so it runs for every tap, including
                // ones that did not launch the search.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Ask the component for the major list fragment class and attach it to the container
        ComponentLauncher.launchWithCallbackNoContext(new ComponentParameter.MajorListFragment(), new IComponentCallback() {
            @Override
            public void onResult(CC cc, CCResult result) {
                if (result.isSuccess()) {
                    // The fragment class is read untyped from KEY_FRAGMENT. A failed result adds
                    // nothing and majorListLayout stays empty.
                    Class fragment = (Class) result.getDataItem("KEY_FRAGMENT");
                    FragmentHelper.addFragment(getSupportFragmentManager(), binding.majorListLayout.getId(),
                            fragment,ComponentParameter.MajorListFragment.buildSpringExtras(true),null);
                }
            }
        });
    }

    @Override
    public SpringPlaceholderPresenterAlt initPresenter() {
        return new SpringPlaceholderPresenterAlt();
    }
}
