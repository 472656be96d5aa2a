/*
 * Keeps the RecyclerView the adapter is attached to, set on attach and cleared on detach, so
 * subclasses can reach the list from their own methods.
 */
package com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter that knows the RecyclerView it is attached to; getRecyclerView is null while detached.
 */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private RecyclerView recyclerView;

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Cleared only for the same view: if the adapter was attached to list B before it was
        // detached from list A, the reference stays B.
        if (this.recyclerView == recyclerView) {
            this.recyclerView = null;
        }
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
}
