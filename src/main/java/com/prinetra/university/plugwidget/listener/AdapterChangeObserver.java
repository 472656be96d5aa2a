package com.prinetra.university.plugwidget.listener;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Observes an adapter and reports every kind of data change through one call, notifyChanged.
 */
public class AdapterChangeObserver extends RecyclerView.AdapterDataObserver {

    /** Called after any change of the adapter's data. */
    public void notifyChanged() {
    }

    @Override
    public void onChanged() {
        notifyChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        notifyChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
        notifyChanged();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        notifyChanged();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        notifyChanged();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        notifyChanged();
    }
}
