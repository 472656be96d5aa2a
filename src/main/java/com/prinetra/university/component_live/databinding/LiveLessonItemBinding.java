/*
 * Abstract binding for one lesson list row, live_item_lesson, with three bindable variables: a
 * click callback, the lesson bean and a title string. It exposes no view fields; the static bind
 * and inflate methods hand the layout id to ViewDataBinding. LiveLessonItemBindingImpl below
 * implements the setters and pushes the values into its own private views.
 */
package com.prinetra.university.component_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.bean.LessonBean;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_live.R;

public abstract class LiveLessonItemBinding extends ViewDataBinding {
    /**
     * Backing fields for the bindable variables; each getter returns one unchanged, null until its
     * setter runs.
     */
    @Bindable
    protected ClickCallback mClickListener;
    @Bindable
    protected LessonBean mLesson;
    @Bindable
    protected String mTitle;

    protected LiveLessonItemBinding(Object _bindingComponent,
                                        View _root,
                                        int localFieldCount
                                    ) {
        // No views are passed up because the implementation keeps its TextViews private.
        super(_bindingComponent, _root, localFieldCount);
    }

    public static LiveLessonItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveLessonItemBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Binds a view already inflated from live_item_lesson instead of inflating a new one.
        return (LiveLessonItemBinding)bind(_bindingComponent, view, R.layout.live_item_lesson);
    }

    @NonNull
    public static LiveLessonItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveLessonItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object _bindingComponent) {
        // Inflates without a parent and without attaching, so the caller must add the root view to
        // a container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.live_item_lesson, null, false, _bindingComponent);
    }

    @NonNull
    public static LiveLessonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveLessonItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable Object _bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.live_item_lesson, root, attachToRoot, _bindingComponent);
    }

    public abstract void setClickListener(@Nullable ClickCallback clickListener);

    @Nullable
    public ClickCallback getClickListener() {
        return mClickListener;
    }

    public abstract void setLesson(@Nullable LessonBean lesson);

    @Nullable
    public LessonBean getLesson() {
        return mLesson;
    }

    /**
     * The title has its own setter and its own dirty bit in the implementation, so changing it
     * refreshes only the title text.
     */
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }
}
