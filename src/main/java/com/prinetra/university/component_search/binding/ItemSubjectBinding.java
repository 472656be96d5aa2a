/*
 * Exposes typed references to the app tag, favourite count, icon, title and click count views of
 * the search_item_subject row layout, plus static bind and inflate factories for it.
 * SubjectAdapter2 writes each row's content through these fields. The short overloads add
 * DataBindingUtil's default component and delegate to the deprecated ones, which call
 * ViewDataBinding with this layout.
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

public abstract class ItemSubjectBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvAppTag;
    @NonNull
    public final TextView tvFavCount;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvClickCount;


    /**
     * The parameter order is fixed: a subclass must pass tvAppTag, tvFavCount, ivIcon, tvTitle and
     * tvClickCount in this order. All but one share the TextView type, so a swap would still
     * compile.
     */
    protected ItemSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAppTag, TextView tvFavCount, ImageView ivIcon, TextView tvTitle, TextView tvClickCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAppTag = tvAppTag;
        this.tvFavCount = tvFavCount;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvClickCount = tvClickCount;
    }
    public static ItemSubjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSubjectBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The cast assumes the view was inflated from search_item_subject.
        return (ItemSubjectBinding) bind(_bindingComponent, view, R.layout.search_item_subject);
    }
    @NonNull
    public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot true adds the row to root; with false, root only lends layout params.
     */
    @NonNull
    public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ItemSubjectBinding) ViewDataBinding.inflateInternal(inflater, R.layout.search_item_subject, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable Object _bindingComponent) {
        // Inflates without a parent, so the row is returned detached.
        return (ItemSubjectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.search_item_subject, null, false, _bindingComponent);
    }
}
