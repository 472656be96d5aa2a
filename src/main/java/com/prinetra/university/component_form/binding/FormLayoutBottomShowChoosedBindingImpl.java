/*
 * Shows two choice strings and wires a click callback. firstChoice, secondChoice and choiceItem
 * each have a setter that stores the value, sets the one dirty bit and requests a rebind.
 * executeBindings copies the two strings into first_choice_view and second_choice_view and
 * attaches the callback to choice_item_view.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.component_form.R;

/**
 * The binding of R.layout.form_layout_bottom_show_choosed, in the form of the generated ones beside it: it finds the
 * views by their ids and keeps the variables that are set.
 */
public class FormLayoutBottomShowChoosedBindingImpl extends FormLayoutBottomShowChoosedBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three ids fill slots 1 to 3, and the root takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_choice_view, 1);
        sViewsWithIds.put(R.id.second_choice_view, 2);
        sViewsWithIds.put(R.id.choice_item_view, 3);
    }

    /**
     * All bits set at start so the binding is dirty until the first pass.
     */
    private long mDirtyFlags = -1L;

    public FormLayoutBottomShowChoosedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FormLayoutBottomShowChoosedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All three views are cast to TextView, so the view at choice_item_view must be a TextView
        // too.
        super(bindingComponent, root, 0,
            (android.widget.TextView) bindings[1],
            (android.widget.TextView) bindings[2],
            (android.widget.TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the secondChoice id is routed here. Any other id returns false, firstChoice and
        // choiceItem included, so those two are set through their typed setters.
        if (com.prinetra.university.component_form.BR.secondChoice == variableId) {
            setSecondChoice((String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFirstChoice(@Nullable String firstChoice) {
        this.firstChoice = firstChoice;
        // All three setters share bit 0x1, so any one change reruns the whole pass.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setChoiceItem(@Nullable ClickCallback choiceItem) {
        this.choiceItem = choiceItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void setSecondChoice(@Nullable String secondChoice) {
        this.secondChoice = secondChoice;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, so false is always returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reset first, so a setter called during the pass marks the binding dirty again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The two texts show what is set; the third view is the button that hands its click to
        // choiceItem.
        final ClickCallback callback = choiceItem;
        // The callback is read once above, so the strings and the listener in one pass come from
        // the same moment.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(firstChoiceView, firstChoice);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(secondChoiceView, secondChoice);
        // A null callback removes any earlier listener from the button.
        choiceItemView.setOnClickListener(callback == null ? null : callback::onClick);
    }
}
