/*
 * Abstract base binding for the info_item_news layout. It holds the four view references and the
 * bindable ClickCallback item, and subclasses supply setItem and the actual binding logic. The
 * static bind and inflate factories go through ViewDataBinding internals and cast the result to
 * this type. That means the binding produced for the layout must be a subclass of it.
 */
package com.prinetra.university.component_info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_info.R;

public abstract class InfoItemNewsBinding extends ViewDataBinding {

    /**
     * Protected so subclass setItem implementations write it directly. getItem returns whatever
     * was last set.
     */
    @androidx.databinding.Bindable
    protected ClickCallback item;
    @NonNull
    public final TextView newsCount;
    @NonNull
    public final ImageView newsImage;
    @NonNull
    public final TextView newsTime;
    @NonNull
    public final TextView newsTitle;

    protected InfoItemNewsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView newsCount
            , ImageView newsImage
            , TextView newsTime
            , TextView newsTitle
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.newsCount = newsCount;
        this.newsImage = newsImage;
        this.newsTime = newsTime;
        this.newsTitle = newsTitle;
    }

    public static InfoItemNewsBinding bind(@NonNull View view) {
        // The non-deprecated overloads all fall back to DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InfoItemNewsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast fails if the view was bound with a layout whose binding is not an
        // InfoItemNewsBinding.
        return (InfoItemNewsBinding) bind(bindingComponent, view, R.layout.info_item_news);
    }

    @NonNull
    public static InfoItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InfoItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InfoItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (InfoItemNewsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.info_item_news, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static InfoItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root view is left unattached.
        return (InfoItemNewsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.info_item_news, null, false, bindingComponent);
    }

    @Nullable
    public ClickCallback getItem() {
        return item;
    }

    /**
     * Subclasses must store the value into item and schedule a rebind. HomeNewsItemBinding does
     * this with a dirty bit.
     */
    public abstract void setItem(@Nullable ClickCallback item);
}
