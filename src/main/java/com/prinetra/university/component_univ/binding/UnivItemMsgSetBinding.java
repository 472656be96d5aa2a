/*
 * Holds the two TextViews of univ_item_msg_set, the name and listView, both set by a concrete
 * binding's constructor.
 */
package com.prinetra.university.component_univ.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of univ_item_msg_set: a department's name and the list of its majors.
 */
public abstract class UnivItemMsgSetBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView nameView;

    @NonNull
    public final android.widget.TextView listView;

    /**
     * Both arguments are TextViews, so a concrete binding must keep the name first and listView
     * second.
     */
    protected UnivItemMsgSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView nameView,
            android.widget.TextView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.listView = listView;
    }
}
