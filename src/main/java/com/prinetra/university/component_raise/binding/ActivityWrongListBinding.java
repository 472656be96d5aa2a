/*
 * Gives typed access to the raise_activity_wrong_list layout. It exposes three CommonChooserView
 * filters in a chooser row, a refreshable RecyclerView list, an edit row with select-all text and
 * remove and export icons, and the included title bar binding, all as final fields. It holds one
 * bindable TitleCommonBean that the subclass stores and forwards to the title bar. Instances come
 * from the static inflate and bind methods, which all pass the raise_activity_wrong_list resource
 * to the ViewDataBinding helpers.
 */
package com.prinetra.university.component_raise.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.view.CommonChooserView;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_raise.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

/**
 * Included layouts:
 * <p>
 * - title_bar_bind
 */
public abstract class ActivityWrongListBinding extends ViewDataBinding {

    /**
     * Only the subclass's setTitleBean assigns this field and getTitleBean returns it; it is null
     * until a bean is set.
     */
    @androidx.databinding.Bindable
    protected TitleCommonBean titleBean;

    /**
     * Like every view field here, the three choosers are final and are assigned once in the
     * constructor from views that were already found.
     */
    @androidx.annotation.NonNull
    public final CommonChooserView chooserLevel;

    @androidx.annotation.NonNull
    public final CommonChooserView chooserProb;

    @androidx.annotation.NonNull
    public final CommonChooserView chooserReason;

    @androidx.annotation.NonNull
    public final ImageView exportIcon;

    @androidx.annotation.NonNull
    public final ImageView removeIcon;

    @androidx.annotation.NonNull
    public final LinearLayout layoutChooser;

    @androidx.annotation.NonNull
    public final LinearLayout layoutEdit;

    @androidx.annotation.NonNull
    public final TitleBarBinding titleBar;

    /**
     * The list sits in this refresh layout, and both are filled from separate slots of the mapped
     * view array.
     */
    @androidx.annotation.NonNull
    public final HTSmartRefreshLayout refreshLayout;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    @androidx.annotation.NonNull
    public final TextView selectAllText;

    /**
     * The subclass's super call matches these arguments by position, and their order differs from
     * the field order. Reordering parameters here means changing that call in the same way.
     */
    protected ActivityWrongListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CommonChooserView chooserLevel, CommonChooserView chooserProb, CommonChooserView chooserReason,
            ImageView exportIcon, ImageView removeIcon, LinearLayout layoutChooser,
            LinearLayout layoutEdit, TitleBarBinding titleBar, HTSmartRefreshLayout refreshLayout,
            RecyclerView recyclerView, TextView selectAllText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chooserLevel = chooserLevel;
        this.chooserProb = chooserProb;
        this.chooserReason = chooserReason;
        this.exportIcon = exportIcon;
        this.removeIcon = removeIcon;
        this.layoutChooser = layoutChooser;
        this.layoutEdit = layoutEdit;
        this.titleBar = titleBar;
        // Links the included title bar to this binding as a child. It must come after the
        // assignment so that it registers the stored value.
        setContainedBinding(this.titleBar);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.selectAllText = selectAllText;
    }

    /**
     * The subclass stores the bean, marks it dirty and requests a rebind; a null is passed through
     * to the title bar.
     */
    public abstract void setTitleBean(@androidx.annotation.Nullable TitleCommonBean titleBean);

    @androidx.annotation.Nullable
    public TitleCommonBean getTitleBean() {
        return titleBean;
    }

    @androidx.annotation.NonNull
    public static ActivityWrongListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default binding component and delegates to the deprecated four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ActivityWrongListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates with no parent and with attachToRoot false, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityWrongListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        // Both inflate paths end here or in the next method. The cast depends on the helper
        // returning the binding for raise_activity_wrong_list.
        return (ActivityWrongListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.raise_activity_wrong_list, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ActivityWrongListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        return (ActivityWrongListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.raise_activity_wrong_list, null, false, component);
    }

    public static ActivityWrongListBinding bind(@androidx.annotation.NonNull View view) {
        // Binds an existing view with the default component; the view must be the root of
        // raise_activity_wrong_list.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWrongListBinding bind(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object component) {
        return (ActivityWrongListBinding)bind(component, view, R.layout.raise_activity_wrong_list);
    }
}
