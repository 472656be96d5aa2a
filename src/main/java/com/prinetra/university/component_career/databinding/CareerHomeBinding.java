/*
 * Binds the career home screen. It finds the root frame, an inner linear container, five views
 * located by id and six included sub-layouts, then hands them to the SYGHBinding superclass. It
 * holds no variables of its own; its job is to keep the six child bindings in step with itself.
 * invalidateAll, executeBindings and setLifecycleOwner each fan out to all six children, and
 * hasPendingBindings returns true if this binding or any child still has work. Change reports from
 * the children arrive through onFieldChange, and each one sets a dirty bit for that child in
 * mDirtyFlags; executeBindings clears those bits before running the children.
 */
package com.prinetra.university.component_career.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.RequestCodes;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public class CareerHomeBinding extends SYGHBinding {

    /**
     * Tells mapBindings how to lay out a 13-slot bindings array in which the six included layouts
     * sit inside the view at slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by binding
     * tag. It is filled in the static block.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root view, slot 0 of the bindings array.
     */
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Container at slot 1 that holds the six includes, matching the first argument of setIncludes.
     */
    @NonNull
    private final LinearLayout mboundView1;

    // bits 0-5: one per included layout, bit 6: full rebind requested
    private long mDirtyFlags = -1L;

    static {
        // The three arrays are parallel: entry i gives the include's name, its slot in the
        // bindings array and its layout resource. Slots 6 and 7 both use the video-or-article
        // layout, so the same name appears twice.
        String[] layoutNames = {"career_layout_tjcp", "career_layout_dxk", "career_layout_sybk", "career_layout_tjyx",
                "career_layout_video_or_article", "career_layout_video_or_article"};
        int[] indexes = {2, 3, 4, 5, 6, 7};
        int[] layoutIds = new int[6];
        layoutIds[0] = R.layout.career_layout_tjcp;
        layoutIds[1] = R.layout.career_layout_dxk;
        layoutIds[2] = R.layout.career_layout_sybk;
        layoutIds[3] = R.layout.career_layout_tjyx;
        // Entries 4 and 5 share one resource because slots 6 and 7 reuse the same layout.
        layoutIds[5] = layoutIds[4] = R.layout.career_layout_video_or_article;
        sIncludes.setIncludes(1, layoutNames, indexes, layoutIds);
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 12 come after the include slots 2 to 7, so all 13 slots are used: 0 is the
        // root, 1 the container, 2 to 7 the includes and 8 to 12 these views.
        sViewsWithIds.put(R.id.view_bg, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.layout_scroll, 10);
        sViewsWithIds.put(R.id.adViewPager, 11);
        sViewsWithIds.put(R.id.rv_indicator, 12);
    }

    /**
     * mapBindings walks the root view once and fills a 13-slot array with the views and child
     * bindings described by sIncludes and sViewsWithIds; the private constructor then unpacks that
     * array.
     */
    public CareerHomeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    /**
     * The 6 passed to super is the number of locally observed fields, one per included binding,
     * matching cases 0 to 5 in onFieldChange. Arguments follow the superclass parameter order, not
     * slot order, so if a slot is swapped with one of another type, the cast throws
     * ClassCastException during inflation.
     */
    private CareerHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
                , (BGABanner) bindings[11]
                , (CareerLayoutSybkBinding) bindings[4]
                , (TjcpLayoutBinding) bindings[2]
                , (CareerLayoutTjyxBinding) bindings[5]
                , (VideoOrArticleBinding) bindings[7]
                , (LayoutDxkBinding) bindings[3]
                , (NestedScrollView) bindings[10]
                , (VideoOrArticleBinding) bindings[6]
                , (HTSmartRefreshLayout) bindings[9]
                , (RecyclerView) bindings[12]
                , (View) bindings[8]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        // mapBindings found these views through their binding tags; clearing the tags leaves them
        // as plain views once they are bound.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaching the binding to the root lets DataBindingUtil find it from the view.
        // invalidateAll then marks everything dirty and schedules the first bind pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns true as soon as any source has work: first its own flags, checked under the lock,
     * then each child in turn. Right after invalidateAll, for example, the flags are 64, so it
     * returns true without asking any child.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (subjectTabInclude.hasPendingBindings()) {
            return true;
        }
        if (subjectNavInclude.hasPendingBindings()) {
            return true;
        }
        if (subjectTitleInclude.hasPendingBindings()) {
            return true;
        }
        if (recommendInclude.hasPendingBindings()) {
            return true;
        }
        if (videoArticleInclude.hasPendingBindings()) {
            return true;
        }
        if (videoInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Replaces any pending per-child bits with the single full-rebind bit. Each child is also
     * invalidated, so it has pending work when executeBindings calls executeBindingsOn on it. Only
     * then does requestRebind schedule the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 64;
        }
        subjectTabInclude.invalidateAll();
        subjectNavInclude.invalidateAll();
        subjectTitleInclude.invalidateAll();
        recommendInclude.invalidateAll();
        videoArticleInclude.invalidateAll();
        videoInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Routes a change report to the handler for the child whose local field reported it. Ids 0 to
     * 5 match the six local fields declared in the constructor; any other id returns false and
     * nothing is marked dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVideoArticleBinding((VideoOrArticleBinding) object, fieldId);
            case 1:
                return onChangeDxkBinding((LayoutDxkBinding) object, fieldId);
            case 2:
                return onChangeTjyxBinding((CareerLayoutTjyxBinding) object, fieldId);
            case 3:
                return onChangeSybkBinding((CareerLayoutSybkBinding) object, fieldId);
            case 4:
                return onChangeSecondVideoArticleBinding((VideoOrArticleBinding) object, fieldId);
            case 5:
                return onChangeTjcpBinding((TjcpLayoutBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Local field 0. Only a change with field id RequestCodes.CODE_0 counts: it sets the value-1
     * bit and returns true, which tells the framework a rebind is needed. Any other field id
     * returns false and leaves the flags unchanged.
     */
    private boolean onChangeVideoArticleBinding(VideoOrArticleBinding VideoArticleBinding, int fieldId) {
        if (fieldId == RequestCodes.CODE_0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 1: on RequestCodes.CODE_0 it sets the value-2 bit; otherwise it returns false.
     */
    private boolean onChangeDxkBinding(LayoutDxkBinding DxkBinding, int fieldId) {
        if (fieldId == RequestCodes.CODE_0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2: on RequestCodes.CODE_0 it sets the value-4 bit.
     */
    private boolean onChangeTjyxBinding(CareerLayoutTjyxBinding TjyxBinding, int fieldId) {
        if (fieldId == RequestCodes.CODE_0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 3: on RequestCodes.CODE_0 it sets the value-8 bit.
     */
    private boolean onChangeSybkBinding(CareerLayoutSybkBinding SybkBinding, int fieldId) {
        if (fieldId == RequestCodes.CODE_0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 4, the second video-or-article include: on RequestCodes.CODE_0 it sets the
     * value-16 bit.
     */
    private boolean onChangeSecondVideoArticleBinding(VideoOrArticleBinding VideoArticleBinding, int fieldId) {
        if (fieldId == RequestCodes.CODE_0) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 5: on RequestCodes.CODE_0 it sets the value-32 bit.
     */
    private boolean onChangeTjcpBinding(TjcpLayoutBinding TjcpBinding, int fieldId) {
        if (fieldId == RequestCodes.CODE_0) {
            synchronized (this) {
                mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags before running the children, so a change reported while they run sets a
     * fresh bit instead of being wiped. It never reads which bits were set: it always forwards to
     * all six children, and each child does work only if it has something pending.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(subjectTabInclude);
        ViewDataBinding.executeBindingsOn(subjectNavInclude);
        ViewDataBinding.executeBindingsOn(subjectTitleInclude);
        ViewDataBinding.executeBindingsOn(recommendInclude);
        ViewDataBinding.executeBindingsOn(videoArticleInclude);
        ViewDataBinding.executeBindingsOn(videoInclude);
    }

    /**
     * The superclass call registers the owner on this binding; the same owner is then passed to
     * every child, so lifecycle-aware data observed inside the includes follows the host's
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        subjectTabInclude.setLifecycleOwner(lifecycleOwner);
        subjectNavInclude.setLifecycleOwner(lifecycleOwner);
        subjectTitleInclude.setLifecycleOwner(lifecycleOwner);
        recommendInclude.setLifecycleOwner(lifecycleOwner);
        videoArticleInclude.setLifecycleOwner(lifecycleOwner);
        videoInclude.setLifecycleOwner(lifecycleOwner);
    }
}
