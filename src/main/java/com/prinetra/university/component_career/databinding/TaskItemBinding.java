/*
 * Abstract binding for the career_item_task layout. It exposes a CornerLayout container and four
 * text views, plus two bindable variables: a ClickCallback presenter and a CareerTaskBean task.
 * Subclasses decide in the two setters how a value reaches the views, while the getters here only
 * return what was stored. Instances come from the static inflate overloads, which create the
 * layout, or from bind, which wraps an existing view. Both fill in the default binding component
 * when none is given and cast the base result to this type.
 */
package com.prinetra.university.component_career.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.bean.CareerTaskBean;
import com.prinetra.university.plugwidget.view.CornerLayout;

public abstract class TaskItemBinding extends ViewDataBinding {

    // view
    @NonNull
    public final CornerLayout cornerLayout;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView thirdTextView;
    @NonNull
    public final TextView fourthTextView;
    // variables
    @Bindable
    protected ClickCallback presenter;
    /**
     * The row's data item. Like presenter, it is only held here and exposed through getTask.
     */
    @Bindable
    protected CareerTaskBean task;

    /**
     * Views arrive in the layout's mapping order and are stored unchanged. _localFieldCount tells
     * the base class how many observable fields to track.
     */
    protected TaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CornerLayout cornerLayout
        , TextView firstTextView
        , TextView secondTextView
        , TextView thirdTextView
        , TextView fourthTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cornerLayout = cornerLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
    }

    /**
     * The subclass stores the callback. Null is allowed.
     */
    public abstract void setPresenter(@Nullable ClickCallback Presenter);

    @Nullable
    public ClickCallback getPresenter() {
        return presenter;
    }

    /**
     * Null is allowed. The stored task is replaced, not merged.
     */
    public abstract void setTask(@Nullable CareerTaskBean Task);

    @Nullable
    public CareerTaskBean getTask() {
        return task;
    }


    @NonNull
    public static TaskItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes that career_item_task yields a subclass of TaskItemBinding.
        return (TaskItemBinding) inflateInternal(inflater, R.layout.career_item_task, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static TaskItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (TaskItemBinding)inflateInternal(inflater, R.layout.career_item_task, null, false, bindingComponent);
    }

    public static TaskItemBinding bind(@NonNull View view) {

        // The default component is supplied, so callers do not need to pass one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TaskItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base bind takes the component first, then the view and the layout id.
        return (TaskItemBinding)bind(bindingComponent, view, R.layout.career_item_task);
    }
}
