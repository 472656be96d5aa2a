/*
 * Maps the views of a layout that holds no binding expressions. A static table gives each of eight
 * view ids a slot, and mapBindings fills a nine-slot array with slot 0 as the root. The private
 * constructor casts those slots into the parent's view fields. Because nothing is evaluated, the
 * dirty flag only records whether invalidateAll has run, and executeBindings simply clears it.
 */
package com.prinetra.university.component_vip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_vip.R;

public class VipExpertBinding extends VipFragmentVipOneToOneIntroBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =  null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index the array returned by mapBindings and must stay in step with the
        // casts in the private constructor. For example, R.id.rv_superList at slot 6 becomes the
        // RecyclerView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 1);
        sViewsWithIds.put(R.id.layout_content, 2);
        sViewsWithIds.put(R.id.layout_expertdifficulty, 3);
        sViewsWithIds.put(R.id.iv_expertdifficulty, 4);
        sViewsWithIds.put(R.id.iv_expertShow, 5);
        sViewsWithIds.put(R.id.rv_superList, 6);
        sViewsWithIds.put(R.id.iv_guideShow, 7);
        sViewsWithIds.put(R.id.iv_warningShow, 8);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Starts at -1 (all bits set), so hasPendingBindings is true even before the constructor calls
     * invalidateAll, which narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public VipExpertBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are the eight id entries plus slot 0 for the root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private VipExpertBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order: slot 5 first, then 4, 7,
        // 8, 2, 3, 6 and 1.
        super(bindingComponent, root, 0, (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[2]
            , (FrameLayout) bindings[3]
            , (RecyclerView) bindings[6]
            , (NestedScrollView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings read, and setRootTag then tags the root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing bindings only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
