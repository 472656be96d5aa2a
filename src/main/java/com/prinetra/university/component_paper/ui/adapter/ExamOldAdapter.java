/*
 * Shows a list of ExamOldBean entries in a RecyclerView, one row per item titled with its name. A
 * click on a row is debounced and passed to the supplied listener. In collect mode the arrow is
 * hidden and a collect button toggles an inline tip. The tip's confirm button sends a like request
 * through ExamApi with the item's kj_id and the current user id, then on success removes that item
 * from the list and redraws every row. The adapter, setItems and getItems share one list by
 * reference, so edits from either side reach the same rows.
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

import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.ExamOldBean;
import com.prinetra.university.common_work.callback.SimpleCallback;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_paper.R;
import com.prinetra.university.component_paper.R2;
import com.prinetra.university.component_paper.api.ExamApi;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseRecyclerAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseViewHolder;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.lzy.okgo.model.Response;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class ExamOldAdapter extends BaseRecyclerAdapter<ExamOldAdapter.OldHolder> {

    /**
     * Must stay mutable: moveToFront and the confirm callback both remove and add entries in
     * place, so a fixed-size list here would throw UnsupportedOperationException.
     */
    private List<ExamOldBean> items = new ArrayList<>();
    private final OnItemClickListener<ExamOldBean> itemClickListener;
    /**
     * Fixed for the adapter's lifetime; bind reads it to choose between the arrow and the collect
     * controls.
     */
    private final boolean collectMode;

    /**
     * Defaults to browse mode, so rows show the arrow and never the collect button.
     */
    public ExamOldAdapter(OnItemClickListener<ExamOldBean> itemClickListener) {
        this(itemClickListener, false);
    }

    public ExamOldAdapter(OnItemClickListener<ExamOldBean> itemClickListener, boolean collectMode) {
        this.itemClickListener = itemClickListener;
        this.collectMode = collectMode;
    }

    public List<ExamOldBean> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(OldHolder holder, int position) {
        // The position must lie within items, because items.get throws otherwise.
        holder.bind(items.get(position), position);
    }

    @Override
    public OldHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exam_old, parent, false);
        return new OldHolder(v);
    }

    /**
     * Replaces the list reference without notifying, so the caller must refresh the view
     * afterwards.
     */
    public void setItems(List<ExamOldBean> items) {
        this.items = items;
    }

    /**
     * Removes the first equal entry and reinserts it at index 0; for [A, B, C], moving C gives [C,
     * A, B]. If the item was absent the list grows by one. Every row is then redrawn.
     */
    public void moveToFront(ExamOldBean item) {
        items.remove(item);
        items.add(0, item);

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Declared as an inner class so it can read collectMode, items and the listener, and call the
     * enclosing adapter's notifyDataSetChanged.
     */
    class OldHolder extends BaseViewHolder<ExamOldBean> implements View.OnClickListener {

        /**
         * One debouncer per holder, used only for whole-row clicks.
         */
        private ClickDebouncer clickFilter = new ClickDebouncer();

        @BindView(R2.id.tv_old_title)
        TextView tv_old_title;
        @BindView(R2.id.iv_arrow)
        ImageView iv_arrow;
        @BindView(R2.id.collectTv)
        TextView collectTv;
        @BindView(R2.id.tv_cancel)
        TextView mTvCancel;
        @BindView(R2.id.tv_confirm)
        TextView mTvConfirm;
        @BindView(R2.id.layout_tip)
        LinearLayout mLayoutTip;

        /**
         * The views are bound before the row listener is set, so onClick never runs against
         * unbound fields.
         */
        public OldHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void bind(ExamOldBean item, int position) {
            super.bind(item, position);
            tv_old_title.setText(item.getName());
            iv_arrow.setVisibility(collectMode ? View.GONE : View.VISIBLE);
            collectTv.setVisibility(collectMode ? View.VISIBLE : View.GONE);
            // The tip is hidden on every bind, so a recycled row never keeps a tip left open for
            // another item.
            mLayoutTip.setVisibility(View.GONE);
            if (collectMode) {
                // The listeners are replaced on each bind so that they capture the item now shown.
                // Each one owns a fresh debouncer, so debouncing is tracked per button and resets
                // when the row is rebound.
                collectTv.setOnClickListener(new View.OnClickListener() {
                    private ClickDebouncer clickFilter = new ClickDebouncer();

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (clickFilter.isValidClick(v)) {
                            mLayoutTip.setVisibility(mLayoutTip.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                        }
                        // Tracking runs for every click, including those the debouncer drops.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                mTvCancel.setOnClickListener(new View.OnClickListener() {
                    private ClickDebouncer clickFilter = new ClickDebouncer();

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (clickFilter.isValidClick(v)) {
                            mLayoutTip.setVisibility(View.GONE);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                mTvConfirm.setOnClickListener(new View.OnClickListener() {
                    private ClickDebouncer clickFilter = new ClickDebouncer();

                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        if (clickFilter.isValidClick(v)) {
                            // Both ids go through DataUtils.str2Int before the request, and the
                            // tip's context is used for the call and its callback.
                            ExamApi.requestExamLike(tv_old_title.getContext(), DataUtils.str2Int(item.getKj_id()), DataUtils.str2Int(UserUtils.getUid()),
                                    new SimpleCallback<BaseBean<Void>>(tv_old_title.getContext()) {
                                        @Override
                                        protected boolean showSuccessFromServer() {
                                            return true;
                                        }

                                        @Override
                                        public void onSimpleSuccess(Response<BaseBean<Void>> response) {
                                            super.onSimpleSuccess(response);
                                            mLayoutTip.setVisibility(View.GONE);
                                            // The entry is removed by the item captured at bind
                                            // time, not by position, so it still finds the right
                                            // entry if the list shifted while the request was
                                            // pending.
                                            items.remove(item);
                                            notifyDataSetChanged();
                                        }
                                    }
                            );
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }


        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // The listener is optional; when it is null, row clicks are only tracked.
            if (clickFilter.isValidClick(v) && itemClickListener != null) {
                itemClickListener.onClick(data);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
