/*
 * Binds an item layout: it maps eight views out of the root, hands the four views that carry ids
 * to FormItemBinding and keeps the other four itself. Three String variables (subtitle, note and
 * title) are stored by their setters. Each setter sets its own dirty bit and asks for a rebind.
 * executeBindings later takes and clears the dirty bits under the lock and pushes only the changed
 * strings into the matching text views, while the 0x8 bit set by invalidateAll forces all three.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_form.FormCodes;
import com.prinetra.university.component_form.R;

public class ZySortBinding extends FormItemBinding {

    /**
     * sIncludes holds the layouts included by this one; this layout has none.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * sViewsWithIds maps the view ids to their indices in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the four views with ids get entries, in slots 4 to 7; slots 0 to 3 are filled by
        // mapBindings from the views' binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_desc, 4);
        sViewsWithIds.put(R.id.tv_desc, 5);
        sViewsWithIds.put(R.id.tv_advise, 6);
        sViewsWithIds.put(R.id.rv_zy_sort, 7);
    }

    // views
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    private final TextView titleDescView;
    @NonNull
    private final TextView adviseView;
    @NonNull
    private final TextView descView;

    public ZySortBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots from root, and the private constructor below picks
        // the views out of it by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }


    private ZySortBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots passed to the parent are 7 for rv_zy_sort, then 4 for title_desc, 6 for
        // tv_advise and 5 for tv_desc; a local field count of 0 means no observable object is
        // watched.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
        );
        this.rootView = (LinearLayout) bindings[0];
        // Clears the binding tag once the view has been located; the same is done for the other
        // three views held here.
        this.rootView.setTag(null);
        this.titleDescView = (TextView) bindings[1];
        this.titleDescView.setTag(null);
        this.adviseView = (TextView) bindings[2];
        this.adviseView.setTag(null);
        this.descView = (TextView) bindings[3];
        this.descView.setTag(null);
        // Stores this binding in the root's tag, which is how bind and DataBindingUtil.getBinding
        // find it again.
        setRootTag(root);
        // Must run after all view fields are assigned, because the rebind it requests writes into
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x8 is part of every mask in executeBindings, so the next
            // pass sets all three texts.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that the setters and executeBindings use, so the flags
            // cleared in a pass are seen as cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for an unknown id so the caller can tell the variable was not taken; a
        // non-String value for a known id throws ClassCastException at the cast.
        if (FormCodes.FORM_CODE_2 == variableId) {
            setSubtitle((String) variable);
        } else if (FormCodes.FORM_CODE_1 == variableId) {
            setNote((String) variable);
        } else if (FormCodes.FORM_CODE_107 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNote(@Nullable String Advise) {
        // Field first, then bit 0x2: with the flags at 0 this leaves 0x2, and only adviseView is
        // updated, since 0x2 & 0xa is nonzero while 0x2 & 0x9 and 0x2 & 0xc are 0.
        this.note = Advise;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners registered for FORM_CODE_1 that the note changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(FormCodes.FORM_CODE_1);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String Desc) {
        // Bit 0x1 is the one the 0x9 mask tests, so only descView takes the new subtitle.
        this.subtitle = Desc;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(FormCodes.FORM_CODE_2);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String TitleDesc) {
        // Bit 0x4 is the one the 0xc mask tests, so only titleDescView takes the new title.
        this.title = TitleDesc;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(FormCodes.FORM_CODE_107);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a setter that runs during this
            // pass sets a fresh bit and triggers a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String desc = this.subtitle;
        String advise = this.note;
        String titleDesc = this.title;

        // 0x9 is the subtitle bit 0x1 plus the invalidate bit 0x8; after invalidateAll the flags
        // are 0x8, so this test and both below pass.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.descView, desc);
        }
        // 0xa combines the note bit 0x2 with 0x8; a change to the subtitle alone (0x1) leaves
        // adviseView untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.adviseView, advise);
        }
        // 0xc combines the title bit 0x4 with 0x8; with 0x7 set by all three setters, every text
        // view is refreshed.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.titleDescView, titleDesc);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
