/*
 * Holds typed references to the views of the prob_fragment_major layout and a bindable
 * ClickCallback presenter. It also offers static factories that inflate that layout or attach to a
 * view already inflated from it. The overloads without a component fill in DataBindingUtil's
 * default component and forward to the component-taking versions, which call inflateInternal or
 * ViewDataBinding.bind with the layout id. The constructor only stores views handed to it by a
 * subclass. setPresenter is abstract, so the subclass decides how a new presenter marks the
 * binding dirty and schedules a rebind.
 */
package com.prinetra.university.component_prob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_prob.R;
import com.prinetra.university.view.MyListView;

public abstract class ProbFragmentMajorBinding extends ViewDataBinding {
    @NonNull
    public final TextView emptyTv;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final MyListView listProbMajor;

    @NonNull
    public final TextView tvProbTitle;

    @NonNull
    public final TextView tvProbYear;

    /**
     * Read by the subclass during a rebind; assigning it directly skips the dirty mark, so changes
     * should go through setPresenter.
     */
    @Bindable
    protected ClickCallback presenter;

    /**
     * Meant for the subclass, which passes views it has already located in the inflated tree; this
     * constructor only stores them.
     */
    protected ProbFragmentMajorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView emptyTv, LinearLayout rootLayout, MyListView listProbMajor, TextView tvProbTitle,
            TextView tvProbYear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyTv = emptyTv;
        this.rootLayout = rootLayout;
        this.listProbMajor = listProbMajor;
        this.tvProbTitle = tvProbTitle;
        this.tvProbYear = tvProbYear;
    }

    /**
     * Implementations store the callback, which may be null, and request a rebind rather than
     * touching views immediately.
     */
    public abstract void setPresenter(@Nullable ClickCallback presenter);

    @Nullable
    public ClickCallback getPresenter() {
        return presenter;
    }

    @NonNull
    public static ProbFragmentMajorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProbFragmentMajorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root that the caller must add
        // to a hierarchy itself.
        return ViewDataBinding.<ProbFragmentMajorBinding>inflateInternal(inflater, R.layout.prob_fragment_major, null, false, component);
    }

    @NonNull
    public static ProbFragmentMajorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProbFragmentMajorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // When root is given and attachToRoot is false, root only supplies layout parameters; with
        // true, the inflated view is added to root.
        return ViewDataBinding.<ProbFragmentMajorBinding>inflateInternal(inflater, R.layout.prob_fragment_major, root, attachToRoot, component);
    }

    public static ProbFragmentMajorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProbFragmentMajorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from prob_fragment_major.
        return (ProbFragmentMajorBinding)bind(component, view, R.layout.prob_fragment_major);
    }
}
