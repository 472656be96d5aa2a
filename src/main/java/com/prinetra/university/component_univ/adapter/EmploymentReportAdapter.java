/*
 * Shows employment reports as rows of titles. The owner gives the click listener at construction
 * and the list through setItems. RecyclerView then asks for the count and binds each row, and each
 * bound row passes its tap on with its report and position.
 */
package com.prinetra.university.component_univ.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinetra.university.common_work.bean.EmploymentReportBean;
import com.prinetra.university.component_univ.R;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseRecyclerAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseViewHolder;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemPositionClickListener;

import java.util.List;

/**
 * The employment reports of a university, one title a row; a tap hands the report to the listener.
 */
public class EmploymentReportAdapter extends BaseRecyclerAdapter<EmploymentReportAdapter.ReportHolder> {
    private final OnItemPositionClickListener<EmploymentReportBean> itemClickListener;
    /**
     * Kept by reference, not copied, and null until setItems. getItemCount then reports zero rows,
     * so onBindViewHolder is never reached without a list.
     */
    private List<EmploymentReportBean> items;

    public EmploymentReportAdapter(OnItemPositionClickListener<EmploymentReportBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItems(List<EmploymentReportBean> items) {
        // Only swaps the reference; nothing here tells the view that the rows changed.
        this.items = items;
    }

    @Override
    public ReportHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReportHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.univ_item_employment_report, parent, false));
    }

    @Override
    public void onBindViewHolder(ReportHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    class ReportHolder extends BaseViewHolder<EmploymentReportBean> {
        private final TextView title;

        ReportHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_title);
        }

        @Override
        public void bind(EmploymentReportBean item, int position) {
            super.bind(item, position);
            title.setText(item.getTitle());
            // The listener is set again on each bind, so a recycled row reports the item and
            // position it was last bound to. For example, a view reused for row 3 hands over item
            // 3 and position 3, not its earlier row.
            itemView.setOnClickListener(v -> itemClickListener.onItemClick(item, position));
        }
    }
}
