/*
 * Holds typed references to the views of the find_item_topic layout. These are the title,
 * description, count, time, author, label and action text views, one image, and a FrameLayoutScale
 * cover. It declares no bindable variables, so callers fill the views directly after obtaining an
 * instance. The inflate overloads pass R.layout.find_item_topic to
 * ViewDataBinding.inflateInternal, using the default component when none is given, and bind wraps
 * a view tree already inflated from that layout.
 */
package com.prinetra.university.component_find.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_find.R;
import com.prinetra.university.plugwidget.view.FrameLayoutScale;

public abstract class FindItemTopicBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final TextView topicTitle;

    @androidx.annotation.NonNull
    public final TextView topicDesc;

    @androidx.annotation.NonNull
    public final TextView topicCount;

    @androidx.annotation.NonNull
    public final ImageView topicImage;

    @androidx.annotation.NonNull
    public final FrameLayoutScale topicCover;

    @androidx.annotation.NonNull
    public final TextView topicTime;

    @androidx.annotation.NonNull
    public final TextView topicAuthor;

    @androidx.annotation.NonNull
    public final TextView topicLabel;

    @androidx.annotation.NonNull
    public final TextView topicAction;

    /**
     * Stores each reference as given. The concrete binding must pass the views in this parameter
     * order, and because seven of them are TextViews, a swap would compile and put text in the
     * wrong view.
     */
    protected FindItemTopicBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView topicTitle, TextView topicDesc, TextView topicCount, ImageView topicImage, FrameLayoutScale topicCover, TextView topicTime, TextView topicAuthor, TextView topicLabel, TextView topicAction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topicTitle = topicTitle;
        this.topicDesc = topicDesc;
        this.topicCount = topicCount;
        this.topicImage = topicImage;
        this.topicCover = topicCover;
        this.topicTime = topicTime;
        this.topicAuthor = topicAuthor;
        this.topicLabel = topicLabel;
        this.topicAction = topicAction;
    }

    @androidx.annotation.NonNull
    public static FindItemTopicBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Chains to the component overload with DataBindingUtil's default component, and so
        // inflates without a parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FindItemTopicBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the parent with attachToRoot false lets the inflated root take that parent's
        // layout parameters without being added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static FindItemTopicBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        // When attachToRoot is true, the inflated views are added to root before the binding is
        // returned.
        return ViewDataBinding.inflateInternal(inflater, R.layout.find_item_topic, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static FindItemTopicBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // A null parent means root attributes that need a parent's layout parameters are not
        // applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.find_item_topic, null, false, component);
    }

    public static FindItemTopicBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FindItemTopicBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // The cast assumes the view was inflated from find_item_topic, so that the library returns
        // this binding type.
        return (FindItemTopicBinding)ViewDataBinding.bind(component, view, R.layout.find_item_topic);
    }
}
