/*
 * Shows a fixed list of admission-rule strings for one college, plus a text view that opens
 * AdmissionConstitutionActivity. The list comes entirely from the fragment arguments:
 * createArguments builds the Bundle under the keys that initViews reads back. setDataBinding must
 * assign binding before initListener and initViews use it. Refresh and load-more are switched off,
 * and an empty-state icon and text are configured. lazyLoad and initFragmentData do nothing
 * because no data is fetched here.
 */
package com.prinetra.university.component_univ.newui.fragment;

import android.os.Bundle;
import android.view.View;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.adapter.RuleAdapter;
import com.prinetra.university.component_univ.binding.RulesFragmentBinding;
import com.prinetra.university.component_univ.mvp.presenter.AdmissionRulesPresenter;
import com.prinetra.university.component_univ.mvp.view.AdmissionRulesView;
import com.prinetra.university.component_univ.ui.activity.AdmissionConstitutionActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class AdmissionRulesFragment extends BaseFragmentWithDrawHook<AdmissionRulesView, AdmissionRulesPresenter> implements
        AdmissionRulesView {

    private RulesFragmentBinding binding;
    private String collegeId;
    private String collegeName;
    private boolean isSpring;
    private List<String> dataList;

    /**
     * The keys "cid", "college_name", "DATA" and "IS_SPRING" must stay in step with initViews.
     * dataList is typed as ArrayList so it can be stored as a Serializable.
     */
    public static Bundle createArguments(String cid, String collegeName, ArrayList<String> dataList, boolean isSpring) {
        Bundle bundle = new Bundle();
        bundle.putString("cid", cid);
        bundle.putString("college_name", collegeName);
        bundle.putSerializable("DATA", dataList);
        bundle.putBoolean("IS_SPRING", isSpring);
        return bundle;
    }

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.univ_fragment_rules;
    }

    @Override
    protected AdmissionRulesPresenter initPresenter() {
        return new AdmissionRulesPresenter();
    }

    @Override
    protected void initListener() {
        binding.textView.setOnClickListener(new View.OnClickListener() {

            private ClickDebouncer clickGuard = new ClickDebouncer();

            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (clickGuard.isValidClick(v)) {
                    // Passes the collegeId, collegeName and isSpring values read in initViews, so
                    // the activity opens for the same college as the list.
                    AdmissionConstitutionActivity.goHere(v.getContext(), collegeId, collegeName, isSpring);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        collegeId = getArguments().getString("cid");
        collegeName = getArguments().getString("college_name");
        dataList = (List<String>) getArguments().getSerializable("DATA");
        // Defaults to false when the argument is missing.
        isSpring = getArguments().getBoolean("IS_SPRING", false);
        binding.smartRefreshLayout.setLoad_nodata_icon(R.drawable.tip_constitution);
        binding.smartRefreshLayout.setLoad_nodata(getString(R.string.tip_empty_15));
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setEnableRefresh(false);
        // setupRecycler installs the adapter, and the next line casts it back, assuming it is a
        // RuleAdapter.
        RuleAdapter.setupRecycler(binding.recyclerView, collegeId, collegeName, isSpring);
        RuleAdapter adapter = (RuleAdapter) binding.recyclerView.getAdapter();
        adapter.replaceAll(dataList);
        // The second argument is true only when the adapter holds no rows after replaceAll, for
        // example when an empty DATA list was passed.
        binding.smartRefreshLayout.noMoreDataDelay(true, adapter.getItemCount() == 0);
    }


    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initFragmentData() {

    }

    @Override
    protected void setDataBinding(View objectView) {
        binding = (RulesFragmentBinding) getContentViewByBinding(objectView);
    }
}
