package com.prinetra.university.component_form.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.R;

/**
 * Binding for form_item_major_choose. The layout holds three included child layouts, and each is
 * exposed as its own typed binding.
 */
public abstract class FormItemMajorChooseBinding extends ViewDataBinding {

    @NonNull
    public final MajorChooseCommonItemBinding chooseTitleBar;
    @NonNull
    public final MajorChooseGroupBinding chooseList;
    @NonNull
    public final FormItemMajorChooseSpecialBinding chooseBottom;

    /**
     * Each child is registered with setContainedBinding, which makes this binding their container.
     * The three children are the only views held here.
     */
    protected FormItemMajorChooseBinding(Object _bindingComponent, View _root,
                                         int _localFieldCount, MajorChooseCommonItemBinding chooseTitle, MajorChooseGroupBinding chooseList,
                                         FormItemMajorChooseSpecialBinding chooseBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        // The field is named chooseTitleBar but its parameter is named chooseTitle. Both refer to
        // the same title-bar child.
        this.chooseTitleBar = chooseTitle;
        setContainedBinding(chooseTitle);
        this.chooseList = chooseList;
        setContainedBinding(chooseList);
        this.chooseBottom = chooseBottom;
        setContainedBinding(chooseBottom);
    }

    /**
     * The view must be the root of an inflated form_item_major_choose layout. The result is then
     * cast to this class.
     */
    public static FormItemMajorChooseBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view, using the given binding component.
     */
    @Deprecated
    public static FormItemMajorChooseBinding bindWithComponent(@NonNull View view,
                                                               @Nullable Object component) {
        // The layout id decides which generated binding is returned, so the cast only holds for
        // form_item_major_choose.
        return (FormItemMajorChooseBinding) ViewDataBinding.bind(component, view, R.layout.form_item_major_choose);
    }

    /**
     * Inflates the binding's layout without a parent, using the default binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding's layout, cannot be null.
     * @return The new binding containing the inflated layout, not null.
     */
    @NonNull
    public static FormItemMajorChooseBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout parameters declared on the XML root are not resolved against
        // any ViewGroup.
        return inflateWithoutGroup(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the binding's layout for the given parent, using the default binding component.
     *
     * @param inflater   The LayoutInflater used to inflate the binding's layout, not null.
     * @param root       The parent of the inflated layout, may be null.
     * @param attachRoot Whether the inflated layout is attached to root.
     * @return The new binding containing the inflated layout, not null.
     */
    @NonNull
    public static FormItemMajorChooseBinding inflateWithGroup(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachRoot) {
        return inflateWithComponent(inflater, root, attachRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the binding's layout without a parent, using the given binding component.
     *
     * @param inflater The LayoutInflater used to inflate the binding's layout, cannot be null.
     * @return The new binding containing the inflated layout, not null.
     */
    @Deprecated
    @NonNull
    public static FormItemMajorChooseBinding inflateWithoutGroup(@NonNull LayoutInflater inflater,
                                                                 @Nullable Object component) {
        // A null root with attachRoot false returns a detached view. The caller must add it to a
        // hierarchy.
        return (FormItemMajorChooseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.form_item_major_choose, null, false, component);
    }

    /**
     * Inflates the binding's layout for the given parent, using the given binding component.
     *
     * @param inflater   The LayoutInflater used to inflate the binding's layout, not null.
     * @param root       The parent of the inflated layout, may be null.
     * @param attachRoot Whether the inflated layout is attached to root.
     * @return The new binding containing the inflated layout, not null.
     */
    @Deprecated
    @NonNull
    public static FormItemMajorChooseBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root, boolean attachRoot, @Nullable Object component) {
        // A non-null root with attachRoot false only supplies layout parameters. With attachRoot
        // true the inflated view is added to root at once.
        return (FormItemMajorChooseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.form_item_major_choose, root,
                attachRoot, component);
    }

}
