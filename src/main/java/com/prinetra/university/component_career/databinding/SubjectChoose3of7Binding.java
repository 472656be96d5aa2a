/*
 * Abstract binding for career_layout_subject_choose_3of7 whose only exposed view is a
 * RecyclerView. Callers can inflate the layout, with or without a parent, or bind a view inflated
 * elsewhere. The overloads without a component fetch DataBindingUtil's default and forward to the
 * deprecated ones. Those run the base class's inflate or bind and cast the result to this type.
 */
package com.prinetra.university.component_career.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_career.R;

public abstract class SubjectChoose3of7Binding extends ViewDataBinding {

    // view
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores the list view found by the subclass's id mapping. This type declares no variables, so
     * list content is set on the RecyclerView directly.
     */
    protected SubjectChoose3of7Binding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static SubjectChoose3of7Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SubjectChoose3of7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot false, the parent only supplies layout parameters to the
        // inflated root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SubjectChoose3of7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SubjectChoose3of7Binding) inflateInternal(inflater, R.layout.career_layout_subject_choose_3of7, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static SubjectChoose3of7Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return (SubjectChoose3of7Binding)inflateInternal(inflater, R.layout.career_layout_subject_choose_3of7, null, false, bindingComponent);
    }

    public static SubjectChoose3of7Binding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SubjectChoose3of7Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The component is passed first, the reverse of this method's parameter order.
        return (SubjectChoose3of7Binding)bind(bindingComponent, view, R.layout.career_layout_subject_choose_3of7);
    }
}
