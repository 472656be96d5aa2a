/*
 * Typed binding for the career_item_major_2 list item layout, which has no bindable variables. It
 * exposes nine views for callers to fill in directly: the content row, the major name, two tip
 * rows with their texts, a single tip text, a divider line and a blank bottom spacer. Every static
 * bind and inflate overload uses that layout id and casts the result to this type. A subclass
 * supplies the views it has located.
 */
package com.prinetra.university.component_career.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_career.R;

public abstract class ItemMajor2Binding extends ViewDataBinding {
    /**
     * Both plain View fields are spacers or dividers, not text views.
     */
    @NonNull
    public final View blankBottomView;
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final LinearLayout layoutTipOne;
    @NonNull
    public final LinearLayout layoutTipTwo;
    @NonNull
    public final View lineView;
    @NonNull
    public final TextView majorName;
    @NonNull
    public final TextView tipOneText;
    @NonNull
    public final TextView tipTwoText;
    @NonNull
    public final TextView tipSingleText;

    /**
     * The parameter order differs from the field order: the blank bottom view and the line come
     * last, so subclasses must pass them in that order.
     */
    protected ItemMajor2Binding(Object component, View root, int localFieldCount, LinearLayout content, LinearLayout tipOne, LinearLayout tipTwo, TextView name, TextView tipOneView, TextView tipTwoView, TextView tipSingle, View blankBottom, View line) {
        super(component, root, localFieldCount);
        this.layoutContent = content;
        this.layoutTipOne = tipOne;
        this.layoutTipTwo = tipTwo;
        this.majorName = name;
        this.tipOneText = tipOneView;
        this.tipTwoText = tipTwoView;
        this.tipSingleText = tipSingle;
        this.blankBottomView = blankBottom;
        this.lineView = line;
    }

    public static ItemMajor2Binding bind(@NonNull View view) {
        // Uses the default component from DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMajor2Binding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view that was already inflated from career_item_major_2.
        return (ItemMajor2Binding)bind(component, view, R.layout.career_item_major_2);
    }

    @NonNull
    public static ItemMajor2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMajor2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent) {
        // With attachToParent false the item root is created with group's layout params but is not
        // added, as usual for list rows.
        return inflate(inflater, group, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMajor2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent, @Nullable Object component) {
        return (ItemMajor2Binding)inflateInternal(inflater, R.layout.career_item_major_2, group, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ItemMajor2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach.
        return (ItemMajor2Binding)inflateInternal(inflater, R.layout.career_item_major_2, (ViewGroup)null, false, component);
    }
}
