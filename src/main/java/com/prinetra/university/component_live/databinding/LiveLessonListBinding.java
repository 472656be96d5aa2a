/*
 * Abstract binding for the lesson list fragment layout, live_fragment_live_lesson_list, whose one
 * exposed view is its RecyclerView. It has no bindable variables. The static inflate and bind
 * methods only pass the layout id to ViewDataBinding, which returns a concrete subclass.
 */
package com.prinetra.university.component_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_live.R;

public abstract class LiveLessonListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The subclass supplies the RecyclerView from its mapped views, and it is kept as a public
     * final field so callers can reach it directly.
     */
    protected LiveLessonListBinding(Object _bindingComponent,
                                     View _root,
                                     int localFieldCount,
                                     RecyclerView recyclerView
                                    ) {
        super(_bindingComponent, _root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static LiveLessonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveLessonListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                @Nullable Object _bindingComponent) {
            // attachToRoot decides whether the inflated layout is added to root; root also
            // supplies layout params for the inflated view.
            return ViewDataBinding.inflateInternal(inflater, R.layout.live_fragment_live_lesson_list, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static LiveLessonListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveLessonListBinding inflate(@NonNull LayoutInflater inflater,
                                @Nullable Object _bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.live_fragment_live_lesson_list, null, false, _bindingComponent);
    }

    public static LiveLessonListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveLessonListBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (LiveLessonListBinding)bind(_bindingComponent, view, R.layout.live_fragment_live_lesson_list);
    }

}
