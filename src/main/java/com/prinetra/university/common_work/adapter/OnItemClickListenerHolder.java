package com.prinetra.university.common_work.adapter;

import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;

/**
 * Holds an item click listener for a binder factory.
 */
public class OnItemClickListenerHolder<T> {
    public OnItemClickListener<T> listener;
}
