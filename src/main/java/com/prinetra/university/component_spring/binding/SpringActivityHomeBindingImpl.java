/*
 * Concrete binding for the home layout. A static table maps 24 slots to the root, the banner
 * container, two included layouts and 20 views with ids. mapBindings fills an array, and the
 * constructor takes each view from it by slot. A long of dirty bits records what changed: bits 0
 * and 1 come from the nested banner and title bar, bit 2 from setTitleBean and bit 3 from
 * invalidateAll. executeBindings takes and clears those bits under the object lock, passes
 * titleBean into the title bar only when bit 2 or 3 is set, and then always runs pending bindings
 * on both nested bindings.
 */
package com.prinetra.university.component_spring.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.CommonBannerBinding;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_spring.IntConstants;

public class SpringActivityHomeBindingImpl extends SpringActivityHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slot 0 is the root layout and slot 1 the banner container. Each setIncludes call names
        // the slot that hosts an included layout and the slot its binding lands in: title bar in
        // 2, banner in 3.
        includedLayouts = new ViewDataBinding.IncludedLayouts(24);
        includedLayouts.setIncludes(0, new String[]{"title_bar_bind"}, new int[]{2}, new int[]{com.prinetra.university.common_work.R.layout.title_bar_bind});
        includedLayouts.setIncludes(1, new String[]{"common_banner"}, new int[]{3}, new int[]{R.layout.common_banner});
        // Maps each view id to a fixed slot from 4 to 23; the constructor below relies on these
        // exact indices.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.prinetra.university.component_spring.R.id.refreshLayout, 4);
        viewsWithIds.put(com.prinetra.university.component_spring.R.id.layout_user_msg, 5);
        viewsWithIds.put(com.prinetra.university.component_spring.R.id.tv_name, 6);
        viewsWithIds.put(com.prinetra.university.component_spring.R.id.layout_user_grade, 7);
        viewsWithIds.put(com.prinetra.university.component_spring.R.id.tv_grade, 8);
        viewsWithIds.put(com.prinetra.university.component_spring.R.id.tv_pm, 9);
        viewsWithIds.put(com.prinetra.university.component_spring.R.id.tv_modify_grade, 10);
        viewsWithIds.put(com.prinetra.university.component_spring.R.id.tv_school, 11);
        viewsWithIds.put(com.prinetra.university.component_spring.R.id.tv_major, 12);
        viewsWithIds.put(com.prinetra.university.component_spring.R.id.tv_plan, 13);
        viewsWithIds.put(com.prinetra.university.component_spring.R.id.tv_scoreTable, 14);
        viewsWithIds.put(com.prinetra.university.component_spring.R.id.tv_old_data, 15);
        viewsWithIds.put(com.prinetra.university.component_spring.R.id.iv_prob, 16);
        viewsWithIds.put(com.prinetra.university.component_spring.R.id.iv_form, 17);
        viewsWithIds.put(com.prinetra.university.component_spring.R.id.ll_container_you_like, 18);
        viewsWithIds.put(com.prinetra.university.component_spring.R.id.tv_school_more, 19);
        viewsWithIds.put(com.prinetra.university.component_spring.R.id.rv_you_like, 20);
        viewsWithIds.put(com.prinetra.university.component_spring.R.id.ll_container_news, 21);
        viewsWithIds.put(com.prinetra.university.component_spring.R.id.tv_moreNews, 22);
        viewsWithIds.put(com.prinetra.university.component_spring.R.id.rv_news, 23);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout bannerLayout;

    /**
     * mapBindings walks the view tree once, guided by includedLayouts and viewsWithIds, and
     * returns the 24-slot array.
     */
    public SpringActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, includedLayouts, viewsWithIds));
    }
    private SpringActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, matching the ids onFieldChange expects: field 0 is the banner and
        // field 1 the title bar.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (com.prinetra.university.common_work.binding.CommonBannerBinding) bindings[3]
            , (com.prinetra.university.common_work.binding.TitleBarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[18]
            , (com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these two layouts, once they have been
        // found.
        this.rootLayout.setTag(null);
        this.bannerLayout = (android.widget.LinearLayout) bindings[1];
        this.bannerLayout.setTag(null);
        // Stores this binding on the root view's tag.
        setRootTag(root);
        // Starting dirty makes the first binding pass push titleBean into the title bar even if
        // setTitleBean is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR. Earlier bits are replaced by bit 3, which the 0xc
            // mask in executeBindings still treats as a title change.
            dirtyFlags = 0x8L;
        }
        // The nested bindings are invalidated too, so their own views rebind on the next pass.
        titleBar.invalidateAll();
        commonBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has any dirty bit or if either nested binding does. Only
        // the local check runs under the lock.
        synchronized(this) {
            if (dirtyFlags != 0) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // titleBean is the only accepted variable; any other id returns false and changes nothing.
        if (IntConstants.titleBean == variableId) {
            setTitleBean((TitleCommonBean) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleBean(@Nullable TitleCommonBean titleBean) {
        this.titleBean = titleBean;
        synchronized(this) {
            // Bit 2 marks a new titleBean. requestRebind then schedules the binding pass instead
            // of running it here.
            dirtyFlags |= 0x4L;
        }
        // Observers of the titleBean property are notified right away, before the scheduled pass
        // runs.
        notifyPropertyChanged(IntConstants.titleBean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded, so both nested bindings observe with the same owner as
        // this one.
        titleBar.setLifecycleOwner(lifecycleOwner);
        commonBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the banner and field 1 the title bar; any other id is ignored and returns
        // false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return onChangeCommonBanner((CommonBannerBinding) object, fieldId);
    }

    private boolean onChangeCommonBanner(CommonBannerBinding commonBanner, int fieldId) {
        // Only a whole-object change (_all) of the banner sets bit 0; a change to a single
        // property returns false.
        if (fieldId == IntConstants._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTitleBar(TitleBarBinding titleBar, int fieldId) {
        if (fieldId == IntConstants._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-then-clear under the lock. A change that arrives during this pass sets fresh bits
        // and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TitleCommonBean titleBean = this.titleBean;

        // The mask 0xc is bit 2 (titleBean) plus bit 3 (invalidateAll). After setTitleBean the
        // bits are 0x4, and 0x4 & 0xc = 0x4, so the bean is pushed. A banner change alone leaves
        // 0x1, and 0x1 & 0xc = 0, so it is skipped. A null titleBean is passed on as is.
        if ((dirtyFlags & 0x000000000000000cL) != 0) {
            this.titleBar.setTitleCommonBean(titleBean);
        }
        // Runs whatever the flags are, so each nested binding flushes its own pending work.
        ViewDataBinding.executeBindingsOn(titleBar);
        ViewDataBinding.executeBindingsOn(commonBanner);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonBanner
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): titleBean
        flag 3 (0x8L): null
    flag mapping end*/
}
