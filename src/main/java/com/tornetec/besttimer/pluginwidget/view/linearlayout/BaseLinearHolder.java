package com.tornetec.besttimer.pluginwidget.view.linearlayout;

import android.view.View;

/**
 * Holds one child view of a linear (non-recycling) list and the data of its last bind.
 */
public class BaseLinearHolder<T> {
    public final View itemView;
    public T data;
    public int position;

    public BaseLinearHolder(View itemView) {
        this.itemView = itemView;
    }

    public void bindData(T data, int position) {
        this.data = data;
        this.position = position;
    }
}
