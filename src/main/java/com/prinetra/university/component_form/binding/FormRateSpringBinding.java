/*
 * Binds the rate-spring screen layout. The constructor maps the inflated view tree into an array
 * and hands the views found by id, plus three nested bindings (a title bar and two rate items), to
 * the parent class. A dirty-flag word then decides what to refresh: setVariable and setTitle store
 * the title bean and mark it dirty, and field-change callbacks from the nested bindings mark their
 * own bits. executeBindings takes and clears the flags under the lock, pushes the title into the
 * header bar only when needed, and always runs the nested bindings' pending work. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each reach the three nested bindings as well.
 */
package com.prinetra.university.component_form.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.common_work.view.MultiArcWithClickView;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_form.FormCodes;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;
import com.prinetra.university.plugwidget.view.FrameLayoutScale;

public class FormRateSpringBinding extends AutoRecommendSpringBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // 23 slots: 0 to 2 are the tagged root, frame and bottom layouts, 3 to 5 the included
        // layouts, and 6 to 22 the views found by id. mapBindings is called with the same count.
        includes = new ViewDataBinding.IncludedLayouts(23);
        // The title bar include sits inside slot 0 (the root) and its binding lands in slot 3.
        includes.setIncludes(0, new String[]{"title_bar_bind"}, new int[]{3}, new int[]{R.layout.title_bar_bind});
        // Slot 2 contains two includes of the same item layout, whose bindings are stored at slots
        // 4 and 5.
        includes.setIncludes(2, new String[]{"form_item_rate_spring", "form_item_rate_spring"}, new int[]{4, 5}, new int[]{com.prinetra.university.component_form.R.layout.form_item_rate_spring, com.prinetra.university.component_form.R.layout.form_item_rate_spring});
        // Each id maps to its slot in the bindings array, so the casts in the constructor must use
        // these same indexes.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.prinetra.university.component_form.R.id.refresh_view, 6);
        viewsWithIds.put(com.prinetra.university.component_form.R.id.layout_vip, 7);
        viewsWithIds.put(com.prinetra.university.component_form.R.id.tv_min_money, 8);
        viewsWithIds.put(com.prinetra.university.component_form.R.id.tv_raw_price, 9);
        viewsWithIds.put(com.prinetra.university.component_form.R.id.tv_province, 10);
        viewsWithIds.put(com.prinetra.university.component_form.R.id.tv_score, 11);
        viewsWithIds.put(com.prinetra.university.component_form.R.id.tv_pm, 12);
        viewsWithIds.put(com.prinetra.university.component_form.R.id.tv_pm_title, 13);
        viewsWithIds.put(com.prinetra.university.component_form.R.id.layout_total, 14);
        viewsWithIds.put(com.prinetra.university.component_form.R.id.tv_total_num, 15);
        viewsWithIds.put(com.prinetra.university.component_form.R.id.iv_total_blur, 16);
        viewsWithIds.put(com.prinetra.university.component_form.R.id.tv_one_num, 17);
        viewsWithIds.put(com.prinetra.university.component_form.R.id.view_multiArc, 18);
        viewsWithIds.put(com.prinetra.university.component_form.R.id.tv_chong_percent, 19);
        viewsWithIds.put(com.prinetra.university.component_form.R.id.tv_wen_percent, 20);
        viewsWithIds.put(com.prinetra.university.component_form.R.id.tv_bao_percent, 21);
        viewsWithIds.put(com.prinetra.university.component_form.R.id.tv_start_form, 22);
    }
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    @androidx.annotation.NonNull
    private final FrameLayout frameContainer;
    @androidx.annotation.NonNull
    private final LinearLayout bottomLayout;

    public FormRateSpringBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks root once and fills the array using the tags, the include table and
        // the id table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, includes, viewsWithIds));
    }
    private FormRateSpringBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching cases 0 to 2 in onFieldChange. Slot 5
        // is passed before slot 4, so argument order follows the parent constructor rather than
        // slot order.
        super(bindingComponent, root, 3
            , (ImageView) bindings[16]
            , (FormItemRateSpringBinding) bindings[5]
            , (FormItemRateSpringBinding) bindings[4]
            , (TitleBarBinding) bindings[3]
            , (LinearLayout) bindings[14]
            , (FrameLayoutScale) bindings[7]
            , (HTSmartRefreshLayout) bindings[6]
            , (TextView) bindings[21]
            , (TextView) bindings[19]
            , (TextView) bindings[8]
            , (TextView) bindings[17]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[22]
            , (TextView) bindings[15]
            , (TextView) bindings[20]
            , (MultiArcWithClickView) bindings[18]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tags removes the markers that were used only for mapping, so these views
        // carry no leftover tag.
        this.rootLayout.setTag(null);
        this.frameContainer = (FrameLayout) bindings[1];
        this.frameContainer.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[2];
        this.bottomLayout.setTag(null);
        // setRootTag links root to this binding, so a later bind on the same view can find it.
        // invalidateAll then sets the initial flag, so the first executeBindings pushes the title.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the flags: 0x10 alone is enough because the title check in
            // executeBindings masks with 0x18.
            mDirtyFlags = 0x10L;
        }
        // The nested bindings are invalidated too, so their views also refresh on the next pass.
        headerBar.invalidateAll();
        itemRight.invalidateAll();
        itemLeft.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any nested binding counts as pending here, because executeBindings runs
        // theirs.
        if (headerBar.hasPendingBindings()) {
            return true;
        }
        if (itemRight.hasPendingBindings()) {
            return true;
        }
        if (itemLeft.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the title id is accepted; any other id returns false and leaves state untouched. A
        // value of the wrong type fails the cast with ClassCastException.
        if (FormCodes.FORM_CODE_171 == variableId) {
            setTitle((TitleCommonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a nested binding was registered under. Ids 0 to 2 set bits 0x1,
        // 0x2 and 0x4; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onRateSpringOneChanged((FormItemRateSpringBinding) object, fieldId);
            case 1 :
                return onRateSpringTwoChanged((FormItemRateSpringBinding) object, fieldId);
            case 2 :
                return onTitleBarChanged((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onRateSpringOneChanged(FormItemRateSpringBinding RateSpringOne, int fieldId) {
        // Only a FORM_CODE_0 field id sets the bit. Any other field change returns false, so this
        // binding does not rebind for it.
        if (fieldId == FormCodes.FORM_CODE_0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onRateSpringTwoChanged(FormItemRateSpringBinding RateSpringTwo, int fieldId) {
        // Same rule as the first item, on bit 0x2.
        if (fieldId == FormCodes.FORM_CODE_0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleBarChanged(TitleBarBinding TitleBar, int fieldId) {
        // Same rule for the title bar, on bit 0x4.
        if (fieldId == FormCodes.FORM_CODE_0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setTitle(@Nullable TitleCommonBean Title) {
        // Stored before the lock is taken, then flagged with 0x8 so executeBindings forwards it.
        // notifyPropertyChanged tells observers of this binding that the title id changed.
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(FormCodes.FORM_CODE_171);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one synchronized block means a flag set while the rest of
            // this method runs survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleCommonBean title = this.title;
        // 0x18 covers the title bit 0x8 and the invalidate-all bit 0x10. Right after construction
        // flags are 0x10, and 0x10 & 0x18 = 0x10, so the header bar gets the title even while it
        // is null. If only 0x1 is set, 0x1 & 0x18 = 0 and the header is skipped.
        if ((dirtyFlags & 0x18L) != 0) {
            this.headerBar.setTitleCommonBean(title);
        }
        // Runs whatever the flags are, so each nested binding always does its own pending work.
        // This is the only effect of bits 0x1, 0x2 and 0x4 beyond making hasPendingBindings true.
        ViewDataBinding.executeBindingsOn(headerBar);
        ViewDataBinding.executeBindingsOn(itemRight);
        ViewDataBinding.executeBindingsOn(itemLeft);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rateSpringOne
        flag 1 (0x2L): rateSpringTwo
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): title
        flag 4 (0x10L): null
    flag mapping end*/

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to each nested binding, so anything they observe follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerBar.setLifecycleOwner(lifecycleOwner);
        itemRight.setLifecycleOwner(lifecycleOwner);
        itemLeft.setLifecycleOwner(lifecycleOwner);
    }
}
