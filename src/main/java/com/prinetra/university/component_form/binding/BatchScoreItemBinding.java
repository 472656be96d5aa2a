/*
 * Holds the views and bindable values for one row of the form_item_batch_score layout: a container
 * with a name text and a value text, plus a batch object and a position index. The static bind and
 * inflate methods turn a view or an inflater into an instance through the data binding library.
 * Callers then push a CommonBatch and an Integer in through the abstract setters, which a concrete
 * subclass implements.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.bean.CommonBatch;
import com.prinetra.university.component_form.R;

public abstract class BatchScoreItemBinding extends ViewDataBinding {
    /**
     * Stays null until setBatch is called, and getBatch only reads it back.
     */
    @androidx.databinding.Bindable
    protected CommonBatch batch;
    @androidx.annotation.NonNull
    public final LinearLayout container;
    @androidx.annotation.NonNull
    public final TextView nameText;
    @androidx.annotation.NonNull
    public final TextView valueText;
    /**
     * Boxed, so it can be null before the row has been given a position.
     */
    @androidx.databinding.Bindable
    protected Integer index;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its tracking of observed
     * fields from it; the three views are stored as given.
     */
    protected BatchScoreItemBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout container, TextView nameText, TextView valueText) {
        super(bindingComponent, view, localFieldCount);
        this.container = container;
        this.nameText = nameText;
        this.valueText = valueText;
    }

    public static BatchScoreItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BatchScoreItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Casts whatever the library returns, so the view must come from form_item_batch_score for
        // the cast to hold.
        return (BatchScoreItemBinding) ViewDataBinding.bind(component, view, R.layout.form_item_batch_score);
    }

    @androidx.annotation.NonNull
    public static BatchScoreItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static BatchScoreItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static BatchScoreItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (BatchScoreItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.form_item_batch_score, viewGroup, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static BatchScoreItemBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root is not added to any
        // view group.
        return (BatchScoreItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.form_item_batch_score, null, false, component);
    }

    @androidx.annotation.Nullable
    public CommonBatch getBatch() {
        return this.batch;
    }

    @androidx.annotation.Nullable
    public Integer getIndex() {
        return this.index;
    }

    /**
     * Abstract: the code that makes a new batch show up in the row lives in a subclass.
     */
    public abstract void setBatch(@androidx.annotation.Nullable CommonBatch commonBatch);

    public abstract void setIndex(@androidx.annotation.Nullable Integer num);
}
