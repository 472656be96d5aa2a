/*
 * Binds a root FrameLayout that hosts five included score-row layouts and keeps their rebinding in
 * step with its own. The constructor maps the inflated views into a six-slot array. It passes
 * slots one to five to the superclass as the included bindings and keeps slot zero as the root.
 * One dirtyFlags word holds the state: invalidateAll sets it to 0x20, and onFieldChange ORs in one
 * bit per included binding when that binding reports a whole-object change. hasPendingBindings,
 * invalidateAll, setLifecycleOwner and executeBindings each fan out to the same five children, so
 * they are queried, invalidated, scoped and executed together with this binding.
 */
package com.prinetra.university.component_univ.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinetra.university.component_univ.BR;
import com.prinetra.university.component_univ.R;

public class EnrollScoreListBinding extends ItemEnrollScoreDataMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout frameRoot;
    /**
     * Starts at -1 so every bit reads as set until the constructor's invalidateAll replaces it
     * with 0x20; any nonzero value means a rebind is pending.
     */
    private long dirtyFlags = -1;

    static {
        // Six slots match the six views mapBindings fills: slot 0 for the root and slots 1 to 5
        // for the includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // All five includes are declared under slot 0, and the three arrays line up by position:
        // the first name goes to slot 1 with the first layout id, and so on up to slot 5.
        // Reordering one array without the others would put a binding of the wrong type in a slot
        // and break the casts in the private constructor.
        sIncludes.setIncludes(0, new String[]{"univ_item_enroll_score_data_js", "univ_item_enroll_score_data_group", "univ_item_enroll_score_data", "univ_item_enroll_score_data_noenroll", "univ_item_enroll_score_data_spring"},
                new int[]{1, 2, 3, 4, 5}, new int[]{R.layout.univ_item_enroll_score_data_js, R.layout.univ_item_enroll_score_data_group,
                        R.layout.univ_item_enroll_score_data, R.layout.univ_item_enroll_score_data_noenroll, R.layout.univ_item_enroll_score_data_spring});
        // No view is looked up by id; every slot is filled from the root and the includes.
        sViewsWithIds = null;
    }

    public EnrollScoreListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the view tree once and returns the array the private constructor casts
        // from.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private EnrollScoreListBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // A local field count of 5 gives one observed slot per included binding, matching
        // localFieldId 0 to 4 in onFieldChange. Each cast relies on the slot order set in the
        // static block; for example, slot 3 holds the univ_item_enroll_score_data binding and slot
        // 1 the JS one.
        super(bindingComponent, view, 5, (EnrollScoreDataBinding) objects[3], (EnrollScoreDataGroupBinding) objects[2]
                , (UnivItemEnrollScoreDataJsBinding) objects[1], (EnrollScoreNoEnrollBinding) objects[4], (EnrollScoreDataSpringBinding) objects[5]);
        this.frameRoot = (FrameLayout) objects[0];
        // Clears the layout marker tag from the root view.
        this.frameRoot.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the binding's own flags are read under the lock; the children are asked outside it,
        // and the first pending one ends the check.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (scoreItemThird.hasPendingBindings()) {
            return true;
        }
        if (scoreItemSecond.hasPendingBindings()) {
            return true;
        }
        if (scoreItemFirst.hasPendingBindings()) {
            return true;
        }
        if (scoreItemFourth.hasPendingBindings()) {
            return true;
        }
        if (scoreItemFifth.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 sits above the five per-child bits 0x1 to 0x10, so it marks a full rebind
            // without claiming any child changed.
            dirtyFlags = 0x20L;
        }
        scoreItemThird.invalidateAll();
        scoreItemSecond.invalidateAll();
        scoreItemFirst.invalidateAll();
        scoreItemFourth.invalidateAll();
        scoreItemFifth.invalidateAll();
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted without storing the value.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        scoreItemThird.setLifecycleOwner(lifecycleOwner);
        scoreItemSecond.setLifecycleOwner(lifecycleOwner);
        scoreItemFirst.setLifecycleOwner(lifecycleOwner);
        scoreItemFourth.setLifecycleOwner(lifecycleOwner);
        scoreItemFifth.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id from 0 to 4 is routed to the handler for one included binding type; any
        // other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeGroupData((EnrollScoreDataGroupBinding) object, fieldId);
            case 1:
                return onChangeNoEnrollData((EnrollScoreNoEnrollBinding) object, fieldId);
            case 2:
                return onChangeSpringData((EnrollScoreDataSpringBinding) object, fieldId);
            case 3:
                return onChangeScoreData((EnrollScoreDataBinding) object, fieldId);
            case 4:
                return onChangeJsData((UnivItemEnrollScoreDataJsBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeScoreData(EnrollScoreDataBinding scoreData, int fieldId) {
        // Only a whole-object change (BR._all) is tracked; any other field id returns false and
        // leaves the flags alone. Example: with dirtyFlags at 0, this sets it to 0x8 and
        // hasPendingBindings then returns true.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGroupData(EnrollScoreDataGroupBinding groupData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeJsData(UnivItemEnrollScoreDataJsBinding jsData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }


    private boolean onChangeNoEnrollData(EnrollScoreNoEnrollBinding noEnrollData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    private boolean onChangeSpringData(EnrollScoreDataSpringBinding springData, int fieldId) {
        if (fieldId == BR._all) {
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
            // Flags are cleared before the children run, so a change reported while they execute
            // sets a fresh bit for the next pass.
            this.dirtyFlags = 0;
        }
        // Runs each child's pending bindings now, in the same child order used by
        // hasPendingBindings and invalidateAll.
        ViewDataBinding.executeBindingsOn(scoreItemThird);
        ViewDataBinding.executeBindingsOn(scoreItemSecond);
        ViewDataBinding.executeBindingsOn(scoreItemFirst);
        ViewDataBinding.executeBindingsOn(scoreItemFourth);
        ViewDataBinding.executeBindingsOn(scoreItemFifth);
    }
}
