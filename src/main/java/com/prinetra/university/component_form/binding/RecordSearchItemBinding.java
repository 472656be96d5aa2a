/*
 * Binds the form_item_record_search layout, exposing an ImageView and a FrameLayout, plus two
 * bindable variables: searchBean and keyword. Setters are abstract and left to a concrete
 * subclass, while getters return the stored fields. Overloads without a component pass
 * DataBindingUtil's default component to the @Deprecated ones, which cast the ViewDataBinding
 * result.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_form.R;

public abstract class RecordSearchItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final FrameLayout frameLayout;
    /**
     * Despite its name it is typed ClickCallback, so any value assigned must be a ClickCallback.
     */
    @Bindable
    protected ClickCallback searchBean;
    /**
     * It is null until a setKeyword implementation assigns it, so treat null apart from an empty
     * string.
     */
    @Bindable
    protected String keyword;

    /**
     * Only the two views are stored, and no nested bindings are registered.
     */
    protected RecordSearchItemBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView, FrameLayout frameLayout) {
        super(bindingComponent, view, localFieldCount);
        this.imageView = imageView;
        this.frameLayout = frameLayout;
    }

    public static RecordSearchItemBinding bind(@NonNull View view) {
        // The view should be the root of this layout, because the result is cast.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecordSearchItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RecordSearchItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root comes back detached.
        return (RecordSearchItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.form_item_record_search, null, false, component);
    }

    @NonNull
    public static RecordSearchItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // attachToRoot true with a non-null viewGroup adds the root to viewGroup; with false,
        // viewGroup only supplies layout parameters.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ClickCallback getSearchBean() {
        return this.searchBean;
    }

    @Nullable
    public String getKeyword() {
        return this.keyword;
    }

    /**
     * The concrete subclass implements both setters, and the getters read back only the protected
     * fields.
     */
    public abstract void setSearchBean(@Nullable ClickCallback clickCallback);

    public abstract void setKeyword(@Nullable String str);

    @Deprecated
    public static RecordSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (RecordSearchItemBinding) ViewDataBinding.bind(component, view, R.layout.form_item_record_search);
    }

    @Deprecated
    @NonNull
    public static RecordSearchItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on ViewDataBinding producing a subclass of this type for this layout id.
        return (RecordSearchItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.form_item_record_search, viewGroup, attachToRoot, component);
    }
}
