package com.prinetra.university.component_spring.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_spring.R;
import com.prinetra.university.component_spring.view.SpringYearDataView;

/**
 * Base binding for the spring_activity_old_data layout. It holds a title bar include, three
 * SpringYearDataView fields and one bindable title bean. The subclass supplies the dirty-flag
 * handling.
 */
public abstract class SpringActivityOldDataBinding extends ViewDataBinding {
    @NonNull
    public final TitleBarBinding titleBarBinding;
    @NonNull
    public final SpringYearDataView bkDataView;
    @NonNull
    public final SpringYearDataView planDataView;
    @NonNull
    public final SpringYearDataView skxDataView;
    @Bindable
    protected TitleCommonBean titleBean;

    protected SpringActivityOldDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleBarBinding titleBarBinding
        , SpringYearDataView bkDataView
        , SpringYearDataView planDataView
        , SpringYearDataView skxDataView
        ) {
        // _localFieldCount is the number of observed fields the subclass tracks. The shown
        // subclass passes 1, for the title bar include.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBarBinding = titleBarBinding;
        // Registers the include as a child of this binding, so rebind requests it raises are
        // routed through this binding.
        setContainedBinding( this.titleBarBinding);
        this.bkDataView = bkDataView;
        this.planDataView = planDataView;
        this.skxDataView = skxDataView;
    }
    /**
     * Implementations store the bean, mark it dirty and request a rebind. getTitleBean only
     * returns the stored field.
     */
    public abstract void setTitleBean(@Nullable TitleCommonBean titleBean);
    @Nullable
    public TitleCommonBean getTitleBean() {
        return titleBean;
    }
    @NonNull
    public static SpringActivityOldDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout and binds it, using the given binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout
     * @param root Optional parent of the inflated hierarchy.
     * @param attachToRoot True to attach the newly inflated hierarchy to the root view, false
     * otherwise.
     * @param component The bindingComponent within the binding execution.
     * @return The DataBinding instance associated with the inflated root View.
     */
    @Deprecated
    @NonNull
    public static SpringActivityOldDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params for the inflated view.
        return (SpringActivityOldDataBinding)inflateInternal(inflater, R.layout.spring_activity_old_data, root, attachToRoot, component);
    }

    /**
     * Binds a view hierarchy already inflated from this layout, using the default binding component.
     *
     * @param viewRoot The root view of the hierarchy to bind to.
     */
    public static SpringActivityOldDataBinding bind(@NonNull View viewRoot) {
        return bind(viewRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view hierarchy already inflated from this layout, using the given binding component.
     *
     * @param viewRoot The root view of the hierarchy to bind to.
     * @param component The bindingComponent within the binding execution.
     */
    @Deprecated
    public static SpringActivityOldDataBinding bind(@NonNull View viewRoot, @Nullable Object component) {
        // The layout id tells the binding mapper which binding to build. viewRoot must be inflated
        // from this layout.
        return (SpringActivityOldDataBinding)bind(component, viewRoot, R.layout.spring_activity_old_data);
    }

    /**
     * Inflates the layout without a parent, using the default binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout
     */
    @NonNull
    public static SpringActivityOldDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout without a parent, using the given binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout
     * @param component The bindingComponent within the binding execution.
     */
    @Deprecated
    @NonNull
    public static SpringActivityOldDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so layout_ attributes on the layout's root view are not
        // applied.
        return inflateInternal(inflater, R.layout.spring_activity_old_data, null, false, component);
    }
}
