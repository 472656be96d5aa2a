/*
 * Gives typed access to three views of the find_img_list_item layout: a FrameLayoutScale, an
 * ImageView and a FrameLayout. It declares no bindable variables, so a subclass only passes the
 * views to the constructor. The static bind and inflate methods produce instances, each resolving
 * to R.layout.find_img_list_item and using the default component unless one is given.
 */
package com.prinetra.university.component_find.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_find.R;
import com.prinetra.university.plugwidget.view.FrameLayoutScale;

public abstract class FindImgListItemBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final FrameLayoutScale itemContainer;

    @androidx.annotation.NonNull
    public final ImageView itemImage;

    /**
     * Assigned from the constructor parameter named rootLayout, so it holds whatever view a
     * subclass passes in that last position.
     */
    @androidx.annotation.NonNull
    public final FrameLayout itemFrame;
    /**
     * Arguments after localFieldCount map in order onto itemContainer, itemImage and itemFrame.
     * Passing them in another order would fail to compile only where the types differ.
     */
    protected FindImgListItemBinding(Object bindingComponent, View root, int localFieldCount, FrameLayoutScale itemContainer, ImageView itemImage, FrameLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.itemContainer = itemContainer;
        this.itemImage = itemImage;
        this.itemFrame = rootLayout;
    }

    /**
     * For an item view already inflated from find_img_list_item, for example one reused by a list
     * adapter.
     */
    public static FindImgListItemBinding bind(@androidx.annotation.NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FindImgListItemBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast relies on the binding created for this layout id being a
        // FindImgListItemBinding.
        return (FindImgListItemBinding)bind(bindingComponent, view, R.layout.find_img_list_item);
    }

    @androidx.annotation.NonNull
    public static FindImgListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // No parent is given, so layout parameters on the item root are not resolved.
        // inflateWithParent is the variant for adding to a container.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FindImgListItemBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the list container as parent with attachToParent false gives the root proper
        // layout parameters without adding it yet.
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FindImgListItemBinding inflateWithParentAndComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object bindingComponent) {
        return (FindImgListItemBinding)inflateInternal(inflater, R.layout.find_img_list_item, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FindImgListItemBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
        // Null parent and false attach, the same as inflate but with an explicit component.
        return (FindImgListItemBinding)inflateInternal(inflater, R.layout.find_img_list_item, null, false, bindingComponent);
    }
}
