/*
 * Exposes four TextViews of the item_add_topic layout as final fields and provides static methods
 * to bind an inflated item view or inflate a new one. No bindable variables are declared, so the
 * binding only looks up views. The subclass passes the four views in name, description, count, tag
 * order.
 */
package com.prinetra.university.component_find.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_find.R;

public abstract class ItemAddTopicBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final TextView topicName;

    @androidx.annotation.NonNull
    public final TextView topicDesc;

    @androidx.annotation.NonNull
    public final TextView topicCount;

    @androidx.annotation.NonNull
    public final TextView topicTag;
    /**
     * All four view parameters are TextViews, so their order alone decides which view each field
     * holds. Reordering them compiles but swaps the text targets.
     */
    protected ItemAddTopicBinding(Object bindingComponent, View root, int localFieldCount, TextView topicName, TextView topicDesc, TextView topicCount, TextView topicTag) {
        super(bindingComponent, root, localFieldCount);
        this.topicName = topicName;
        this.topicDesc = topicDesc;
        this.topicCount = topicCount;
        this.topicTag = topicTag;
    }

    /**
     * For an item root view that is already inflated, such as a recycled list row.
     */
    public static ItemAddTopicBinding bind(@androidx.annotation.NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAddTopicBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast relies on the binding created for R.layout.item_add_topic being an
        // ItemAddTopicBinding.
        return (ItemAddTopicBinding)bind(bindingComponent, view, R.layout.item_add_topic);
    }

    @androidx.annotation.NonNull
    public static ItemAddTopicBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // No parent, so layout parameters on the row root are not resolved.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ItemAddTopicBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // With a list container as parent and attachToParent false, the row gets proper layout
        // parameters without being added.
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemAddTopicBinding inflateWithParentAndComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object bindingComponent) {
        return (ItemAddTopicBinding)inflateInternal(inflater, R.layout.item_add_topic, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemAddTopicBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Null parent and false attach, the same as inflate but with an explicit component.
        return (ItemAddTopicBinding)inflateInternal(inflater, R.layout.item_add_topic, null, false, bindingComponent);
    }
}
