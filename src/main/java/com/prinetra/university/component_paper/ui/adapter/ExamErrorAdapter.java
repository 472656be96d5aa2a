/*
 * Shows ExamErrorBean.ListBean entries in a RecyclerView, one row per entry, with its name,
 * difficulty, count and time. The delete icon on each row toggles a confirm tip. The tip's confirm
 * button reports the row's item through ItemActionListener.onConfirm, cancel hides the tip, and
 * tapping the row reports the item through onClick. setItems holds the list by reference, and the
 * caller must notify the adapter after changing it.
 */
package com.prinetra.university.component_paper.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.component_paper.R;
import com.prinetra.university.component_paper.R2;
import com.prinetra.university.component_paper.bean.ExamErrorBean;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseRecyclerAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class ExamErrorAdapter extends BaseRecyclerAdapter<ExamErrorAdapter.CommonClassroomHolder> {
    /**
     * May be null; each callback checks it before calling.
     */
    private ItemActionListener<ExamErrorBean.ListBean> listener;
    /**
     * Null until setItems is called. getItemCount reports 0 in that case, so onBindViewHolder is
     * not reached with a null list.
     */
    private List<ExamErrorBean.ListBean> items;
    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

    public ExamErrorAdapter(ItemActionListener<ExamErrorBean.ListBean> listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(CommonClassroomHolder holder, int position) {
        // position indexes items directly, so items must not shrink without a matching notify
        // call.
        holder.bind(items.get(position), position);
    }

    @Override
    public CommonClassroomHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exam_error, parent, false);
        return new CommonClassroomHolder(view);
    }

    /**
     * Stores the caller's list itself, not a copy, and does not notify; later changes the caller
     * makes show up at the next bind.
     */
    public void setItems(List<ExamErrorBean.ListBean> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public List<ExamErrorBean.ListBean> getItems() {
        return items;
    }

    public class CommonClassroomHolder extends BaseViewHolder<ExamErrorBean.ListBean> implements View.OnClickListener {
        @BindView(R2.id.tv_pratice_title)
        TextView mTvPraticeTitle;
        @BindView(R2.id.iv_delete)
        ImageView mIvDelete;
        @BindView(R2.id.tv_difficulty_desc)
        TextView mTvDifficultyDesc;
        @BindView(R2.id.tv_collect_num)
        TextView mTvCollectNum;
        @BindView(R2.id.tv_exam_error_num)
        TextView mTvExamErrorNum;
        @BindView(R2.id.tv_time)
        TextView mTvTime;
        @BindView(R2.id.tv_cancel)
        TextView mTvCancel;
        @BindView(R2.id.tv_confirm)
        TextView mTvConfirm;
        @BindView(R2.id.layout_tip)
        LinearLayout mLayoutTip;

        /**
         * Debouncer for whole-row taps only. Each child listener has its own, so a tap on the row
         * and a tap on a button are throttled independently.
         */
        private ClickDebouncer clickGuard = new ClickDebouncer();

        public CommonClassroomHolder(View itemView) {
            super(itemView);
            // Must come before the listener setup below, which uses mIvDelete, mTvCancel and
            // mTvConfirm.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            mIvDelete.setOnClickListener(new View.OnClickListener() {
                private ClickDebouncer clickGuard = new ClickDebouncer();

                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    if (clickGuard.isValidClick(v)) {
                        // Toggle: a visible tip is hidden, and otherwise it is shown.
                        if (mLayoutTip.getVisibility() == View.VISIBLE) {
                            mLayoutTip.setVisibility(View.GONE);
                        } else {
                            mLayoutTip.setVisibility(View.VISIBLE);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            mTvCancel.setOnClickListener(new View.OnClickListener() {
                private ClickDebouncer clickGuard = new ClickDebouncer();

                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    if (clickGuard.isValidClick(v)) {
                        mLayoutTip.setVisibility(View.GONE);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            mTvConfirm.setOnClickListener(new View.OnClickListener() {
                private ClickDebouncer clickGuard = new ClickDebouncer();

                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    if (clickGuard.isValidClick(v)) {
                        if (listener != null) {
                            // Hands over the holder's inherited data field. The tip stays open
                            // after confirm until cancel is pressed or the row is bound again.
                            listener.onConfirm(data);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        @Override
        public void bind(ExamErrorBean.ListBean item, int position) {
            super.bind(item, position);
            mTvPraticeTitle.setText(item.getName());
            mTvDifficultyDesc.setText(item.getNandu());
            mTvExamErrorNum.setText(item.getNums());
            mTvTime.setText(item.getAddtime());
            // The tip is reset on every bind, so a recycled row never shows a tip opened for a
            // different item.
            mLayoutTip.setVisibility(View.GONE);
        }

        @SensorsDataInstrumented
        @Override
        public void onClick(View v) {
            // Whole-row tap; tracking below runs whether or not the debouncer accepted it.
            if (clickGuard.isValidClick(v)) {
                if (listener != null) {
                    listener.onClick(data);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    /**
     * Row callbacks: onConfirm comes from the tip's confirm button, and onClick from tapping the
     * row itself.
     */
    public interface ItemActionListener<T> {

        void onConfirm(T item);

        void onClick(T t);
    }
}
