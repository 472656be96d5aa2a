package com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder that remembers the item and position of its last bind, so click handlers set once in the
 * constructor report the row that is shown now. Subclasses overriding bind call super first.
 */
public class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public T data;
    public int position;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(T data, int position) {
        this.data = data;
        this.position = position;
    }
}
