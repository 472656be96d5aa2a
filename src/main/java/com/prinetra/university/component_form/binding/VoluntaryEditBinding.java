/*
 * Binds form_activity_voluntary_edit, exposing a nested title bar binding, a refresh layout, a
 * RecyclerView and two text views, plus a bindable TitleCommonBean. The constructor registers the
 * title bar as a contained binding so its pending updates run with this binding's. Instances come
 * from the static bind and inflate methods. Overloads without a component pass DataBindingUtil's
 * default component to the @Deprecated ones that cast the ViewDataBinding result.
 */
package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class VoluntaryEditBinding extends ViewDataBinding {
    /**
     * This is a nested binding object, not a View, and it is registered as contained in the
     * constructor.
     */
    @NonNull
    public final TitleBarBinding titleBar;
    @NonNull
    public final HTSmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    /**
     * It stays null until a setTitleBean implementation assigns it, so getTitleBean can return
     * null.
     */
    @Bindable
    protected TitleCommonBean titleBean;

    /**
     * Parameters map by position, so textView becomes firstText.
     */
    protected VoluntaryEditBinding(Object bindingComponent, View view, int localFieldCount, TitleBarBinding titleBarBinding, HTSmartRefreshLayout hTSmartRefreshLayout, RecyclerView recyclerView, TextView textView, TextView secondText) {
        super(bindingComponent, view, localFieldCount);
        this.titleBar = titleBarBinding;
        // Marks titleBar as contained by this binding, so running this binding's pending bindings
        // also runs titleBar's.
        setContainedBinding(titleBarBinding);
        this.refreshLayout = hTSmartRefreshLayout;
        this.recyclerView = recyclerView;
        this.firstText = textView;
        this.secondText = secondText;
    }

    public static VoluntaryEditBinding bind(@NonNull View view) {
        // The view should be the root of this layout, because the result is cast.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VoluntaryEditBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // The root is inflated detached, so the caller attaches getRoot().
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VoluntaryEditBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public TitleCommonBean getTitleBean() {
        return this.titleBean;
    }

    /**
     * The concrete subclass implements this, and getTitleBean reads only the field that
     * implementation sets.
     */
    public abstract void setTitleBean(@Nullable TitleCommonBean titleCommonBean);

    @Deprecated
    public static VoluntaryEditBinding bind(@NonNull View view, @Nullable Object component) {
        return (VoluntaryEditBinding) ViewDataBinding.bind(component, view, R.layout.form_activity_voluntary_edit);
    }

    @Deprecated
    @NonNull
    public static VoluntaryEditBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // A null parent with attachToRoot false applies no parent layout parameters.
        return (VoluntaryEditBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.form_activity_voluntary_edit, null, false, component);
    }

    @Deprecated
    @NonNull
    public static VoluntaryEditBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on ViewDataBinding producing a subclass of this type for this layout id.
        return (VoluntaryEditBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.form_activity_voluntary_edit, viewGroup, attachToRoot, component);
    }
}
