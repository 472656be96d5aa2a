/*
 * Binds a layout that holds three included subject item bindings and three text views, and passes
 * most binding work on to those three children. The constructor maps eight views from the root and
 * hands the subject bindings and text views to the parent class. It then calls invalidateAll,
 * which marks a full rebind and invalidates each child. A change reported by a child sets one bit
 * in dirtyFlags. executeBindings clears the flags and runs each child's pending work, and
 * hasPendingBindings and setLifecycleOwner also reach all three children.
 */
package com.prinetra.university.component_career.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.RequestCodes;

public class CareerSubjectsBinding extends CareerLayoutMySubjectBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    // Bits 0-2 belong to the three included subject bindings, bit 3 requests a full rebind.
    private long dirtyFlags = -1;
    @androidx.annotation.NonNull
    private final LinearLayout firstLayout;
    @androidx.annotation.NonNull
    private final LinearLayout secondLayout;

    static {
        // Eight slots: 0 and 1 are the two LinearLayouts, 2 to 4 are the included subject
        // bindings, and 5 to 7 are the ids registered below. mapBindings fills an array of this
        // size.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        String[] includes = {"career_item_subject", "career_item_subject", "career_item_subject"};
        int[] ids = {2, 3, 4};
        int[] layouts = new int[]{R.layout.career_item_subject, R.layout.career_item_subject, R.layout.career_item_subject};

        // The three includes are declared inside the view at slot 1, the second LinearLayout, and
        // land in slots 2, 3 and 4.
        sIncludes.setIncludes(1, includes, ids, layouts);
        sViewsWithIds = new SparseIntArray();
        // Each id maps to one slot, so tv_subjectTitle is read from bindings[5], tv_modify from
        // bindings[6] and tv_search_by_subject from bindings[7].
        sViewsWithIds.put(R.id.tv_subjectTitle, 5);
        sViewsWithIds.put(R.id.tv_modify, 6);
        sViewsWithIds.put(R.id.tv_search_by_subject, 7);
    }

    public CareerSubjectsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CareerSubjectsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of locally observed fields, matching ids 0 to 2 in onFieldChange.
        // The text views are passed in slot order 6, 7, 5, so the parent receives tv_modify,
        // tv_search_by_subject and then tv_subjectTitle.
        super(bindingComponent, root, 3
                , (SubjectItemBinding) bindings[2]
                , (SubjectItemBinding) bindings[3]
                , (SubjectItemBinding) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
        );
        this.firstLayout = (LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find this view.
        this.firstLayout.setTag(null);
        this.secondLayout = (LinearLayout) bindings[1];
        this.secondLayout.setTag(null);
        setRootTag(root);
        // Must come after the parent constructor has assigned the three subject fields, because
        // invalidateAll dereferences them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than ORed, so pending child bits give way to the
            // single full-rebind bit.
            dirtyFlags = 0x8L;
        }
        firstSubject.invalidateAll();
        secondSubject.invalidateAll();
        thirdSubject.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are read under the lock first, then each child is asked in turn, and the
            // first child with pending work ends the check.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (firstSubject.hasPendingBindings()) {
            return true;
        }
        if (secondSubject.hasPendingBindings()) {
            return true;
        }
        if (thirdSubject.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the parent gave each observed child: 0 for the first subject, 1
        // for the second and 2 for the third. Any other id falls through to false.
        switch (localFieldId) {
            case 0:

                return onChangeFirstSubject((SubjectItemBinding) object, fieldId);
            case 1:

                return onChangeSecondSubject((SubjectItemBinding) object, fieldId);
            case 2:

                return onChangeThirdSubject((SubjectItemBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFirstSubject(SubjectItemBinding FirstSubject, int fieldId) {
        // Only the field id RequestCodes.CODE_0 sets bit 0 and returns true, which tells the
        // parent a rebind is needed. Any other id returns false and schedules nothing.
        if (fieldId == RequestCodes.CODE_0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondSubject(SubjectItemBinding SecondSubject, int fieldId) {
        // Same rule as onChangeFirstSubject, but it sets bit 1.
        if (fieldId == RequestCodes.CODE_0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeThirdSubject(SubjectItemBinding ThirdSubject, int fieldId) {
        // Same rule again, but it sets bit 2.
        if (fieldId == RequestCodes.CODE_0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run, so a change reported while they bind sets
            // a fresh bit and is not lost.
            this.dirtyFlags = 0;
        }
        // executeBindingsOn runs only the work the child already has pending, in the order first,
        // second, third.
        executeBindingsOn(firstSubject);
        executeBindingsOn(secondSubject);
        executeBindingsOn(thirdSubject);
    }


    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so its observers follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        firstSubject.setLifecycleOwner(lifecycleOwner);
        secondSubject.setLifecycleOwner(lifecycleOwner);
        thirdSubject.setLifecycleOwner(lifecycleOwner);
    }
}
