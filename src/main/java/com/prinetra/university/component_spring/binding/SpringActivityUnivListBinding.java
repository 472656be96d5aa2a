package com.prinetra.university.component_spring.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_spring.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.view.CommonDropDownMultiBtn;

/**
 * Base binding for spring_activity_univ_list. It holds a title bar include, three
 * CommonDropDownMultiBtn filters, an HTSmartRefreshLayout with a RecyclerView, and one bindable
 * title bean.
 */
public abstract class SpringActivityUnivListBinding extends ViewDataBinding {
    @NonNull
    public final TitleBarBinding titleBarBinding;
    @NonNull
    public final CommonDropDownMultiBtn multiBtnLoc;
    @NonNull
    public final CommonDropDownMultiBtn multiBtnNature;
    @NonNull
    public final CommonDropDownMultiBtn multiBtnType;
    @NonNull
    public final HTSmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerData;
    @Bindable
    protected TitleCommonBean titleBean;

    protected SpringActivityUnivListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TitleBarBinding titleBarBinding
        , CommonDropDownMultiBtn multiBtnLoc
        , CommonDropDownMultiBtn multiBtnNature
        , CommonDropDownMultiBtn multiBtnType
        , HTSmartRefreshLayout refreshLayout
        , RecyclerView recyclerData
        ) {
        // _localFieldCount is how many observed fields the subclass tracks. The shown subclass
        // passes 1, for the title bar include.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBarBinding = titleBarBinding;
        // Makes this binding the include's container, so the include's rebind requests pass
        // through this binding.
        setContainedBinding( this.titleBarBinding);
        this.multiBtnLoc = multiBtnLoc;
        this.multiBtnNature = multiBtnNature;
        this.multiBtnType = multiBtnType;
        this.refreshLayout = refreshLayout;
        this.recyclerData = recyclerData;
    }
    /**
     * Implementations must store the bean, mark it dirty and request a rebind. The getter below
     * only reads the field.
     */
    public abstract void setTitleBean(@Nullable TitleCommonBean titleBean);
    @Nullable
    public TitleCommonBean getTitleBean() {
        return titleBean;
    }
    @NonNull
    public static SpringActivityUnivListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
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
    public static SpringActivityUnivListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root only contributes layout params unless attachToRoot is true.
        return (SpringActivityUnivListBinding)inflateInternal(inflater, R.layout.spring_activity_univ_list, root, attachToRoot, component);
    }

    /**
     * Binds a view hierarchy already inflated from this layout, using the default binding component.
     *
     * @param viewRoot The root view of the hierarchy to bind to.
     */
    public static SpringActivityUnivListBinding bind(@NonNull View viewRoot) {
        // viewRoot must already be inflated from spring_activity_univ_list.
        return bind(viewRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view hierarchy already inflated from this layout, using the given binding component.
     *
     * @param viewRoot The root view of the hierarchy to bind to.
     * @param component The bindingComponent within the binding execution.
     */
    @Deprecated
    public static SpringActivityUnivListBinding bind(@NonNull View viewRoot, @Nullable Object component) {
        // The layout id selects which binding the mapper creates for viewRoot.
        return (SpringActivityUnivListBinding)bind(component, viewRoot, R.layout.spring_activity_univ_list);
    }

    /**
     * Inflates the layout without a parent, using the default binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding layout
     */
    @NonNull
    public static SpringActivityUnivListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and uses the default component.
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
    public static SpringActivityUnivListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, layout_ attributes on the layout's root view are ignored.
        return inflateInternal(inflater, R.layout.spring_activity_univ_list, null, false, component);
    }
}
