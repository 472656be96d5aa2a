/*
 * Binds career_activity_subject. The constructor maps the inflated view tree into a slot array,
 * takes out the two included bindings and the container views, and calls invalidateAll to schedule
 * a first pass. Pending work is recorded in mDirtyFlags under the binding's monitor. setBean sets
 * bit 0x2, a change reported by the included my-subject binding sets 0x1, and invalidateAll sets
 * 0x4. executeBindings takes and clears these bits, pushes the bean into the title bar when 0x2 or
 * 0x4 is set, and then runs both included bindings.
 */
package com.prinetra.university.component_career.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_career.RequestCodes;

public class CareerActivitySubjectBindingImpl extends CareerActivitySubjectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 to 2 hold the plain containers, 3 and 4 the included layouts, and 5 to
        // 10 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The view in slot 0 includes title_bar_bind, whose binding goes into slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_bind"},
            new int[] {3},
            new int[] {com.prinetra.university.common_work.R.layout.title_bar_bind});
        // The view in slot 1 includes career_layout_mysubject, whose binding goes into slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"career_layout_mysubject"},
            new int[] {4},
            new int[] {com.prinetra.university.component_career.R.layout.career_layout_mysubject});
        // Maps each view id to its slot. For example, R.id.rv_major goes to slot 10, which the
        // constructor casts to RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_career.R.id.refreshLayout, 5);
        sViewsWithIds.put(com.prinetra.university.component_career.R.id.iv_test, 6);
        sViewsWithIds.put(com.prinetra.university.component_career.R.id.iv_new_college, 7);
        sViewsWithIds.put(com.prinetra.university.component_career.R.id.iv_intent, 8);
        sViewsWithIds.put(com.prinetra.university.component_career.R.id.vp, 9);
        sViewsWithIds.put(com.prinetra.university.component_career.R.id.rv_major, 10);
    }
    // views
    @Nullable
    private final com.prinetra.university.common_work.binding.TitleBarBinding includeTitleBar;
    @NonNull
    private final android.widget.LinearLayout llRootOne;
    @NonNull
    private final android.widget.LinearLayout llRootTwo;
    @NonNull
    private final android.widget.FrameLayout flContainer;

    public CareerActivitySubjectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 must match the size given to sIncludes and cover the highest slot, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CareerActivitySubjectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable fields, and local id 0 is the one onFieldChange
        // handles. Slots are passed in the super constructor's parameter order, so slot 8 becomes
        // ivIntent and slot 4 becomes includeMySubject.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.prinetra.university.component_career.databinding.CareerLayoutMySubjectBinding) bindings[4]
            , (com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.prinetra.university.plugwidget.viewpager.WrapHViewPager) bindings[9]
            );
        this.includeTitleBar = (com.prinetra.university.common_work.binding.TitleBarBinding) bindings[3];
        setContainedBinding(this.includeTitleBar);
        this.llRootOne = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout uses to locate this view while the bindings are mapped.
        this.llRootOne.setTag(null);
        this.llRootTwo = (android.widget.LinearLayout) bindings[1];
        this.llRootTwo.setTag(null);
        this.flContainer = (android.widget.FrameLayout) bindings[2];
        this.flContainer.setTag(null);
        // Tags the root view with this binding, so a later lookup on the same view finds this
        // instance.
        setRootTag(root);
        // Comes last, after every field is assigned, because invalidateAll also touches both
        // included bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing, since 0x4 alone already makes executeBindings push
                // everything.
                mDirtyFlags = 0x4L;
        }
        // The included bindings are invalidated too, so a full refresh reaches the title bar and
        // my-subject views.
        includeTitleBar.invalidateAll();
        includeMySubject.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding's flags are nonzero or either included binding still has work
     * queued.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitleBar.hasPendingBindings()) {
            return true;
        }
        if (includeMySubject.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Forwards the same lifecycle owner to both included bindings.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitleBar.setLifecycleOwner(lifecycleOwner);
        includeMySubject.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeMySubject((com.prinetra.university.component_career.databinding.CareerLayoutMySubjectBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only the RequestCodes.CODE_0 field id marks bit 0x1; any other id returns false and requests
     * no rebind.
     */
    private boolean onChangeIncludeMySubject(com.prinetra.university.component_career.databinding.CareerLayoutMySubjectBinding IncludeMySubject, int fieldId) {
        if (fieldId == RequestCodes.CODE_0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // RequestCodes.CODE_171 is the bean's variable id, and any other id makes the method
        // return false.
        if (RequestCodes.CODE_171 == variableId) {
            setBean((TitleCommonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable TitleCommonBean Bean) {
        this.bean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of RequestCodes.CODE_171 hear of the change before the rebind is requested.
        notifyPropertyChanged(RequestCodes.CODE_171);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any bits set by another thread during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.university.common_work.viewbean.TitleCommonBean bean = this.bean;
        // 0x6 covers the bean (0x2) and a full invalidate (0x4). After setBean alone the flags are
        // 0x2, and 0x2 & 0x6 is nonzero, so the title bar gets the bean. After only a my-subject
        // change the flags are 0x1, so the test fails and only the included bindings run.
        if ((dirtyFlags & 0x6L) != 0) {
            this.includeTitleBar.setTitleCommonBean(bean);
        }
        // Both included bindings are executed on every pass, whichever bits were set.
        executeBindingsOn(includeTitleBar);
        executeBindingsOn(includeMySubject);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeMySubject
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
