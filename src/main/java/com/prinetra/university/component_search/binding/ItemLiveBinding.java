/*
 * Gives typed access to the icon, description, teacher and time views of the search_item_live row
 * layout, plus static factories that bind or inflate that layout. The short overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated ones. Those call
 * ViewDataBinding for this layout and cast the result.
 */
package com.prinetra.university.component_search.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_search.R;

public abstract class ItemLiveBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvTeacher;
    @NonNull
    public final TextView tvTime;
    /**
     * Stores the views resolved by the subclass; LiveLessonAdapter writes the image and texts of
     * each row through these fields.
     */
    protected ItemLiveBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvDesc, TextView tvTeacher, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvDesc = tvDesc;
        this.tvTeacher = tvTeacher;
        this.tvTime = tvTime;
    }
    public static ItemLiveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLiveBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast assumes the view was inflated from search_item_live.
        return (ItemLiveBinding)bind(_bindingComponent, view, R.layout.search_item_live);
    }
    @NonNull
    public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot true adds the row to root; false only uses root for layout params.
     */
    @NonNull
    public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ItemLiveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_item_live, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemLiveBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable Object _bindingComponent) {
        // Inflates without a parent, so the row comes back detached.
        return (ItemLiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.search_item_live, null, false, _bindingComponent);
    }
}
