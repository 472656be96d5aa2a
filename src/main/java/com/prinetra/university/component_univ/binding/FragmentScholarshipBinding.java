/*
 * Declares the binding type for univ_fragment_scholarship and holds its four views as public final
 * fields, each set once by a subclass. inflate and bind both go through the default
 * DataBindingComponent and the layout id. The binding class actually created is the one the
 * module's mapper returns for that layout.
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

/** Binding of univ_fragment_scholarship: the scholarships' list and its "more" frame; RefreshMoreBinding is its implementation. */
public abstract class FragmentScholarshipBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout frameTop;
    @NonNull
    public final com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.FrameLayout frameBottom;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerRules;

    /**
     * _localFieldCount is the number of observable fields a subclass watches. The views are stored
     * as passed, with no null checks.
     */
    protected FragmentScholarshipBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout frameTop, com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout refreshLayout, android.widget.FrameLayout frameBottom, androidx.recyclerview.widget.RecyclerView recyclerRules) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameTop = frameTop;
        this.refreshLayout = refreshLayout;
        this.frameBottom = frameBottom;
        this.recyclerRules = recyclerRules;
    }

    @NonNull
    public static FragmentScholarshipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates univ_fragment_scholarship into root, attaching it only when attachToRoot is
        // true, and returns the binding the mapper builds for that layout.
        return ViewDataBinding.<FragmentScholarshipBinding>inflateInternal(inflater, R.layout.univ_fragment_scholarship, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentScholarshipBinding bind(@NonNull View view) {
        // The view must be the root of univ_fragment_scholarship; the cast fails if the mapper
        // returns another binding type for it.
        return (FragmentScholarshipBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.univ_fragment_scholarship);
    }
}
