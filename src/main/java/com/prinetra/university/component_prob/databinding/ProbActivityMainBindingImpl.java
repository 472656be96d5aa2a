/*
 * Concrete binding for the main layout: it locates its views by slot index, pushes the
 * TitleCommonBean into the included commonBanner binding and cascades rebinds to both included
 * bindings. Pending work is tracked as bits in mDirtyFlags. Setters and change callbacks set bits
 * under the object lock, and executeBindings takes a snapshot of the bits and clears them before
 * acting. The constructor maps the view tree and then calls invalidateAll, so the first pass
 * treats everything as changed.
 */
package com.prinetra.university.component_prob.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.BannerBinding;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_prob.ProbConstants;

public class ProbActivityMainBindingImpl extends ProbActivityMainBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots are allocated. Slot 0 (the root) includes title_bar_bind into slot 3, and
        // slot 1 includes common_banner_2 into slot 2; the constructor casts those to
        // TitleBarBinding and BannerBinding respectively.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_bind"},
            new int[] {3},
            new int[] {R.layout.title_bar_bind});
        sIncludes.setIncludes(1, 
            new String[] {"common_banner_2"},
            new int[] {2},
            new int[] {R.layout.common_banner_2});
        // Slots 4 to 12 are views found by id; together with slots 0 to 3 they fill the 13 entries
        // that mapBindings returns.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.iv_banner, 4);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.tv_user_kq, 5);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.layout_user_grade, 6);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.tv_grade, 7);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.layout_univ, 8);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.tv_univ_name, 9);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.tv_vip_tip, 10);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.tv_service, 11);
        sViewsWithIds.put(com.prinetra.university.component_prob.R.id.tv_prob_analyse, 12);
    }
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final LinearLayout layoutContent;

    public ProbActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ProbActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 covers the two local fields handled in onFieldChange. The array indices here
        // must match the slots set in the static block, because a mismatch would cast the wrong
        // view.
        super(bindingComponent, root, 2
            , (BannerBinding) bindings[2]
            , (ImageView) bindings[4]
            , (TitleBarBinding) bindings[3]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the tags that mapBindings read on slots 0 and 1. setRootTag then stores this
        // binding on the root, so later lookups on that view return this instance.
        this.rootLayout.setTag(null);
        this.layoutContent = (LinearLayout) bindings[1];
        this.layoutContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any earlier bits are replaced by the
                // full-rebind bit 0x8, which executeBindings treats the same as a titleBean
                // change.
                mDirtyFlags = 0x8L;
        }
        titleBar.invalidateAll();
        commonBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (commonBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ProbConstants.CODE_171 is accepted, and any other id returns false. A value that is
        // not a TitleCommonBean fails the cast with ClassCastException, while null passes through
        // and is stored.
        if (ProbConstants.CODE_171 == variableId) {
            setTitleBean((TitleCommonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleBean(@Nullable TitleCommonBean TitleBean) {
        this.titleBean = TitleBean;
        synchronized(this) {
            // Bit 0x4 marks titleBean. notifyPropertyChanged then informs property observers, and
            // requestRebind schedules executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ProbConstants.CODE_171);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The object for local field 0 is cast to BannerBinding and the one for field 1 to
        // TitleBarBinding; any other id returns false and sets no bits.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((BannerBinding) object, fieldId);
            case 1 :
                return onChangeCommonBanner((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(BannerBinding TitleBar, int fieldId) {
        // Only a fieldId equal to ProbConstants.CODE_0 sets bit 0x1 and returns true; other ids
        // are ignored. onChangeCommonBanner does the same with bit 0x2.
        if (fieldId == ProbConstants.CODE_0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommonBanner(TitleBarBinding CommonBanner, int fieldId) {
        if (fieldId == ProbConstants.CODE_0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked block, so bits that a setter sets during this
        // pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleCommonBean titleBean = this.titleBean;
        // Mask 0xc covers bits 2 and 3. After setTitleBean alone the flags are 0x4, and 0x4 & 0xc
        // is nonzero, so the bean is pushed. After only onChangeTitleBar the flags are 0x1, 0x1 &
        // 0xc is 0, and only the included bindings execute.
        if ((dirtyFlags & 0xcL) != 0) {
                commonBanner.setTitleCommonBean(titleBean);
        }
        // Both included bindings are executed on every pass, whatever this object's flags hold.
        executeBindingsOn(titleBar);
        executeBindingsOn(commonBanner);
    }
    // bit 0: titleBar, bit 1: commonBanner, bit 2: titleBean, bit 3: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both included bindings so they observe under the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        commonBanner.setLifecycleOwner(lifecycleOwner);
    }
}
