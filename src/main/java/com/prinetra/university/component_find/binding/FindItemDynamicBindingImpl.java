/*
 * Concrete binding for find_item_dynamic that turns the isDeleted flag into the visibility of two
 * containers, layoutNormal and the private layoutDeleted. The constructor maps the view tree into
 * a 31-slot array through ViewDataBinding.mapBindings, hands the slots to the parent constructor
 * and forces a first pass with invalidateAll. After that, setIsDeleted or setVariable sets a dirty
 * bit and requests a rebind. executeBindings later reads and clears the bits under the instance
 * lock and applies the visibility. mDirtyFlags is the shared state: bit 0x1 means isDeleted
 * changed and bit 0x2 means everything must be rebound.
 */
package com.prinetra.university.component_find.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_find.FindCodes;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.ui.custom.FindClockInView;
import com.prinetra.university.component_find.ui.custom.FindLinkView;
import com.prinetra.university.component_find.ui.custom.FindTopicView;
import com.prinetra.university.plugwidget.view.FrameLayoutScale;

public class FindItemDynamicBindingImpl extends FindItemDynamicBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    @androidx.annotation.NonNull
    private final ConstraintLayout layoutRoot;
    @androidx.annotation.NonNull
    private final ConstraintLayout layoutDeleted;


    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 (root, layoutNormal,
        // layoutDeleted) are not listed here; the constructor reads them by index and clears their
        // tags. The cast indexes in the private constructor depend on these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_head, 3);
        sViewsWithIds.put(R.id.item_head, 4);
        sViewsWithIds.put(R.id.item_name, 5);
        sViewsWithIds.put(R.id.item_school, 6);
        sViewsWithIds.put(R.id.item_time, 7);
        sViewsWithIds.put(R.id.item_more, 8);
        sViewsWithIds.put(R.id.item_content, 9);
        sViewsWithIds.put(R.id.layout_img, 10);
        sViewsWithIds.put(R.id.img0, 11);
        sViewsWithIds.put(R.id.iv_img0, 12);
        sViewsWithIds.put(R.id.img1, 13);
        sViewsWithIds.put(R.id.iv_img1, 14);
        sViewsWithIds.put(R.id.img2, 15);
        sViewsWithIds.put(R.id.iv_img2, 16);
        sViewsWithIds.put(R.id.img3, 17);
        sViewsWithIds.put(R.id.iv_img3, 18);
        sViewsWithIds.put(R.id.more_img_num, 19);
        sViewsWithIds.put(R.id.item_link, 20);
        sViewsWithIds.put(R.id.item_topic, 21);
        sViewsWithIds.put(R.id.item_clockin_view, 22);
        sViewsWithIds.put(R.id.share_fl, 23);
        sViewsWithIds.put(R.id.item_share, 24);
        sViewsWithIds.put(R.id.comment_fl, 25);
        sViewsWithIds.put(R.id.item_comment, 26);
        sViewsWithIds.put(R.id.like_fl, 27);
        sViewsWithIds.put(R.id.item_like, 28);
        sViewsWithIds.put(R.id.is_deleted_bg, 29);
        sViewsWithIds.put(R.id.id_deleted_tv, 30);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;
    public FindItemDynamicBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @androidx.annotation.NonNull View root) {
        // 31 is the array size, covering slots 0 to 30; 30 is the highest index put into
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes,
                sViewsWithIds));
    }

    private FindItemDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
            // Each cast reads the slot assigned to that view above, in the parent's parameter
            // order. For example, commentFl is slot 25 because R.id.comment_fl maps to 25, and
            // layoutNormal is slot 1. The 0 declares no observed local fields, which matches
            // onFieldChange returning false.
            super(bindingComponent, root, 0, (FrameLayout) bindings[25], (TextView) bindings[30], (FrameLayoutScale) bindings[11], (FrameLayoutScale) bindings[13], (FrameLayoutScale) bindings[15], (FrameLayoutScale) bindings[17], (View) bindings[29], (FindClockInView) bindings[22]
            , (TextView) bindings[26], (TextView) bindings[9], (ImageView) bindings[4], (TextView) bindings[28], (FindLinkView) bindings[20]
            , (ImageView) bindings[8], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[24], (TextView) bindings[7]
            , (FindTopicView) bindings[21], (ImageView) bindings[12], (ImageView) bindings[14], (ImageView) bindings[16], (ImageView) bindings[18]
            , (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[10], (FrameLayout) bindings[27], (TextView) bindings[19]
            , (FrameLayout) bindings[23]
            );
        // Tags on these views are cleared once their references are taken; setRootTag then
        // associates the root with this binding.
        this.layoutNormal.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutDeleted = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.layoutDeleted.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so both containers get a visibility
        // even if setIsDeleted is never called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work. The read holds the lock because
            // the setters change the flags under the same lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the all-invalid bit; combined with 0x1 it forms the 0x3 mask tested in
            // executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only FindCodes.IS_DELETED is accepted. A value that is not a Boolean makes the cast
        // throw ClassCastException, and any other id returns false to signal that nothing was
        // stored.
        if (FindCodes.IS_DELETED == variableId) {
            setIsDeleted((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDeleted(@androidx.annotation.Nullable Boolean IsDeleted) {
        // The field is written before the dirty bit is set, so the rebind pass, which reads
        // mIsDeleted after clearing the flags, sees this value or a later one.
        this.mIsDeleted = IsDeleted;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding; the views themselves change only in the
        // scheduled pass.
        notifyPropertyChanged(FindCodes.IS_DELETED);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags in one locked step. A setter running during this pass
            // sets its bit again and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean IsDeleted = mIsDeleted;
        int layoutNormalVISIBLEViewGONE = 0;
        int layoutDeletedVISIBLEViewGONE = 0;

        // Runs when either bit is set, and safeUnbox turns a null Boolean into false. Example:
        // isDeleted true gives layoutNormal GONE and layoutDeleted VISIBLE, while null or false
        // gives layoutNormal VISIBLE and layoutDeleted GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                // the normal layout and the deleted placeholder are shown alternately
                layoutNormalVISIBLEViewGONE = ViewDataBinding.safeUnbox(IsDeleted)
                    ? android.view.View.GONE
                    : android.view.View.VISIBLE;
                layoutDeletedVISIBLEViewGONE = ViewDataBinding.safeUnbox(IsDeleted)
                    ? android.view.View.VISIBLE
                    : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both containers are set together, so after each pass exactly one of the two is
            // VISIBLE.
            this.layoutNormal.setVisibility(layoutNormalVISIBLEViewGONE);
            this.layoutDeleted.setVisibility(layoutDeletedVISIBLEViewGONE);
        }
    }
}
