/*
 * Declares the header LinearLayout and code TextView of univ_item_recruit_header_js and the static
 * ways to obtain the binding for that layout. Callers use bind for a view that is already
 * inflated, or one of the inflate methods to create it. All six end in ViewDataBinding with this
 * layout id, and the three without a component argument supply DataBindingUtil's default
 * component. The returned object is a subclass that has located both views and passed them to the
 * protected constructor.
 */
package com.prinetra.university.component_univ.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_univ.R;

public abstract class RecruitHeaderJsBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutHeader;

    @NonNull
    public final TextView textCode;

    protected RecruitHeaderJsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutHeader, TextView textCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutHeader = layoutHeader;
        this.textCode = textCode;
    }

    public static RecruitHeaderJsBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecruitHeaderJsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecruitHeaderJsBinding inflateWithGroup(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        return inflateWithGroupAndComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecruitHeaderJsBinding bindWithComponent(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The cast to RecruitHeaderJsBinding throws ClassCastException if the binding resolved for
        // this layout id is of another type.
        return (RecruitHeaderJsBinding) bind(bindingComponent, view, R.layout.univ_item_recruit_header_js);
    }

    @Deprecated
    @NonNull
    public static RecruitHeaderJsBinding inflateWithGroupAndComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        // attachToParent true with a non-null root adds the new view to root at once; false leaves
        // it detached, while root still shapes its layout params.
        return (RecruitHeaderJsBinding) inflateInternal(inflater, R.layout.univ_item_recruit_header_js, root, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static RecruitHeaderJsBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (RecruitHeaderJsBinding) inflateInternal(inflater, R.layout.univ_item_recruit_header_js, null, false, bindingComponent);
    }
}
