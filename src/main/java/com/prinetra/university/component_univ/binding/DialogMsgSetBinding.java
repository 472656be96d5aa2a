/*
 * Holds the close button, message list and title of univ_dialog_msg_set. It offers two ways to get
 * one: inflating the layout fresh, or binding a view already inflated. Both use the default
 * binding component.
 */
package com.prinetra.university.component_univ.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_univ.R;

/** Binding of univ_dialog_msg_set: the bottom sheet's title, close button and list. */
public abstract class DialogMsgSetBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMsg;
    @NonNull
    public final android.widget.TextView tvTitle;

    protected DialogMsgSetBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, androidx.recyclerview.widget.RecyclerView rvMsg, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.rvMsg = rvMsg;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogMsgSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: true adds the new views to root at once, and false
        // uses root only for layout parameters.
        return ViewDataBinding.<DialogMsgSetBinding>inflateInternal(inflater, R.layout.univ_dialog_msg_set, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogMsgSetBinding bind(@NonNull View view) {
        // The view must be the root of a univ_dialog_msg_set layout; the binding found for it is
        // cast to this type.
        return (DialogMsgSetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.univ_dialog_msg_set);
    }
}
