package com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter;

/**
 * Hands the clicked item back together with its adapter position.
 */
public interface OnItemPositionClickListener<T> {
    void onItemClick(T item, int position);
}
