/*
 * Exposes six TextViews of the univ_item_recruit_content_js layout in fields named first to sixth,
 * set once in the constructor. Callers create the binding by inflating the layout or by binding a
 * view that already holds it. The overloads with no component supply
 * DataBindingUtil.getDefaultComponent(). The overloads that take a component pass
 * univ_item_recruit_content_js to ViewDataBinding, which builds the concrete binding and returns
 * it as this abstract type.
 */
package com.prinetra.university.component_univ.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_univ.R;

public abstract class RecruitContentJsBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final TextView firstText;
    @androidx.annotation.NonNull
    public final TextView secondText;
    @androidx.annotation.NonNull
    public final TextView thirdText;
    @androidx.annotation.NonNull
    public final TextView fourthText;
    @androidx.annotation.NonNull
    public final TextView fifthText;
    @androidx.annotation.NonNull
    public final TextView sixthText;

    /**
     * The six views are stored in the order the constructor receives them, and the concrete
     * subclass decides which views of the layout go where.
     */
    protected RecruitContentJsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstText, TextView secondText, TextView thirdText, TextView fourthText
        , TextView fifthText, TextView sixthText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
    }

    @androidx.annotation.NonNull
    public static RecruitContentJsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates with the default component, giving an inflated view that has no parent and is
        // not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static RecruitContentJsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and only fills in the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RecruitContentJsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Hands the layout id, parent, attach flag and component to ViewDataBinding, which does
        // the inflating and creates the binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.univ_item_recruit_content_js, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static RecruitContentJsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Same inflation with a null parent and attachToRoot false, so the caller adds the view to
        // a container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.univ_item_recruit_content_js, null, false, component);
    }

    public static RecruitContentJsBinding bind(@androidx.annotation.NonNull View view) {
        // Binds a view that already exists, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecruitContentJsBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The view must hold the univ_item_recruit_content_js layout, and the result is cast to
        // this type.
        return (RecruitContentJsBinding) ViewDataBinding.bind(component, view, R.layout.univ_item_recruit_content_js);
    }
}
