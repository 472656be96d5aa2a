/*
 * Gives typed access to a divider view and an EditText input in the find_emotion_item layout. It
 * builds the binding by inflating that layout or by attaching to a view tree inflated from it.
 * Overloads without a component argument forward to deprecated ones with DataBindingUtil's default
 * component, which hand the layout id to ViewDataBinding and cast the result to this type.
 */
package com.prinetra.university.common_work.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;

public abstract class FindEmotionItemBinding extends ViewDataBinding {
    @NonNull
    public final View divider;

    @NonNull
    public final EditText input;

    /**
     * The divider comes before the input. Because the divider parameter is a plain View, any view
     * type would be accepted there.
     */
    protected FindEmotionItemBinding(Object bindingComponent, View view, int localFieldCount, View divider, EditText editText) {
        super(bindingComponent, view, localFieldCount);
        this.divider = divider;
        this.input = editText;
    }

    public static FindEmotionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FindEmotionItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from find_emotion_item for the cast to this type to succeed.
        return (FindEmotionItemBinding) ViewDataBinding.bind(component, view, R.layout.find_emotion_item);
    }

    @NonNull
    public static FindEmotionItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindEmotionItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FindEmotionItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // A non-null viewGroup with attachToRoot true receives the new views at once; with false
        // it only lends layout params.
        return (FindEmotionItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.find_emotion_item, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FindEmotionItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return (FindEmotionItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.find_emotion_item, null, false, component);
    }
}
