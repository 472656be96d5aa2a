/*
 * Declares the binding for the hp_fragment_main_common layout. Its named views, including a
 * TabLayout and several FrameLayout areas, are exposed as final fields set once in the
 * constructor. Five bindable variables are stored here, but their setters are left abstract for
 * the concrete binding. Three Boolean flags control the visibility of the grade, batch and content
 * parts, a Univ supplies the collegeName text, and a ClickCallback presenter receives clicks. The
 * static inflate and bind factories route through ViewDataBinding with this layout's resource id.
 */
package com.prinetra.university.component_hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_hp.R;

public abstract class MainFragmentBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout gradeContainer;
    @NonNull
    public final ImageView timeLimitImage;
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final FrameLayout batchLayout;
    @NonNull
    public final FrameLayout batchArea;
    @NonNull
    public final RelativeLayout tipArea;
    @NonNull
    public final FrameLayout universityArea;
    @NonNull
    public final FrameLayout gradeArea;
    @NonNull
    public final FrameLayout majorArea;
    @NonNull
    public final LinearLayout univLayout;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView collegeName;
    /**
     * All three Boolean flags are boxed and may be null; the concrete binding treats null as
     * false, which hides the matching views.
     */
    @Bindable
    protected Boolean gradeVisible;
    /**
     * Receives clicks from six views through one debounced listener; when it is null, those views
     * have their listeners cleared.
     */
    @Bindable
    protected ClickCallback presenter;
    @Bindable
    protected Boolean batchVisible;
    @Bindable
    protected Boolean contentVisible;
    /**
     * May be null; the concrete binding then shows a prompt string in collegeName instead of the
     * university name.
     */
    @Bindable
    protected Univ univ;

    protected MainFragmentBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout gradeContainer, ImageView timeLimitImage, FrameLayout contentLayout, FrameLayout batchLayout, FrameLayout batchArea, RelativeLayout tipArea, FrameLayout universityArea, FrameLayout gradeArea, FrameLayout majorArea, LinearLayout univLayout, TabLayout tabs, TextView tipText, TextView collegeName) {
        super(bindingComponent, root, localFieldCount);
        this.gradeContainer = gradeContainer;
        this.timeLimitImage = timeLimitImage;
        this.contentLayout = contentLayout;
        this.batchLayout = batchLayout;
        this.batchArea = batchArea;
        this.tipArea = tipArea;
        this.universityArea = universityArea;
        this.gradeArea = gradeArea;
        this.majorArea = majorArea;
        this.univLayout = univLayout;
        this.tabs = tabs;
        this.tipText = tipText;
        this.collegeName = collegeName;
    }

    /**
     * Implementations record which variable changed, so the next pass updates only the views that
     * depend on it.
     */
    public abstract void setGradeVisible(@Nullable Boolean gradeVisible);

    @Nullable
    public Boolean getGradeVisible() {
        return gradeVisible;
    }

    public abstract void setPresenter(@Nullable ClickCallback presenter);

    public abstract void setBatchVisible(@Nullable Boolean batchVisible);

    @Nullable
    public Boolean getBatchVisible() {
        return batchVisible;
    }

    public abstract void setContentVisible(@Nullable Boolean contentVisible);

    @Nullable
    public Boolean getContentVisible() {
        return contentVisible;
    }

    @Nullable
    public ClickCallback getPresenter() {
        return presenter;
    }

    @Nullable
    public Univ getUniv() {
        return univ;
    }

    public abstract void setUniv(@Nullable Univ univ);

    @NonNull
    public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the root comes back detached and gets no
        // container layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.hp_fragment_main_common, null, false, bindingComponent);
    }

    @NonNull
    public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A non-null root supplies layout params; attachToRoot decides whether the inflated view
        // is also added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.hp_fragment_main_common, root, attachToRoot, bindingComponent);
    }

    public static MainFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of hp_fragment_main_common, because the binding is looked up
        // by that layout id before the cast.
        return (MainFragmentBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.hp_fragment_main_common);
    }
}
