/*
 * Shows the full catalogue of majors as an expandable list, fetched from the server on first lazy
 * load. Three flat pieces of the response are joined into a tree: subjects, categories keyed by
 * subject code, and majors keyed by category code. The result is then handed to the list's
 * adapter. Two boolean fields select the request. isSpring comes from the arguments and picks the
 * simplified endpoint and hides the tabs. isSpecialty follows the tab selection and becomes the
 * "2"/"1" type code sent with requests and category launches.
 */
package com.prinetra.university.component_major.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.bean.CommonJsonD;
import com.prinetra.university.bean.MajorSubject;
import com.prinetra.university.common_work.base.BaseFragmentWithDrawHook;
import com.prinetra.university.common_work.bean.MajorCategory;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_major.R;
import com.prinetra.university.component_major.adapter.MajorExpandableAdapter;
import com.prinetra.university.component_major.databinding.FragmentListAllBinding;
import com.prinetra.university.component_major.api.MajorApi;
import com.prinetra.university.component_major.present.MajorDetailPresenter;
import com.prinetra.university.component_major.ui.view.MajorPlaceholderView;
import com.prinetra.university.util.UmengHelper;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.lzy.okgo.model.Response;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class MajorListAllFragment extends BaseFragmentWithDrawHook<MajorPlaceholderView, MajorDetailPresenter> implements MajorPlaceholderView {
    private static final String TAG = "MajorListAllFragment";
    private FragmentListAllBinding binding;
    /**
     * Toggled only by tab selection, or forced true in spring mode; true maps to type code "2" and
     * false to "1".
     */
    private boolean isSpring;
    private boolean isSpecialty = false;

    @Override
    public int getCreateViewLayoutId() {
        return R.layout.major_fragment_list_all;
    }

    @Override
    protected MajorDetailPresenter initPresenter() {
        return new MajorDetailPresenter();
    }

    @Override
    protected void initListener() {
        binding.refreshView.setEnableLoadMore(false);
        binding.refreshView.setEnableRefresh(false);

        // The cast assumes majorList already holds a MajorExpandableAdapter, so it must run after
        // the list has been set up.
        MajorExpandableAdapter adapter = (MajorExpandableAdapter) binding.majorList.getAdapter();

        adapter.setParentClickListener(new OnItemClickListener<MajorCategory>() {
            @Override
            public void onClick(MajorCategory data) {
                ComponentLauncher.launchWithoutContext(new ComponentParameter.MajorCategoryDetail(isSpecialty ? "2" : "1", data));
            }
        });
        adapter.setChildClickListener(new OnItemClickListener<MajorCategory>() {
            @Override
            public void onClick(MajorCategory data) {
                MobclickAgent.onEvent(getContext(), "1DC21_6Nhai6ZZbB", "专业大全--专业点击总和");
                ComponentLauncher.launchWithoutContext(new ComponentParameter.MajorCollectionDetail(data).setSpring(true));
            }
        });

        binding.tabFind.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The event is recorded on every selection, but data reloads only when the type
                // actually changes, so tapping the active type sends no request.
                if (position == 0) {
                    UmengHelper.recordEvent(getContext(), "1DC21_GPo13v1oDu", "专业大全--本科");
                    if (isSpecialty) {
                        isSpecialty = false;
                        loadData();
                    }

                } else if (position == 1) {
                    UmengHelper.recordEvent(getContext(), "1DC21_i9h5jgWsTp", "专业大全--专科");
                    if (!isSpecialty) {
                        isSpecialty = true;
                        loadData();
                    }
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Retry from the error tip reloads the current type; the debouncer drops rapid repeat taps
        // so only one request starts.
        binding.refreshView.setTipErrorOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    loadData();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Both the error and success paths end by telling refreshView how to finish, so its loading
     * state always resolves. The endpoint depends on isSpring and the type code on isSpecialty.
     */
    private void loadData() {
        SimpleCallback<BaseBean<CommonJsonD>> callback = new SimpleCallback<BaseBean<CommonJsonD>>(getContext()) {
            @Override
            public void onSimpleError(Response<BaseBean<CommonJsonD>> response) {
                super.onSimpleError(response);
                binding.refreshView.noWebDataDelay(true);
            }

            @Override
            public void onSimpleSuccess(Response<BaseBean<CommonJsonD>> response) {
                super.onSimpleSuccess(response);
                CommonJsonD data = response.body().getExtraData();
                List<MajorSubject> dalei = data.getDalei();
                LinkedHashMap<String, ArrayList<MajorCategory>> lei = data.getLei();
                LinkedHashMap<String, ArrayList<MajorCategory>> major = data.getMajor();
                // Attach categories to their subjects, then majors to their categories
                for (MajorSubject majorSubject : dalei) {
                    if (lei.containsKey(majorSubject.getCode())) {
                        majorSubject.setChildData(lei.get(majorSubject.getCode()));
                    }
                }
                // This second pass walks children set by the first pass, so the two loops must
                // stay in this order.
                for (MajorSubject majorSubject : dalei) {
                    for (MajorCategory category : majorSubject.getChildData()) {
                        if (major.containsKey(category.getCode())) {
                            category.setChildData(major.get(category.getCode()));
                        }
                    }
                }


                MajorExpandableAdapter adapter = (MajorExpandableAdapter) binding.majorList.getAdapter();
                // An empty subject list leaves the adapter's previous contents in place.
                if (!dalei.isEmpty()) {
                    adapter.setSubjects(dalei, true);
                }
                // The empty state is decided by what the adapter holds after the update, not by
                // the size of this response.
                binding.refreshView.noMoreDataDelay(true, adapter.getItemCount() == 0);
            }
        };
        if (isSpring) {
            MajorApi.Requests.getBzInfoSimple(getContext(), isSpecialty ? "2" : "1", callback);
        } else {
            MajorApi.Requests.getBzInfo(getContext(), isSpecialty ? "2" : "1", callback);

        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Missing arguments count as non-spring mode.
        isSpring = getArguments() != null && getArguments().getBoolean("IS_SPRING", false);
        binding.tabFind.setTabData(new String[]{"本科", "专科"});
        MajorExpandableAdapter.setUpList(binding.majorList, isSpring);
        // Spring mode shows only the type-"2" catalogue with no way to switch, so the tab row is
        // hidden.
        if (isSpring) {
            binding.layoutTab.setVisibility(View.GONE);
            isSpecialty = true;
        } else {
            binding.layoutTab.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void initFragmentData() {

    }

    @Override
    protected void lazyLoad() {
        loadData();
    }

    @Override
    protected void setDataBinding(View contentView) {
        binding = (FragmentListAllBinding) getContentViewByBinding(contentView);

    }

}
