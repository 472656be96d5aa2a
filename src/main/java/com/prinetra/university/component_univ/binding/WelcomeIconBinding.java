/*
 * Exposes an image view and a title view from the univ_item_welcome_icon layout. It also declares
 * one bindable variable holding an IconData value from the vip component. The setter is abstract,
 * so the subclass decides how the value reaches the two views; the getter just returns the stored
 * field. Instances come from the inflate overloads, which create the view tree, or the bind
 * overloads, which wrap a view already inflated from that layout.
 */
package com.prinetra.university.component_univ.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_vip.adapter.IconData;
public abstract class WelcomeIconBinding extends ViewDataBinding {

    @androidx.databinding.Bindable
    protected IconData iconData;

    @androidx.annotation.NonNull
    public final ImageView iconImage;

    @androidx.annotation.NonNull
    public final TextView iconTitle;

    protected WelcomeIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView iconImage, TextView iconTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.iconTitle = iconTitle;
    }

    /**
     * Null is accepted. The subclass stores the value in iconData and applies it on a later
     * binding pass.
     */
    public abstract void setIconData(@androidx.annotation.Nullable IconData iconData);

    /**
     * Returns the stored value, which is null until setIconData is called.
     */
    @androidx.annotation.Nullable
    public IconData getIconData() {
        return iconData;
    }

    @androidx.annotation.NonNull
    public static WelcomeIconBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static WelcomeIconBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static WelcomeIconBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // inflateInternal inflates the layout by resource id and returns its binding. The cast
        // holds because that layout maps to this type.
        return (WelcomeIconBinding)ViewDataBinding.inflateInternal(inflater, R.layout.univ_item_welcome_icon, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static WelcomeIconBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (WelcomeIconBinding)ViewDataBinding.inflateInternal(inflater, R.layout.univ_item_welcome_icon, null, false, component);
    }

    /**
     * The view must be the root of univ_item_welcome_icon. The default binding component is
     * supplied.
     */
    public static WelcomeIconBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WelcomeIconBinding bind(@androidx.annotation.NonNull View view,
        @androidx.annotation.Nullable Object component) {
        return (WelcomeIconBinding)ViewDataBinding.bind(component, view, R.layout.univ_item_welcome_icon);
    }
}
