/*
 * Abstract binding for the mine_item_msg_find layout that exposes the layout's six views as final
 * fields and offers static factories to inflate or bind it. Each bind and inflate overload without
 * a component argument fills in DataBindingUtil's default component. It then calls
 * ViewDataBinding's bind or inflateInternal with this layout id and casts the result to this type.
 * A subclass such as MineItemMsgBinding supplies the views, taking them from its mapped bindings
 * array.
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

public abstract class MineItemMsgFindBinding extends ViewDataBinding {

    @NonNull
    public final ImageView arrowIv;

    @NonNull
    public final TextView msgContent;

    @NonNull
    public final TextView msgTime;

    @NonNull
    public final TextView tvMsgCount;

    @NonNull
    public final ImageView typeImg;

    @NonNull
    public final TextView typeName;

    /**
     * The parameter typeCount is stored in tvMsgCount, so callers must pass the views in the order
     * arrowIv, msgContent, msgTime, count view, typeImg, typeName.
     */
    protected MineItemMsgFindBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView arrowIv,
                                  TextView msgContent, TextView msgTime, TextView typeCount, ImageView typeImg,
                                  TextView typeName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowIv = arrowIv;
        this.msgContent = msgContent;
        this.msgTime = msgTime;
        this.tvMsgCount = typeCount;
        this.typeImg = typeImg;
        this.typeName = typeName;
    }

    public static MineItemMsgFindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineItemMsgFindBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding created for this view and layout id is
        // not a MineItemMsgFindBinding.
        return (MineItemMsgFindBinding) bind(component, view, R.layout.mine_item_msg_find);
    }

    @NonNull
    public static MineItemMsgFindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineItemMsgFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // The parent, when given, supplies layout params for the inflated root; attachToParent
        // decides whether the root is also added to it.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineItemMsgFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object component) {
        return (MineItemMsgFindBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_item_msg_find, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static MineItemMsgFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach set to false, the new root is returned detached and gets
        // no layout params from any parent.
        return (MineItemMsgFindBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mine_item_msg_find, null, false, component);
    }
}
