/*
 * Lists strings in a RecyclerView using the platform's one-line row, each shown with 年招生章程 after
 * it. Each holder gets a debounced click listener when it is created. That listener reports the
 * holder's data and position to the given listener. onBindViewHolder fills holders from the
 * current list.
 */
package com.prinetra.university.component_univ.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseRecyclerAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseViewHolder;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemPositionClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The years of a university's admission rules, one row each ("2026年招生章程"); a click hands the
 * year back.
 */
public class AdmissionConstitutionAdapter extends BaseRecyclerAdapter<BaseViewHolder<String>> {
    private final OnItemPositionClickListener<String> listener;
    /**
     * Starts empty so getItemCount works before setItems is called.
     */
    private List<String> items = new ArrayList<>();

    public AdmissionConstitutionAdapter(OnItemPositionClickListener<String> listener) {
        this.listener = listener;
    }

    public void setItems(List<String> items) {
        // Stores the list itself; no change notification is sent from here.
        this.items = items;
    }

    @Override
    public BaseViewHolder<String> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        BaseViewHolder<String> holder = new BaseViewHolder<String>(view) {
            @Override
            public void bind(String data, int position) {
                // The row text is set from data every time a holder is bound, so a recycled row
                // shows its new year.
                super.bind(data, position);
                ((TextView) itemView.findViewById(android.R.id.text1)).setText(String.format("%s年招生章程", data));
            }
        };
        view.setOnClickListener(new View.OnClickListener() {
            private final ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    // Data and position are read when the click happens, not when the holder was
                    // made, so a recycled holder reports the row it was last bound to.
                    listener.onItemClick(holder.data, holder.position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<String> holder, int position) {
        // The row is taken from whichever list setItems last stored.
        holder.bind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
