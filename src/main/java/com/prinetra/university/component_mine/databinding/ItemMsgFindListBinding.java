/*
 * Holds typed references for one row of the mine_item_msg_find_list layout: three TextViews
 * (content, nickname, time) and two ImageViews (head, del). No bindable variables are declared, so
 * values are placed on these views directly through the fields. Each inflate and bind overload
 * reaches ViewDataBinding.inflateInternal or bind with this layout id and casts the result to this
 * type. Overloads without a component use DataBindingUtil's default component.
 */
package com.prinetra.university.component_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_mine.R;

public abstract class ItemMsgFindListBinding extends ViewDataBinding {

    @NonNull
    public final TextView content;

    @NonNull
    public final ImageView del;

    @NonNull
    public final ImageView head;

    @NonNull
    public final TextView nickname;

    @NonNull
    public final TextView time;

    /**
     * The subclass passes a local field count of 0 because nothing in the row is observed.
     */
    protected ItemMsgFindListBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,TextView content, ImageView del, ImageView head, TextView nickname, TextView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.del = del;
        this.head = head;
        this.nickname = nickname;
        this.time = time;
    }

    @NonNull
    public static ItemMsgFindListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMsgFindListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Pass the list container as root with attachToRoot false to get its layout params without
        // adding the row.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMsgFindListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemMsgFindListBinding) inflateInternal(inflater, R.layout.mine_item_msg_find_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemMsgFindListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the row gets no parent layout params.
        return (ItemMsgFindListBinding) inflateInternal(inflater, R.layout.mine_item_msg_find_list, null, false, component);
    }

    public static ItemMsgFindListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMsgFindListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing row view instead of inflating one.
        return (ItemMsgFindListBinding)bind(component, view, R.layout.mine_item_msg_find_list);
    }
}
