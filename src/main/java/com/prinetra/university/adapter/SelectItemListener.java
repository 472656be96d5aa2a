/*
 * Callback interface, generic over the item payload: each of its three methods receives a list
 * row's BaseViewHolder and the SelectBean that wraps that row's value, both marked non-null.
 */
package com.prinetra.university.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.prinetra.university.bean.SelectBean;

import org.jetbrains.annotations.NotNull;

public interface SelectItemListener<T> {
    void onItemAdded(@NotNull BaseViewHolder helper, @NotNull SelectBean<T> bean);

    void onItemViewed(@NotNull BaseViewHolder helper, @NotNull SelectBean<T> bean);

    void onItemPicked(@NotNull BaseViewHolder helper, @NotNull SelectBean<T> bean);
}
