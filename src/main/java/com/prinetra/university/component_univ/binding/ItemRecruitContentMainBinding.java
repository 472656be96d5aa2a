/*
 * Holds the typed handles for the recruit-content container layout: one FrameLayout plus five
 * bindings of included layouts of three kinds. The bind and inflate overloads without a component
 * use DataBindingUtil's default one. They delegate to overloads that look up or inflate
 * univ_item_recruit_content_main and cast the result. The constructor registers every included
 * binding as contained, so the children's rebinding is coordinated through this binding.
 */
package com.prinetra.university.component_univ.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_univ.R;

public abstract class ItemRecruitContentMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    /**
     * contentFirst and contentSecond share one type, as do contentThird and contentFourth. Which
     * array slot feeds each is decided when the subclass constructs this, so the field name is the
     * only thing that tells them apart.
     */
    @NonNull
    public final UnivItemRecruitContentBinding contentFirst;
    @NonNull
    public final UnivItemRecruitContentBinding contentSecond;
    @NonNull
    public final RecruitContentJsBinding contentThird;
    @NonNull
    public final RecruitContentJsBinding contentFourth;
    @NonNull
    public final RecruitContentSpringBinding contentSpring;

    protected ItemRecruitContentMainBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout container
            , UnivItemRecruitContentBinding contentFirst
            , UnivItemRecruitContentBinding contentSecond
            , RecruitContentJsBinding contentThird
            , RecruitContentJsBinding contentFourth
            , RecruitContentSpringBinding contentSpring
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        // Each included binding is registered right after it is stored. A child that requests a
        // rebind is then routed through this parent instead of scheduling its own pass.
        this.contentFirst = contentFirst;
        setContainedBinding(this.contentFirst);
        this.contentSecond = contentSecond;
        setContainedBinding(this.contentSecond);
        this.contentThird = contentThird;
        setContainedBinding(this.contentThird);
        this.contentFourth = contentFourth;
        setContainedBinding(this.contentFourth);
        this.contentSpring = contentSpring;
        setContainedBinding(this.contentSpring);
    }

    public static ItemRecruitContentMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecruitContentMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the library's bind call returns the general type. The layout
        // id tells the library which binding the view must belong to.
        return (ItemRecruitContentMainBinding)bind(component, view, R.layout.univ_item_recruit_content_main);
    }

    @NonNull
    public static ItemRecruitContentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecruitContentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRecruitContentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return (ItemRecruitContentMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.univ_item_recruit_content_main, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemRecruitContentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the view is not added to any
        // container.
        return (ItemRecruitContentMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.univ_item_recruit_content_main, null, false, component);
    }
}
