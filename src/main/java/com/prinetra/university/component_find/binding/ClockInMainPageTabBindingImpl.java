/*
 * Implements the tab binding: setSelected records a dirty bit and asks for a rebind, and
 * executeBindings later copies the value onto the views by marking the container selected and
 * switching the indicator's visibility. dirtyFlags is the state shared between the setter and
 * executeBindings; both touch it only under this object's lock, and executeBindings takes a
 * snapshot and clears it. The constructor must run mapBindings before invalidateAll, so the views
 * exist when the first bind is scheduled.
 */
package com.prinetra.university.component_find.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.baselibrary.utils.DataBindingCommonUtil;
import com.prinetra.university.component_find.FindCodes;
import com.prinetra.university.component_find.R;

public class ClockInMainPageTabBindingImpl extends ClockInMainPageTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Only name is found by id, at slot 2; slots 0 and 1 (container and indicator) are filled
        // by mapBindings from the views' binding tags.
        viewIds.put(R.id.name, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.view.View indicator;

    public ClockInMainPageTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 3 view slots, which the private constructor casts by
        // index into the named fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }
    private ClockInMainPageTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        // Clears the binding marker the layout put on the view, now that it has been mapped into a
        // field.
        this.container.setTag(null);
        this.indicator = (android.view.View) bindings[1];
        this.indicator.setTag(null);
        setRootTag(root);
        // Replaces dirtyFlags with 0x2, so the first executeBindings applies the current selected
        // value even if setSelected is never called.
        invalidateAll();
    }

    /**
     * Bit 0x1 means selected changed and bit 0x2 means everything is stale; starting with all bits
     * set makes hasPendingBindings true until the first bind runs.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the selected variable id; any other id returns false, so the caller can
        // tell this layout does not take it.
        if (FindCodes.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(@Nullable Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            // OR-ing keeps any other pending bit, such as 0x2 from invalidateAll, until
            // executeBindings clears them all.
            dirtyFlags |= 0x1L;
        }
        // Observers of the selected property are notified before the rebind that updates the views
        // is requested.
        notifyPropertyChanged(FindCodes.selected);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing it under the lock means a setSelected that arrives
            // while binding runs leaves a fresh bit and a new rebind, so its update is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean selected = this.selected;

        int selectedBooleanViewBooleanViewGONEIndicatorViewGONEViewGONE = 0;
        boolean selectedValue = false;
        if((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null selected into false, so an unset value shows the tab as
            // unselected.
            selectedValue = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            if(selectedValue) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
                // indicator is shown only for the selected tab
                selectedBooleanViewBooleanViewGONEIndicatorViewGONEViewGONE = ((selectedValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: setSelected(true) sets bit 0x1, and 0x1 & 0x3 is nonzero, so the container is
        // marked selected and the indicator becomes VISIBLE; a later setSelected(false) sets it to
        // GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingCommonUtil.setSelected(this.container, selectedValue);
            this.indicator.setVisibility(selectedBooleanViewBooleanViewGONEIndicatorViewGONEViewGONE);
        }
    }
}
