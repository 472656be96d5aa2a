/*
 * Shows a list of arbitrary items as one line of text each, using toString, and can highlight one
 * row by position. The caller fills the list returned by getItems, sets selectedPosition and
 * selectionEnabled, and then notifies the adapter. Each SingleHolder colors its text on bind. On a
 * debounced tap, it passes its item and position to the listener.
 */
package com.prinetra.university.common_work.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemPositionClickListener;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseRecyclerAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.BaseViewHolder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class SingleChooseAdapter<T> extends BaseRecyclerAdapter<BaseViewHolder<T>> {
    /**
     * Starts at 0. It highlights a row only while selectionEnabled is true, so by default no row
     * is highlighted.
     */
    private int selectedPosition;
    public boolean selectionEnabled;
    /**
     * The value -1 means no custom layout was given, and onCreateViewHolder then falls back to
     * android.R.layout.simple_list_item_1.
     */
    private int layoutRes = -1;
    private List<T> items = new ArrayList<>();
    private final OnItemPositionClickListener<T> listener;

    public SingleChooseAdapter(OnItemPositionClickListener<T> listener) {
        this.listener = listener;
    }

    public SingleChooseAdapter(OnItemPositionClickListener<T> listener, int layoutRes) {
        this.listener = listener;
        this.layoutRes = layoutRes;
    }

    public List<T> getItems() {
        return items;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public boolean isSelectionEnabled() {
        return selectionEnabled;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<T> holder, int position) {
        holder.bind(items.get(position), position);
    }

    @Override
    public BaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        if (layoutRes != -1) {
            return new SingleHolder(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
        }
        return new SingleHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    public void setSelectionEnabled(boolean selectionEnabled) {
        this.selectionEnabled = selectionEnabled;
    }

    /**
     * Neither this setter nor setSelectionEnabled notifies the adapter, so visible rows keep their
     * old colors until they rebind.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class SingleHolder extends BaseViewHolder<T> implements View.OnClickListener {
        @BindView(android.R.id.text1)
        TextView text1;
        private ClickDebouncer clickGuard = new ClickDebouncer();

        public SingleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The handler is registered once per holder here rather than in bind, because it reads
            // the holder's current data and position at tap time.
            itemView.setOnClickListener(this);
        }

        @Override
        public void bind(T item, int position) {
            super.bind(item, position);
            // A null item throws here, since toString is called on it.
            text1.setText(item.toString());
            // Example: with selectedPosition 2 and selection enabled, row 2 is colored
            // colorPrimary and every other row color_333333. Both branches set a color, so a
            // recycled view never keeps a stale highlight.
            if (selectedPosition == position && selectionEnabled) {
                text1.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorPrimary));
            } else {
                text1.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_333333));
            }
        }

        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // The listener may be null. Tracking below runs even for clicks the guard rejects.
            if (clickGuard.isValidClick(v) && listener != null) {
                listener.onItemClick(data, position);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

    }
}
