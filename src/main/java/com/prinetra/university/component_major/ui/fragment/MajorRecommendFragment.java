/*
 * Shows recommended majors grouped by major type, one tab per type. lazyLoad asks the presenter
 * for the types. showEmptyState then rebuilds the tabs from presenter.getMajorTypes(). Selecting a
 * tab looks up the type at the same index and asks the presenter for its recommendations, which
 * arrive in showRecommendList and replace the adapter's data. Pull-to-refresh reruns the whole
 * chain from the type list.
 */
package com.prinetra.university.component_major.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.google.android.material.tabs.TabLayout;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_major.R;
import com.prinetra.university.component_major.adapter.MajorRecommendAdapter;
import com.prinetra.university.component_major.bean.MajorRecommendBean;
import com.prinetra.university.component_major.bean.MajorTypeBean;
import com.prinetra.university.component_major.databinding.FragmentRecommendBinding;
import com.prinetra.university.component_major.present.MajorTypePresenter;
import com.prinetra.university.component_major.ui.view.MajorRecommendView;
import com.prinetra.university.util.UmengHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.jetbrains.annotations.NotNull;

import java.util.Collections;
import java.util.List;

public class MajorRecommendFragment extends BaseFragmentWithDrawHook<MajorRecommendView, MajorTypePresenter> implements MajorRecommendView {
    private static final String TAG = "MajorRecommendFragment";
    private FragmentRecommendBinding binding;
    private ClickDebouncer debouncer = new ClickDebouncer();


    /**
     * Sends the request for the given type's recommendations; the results are expected back
     * through showRecommendList.
     */
    private void loadMajors(MajorTypeBean bean) {
        presenter.loadMajorRecommend(getContext(), bean.getType_id());
    }

    @Override
    public void showRecommendList(@NotNull List<? extends MajorRecommendBean> list) {
        // The list scrolls to the top before the data swap, so a newly chosen type starts at its
        // first item.
        binding.recyclerView.scrollToPosition(0);
        MajorRecommendAdapter adapter = (MajorRecommendAdapter) binding.recyclerView.getAdapter();
        adapter.replaceData(list);
        // The empty state follows the adapter's item count after replacement.
        binding.refreshView.noMoreDataDelay(true, adapter.getItemCount() == 0);
    }

    @Override
    protected MajorTypePresenter initPresenter() {
        return new MajorTypePresenter();
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.major_fragment_recommend;
    }

    /**
     * Despite its name, this rebuilds the tab row from the presenter's current types. A null type
     * list yields no tabs.
     */
    @Override
    public void showEmptyState() {
        // Existing tabs are cleared first so repeated loads, such as pull-to-refresh, do not
        // append duplicate tabs.
        binding.tabLayout.removeAllTabs();
        List<MajorTypeBean> majorTypes = presenter.getMajorTypes() != null ? presenter.getMajorTypes() : Collections.emptyList();
        for (MajorTypeBean bean : majorTypes) {
            // Tabs are added in list order, which keeps each tab's position equal to its type's
            // index in presenter.getMajorTypes().
            TabLayout.Tab tab = binding.tabLayout.newTab().setCustomView(R.layout.item_tab_simple_6);
            ((TextView) tab.getCustomView().findViewById(R.id.text1)).setText(bean.getType_name());
            binding.tabLayout.addTab(tab);
        }
        // Ensures the first type ends up selected after a rebuild, since selection is what loads a
        // type's majors.
        if (binding.tabLayout.getTabCount() > 0) {
            binding.tabLayout.getTabAt(0).select();
        }
    }

    @Override
    protected void initListener() {
        // Refreshing reloads the types and rebuilds the tabs rather than only the current type's
        // list.
        binding.refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                lazyLoad();
            }
        });
        binding.ivImage.setOnClickListener(v -> {
            UmengHelper.recordEvent(v.getContext(), "1DC21_zybdzycp00", "专业宝典--专业测评");
            ComponentLauncher.launch(v.getContext(), new ComponentParameter("COMPONENT_CAREER", "COMPONENT_CAREER_ACTION_MAJOR_TEST"));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.text1);
                textView.getPaint().setFakeBoldText(true);
                textView.setTextColor(ColorUtils.getColor(R.color.colorPrimary));
                tab.getCustomView().findViewById(R.id.view_indicator).setVisibility(View.VISIBLE);
                // The tab position is used directly as an index into the presenter's type list,
                // which holds only while the tabs mirror that list.
                loadMajors(presenter.getMajorTypes().get(tab.getPosition()));
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Reverts the styling applied in onTabSelected: regular weight, grey text and
                // hidden indicator.
                TextView textView = tab.getCustomView().findViewById(R.id.text1);
                textView.getPaint().setFakeBoldText(false);
                textView.setTextColor(ColorUtils.getColor(R.color.color_888888));
                tab.getCustomView().findViewById(R.id.view_indicator).setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        MajorRecommendAdapter.setupRecycler(binding.recyclerView);
    }

    @Override
    protected void initFragmentData() {

    }

    @Override
    protected void lazyLoad() {
        presenter.loadMajorTypes(getContext());
    }


    @Override
    protected void setDataBinding(View contentView) {
        binding = (FragmentRecommendBinding) getContentViewByBinding(contentView);
    }

}
