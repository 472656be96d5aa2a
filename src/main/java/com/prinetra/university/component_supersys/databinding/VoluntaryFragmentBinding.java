/*
 * Exposes the refresh container, list, tip text and image view of the supersys_fragment_voluntary
 * layout together with its presenter variable, and supplies static factories to inflate or bind
 * it. Each overload without a component forwards DataBindingUtil.getDefaultComponent() to its
 * deprecated counterpart. That counterpart calls ViewDataBinding with the layout id and casts the
 * result. setPresenter is abstract; VoluntaryFragmentBindingImpl turns it into a dirty bit and a
 * click listener on imageView.
 */
package com.prinetra.university.component_supersys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_supersys.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class VoluntaryFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @Bindable
    protected ClickCallback presenter;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * This class only holds the reference; any refresh behaviour is set up by whoever uses the
     * binding.
     */
    @NonNull
    public final HTSmartRefreshLayout smartRefreshLayout;

    /**
     * The constructor parameter is named textView, but it lands here; the subclass maps it to
     * R.id.tv_tip.
     */
    @NonNull
    public final TextView tipText;

    /**
     * The parameter order differs from the field order; subclasses must pass the refresh layout
     * first and the tip text last.
     */
    protected VoluntaryFragmentBinding(
            Object bindingComponent, View view, int localFieldCount, HTSmartRefreshLayout smartRefreshLayout, ImageView imageView, RecyclerView recyclerView,
            TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.smartRefreshLayout = smartRefreshLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.tipText = textView;
    }

    public static VoluntaryFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VoluntaryFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VoluntaryFragmentBinding inflate(
            @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VoluntaryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (VoluntaryFragmentBinding)
                ViewDataBinding.bind(component, view, R.layout.supersys_fragment_voluntary);
    }

    @NonNull
    @Deprecated
    public static VoluntaryFragmentBinding inflate(
            @NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates without a parent, so no container layout params are applied and the root stays
        // detached.
        return (VoluntaryFragmentBinding)
                ViewDataBinding.inflateInternal(layoutInflater, R.layout.supersys_fragment_voluntary, null, false, component);
    }

    /**
     * This is the only bindable variable in this layout.
     */
    public abstract void setPresenter(@Nullable ClickCallback clickCallback);

    @NonNull
    @Deprecated
    public static VoluntaryFragmentBinding inflate(
            @NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup,
            boolean attachToRoot,
            @Nullable Object component) {
        return (VoluntaryFragmentBinding)
                ViewDataBinding.inflateInternal(
                        layoutInflater, R.layout.supersys_fragment_voluntary, viewGroup, attachToRoot, component);
    }

    @Nullable
    public ClickCallback getPresenter() {
        return this.presenter;
    }
}
