/*
 * Abstract data binding for the match_item_welcome_icon_common layout that holds an ImageView, a
 * TextView and one bindable IconData from the component_vip adapter package. The views arrive
 * through the constructor. The iconData field is written only by a subclass's setIconData and read
 * back by getIconData. The static factories bind an existing view or inflate the layout, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;
import com.prinetra.university.component_vip.adapter.IconData;
public abstract class MatchItemWelcomeIconCommonBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView imageView;
    @androidx.annotation.NonNull
    public final TextView textView;
    /**
     * Stays null until setIconData runs in a subclass.
     */
    @androidx.databinding.Bindable
    protected IconData iconData;

    /**
     * The ImageView comes before the TextView in the parameter list, and both must already be
     * found in view.
     */
    protected MatchItemWelcomeIconCommonBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

    public static MatchItemWelcomeIconCommonBinding bind(@androidx.annotation.NonNull View view) {
        return bindWith(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MatchItemWelcomeIconCommonBinding bindWith(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast holds only for this type or a subclass of it; a different registered binding
        // class makes it throw ClassCastException.
        return (MatchItemWelcomeIconCommonBinding) ViewDataBinding.bind(component, view, R.layout.match_item_welcome_icon_common);
    }

    @androidx.annotation.NonNull
    public static MatchItemWelcomeIconCommonBinding inflate(@androidx.annotation.NonNull LayoutInflater layoutInflater) {
        // Detached inflation: the root has no parent and no parent layout parameters.
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static MatchItemWelcomeIconCommonBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot) {
        // Fills the component with the default one, which may be null.
        return inflateWithParentAndComponent(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MatchItemWelcomeIconCommonBinding inflateWithParentAndComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable ViewGroup viewGroup, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return (MatchItemWelcomeIconCommonBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.match_item_welcome_icon_common, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MatchItemWelcomeIconCommonBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.Nullable Object component) {
        return (MatchItemWelcomeIconCommonBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.match_item_welcome_icon_common, null, false, component);
    }

    @androidx.annotation.Nullable
    public IconData getIconData() {
        // Returns the reference last stored by a subclass, or null if there is none.
        return this.iconData;
    }

    /**
     * Accepts null, which leaves getIconData returning null.
     */
    public abstract void setIconData(@androidx.annotation.Nullable IconData iconData);
}
