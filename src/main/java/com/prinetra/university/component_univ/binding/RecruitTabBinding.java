/*
 * Gives typed access to the univ_fragment_detail_recruit_tab layout. It covers a ConstraintLayout
 * root, top and bottom frames, a tab row, five DropDownSpinner filters, title and count texts, and
 * a RecyclerView. Three included layouts, for a header, a filter and a footer, are themselves
 * bindings. The constructor registers them as children, so rebinds they request pass through this
 * binding. No variables are declared, so all content is set through the exposed views. Instances
 * come from the inflate overloads, which create the tree, or from the bind overloads, which wrap
 * an existing one.
 */
package com.prinetra.university.component_univ.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.view.DropDownSpinner;
import com.prinetra.university.component_univ.R;

public abstract class RecruitTabBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;

    @androidx.annotation.NonNull
    public final FrameLayout frameTop;

    /**
     * An included layout held as its own binding. Its inner views are reached through this object,
     * not as fields here.
     */
    @androidx.annotation.NonNull
    public final LayoutTipEmptyBinding headerBinding;

    @androidx.annotation.NonNull
    public final FrameLayout frameBottom;

    @androidx.annotation.NonNull
    public final LinearLayout linearLayoutTabs;

    @androidx.annotation.NonNull
    public final LayoutTypeBinding filterBinding;

    @androidx.annotation.NonNull
    public final LayoutTipVip2Binding footerBinding;

    @androidx.annotation.NonNull
    public final DropDownSpinner spinnerMajor;

    @androidx.annotation.NonNull
    public final DropDownSpinner spinnerProvince;

    @androidx.annotation.NonNull
    public final DropDownSpinner spinnerType;

    @androidx.annotation.NonNull
    public final TextView textTitle;

    @androidx.annotation.NonNull
    public final TextView textCount;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerRecruit;

    @androidx.annotation.NonNull
    public final DropDownSpinner spinnerYear;

    @androidx.annotation.NonNull
    public final DropDownSpinner spinnerBatch;

    /**
     * Parameters are assigned in the order they are declared, so a subclass must pass its mapped
     * views in this exact order. For example, the spinners for major, province and type come
     * before textTitle, and the ones for year and batch come after the RecyclerView.
     */
    protected RecruitTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, FrameLayout frameTop, LayoutTipEmptyBinding headerBinding,
        FrameLayout frameBottom, LinearLayout linearLayoutTabs, LayoutTypeBinding filterBinding,
        LayoutTipVip2Binding footerBinding, DropDownSpinner spinnerMajor,
        DropDownSpinner spinnerProvince, DropDownSpinner spinnerType, TextView textTitle,
        TextView textCount, RecyclerView recyclerRecruit, DropDownSpinner spinnerYear,
        DropDownSpinner spinnerBatch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.frameTop = frameTop;
        this.headerBinding = headerBinding;
        // Makes this binding the parent of the header binding. filterBinding and footerBinding get
        // the same call below.
        setContainedBinding(this.headerBinding);
        this.frameBottom = frameBottom;
        this.linearLayoutTabs = linearLayoutTabs;
        this.filterBinding = filterBinding;
        setContainedBinding(this.filterBinding);
        this.footerBinding = footerBinding;
        setContainedBinding(this.footerBinding);
        this.spinnerMajor = spinnerMajor;
        this.spinnerProvince = spinnerProvince;
        this.spinnerType = spinnerType;
        this.textTitle = textTitle;
        this.textCount = textCount;
        this.recyclerRecruit = recyclerRecruit;
        this.spinnerYear = spinnerYear;
        this.spinnerBatch = spinnerBatch;
    }

    @androidx.annotation.NonNull
    public static RecruitTabBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component. With attachToRoot false, root only lends its
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static RecruitTabBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates without a parent container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RecruitTabBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates the layout by resource id and returns its binding. The cast
        // assumes that layout maps to this type.
        return (RecruitTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.univ_fragment_detail_recruit_tab, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RecruitTabBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (RecruitTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.univ_fragment_detail_recruit_tab, null, false, component);
    }

    /**
     * The view must be the root of univ_fragment_detail_recruit_tab. The included bindings are
     * reachable afterwards through headerBinding, filterBinding and footerBinding.
     */
    public static RecruitTabBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecruitTabBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (RecruitTabBinding)ViewDataBinding.bind(component, view, R.layout.univ_fragment_detail_recruit_tab);
    }
}
