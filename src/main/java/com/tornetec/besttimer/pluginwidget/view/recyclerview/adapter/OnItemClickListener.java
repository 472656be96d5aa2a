package com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter;

/**
 * Hands one value back to the caller: the clicked item, or the result of a dialog or a request.
 */
public interface OnItemClickListener<T> {
    void onClick(T data);
}
