/*
 * Concrete exercise-screen binding that maps the inflated view tree into a five-slot array, passes
 * the typed views to the parent constructor and keeps a bit mask of pending work. setTitleBean and
 * change notices from the included title bar set bits in that mask under the object lock.
 * executeBindings takes and clears the mask, sends the title bean to the title bar when needed,
 * and then lets the title bar run its own bindings. The constructor calls invalidateAll, so the
 * first pass always pushes the bean.
 */
package com.prinetra.university.component_raise.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_raise.RaiseCodes;

public class ActivityExerciseBindingImpl extends ActivityExerciseBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The five slots are 0 for the root ConstraintLayout, 1 for the LinearLayout that holds
        // the include, 2 for the title bar binding, 3 for the tabs and 4 for the fragment
        // container.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits inside slot 1 and its binding is stored in slot 2, built from the
        // title_bar_bind layout.
        sIncludes.setIncludes(
                1, new String[] {"title_bar_bind"},
                new int[] {2}, new int[] {R.layout.title_bar_bind});
        sViewsWithIds = new SparseIntArray();
        // Puts tab_subject in slot 3 and fragment_container in slot 4; the constructor reads the
        // same slots back.
        sViewsWithIds.put(com.prinetra.university.component_raise.R.id.tab_subject, 3);
        sViewsWithIds.put(com.prinetra.university.component_raise.R.id.fragment_container, 4);
    }

    // views
    @androidx.annotation.NonNull
    private final LinearLayout containerLayout;

    @androidx.annotation.NonNull
    private final ConstraintLayout constraintRoot;

    // umbrella variable
    private long _dirtyFlags = -1L;

    public ActivityExerciseBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityExerciseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Field id 0 is the title bar, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[4]
                , (TitleBarBinding) bindings[2]
                , (TabLayout) bindings[3]
                );
        this.constraintRoot = (ConstraintLayout) bindings[0];
        // Clears the tags on the views this binding now holds, and setRootTag then tags the root
        // so later bind calls can find this binding.
        this.constraintRoot.setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns the mask instead of OR-ing into it. The 0x4 bit alone is enough for
            // executeBindings to push the bean, because 0x4 & 0x6 is non-zero.
            _dirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, so its views are refreshed in the same
        // pass.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (_dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar counts as pending here, even when this binding's own mask
        // is zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the titleBean id is recognised. Any other id returns false and changes nothing, and
        // a value of the wrong type for this id throws ClassCastException.
        if (RaiseCodes.titleBean == variableId) {
            setTitleBean((TitleCommonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleBean(@androidx.annotation.Nullable TitleCommonBean TitleBean) {
        // The field is written before the bit is set, so executeBindings, which reads the field
        // after it takes the mask, sees the new bean.
        this.titleCommonBean = TitleBean;
        synchronized(this) {
            _dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(RaiseCodes.titleBean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same owner, so the values it observes follow the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        // Only the _all field id marks bit 0x1; any other field id is ignored and returns false.
        if (fieldId == RaiseCodes._all) {
            synchronized(this) {
                    _dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the lock. A setter that runs during this pass
            // sets its bit on the cleared field, and the next pass handles it.
            dirtyFlags = _dirtyFlags;
            _dirtyFlags = 0;
        }
        com.prinetra.university.common_work.viewbean.TitleCommonBean titleCommonBean = this.titleCommonBean;

        // For example, after setTitleBean the mask is 0x2 and 0x2 & 0x6 = 0x2, so the bean is
        // sent. After only a title bar change the mask is 0x1 and 0x1 & 0x6 = 0, so the bean is
        // not sent again.
        if ((dirtyFlags & 0x6L) != 0) {
                titleBar.setTitleCommonBean(titleCommonBean);
        }
        // Runs whatever the mask holds, so pending work inside the title bar is carried out on
        // every pass.
        executeBindingsOn(titleBar);
    }
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): titleBean
        flag 2 (0x4L): null
    flag mapping end*/
}
