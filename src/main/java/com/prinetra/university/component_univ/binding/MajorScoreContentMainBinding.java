/*
 * Exposes the univ_item_major_score_content_main layout as a left set and a right set of views.
 * Each set has a header from an included MajorScoreContentBinding, a FrameLayout content area, and
 * an included ScoreItemBinding. The constructor registers the four included bindings as children,
 * so this binding manages them along with its own views. The static inflate and bind overloads all
 * resolve to ViewDataBinding calls on that single layout id.
 */
package com.prinetra.university.component_univ.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_univ.R;

public abstract class MajorScoreContentMainBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final MajorScoreContentBinding headerLeft;

    @androidx.annotation.NonNull
    public final FrameLayout contentLeft;

    @androidx.annotation.NonNull
    public final FrameLayout contentRight;

    @androidx.annotation.NonNull
    public final MajorScoreContentBinding headerRight;

    @androidx.annotation.NonNull
    public final ScoreItemBinding itemLeft;

    @androidx.annotation.NonNull
    public final ScoreItemBinding itemRight;

    /**
     * Each included binding is passed to setContainedBinding right after it is assigned, so its
     * rebind requests go through this binding. A newly included layout would need the same call to
     * be tied in as a child.
     */
    protected MajorScoreContentMainBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MajorScoreContentBinding headerLeft, FrameLayout contentLeft,
        FrameLayout contentRight, MajorScoreContentBinding headerRight, ScoreItemBinding itemLeft,
        ScoreItemBinding itemRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLeft = headerLeft;
        setContainedBinding(this.headerLeft);
        this.contentLeft = contentLeft;
        this.contentRight = contentRight;
        this.headerRight = headerRight;
        setContainedBinding(this.headerRight);
        this.itemLeft = itemLeft;
        setContainedBinding(this.itemLeft);
        this.itemRight = itemRight;
        setContainedBinding(this.itemRight);
    }

    @androidx.annotation.NonNull
    public static MajorScoreContentMainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component. With attachToRoot false, root only provides
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static MajorScoreContentMainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view receives layout parameters only once it is
        // added to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MajorScoreContentMainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates the layout by resource id and returns its binding. The cast
        // relies on that layout mapping to this type.
        return (MajorScoreContentMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.univ_item_major_score_content_main, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MajorScoreContentMainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (MajorScoreContentMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.univ_item_major_score_content_main, null, false, component);
    }

    /**
     * The view must be the root of univ_item_major_score_content_main. The included bindings are
     * then reachable through the fields above.
     */
    public static MajorScoreContentMainBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MajorScoreContentMainBinding bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        return (MajorScoreContentMainBinding)ViewDataBinding.bind(component, view, R.layout.univ_item_major_score_content_main);
    }
}
