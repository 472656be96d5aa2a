/*
 * Declares the binding type for form_item_choose_by_province, which has an icon, a label and three
 * bindable variables: text, item as a ClickCallback, and selected. The getters read the protected
 * fields directly, while the setters are abstract. Storing a value and scheduling a rebind is
 * therefore left to the subclass the library returns from bind and inflate. The static factories
 * all resolve to the same layout id and differ only in parent handling and component.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public abstract class ProvinceChooseItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView label;

    /**
     * Nullable; the getter returns whatever was last stored, with no default.
     */
    @Bindable
    protected String text;

    @Bindable
    protected ClickCallback item;

    /**
     * A boxed Boolean, so null is a third state distinct from false that callers must handle
     * before unboxing.
     */
    @Bindable
    protected Boolean selected;

    protected ProvinceChooseItemBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView icon, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.label = label;
    }

    /**
     * Uses DataBindingUtil's default component; the view must come from
     * form_item_choose_by_province.
     */
    public static ProvinceChooseItemBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProvinceChooseItemBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        return ((ProvinceChooseItemBinding)ViewDataBinding.bind(component, view, R.layout.form_item_choose_by_province));
    }

    @NonNull
    public static ProvinceChooseItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProvinceChooseItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with the default component; attachToParent controls whether the root joins
        // parent.
        return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProvinceChooseItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ((ProvinceChooseItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.form_item_choose_by_province, parent, attachToParent, component));
    }

    @Deprecated
    @NonNull
    public static ProvinceChooseItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Behaves like the four-argument form with no parent and no attaching.
        return ((ProvinceChooseItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.form_item_choose_by_province, null, false, component));
    }

    @Nullable
    public String getText() {
        // A plain field read; none of the getters trigger or wait for a binding pass.
        return this.text;
    }

    @Nullable
    public ClickCallback getItem() {
        return this.item;
    }

    @Nullable
    public Boolean getSelected() {
        return this.selected;
    }

    /**
     * A subclass decides how a new value reaches the views. For comparison,
     * ClickableFrameBinding's setItem stores the value, sets a dirty bit and requests a rebind.
     */
    public abstract void setText(@Nullable String text);

    public abstract void setItem(@Nullable ClickCallback item);

    public abstract void setSelected(@Nullable Boolean selected);

}
