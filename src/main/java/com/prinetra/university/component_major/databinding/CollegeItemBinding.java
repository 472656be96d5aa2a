/*
 * Binds one college bean to a row, showing its name and rank in two text views, with a dash in
 * place of an empty value and a name colour chosen by whether the name is empty. setCollege stores
 * the bean, raises bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock, then reads the bean once and writes
 * text and colour to the views. The private constructor ends with invalidateAll, so the first
 * binding pass fills the views even before any bean is set.
 */
package com.prinetra.university.component_major.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.university.component_major.MajorBrIds;
import com.prinetra.university.component_major.R;
import com.prinetra.university.component_major.bean.CategoryDetailBean;

public class CollegeItemBinding extends MajorItemUnivBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Rank view, taken from index 1 of the mapped views and rewritten on every pass that has bit
     * 0x1 or 0x2 set.
     */
    @NonNull
    private final TextView rankTv;
    // 第 0 位：college 已变化；第 1 位：全部重新绑定
    private long mDirtyFlags = -1L;

    public CollegeItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root for three bound views, indices 0 to 2, with no included
        // layouts and no id map, and hands the array to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // 判断 mDirtyFlags 是否不等于 0
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the college id is accepted; any other id returns false so the caller knows this
        // layout has no such variable, and a value of another type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (MajorBrIds.college == variableId) {
            setCollege((CategoryDetailBean.CollegeBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the flags rather than OR-ing them, so 0x2 replaces any pending bits;
            // executeBindings() handles 0x1 and 0x2 the same way through mask 0x3.
            mDirtyFlags = 0x2L;
        }
        // 提示需要重新绑定 binding
        requestRebind();
    }

    @Override
    public void setCollege(@Nullable com.prinetra.university.component_major.bean.CategoryDetailBean.CollegeBean college) {
        // The field is written before the dirty bit is raised, so the next executeBindings() pass reads the new
        // bean.
        this.college = college;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the college property are told first; requestRebind then schedules
        // executeBindings rather than running it here.
        notifyPropertyChanged(MajorBrIds.college);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        int collegeAreaColor = 0;
        String collegeName = null;
        String collegeRank = null;
        boolean collegeAreaIsEmpt = false;
        boolean collegeNameIsEmpty = false;
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags in one locked step means a setCollege arriving during
            // this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // 获得 college 实体
        com.prinetra.university.component_major.bean.CategoryDetailBean.CollegeBean collegeBean = college;

        // college 或全部绑定是否需要刷新
        if ((dirtyFlags & 0x3) != 0) {
            // A null bean leaves name and rank null, which isEmpty counts as empty, so both views
            // then show the dash.
            if (collegeBean != null) {
                collegeName = collegeBean.getName();
                collegeRank = collegeBean.getRank();
            }

            // isEmpty is true for null or a zero-length string, so a rank of "" gives true while
            // "12" gives false and is shown as is.
            collegeAreaIsEmpt = ObjectUtils.isEmpty(collegeRank);
            collegeNameIsEmpty = ObjectUtils.isEmpty(collegeName);

            // 按排名是否为空记录分支标志位
            if ((dirtyFlags & 0x3) != 0) {
                // The branch bits 0x4 to 0x80 go into the local copy only; they leave mDirtyFlags
                // alone and do not change the 0x3 tests below.
                if (collegeAreaIsEmpt) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // 按名称是否为空记录分支标志位
            if ((dirtyFlags & 0x3) != 0) {
                if (collegeNameIsEmpty) {
                    dirtyFlags |= 0x20L | 0x80L;
                } else {
                    dirtyFlags |= 0x10L | 0x40L;
                }
            }

            // The colour is resolved through collegeNameTv's resources: an empty name gets
            // color_333333 and a non-empty name gets colorPrimary.
            collegeAreaColor = ViewDataBinding.getColorFromResource(collegeNameTv, collegeNameIsEmpty ? R.color.color_333333 : R.color.colorPrimary);
        }

        // 值为空时显示 "—"
        String bindingRank = null;
        String bindingCollege = null;
        int bindingCollageAreaColor = 0;
        if ((dirtyFlags & 0x3) != 0) {
            // Example: with rank null and name "A", the rank view shows "—" and the name view
            // shows "A" in colorPrimary.
            bindingRank = collegeAreaIsEmpt ? "—" : collegeRank;
            bindingCollege = collegeNameIsEmpty ? "—" : collegeName;
            bindingCollageAreaColor = collegeAreaColor;
        }

        if ((dirtyFlags & 0x3) != 0) {
            // When neither bit 0x1 nor 0x2 is set, the pass writes nothing to the views.
            TextViewBindingAdapter.setText(rankTv, bindingRank);
            TextViewBindingAdapter.setText(collegeNameTv, bindingCollege);

            collegeNameTv.setTextColor(bindingCollageAreaColor);
        }
    }

    /**
     * Index 0 is the root LinearLayout, passed on as collegeLayout, and index 2 becomes
     * collegeNameTv; the field count is 0 because no observable fields are tracked.
     */
    private CollegeItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent, root,
                0,
                (LinearLayout) bindings[0], (TextView) bindings[2]);
        // Clearing the tags that mapBindings used to find the bound views leaves the views with no
        // leftover binding tag.
        collegeLayout.setTag(null);
        // rankTv must be assigned before invalidateAll() at the end, since executeBindings() writes to it.
        this.rankTv = (TextView) bindings[1];
        this.rankTv.setTag(null);
        // 标签的设置
        collegeNameTv.setTag(null);
        // Tags the root with this binding so that a later bind or getBinding on the same view
        // finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }
}
