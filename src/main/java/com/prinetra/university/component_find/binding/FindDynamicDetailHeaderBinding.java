/*
 * Declares the typed views of the find_dynamic_detail_header layout: an image list view, a title
 * text, a link view, a time text and a topic view. The dynamic detail screen embeds this layout as
 * an include, and these fields are how code reaches the header's views. A subclass supplies the
 * views once through the protected constructor. The static factories bind an existing view or
 * inflate the layout, defaulting to DataBindingUtil's default component, and cast what bind or
 * inflateInternal returns to this type.
 */
package com.prinetra.university.component_find.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.ui.custom.FindImgShowView;
import com.prinetra.university.component_find.ui.custom.FindLinkView;
import com.prinetra.university.component_find.ui.custom.FindTopicView;

public abstract class FindDynamicDetailHeaderBinding extends ViewDataBinding {

    @NonNull
    public final FindImgShowView imgListView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final FindLinkView linkView;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final FindTopicView topicView;

    /**
     * The five views are stored as given. _localFieldCount is handed to ViewDataBinding for its
     * field-observer table.
     */
    protected FindDynamicDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FindImgShowView imgListView
            , TextView tvTitle
            , FindLinkView linkView
            , TextView tvTime
            , FindTopicView topicView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgListView = imgListView;
        this.tvTitle = tvTitle;
        this.linkView = linkView;
        this.tvTime = tvTime;
        this.topicView = topicView;
    }

    /**
     * Works on a view that is already inflated from find_dynamic_detail_header, such as the
     * include inside the detail screen.
     */
    public static FindDynamicDetailHeaderBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FindDynamicDetailHeaderBinding bindWithComponent(@NonNull View view,
                                                                   @Nullable Object bindingComponent) {
        // The layout id chooses the binding class; the cast holds only when that class extends
        // this one.
        return (FindDynamicDetailHeaderBinding)bind(bindingComponent, view, R.layout.find_dynamic_detail_header);
    }

    @NonNull
    public static FindDynamicDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindDynamicDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so parent handling
        // is the same in both.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FindDynamicDetailHeaderBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot
            , @Nullable Object bindingComponent) {
        // attachToRoot true adds the header to root. With false, root is only used for layout
        // parameters.
        return (FindDynamicDetailHeaderBinding)inflateInternal(inflater, R.layout.find_dynamic_detail_header, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FindDynamicDetailHeaderBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object bindingComponent) {
        // No parent, so the returned header view is detached until the caller adds it somewhere.
        return (FindDynamicDetailHeaderBinding)inflateInternal(inflater, R.layout.find_dynamic_detail_header, null, false, bindingComponent);
    }
}
