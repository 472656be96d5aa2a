/*
 * Lists items as text and marks as selected the row whose text equals a given city name, using the
 * view's selected state. Callers fill the list from getItems, set the city with setSelectedCity
 * and notify the adapter. A debounced tap hands that row's item to the listener.
 */
package com.prinetra.university.common_work.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseRecyclerAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class SingleChooseCityAdapter<T> extends BaseRecyclerAdapter<BaseViewHolder<T>> {
    /**
     * Compared with each item's toString. A null value matches no item whose toString is non-null.
     */
    private String selectedCity;
    /**
     * The constructor always replaces this value, so the -1 default is never used for inflation.
     */
    private int layoutRes = -1;
    private List<T> items = new ArrayList<>();
    private final OnItemClickListener<T> listener;

    /**
     * There is no fallback layout. layoutRes must be a valid layout holding a TextView with id
     * R.id.textView.
     */
    public SingleChooseCityAdapter(OnItemClickListener<T> listener, int layoutRes) {
        this.listener = listener;
        this.layoutRes = layoutRes;
    }

    public List<T> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<T> holder, int position) {
        holder.bind(items.get(position), position);
    }

    @Override
    public BaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SingleHolder(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

    /**
     * Does not notify the adapter; rows redraw only after a notify call.
     */
    public void setSelectedCity(String selectedCity) {
        this.selectedCity = selectedCity;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class SingleHolder extends BaseViewHolder<T> implements View.OnClickListener {
        @BindView(R.id.textView)
        TextView text1;
        private ClickDebouncer clickGuard = new ClickDebouncer();

        public SingleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }


        @Override
        public void bind(T item, int position) {
            super.bind(item, position);
            text1.setText(item.toString());
            // TextUtils.equals is null-safe. Every row whose text equals the city is selected, so
            // duplicate names are all marked.
            if (TextUtils.equals(selectedCity, item.toString())) {
                text1.setSelected(true);
            } else {
                // Clearing the state matters for recycled views that were selected for an earlier
                // item.
                text1.setSelected(false);
            }
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // The listener may be null, and analytics tracking runs even for rejected clicks.
            if (clickGuard.isValidClick(v) && listener != null) {
                listener.onClick(data);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

    }
}
