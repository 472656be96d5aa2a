/*
 * Declares the typed handle for the task-detail screen layout: twelve view references plus two
 * bindable variables, a task-detail bean and a click presenter. The static inflate and bind
 * helpers all end in one of two library calls, using the layout id career_activity_task_detail.
 * Subclasses must implement the two setters, which mark the variables dirty for rebinding.
 */
package com.prinetra.university.component_career.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.bean.CareerTaskDetailBean;
import com.prinetra.university.plugwidget.view.CornerLayout;

public abstract class CareerActivityTaskDetailBinding extends ViewDataBinding {

    /**
     * Each view field is final and set exactly once, in the constructor, from the array the
     * implementation builds.
     */
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final CardView cardLayout;

    @NonNull
    public final NestedScrollView scrollLayout;

    @NonNull
    public final CornerLayout taskLabelLayout;

    @NonNull
    public final FrameLayout titleLayout;

    @NonNull
    public final RecyclerView articleRecycler;

    @NonNull
    public final RecyclerView testRecycler;

    @NonNull
    public final RecyclerView videoRecycler;

    @NonNull
    public final TextView deadlineText;

    @NonNull
    public final TextView taskLabelText;

    @NonNull
    public final TextView titleText;

    /**
     * Read by the implementation's executeBindings to fill the title and deadline text. It is only
     * assigned through setBean, so the dirty flags stay in step.
     */
    @Bindable
    protected CareerTaskDetailBean bean;

    /**
     * Wired to the back button's click listener during binding.
     */
    @Bindable
    protected ClickCallback presenter;

    /**
     * The parameter order must match the casts in the implementation's constructor, since each
     * argument is picked from a fixed slot of the mapped array.
     */
    protected CareerActivityTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              ImageView ivBack, ImageView ivBackground, CardView cardLayout, NestedScrollView scrollLayout, CornerLayout taskLabelLayout, FrameLayout titleLayout, RecyclerView articleRecycler, RecyclerView testRecycler, RecyclerView videoRecycler, TextView deadlineText, TextView taskLabelText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivBackground = ivBackground;
        this.cardLayout = cardLayout;
        this.scrollLayout = scrollLayout;
        this.taskLabelLayout = taskLabelLayout;
        this.titleLayout = titleLayout;
        this.articleRecycler = articleRecycler;
        this.testRecycler = testRecycler;
        this.videoRecycler = videoRecycler;
        this.deadlineText = deadlineText;
        this.taskLabelText = taskLabelText;
        this.titleText = titleText;
    }

    /**
     * Implementations store the bean, mark it dirty and request a rebind. The views change only
     * after the pending bindings execute.
     */
    public abstract void setBean(@Nullable CareerTaskDetailBean bean);

    @Nullable
    public CareerTaskDetailBean getBean() {
        return bean;
    }

    public abstract void setPresenter(@Nullable ClickCallback presenter);

    @Nullable
    public ClickCallback getPresenter() {
        return presenter;
    }

    /**
     * Uses the process-wide default binding component, which may be null if none was set.
     */
    @NonNull
    public static CareerActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller adds the root view itself.
     */
    @NonNull
    public static CareerActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the layout id to the library, which inflates it and builds the matching binding
     * class.
     */
    @Deprecated
    @NonNull
    public static CareerActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.career_activity_task_detail, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static CareerActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<CareerActivityTaskDetailBinding>inflateInternal(inflater, R.layout.career_activity_task_detail, null, false, bindingComponent);
    }

    /**
     * Binds to a view tree that has already been inflated from this layout, using the default
     * component.
     */
    public static CareerActivityTaskDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CareerActivityTaskDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from career_activity_task_detail.
        // Binding a view from another layout yields a different binding type.
        return (CareerActivityTaskDetailBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.career_activity_task_detail);
    }
}
