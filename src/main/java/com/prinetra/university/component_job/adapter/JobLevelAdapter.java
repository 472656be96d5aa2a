/*
 * Shows job categories as expandable header rows, with their jobs as child rows, using the
 * multi-item quick adapter. The constructor maps each item type to a layout, and convert binds by
 * the holder's view type. Category rows show the name, the job count and an arrow that follows the
 * expansion state, and a click toggles them while keeping one category open at a time. Job rows
 * launch the job detail component with the job's name and id.
 */
package com.prinetra.university.component_job.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_job.R;
import com.prinetra.university.component_job.bean.JobBean;
import com.prinetra.university.component_job.bean.JobLevel0Item;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * 职业列表
 */

public class JobLevelAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Type codes that JobLevel0Item and JobBean return from getItemType; the constructor maps each
     * to its row layout.
     */
    public static final int TYPE_LEVEL = 1;
    public static final int TYPE_JOB = 2;

    private final static String TAG = "b";

    public JobLevelAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL, R.layout.job_item_level);
        addItemType(TYPE_JOB, R.layout.job_item_job);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MultiItemEntity item) {
        // Chosen by view type, not by class, so the casts below rely on each item's getItemType
        // matching its class.
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL:
                final JobLevel0Item levelItem = (JobLevel0Item) item;
                holder.setText(R.id.itemTv, levelItem.category_name)
                        .setImageResource(R.id.itemIv, levelItem.isExpanded() ? R.drawable.drop_down_key : R.drawable.arrow_right_gray);
                holder.setText(R.id.itemNumTv, levelItem.info_num + "");
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    private ClickDebouncer debouncer = new ClickDebouncer();  // 防连击小帮手。

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (debouncer.isValidClick(v)) {
                            // The position is read at click time rather than at bind time, because
                            // rows above may have expanded or collapsed since.
                            int pos = holder.getAdapterPosition();
                            if (levelItem.isExpanded()) {
                                collapse(pos);
                            } else {
                                // 只保留一个展开的分类
                                IExpandable expandable = (IExpandable) getData().get(pos);
                                // Collapses every expanded category, starting at the header count;
                                // collapsing removes that category's jobs from getData(), which
                                // shifts later indices.
                                for (int i = getHeaderLayoutCount(); i < getData().size(); i++) {
                                    IExpandable item = (IExpandable) getData().get(i);
                                    if (item.isExpanded()) {
                                        collapse(i);
                                    }
                                }
                                // The clicked category is located again after the collapses.
                                // Example with no headers: data [A, a1, a2, a3, B] with A expanded
                                // and B clicked at 4; collapsing A leaves [A, B], so indexOf(B) is
                                // 1 and expand(1) opens B.
                                expand(getData().indexOf(expandable) + getHeaderLayoutCount());
                            }
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            case TYPE_JOB:
                final JobBean jobItem = (JobBean) item;
                holder.setText(R.id.itemTv, jobItem.getName());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    private ClickDebouncer debouncer = new ClickDebouncer();  // 防连击小帮手。

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (debouncer.isValidClick(v)) {
                            // Opens the job detail screen without a Context, passing the job's
                            // name and id.
                            ComponentLauncher.launchWithoutContext(new ComponentParameter.JobDetail(jobItem.getName(), jobItem.getId()));
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            default:
                break;
        }
    }
}
