/*
 * Declares the typed binding for the item_dynamic_detail_comment_reply layout and exposes its
 * eight child views and its ConstraintLayout root as final fields, set once by the constructor. It
 * declares no bindable variables, so callers fill the views directly through these fields. Every
 * inflate overload ends in ViewDataBinding.inflateInternal for this layout, and bind attaches to a
 * view already inflated from it.
 */
package com.prinetra.university.component_find.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_find.R;

public abstract class CommentReplyItemBinding extends ViewDataBinding {

    /**
     * Views are assigned by position, and CommentReplyItemBindingImpl passes them from its
     * bindings array in this order; swapping two TextView parameters would still compile but would
     * put the wrong views in the fields.
     */
    protected CommentReplyItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView author
        , android.widget.TextView content
        , android.widget.ImageView head
        , android.widget.TextView like
        , android.widget.ImageView more
        , android.widget.TextView name
        , android.widget.TextView school
        , android.widget.TextView time
        , androidx.constraintlayout.widget.ConstraintLayout root
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.author = author;
        this.content = content;
        this.head = head;
        this.like = like;
        this.more = more;
        this.name = name;
        this.school = school;
        this.time = time;
        this.root = root;
    }

    @NonNull
    public final android.widget.TextView author;
    @NonNull
    public final android.widget.TextView content;
    @NonNull
    public final android.widget.ImageView head;
    @NonNull
    public final android.widget.TextView like;
    @NonNull
    public final android.widget.ImageView more;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView school;
    @NonNull
    public final android.widget.TextView time;
    /**
     * Typed as ConstraintLayout, whereas getRoot() returns a plain View.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * Passes no parent, so the root is not attached and no parent layout params are applied.
     */
    @NonNull
    public static CommentReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentReplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload that takes a binding component; the three-argument form passes the
     * default component into it.
     */
    @NonNull
    @Deprecated
    public static CommentReplyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_dynamic_detail_comment_reply, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CommentReplyItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_dynamic_detail_comment_reply, null, false, component);
    }

    /**
     * Expects a view inflated from item_dynamic_detail_comment_reply; the binding the library
     * returns for it is cast to this type.
     */
    public static CommentReplyItemBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommentReplyItemBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (CommentReplyItemBinding)bind(component, view, R.layout.item_dynamic_detail_comment_reply);
    }
}
