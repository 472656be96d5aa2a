/*
 * Declares the views of univ_fragment_special_major: two FrameLayouts and a RecyclerView. inflate
 * and bind return the binding that the data-binding runtime creates for this layout with the
 * default component.
 */
package com.prinetra.university.component_univ.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_univ.R;

/** Binding of univ_fragment_special_major: the special majors' list and its "more" frame. */
public abstract class SpecialMajorBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout frameTop;
    @NonNull
    public final android.widget.FrameLayout frameBottom;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The two frames share a type, so a concrete binding must pass the top one before the bottom
     * one.
     */
    protected SpecialMajorBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout frameTop, android.widget.FrameLayout frameBottom, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameTop = frameTop;
        this.frameBottom = frameBottom;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static SpecialMajorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the fragment layout and returns its binding; attachToRoot follows
        // LayoutInflater's meaning for the parent.
        return ViewDataBinding.<SpecialMajorBinding>inflateInternal(inflater, R.layout.univ_fragment_special_major, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SpecialMajorBinding bind(@NonNull View view) {
        // For a view already inflated from univ_fragment_special_major; a view from another layout
        // would fail the cast.
        return (SpecialMajorBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.univ_fragment_special_major);
    }
}
