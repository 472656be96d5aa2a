/*
 * Shows job search results as a vertical list. In each row the job name has the search keyword
 * bolded in the primary color, and the first line shows getC_name. setupJobList builds the adapter
 * and binder and wires the RecyclerView in one call, and setJobs then supplies the keyword and
 * data, either replacing or appending rows. Tapping a row queues a job-detail launch that runs
 * behind a login check.
 */
package com.prinetra.university.component_search.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.JobDataBean;
import com.prinetra.university.common_work.binding.SearchItemSearch1Binding;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.valid.Callback;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.check.LoginCheck;
import com.prinetra.university.component_search.R;
import com.prinetra.university.highlight.TextSpansKt;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class JobSearchAdapter extends MultiTypeAdapter {

    /**
     * Every row reads this at bind time, so the keyword from the latest setJobs applies to all
     * rows after notifyDataSetChanged, including rows appended earlier.
     */
    private String searchKeyword;

    public static void setupJobList(RecyclerView rv_job) {
        // Final because the anonymous binder reads its searchKeyword. The method returns nothing,
        // so callers reach the adapter through rv_job.getAdapter().
        final JobSearchAdapter jobSearchAdapter = new JobSearchAdapter();
        jobSearchAdapter.setLayoutId(R.layout.search_item_search_1);
        jobSearchAdapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                // prepare relies on binding, which setBinding assigns.
                return new ItemBinder() {
                    private SearchItemSearch1Binding binding;

                    @Override
                    public void prepare(List<ItemModel> list, ItemModel item, int position) {
                        super.prepare(list, item, position);

                        final JobDataBean jobBean = (JobDataBean) item.getData();

                        // A null keyword becomes "" and any other keyword is trimmed, so " java "
                        // highlights "java".
                        TextSpansKt.setSomeTextBold2(binding.thirdTextView, jobBean.getName(), jobSearchAdapter.searchKeyword != null ? jobSearchAdapter.searchKeyword.trim() : "", ColorUtils.getColor(R.color.colorPrimary));
                        binding.firstTextView.setText(jobBean.getC_name());
                        // This layout never uses the second line.
                        binding.secondTextView.setVisibility(View.GONE);
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.binding = (SearchItemSearch1Binding) binding;
                        // The listener is set once per binding rather than on every prepare.
                        this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                            private ClickDebouncer clickDebouncer = new ClickDebouncer();

                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View view) {
                                if (clickDebouncer.isValidClick(view)) {
                                    // The detail screen opens only after LoginCheck passes. The
                                    // callback reads item when it runs, not at click time.
                                    SingleCall.getDefault().addCallbackFirst(new Callback() {
                                                @Override
                                                public void call() {
                                                    JobDataBean jobBean = (JobDataBean) item.getData();
                                                    CommonUtils.logMessage(jobBean.getName());
                                                    ComponentLauncher.launchWithoutContext(new ComponentParameter.JobDetail(jobBean.getName(), jobBean.getId()));
                                                }
                                            })
                                            .appendCondition(new LoginCheck(view.getContext()))
                                            .proceed();
                                }
                                // The tracking call runs on every tap, including taps the
                                // debouncer rejected.
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        });
                    }
                };
            }
        });

        rv_job.setLayoutManager(new LinearLayoutManager(rv_job.getContext()));
        // The only non-zero inset passed to SpacingItemDecoration is the dimen_20 pixel size.
        rv_job.addItemDecoration(new SpacingItemDecoration(0, 0, 0, CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20), null));
        rv_job.setAdapter(jobSearchAdapter);
    }

    /**
     * clearItems true replaces the rows and false appends them. Example: with 10 rows, setJobs(k,
     * ten more, false) gives 20 rows, and the full refresh rebinds all of them with keyword k.
     */
    public void setJobs(String keyword, List<JobDataBean> jobBeanList, boolean clearItems) {
        searchKeyword = keyword;

        if (clearItems) {
            getItems().clear();
        }

        getItems().addAll(ItemModel.wrapList(jobBeanList));
        notifyDataSetChanged();
    }
}
