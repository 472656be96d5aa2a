/*
 * Binds a layout made of a title bar, three included subject-choice layouts, a search text view, a
 * refresh layout and a recycler view, extending FormBySubjectBinding. The constructor maps the
 * view tree into ten slots and passes the included bindings and id views to the parent. It keeps
 * the title bar and containers itself and calls invalidateAll for a first pass. mDirtyFlags
 * records work under the binding's monitor: 0x1, 0x2 and 0x4 come from changes in the three
 * subject-choice bindings, 0x8 from setTitleCommon and 0x10 from invalidateAll. executeBindings
 * clears the flags, pushes the title bean to the title bar when 0x8 or 0x10 is set, and then runs
 * the four contained bindings.
 */
package com.prinetra.university.component_career.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_career.RequestCodes;

public class CareerLayoutMajorCreateBindingImpl extends FormBySubjectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 to 2 are the root and frame containers, 3 to 6 the included layouts, and 7
        // to 9 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The root in slot 0 includes the title bar, which is bound into slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_bind"},
            new int[] {3},
            new int[] {com.prinetra.university.common_work.R.layout.title_bar_bind});
        // The container in slot 1 includes three layouts. The arrays are parallel, so the entry at
        // position k of each array belongs together; career_layout_subject_choose_1of2_2of4 goes
        // to slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"career_layout_subject_choose_3of6", "career_layout_subject_choose_1of2_2of4", "career_layout_subject_choose_3of7"},
            new int[] {4, 5, 6},
            new int[] {com.prinetra.university.component_career.R.layout.career_layout_subject_choose_3of6, com.prinetra.university.component_career.R.layout.career_layout_subject_choose_1of2_2of4, com.prinetra.university.component_career.R.layout.career_layout_subject_choose_3of7});
        // Maps view ids to slots. R.id.rv_majorCombine lands in slot 9 and is passed to the parent
        // as the RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_career.R.id.tv_major_create_search, 7);
        sViewsWithIds.put(com.prinetra.university.component_career.R.id.refreshLayout, 8);
        sViewsWithIds.put(com.prinetra.university.component_career.R.id.rv_majorCombine, 9);
    }
    // views
    @Nullable
    private final com.prinetra.university.common_work.binding.TitleBarBinding includeTitleBar;
    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    @NonNull
    private final android.widget.FrameLayout flContainerOne;
    @NonNull
    private final android.widget.FrameLayout flContainerTwo;

    public CareerLayoutMajorCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 must equal the slot count given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CareerLayoutMajorCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is one local observable field per included subject-choice layout, matching the
        // three cases in onFieldChange. Slots 5, 4 and 6 are passed in that order, so the parent's
        // first binding parameter is the 1of2_2of4 layout.
        super(bindingComponent, root, 3
            , (com.prinetra.university.component_career.databinding.LayoutSubjectChoose1of2_2of4Binding) bindings[5]
            , (com.prinetra.university.component_career.databinding.SubjectChoose3of6Binding) bindings[4]
            , (com.prinetra.university.component_career.databinding.SubjectChoose3of7Binding) bindings[6]
            , (com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.includeTitleBar = (com.prinetra.university.common_work.binding.TitleBarBinding) bindings[3];
        // Makes this binding the container of the title bar binding.
        setContainedBinding(this.includeTitleBar);
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.flContainerOne = (android.widget.FrameLayout) bindings[1];
        this.flContainerOne.setTag(null);
        this.flContainerTwo = (android.widget.FrameLayout) bindings[2];
        this.flContainerTwo.setTag(null);
        setRootTag(root);
        // Must follow all field assignments, because invalidateAll touches every contained
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing, since 0x10 alone already means refresh everything.
                mDirtyFlags = 0x10L;
        }
        // Each contained binding is invalidated too, so a full refresh reaches all included views.
        includeTitleBar.invalidateAll();
        subjectList.invalidateAll();
        headerPanel.invalidateAll();
        footerPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true when this binding's flags are nonzero, or else when any of the four
        // contained bindings has work queued, stopping at the first hit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitleBar.hasPendingBindings()) {
            return true;
        }
        if (subjectList.hasPendingBindings()) {
            return true;
        }
        if (headerPanel.hasPendingBindings()) {
            return true;
        }
        if (footerPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Every contained binding gets the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitleBar.setLifecycleOwner(lifecycleOwner);
        subjectList.setLifecycleOwner(lifecycleOwner);
        headerPanel.setLifecycleOwner(lifecycleOwner);
        footerPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the super constructor's order: 0 subjectChooseOne, 1
        // subjectChooseThree, 2 footerPanel. Other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSubjectChooseOne((com.prinetra.university.component_career.databinding.LayoutSubjectChoose1of2_2of4Binding) object, fieldId);
            case 1 :
                return onChangeSubjectChooseThree((com.prinetra.university.component_career.databinding.SubjectChoose3of6Binding) object, fieldId);
            case 2 :
                return onChangeSubjectChooseSeven((com.prinetra.university.component_career.databinding.SubjectChoose3of7Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubjectChooseOne(com.prinetra.university.component_career.databinding.LayoutSubjectChoose1of2_2of4Binding SubjectChooseOne, int fieldId) {
        // Only the RequestCodes.CODE_0 field id marks bit 0x1; other ids return false and request
        // no rebind.
        if (fieldId == RequestCodes.CODE_0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubjectChooseThree(com.prinetra.university.component_career.databinding.SubjectChoose3of6Binding SubjectChooseThree, int fieldId) {
        // Same rule for the 3of6 layout, which marks bit 0x2.
        if (fieldId == RequestCodes.CODE_0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubjectChooseSeven(com.prinetra.university.component_career.databinding.SubjectChoose3of7Binding SubjectChooseSeven, int fieldId) {
        // Same rule for the 3of7 layout, which marks bit 0x4.
        if (fieldId == RequestCodes.CODE_0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // RequestCodes.titleCommon is bean's id. Any other id returns false, so the caller learns
        // this layout has no such variable.
        if (RequestCodes.titleCommon == variableId) {
            setTitleCommon((TitleCommonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleCommon(@Nullable TitleCommonBean Bean) {
        // Null is accepted and reaches the title bar as is on the next pass.
        this.titleCommon = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Observers of RequestCodes.titleCommon are notified before the rebind is scheduled.
        notifyPropertyChanged(RequestCodes.titleCommon);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set by another thread during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.university.common_work.viewbean.TitleCommonBean bean = this.titleCommon;
        // 0x18 is 0x8 (titleCommon) plus 0x10 (full invalidate). After setTitleCommon alone the
        // flags are 0x8, which passes, so the title bar gets the bean. After only a subject-choice
        // change the flags are 0x1, 0x2 or 0x4, so the test fails and only the contained bindings
        // run.
        if ((dirtyFlags & 0x18L) != 0) {
            this.includeTitleBar.setTitleCommonBean(bean);
        }
        // Contained bindings are executed on every pass, the title bar first.
        executeBindingsOn(includeTitleBar);
        executeBindingsOn(subjectList);
        executeBindingsOn(headerPanel);
        executeBindingsOn(footerPanel);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subjectChooseOne
        flag 1 (0x2L): subjectChooseThree
        flag 2 (0x4L): subjectChooseSeven
        flag 3 (0x8L): bean
        flag 4 (0x10L): null
    flag mapping end*/
}
