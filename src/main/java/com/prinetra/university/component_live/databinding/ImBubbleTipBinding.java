/*
 * Abstract binding type for the live_item_im_bubble_tip layout, with one bindable String, text,
 * that an implementing class applies through setText. The static bind methods resolve to
 * ViewDataBinding.bind with that layout id, and the inflate methods resolve to inflateInternal
 * with the same id. Overloads that take no component fall back to DataBindingUtil's default
 * component.
 */
package com.prinetra.university.component_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_live.R;

public abstract class ImBubbleTipBinding extends ViewDataBinding {

    @androidx.databinding.Bindable
    protected String text;

    /**
     * _localFieldCount is the number of observable slots the implementing binding registers.
     */
    protected ImBubbleTipBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ImBubbleTipBinding bind(@androidx.annotation.NonNull View view) {
        return bindWith(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImBubbleTipBinding bindWith(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast depends on bind resolving a binding of this type for live_item_im_bubble_tip.
        return (ImBubbleTipBinding)bind(component, view, R.layout.live_item_im_bubble_tip);
    }

    @androidx.annotation.NonNull
    public static ImBubbleTipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflateWith(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ImBubbleTipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                             @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ImBubbleTipBinding inflateWith(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (ImBubbleTipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_item_im_bubble_tip,
                null, false, component);
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ImBubbleTipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                             @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; when root is null there
        // is nothing to attach to.
        return (ImBubbleTipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_item_im_bubble_tip,
                root, attachToRoot, component);
    }

    public abstract void setText(@androidx.annotation.Nullable String text);

    @androidx.annotation.Nullable
    public String getText() {
        return text;
    }
}
