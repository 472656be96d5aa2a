package com.prinetra.university.adapter;

import com.chad.library.b.a.f_2;
import com.prinetra.university.bean.SelectBean;

import org.jetbrains.annotations.NotNull;

/**
 * Callbacks for one SelectBean item; both arguments are declared non-null.
 */
public interface SelectItemListener<T> {
    void onItemAdded(@NotNull f_2 helper, @NotNull SelectBean<T> bean);

    void onItemViewed(@NotNull f_2 helper, @NotNull SelectBean<T> bean);

    void onItemPicked(@NotNull f_2 helper, @NotNull SelectBean<T> bean);
}
