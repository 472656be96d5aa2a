/*
 * Adds single selection to the multi-type adapter: the adapter holds the selected position, and
 * SelectableItemBinder marks its row selected when bound and moves the selection on click. A click
 * on an unselected row stores that row's position and refreshes all rows, so every binder's
 * prepare reapplies the selected state.
 */
package com.prinetra.university.common_work.databinding.bindingAdapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * <p>描述：单选的RV<br>
 */

public class SingleChoiceAdapter extends MultiTypeAdapter {

    public Object getSelectedItem() {
        // Returns null for the initial -1 and for a position beyond the current list.
        if (selectedPosition >= 0 && selectedPosition < getItems().size()) {
            return getItems().get(selectedPosition).getData();
        }
        return null;
    }

    public void setSelectedPosition(int selectedPosition) {
        // Does not refresh the list, so rows show the new selection only after their next bind.
        this.selectedPosition = selectedPosition;
    }

    private int selectedPosition = -1;

    public static abstract class SelectableItemBinder extends ItemBinder {
        protected View.OnClickListener clickListener;
        private ViewDataBinding binding;

        @Override
        public void prepare(List<ItemModel> items, ItemModel item, int position) {
            super.prepare(items, item, position);
            if (adapter instanceof SingleChoiceAdapter) {
                // Relies on bindItem having set adapter before prepare; rows of a plain
                // MultiTypeAdapter are left untouched.
                binding.getRoot().setSelected(position == ((SingleChoiceAdapter) adapter).selectedPosition);
            }
        }

        @Override
        public void setBinding(ViewDataBinding binding) {
            this.binding = binding;

            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                private ClickDebouncer clickDebouncer = new ClickDebouncer();

                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    // Rejected clicks skip both the selection change and the listener, but the
                    // tracking call below still runs.
                    if (clickDebouncer.isValidClick(view)) {
                        if (adapter instanceof SingleChoiceAdapter) {
                            if (position != ((SingleChoiceAdapter) adapter).selectedPosition) {
                                ((SingleChoiceAdapter) adapter).selectedPosition = position;
                                adapter.notifyDataSetChanged();
                            }
                        }
                        // The listener is called after the selection update, and also when the
                        // already selected row is clicked again.
                        if(clickListener != null) {
                            clickListener.onClick(view);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }
}
