/*
 * Declares the binding for the career_layout_video_or_article layout, which exposes a LinearLayout
 * root, a RecyclerView and a title TextView, with no bindable variables. SYGHBinding includes this
 * layout twice, and each include gets its own instance of this binding. The static methods inflate
 * the layout or attach to an existing view, and ViewDataBinding constructs the subclass registered
 * for the layout id.
 */
package com.prinetra.university.component_career.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_career.R;

public abstract class VideoOrArticleBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    protected VideoOrArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    LinearLayout rootLayout, RecyclerView recyclerView, TextView titleText) {
        // The three views arrive already resolved, and the local field count tells the superclass
        // how many observable fields it must track.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @NonNull
    public static VideoOrArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        // Supplies the default component, which is null unless DataBindingUtil.setDefaultComponent
        // was called.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoOrArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the new view is added to root; otherwise root contributes only
        // layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.career_layout_video_or_article, root, attachToRoot, component);
    }

    @NonNull
    public static VideoOrArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static VideoOrArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the returned view detached, so the caller must add it to a
        // hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.career_layout_video_or_article, null, false, component);
    }

    public static VideoOrArticleBinding bind(@NonNull View view) {
        // Attaches to an existing view of this layout without inflating it again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoOrArticleBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for the view through this layout id and casts the result to this
        // type.
        return (VideoOrArticleBinding) ViewDataBinding.bind(component, view, R.layout.career_layout_video_or_article);
    }
}
