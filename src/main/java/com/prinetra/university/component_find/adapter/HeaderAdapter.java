/*
 * Wraps an UpdateRecyclerAdapter through HeaderFooterAdapter with one header and no footers. The
 * header holder only wraps the stored headerView and binds no data.
 */
package com.prinetra.university.component_find.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.HeaderFooterAdapter;

/**
 * Wraps an adapter and puts one fixed header view in front of its items.
 */
public class HeaderAdapter extends HeaderFooterAdapter<UpdateRecyclerAdapter> {

    private View headerView;

    public HeaderAdapter(UpdateRecyclerAdapter adapter, View headerView) {
        super(adapter);
        this.headerView = headerView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindFooterHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderHolder(ViewGroup parent, int viewType) {
        // Every call wraps the same headerView instance; there is nothing to bind, so
        // onBindHeaderHolder is empty.
        return new RecyclerView.ViewHolder(headerView) {
        };
    }

    @Override
    public void onBindHeaderHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getFooterCount() {
        return 0;
    }

    @Override
    public int getHeaderCount() {
        return 1;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Forwards the attach to the wrapped adapter as well, so it also receives the RecyclerView
        // it is shown in.
        getContentAdapter().onAttachedToRecyclerView(recyclerView);
    }
}
