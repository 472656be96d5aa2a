/*
 * Binds the add-topic dialog layout to its views. A static table gives each view with an ID a
 * slot, the public constructor has the library fill a 12-slot array from the root, and the private
 * constructor hands those slots to the superclass. There are no variables or observed fields, so
 * the dirty-flag methods only track whether one pending rebind has run.
 */
package com.prinetra.university.component_find.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_find.R;

public class DialogAddTopicBindingImpl extends DialogAddTopicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Keys are view IDs and values are slot indexes in the array that mapBindings fills. IDs
        // use slots 1 to 11 and slot 0 holds the root, so the array size passed below is 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_dialog, 1);
        sViewsWithIds.put(R.id.cancel, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.input_topic_bg, 4);
        sViewsWithIds.put(R.id.topic_del, 5);
        sViewsWithIds.put(R.id.input_topic, 6);
        sViewsWithIds.put(R.id.hot_topic, 7);
        sViewsWithIds.put(R.id.topic_sv, 8);
        sViewsWithIds.put(R.id.topic_rv, 9);
        sViewsWithIds.put(R.id.space, 10);
        sViewsWithIds.put(R.id.no_topic, 11);
    }
    /**
     * The root LinearLayout from slot 0 is kept only in this class; the superclass constructor
     * receives slots 1 to 11.
     */
    @NonNull
    private final LinearLayout dialogLayout;

    public DialogAddTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogAddTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each cast must match
        // its slot. For example, cancel is mapped to slot 2 and bindings[2] is passed first.
        // Swapping two slots of the same type still compiles but binds the wrong view.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[7]
            , (EditText) bindings[6]
            , (View) bindings[4]
            , (TextView) bindings[11]
            , (View) bindings[10]
            , (TextView) bindings[3]
            , (ImageView) bindings[5]
            , (RecyclerView) bindings[9]
            , (NestedScrollView) bindings[8]
            );
        this.dialogLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared after mapping has found it, then setRootTag links the root
        // view to this binding so later lookups from the view find it.
        this.dialogLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit. Setting it marks a full rebind as pending until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables here, yet every id is answered true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
