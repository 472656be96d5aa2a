/*
 * Shows items as text rows from a layout the caller supplies. Each debounced tap goes to a click
 * listener, after which every row rebinds. Each bind compares the item's text with the entries of
 * selectedItems to set the text view's selected state. It then installs a fresh click handler that
 * captures that item.
 */
package com.prinetra.university.common_work.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseRecyclerAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseViewHolder;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class SingleMultiChooseAdapter<T> extends BaseRecyclerAdapter<BaseViewHolder<T>> {
    /**
     * Required, and the layout must contain a TextView with id text.
     */
    private final int layoutRes;
    private List<T> items = new ArrayList<>();
    private List<T> selectedItems = new ArrayList<>();
    private final OnItemClickListener<T> listener;

    /**
     * Returns the live list; callers add or remove items here and then notify the adapter.
     */
    public List<T> getItems() {
        return items;
    }

    public interface ChooseListener<K> {
        void onSelected(K item);

        void onClick(K item);
    }

    public SingleMultiChooseAdapter(OnItemClickListener<T> listener, int layoutRes) {
        this.listener = listener;
        this.layoutRes = layoutRes;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<T> holder, int position) {
        holder.bind(items.get(position), position);
    }

    @Override
    public BaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, since RecyclerView adds the view itself.
        return new SingleHolder(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    class SingleHolder extends BaseViewHolder<T> {
        @BindView(R.id.text)
        TextView text1;

        public SingleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        @Override
        public void bind(T item, int position) {
            super.bind(item, position);
            // A null item throws here, since toString is called on it.
            text1.setText(item.toString());
            for (int i = 0; i < selectedItems.size(); i++) {
                if (selectedItems.get(i).equals(item.toString())) {
                    text1.setSelected(true);
                } else {
                    text1.setSelected(false);
                }
            }
            // Each bind creates a new handler with its own ClickDebouncer, so every bind starts
            // with a fresh guard.
            itemView.setOnClickListener(new View.OnClickListener() {
                private ClickDebouncer clickGuard = new ClickDebouncer();

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (clickGuard.isValidClick(v)) {
                        for (int i = 0; i < selectedItems.size(); i++) {
                            if (selectedItems.get(i).equals(item.toString())) {
                                text1.setSelected(true);
                            } else {
                                text1.setSelected(false);
                            }
                        }
                        // The listener may be null. In either case notifyDataSetChanged then
                        // rebinds every row, which recomputes each selected state.
                        if (listener != null) {
                            listener.onClick(item);
                        }
                        notifyDataSetChanged();
                    }
                    // Tracking runs even when the guard rejects the click.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }


}
