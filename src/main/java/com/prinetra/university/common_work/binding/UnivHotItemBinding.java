/*
 * Gives typed access to the eleven views of the item_univ_binding_for_hot layout: two
 * LinearLayouts, seven TextViews, an ImageView and an AlwaysMarqueeTextView. Callers fill these
 * views directly, since the class declares no bindable variables. It is created by inflating the
 * layout, with or without a parent, or by binding an existing root. Every path resolves through
 * ViewDataBinding with that layout id, using DataBindingUtil's default component unless one is
 * passed.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;
import com.prinetra.university.view.AlwaysMarqueeTextView;

public abstract class UnivHotItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView rankView;

    @NonNull
    public final TextView addressView;

    @NonNull
    public final TextView tagView;

    @NonNull
    public final TextView scoreView;

    @NonNull
    public final ImageView logoView;

    @NonNull
    public final AlwaysMarqueeTextView marqueeView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView priceView;

    @NonNull
    public final LinearLayout bottomLayout;

    /**
     * The constructor only stores references, and the layout's own structure decides which view
     * goes to which field. Changing the parameter order without changing the subclass that calls
     * this would silently swap views of the same type, for example nameView and rankView.
     */
    protected UnivHotItemBinding(Object _bindingComponent, View root, int _localFieldCount,
            LinearLayout rootLayout, TextView nameView, TextView rankView, TextView addressView,
            TextView tagView, TextView scoreView, ImageView logoView,
            AlwaysMarqueeTextView marqueeView, TextView subtitleView, TextView priceView,
            LinearLayout bottomLayout) {
        // The superclass keeps the component, the root and the count of observable local fields.
        super(_bindingComponent, root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.nameView = nameView;
        this.rankView = rankView;
        this.addressView = addressView;
        this.tagView = tagView;
        this.scoreView = scoreView;
        this.logoView = logoView;
        this.marqueeView = marqueeView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
        this.bottomLayout = bottomLayout;
    }

    @NonNull
    public static UnivHotItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UnivHotItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _component) {
        // attachToRoot true adds the inflated row to root. In a RecyclerView adapter the flag
        // would be false, with root still given for layout params.
        return (UnivHotItemBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.item_univ_binding_for_hot, root, attachToRoot, _component);
    }

    @NonNull
    public static UnivHotItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UnivHotItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _component) {
        // With a null parent the root gets no layout params from a container, so the caller must
        // attach it.
        return (UnivHotItemBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.item_univ_binding_for_hot, null, false, _component);
    }

    public static UnivHotItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UnivHotItemBinding bind(@NonNull View view, @Nullable Object _component) {
        // The view must be the root of an item_univ_binding_for_hot hierarchy, or the layout-id
        // lookup does not yield this type.
        return (UnivHotItemBinding) ViewDataBinding
                .bind(_component, view, R.layout.item_univ_binding_for_hot);
    }
}
