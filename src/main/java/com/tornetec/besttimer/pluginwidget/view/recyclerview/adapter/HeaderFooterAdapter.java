/*
 * Builds one list out of three blocks by position arithmetic. getItemViewType and onBindViewHolder
 * both compare a position with the header count and with header plus content count, and
 * onCreateViewHolder routes by the two reserved types. The counts are read again on every call, so
 * a subclass may change them between notifications.
 */
package com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps a content adapter and puts getHeaderCount rows before and getFooterCount rows after its
 * items. Header and footer positions handed to the subclass count from 0 within their own block;
 * content rows reach the content adapter at their content position. Changes are notified on the
 * wrapper.
 */
public abstract class HeaderFooterAdapter<T extends RecyclerView.Adapter> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The reserved types sit at the bottom of the int range, away from the small types that
     * content adapters usually use; a content type equal to either one would be built as a header
     * or a footer.
     */
    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;

    private final T contentAdapter;

    public HeaderFooterAdapter(T contentAdapter) {
        this.contentAdapter = contentAdapter;
    }

    public T getContentAdapter() {
        return contentAdapter;
    }

    public abstract RecyclerView.ViewHolder onCreateHeaderHolder(ViewGroup parent, int viewType);

    public abstract RecyclerView.ViewHolder onCreateFooterHolder(ViewGroup parent, int viewType);

    public abstract void onBindHeaderHolder(RecyclerView.ViewHolder holder, int position);

    public abstract void onBindFooterHolder(RecyclerView.ViewHolder holder, int position);

    public abstract int getHeaderCount();

    public abstract int getFooterCount();

    @Override
    public int getItemCount() {
        // For example, 2 headers, 5 content items and 1 footer give 8 rows: rows 0 and 1 are
        // headers, rows 2 to 6 are content items 0 to 4, and row 7 is footer 0.
        return getHeaderCount() + contentAdapter.getItemCount() + getFooterCount();
    }

    @Override
    public int getItemViewType(int position) {
        int headerCount = getHeaderCount();
        if (position < headerCount) {
            return TYPE_HEADER;
        }
        int contentCount = contentAdapter.getItemCount();
        if (position < headerCount + contentCount) {
            // Content types pass through unchanged, so onCreateViewHolder hands them to the
            // content adapter to build its own holders.
            return contentAdapter.getItemViewType(position - headerCount);
        }
        return TYPE_FOOTER;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return onCreateHeaderHolder(parent, viewType);
        }
        if (viewType == TYPE_FOOTER) {
            return onCreateFooterHolder(parent, viewType);
        }
        return contentAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int headerCount = getHeaderCount();
        int contentCount = contentAdapter.getItemCount();
        if (position < headerCount) {
            onBindHeaderHolder(holder, position);
        } else if (position < headerCount + contentCount) {
            // The content adapter is raw-typed, hence the unchecked warning; the holder passed
            // here was built by that adapter for this row's type.
            contentAdapter.onBindViewHolder(holder, position - headerCount);
        } else {
            // Footer positions count from 0, so in the example above row 7 binds as footer 0.
            onBindFooterHolder(holder, position - headerCount - contentCount);
        }
    }
}
