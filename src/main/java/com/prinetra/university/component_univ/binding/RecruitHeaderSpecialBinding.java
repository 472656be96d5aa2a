/*
 * Abstract binding for the univ_item_recruit_header_special layout that exposes its header
 * LinearLayout and code TextView as final fields. The static bind and inflate overloads without a
 * component forward to the overloads that take one, passing the default component; those overloads
 * name this layout and cast the result. HeaderCodeBinding is one subclass that fills these fields
 * from its mapped slots.
 */
package com.prinetra.university.component_univ.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_univ.R;

public abstract class RecruitHeaderSpecialBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor; subclasses pass in the views found by id.
     */
    @androidx.annotation.NonNull
    public final LinearLayout layoutHeader;

    @androidx.annotation.NonNull
    public final TextView tvCode;

    protected RecruitHeaderSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutHeader
        , TextView tvCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutHeader = layoutHeader;
        this.tvCode = tvCode;
    }

    /**
     * Uses the default component; the cast in the overload below assumes the view was inflated
     * from univ_item_recruit_header_special.
     */
    public static RecruitHeaderSpecialBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecruitHeaderSpecialBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        return (RecruitHeaderSpecialBinding)bind(bindingComponent, view, R.layout.univ_item_recruit_header_special);
    }

    /**
     * Inflates detached from any parent, so no parent layout params are applied.
     */
    @androidx.annotation.NonNull
    public static RecruitHeaderSpecialBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

        /**
         * Here root supplies layout params and, when attachToRoot is true, also becomes the parent
         * of the inflated view.
         */
        @androidx.annotation.NonNull
        public static RecruitHeaderSpecialBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RecruitHeaderSpecialBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates the fixed layout and casts the returned binding to this type.
        return (RecruitHeaderSpecialBinding)inflateInternal(inflater, R.layout.univ_item_recruit_header_special, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RecruitHeaderSpecialBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        return (RecruitHeaderSpecialBinding)inflateInternal(inflater, R.layout.univ_item_recruit_header_special, null, false, bindingComponent);
    }
}
