/*
 * Binds a Univ record and four flags (expanded, sortPosition, enabled, selected) to a row of
 * TextViews and layouts. Each setter stores its value, sets its own dirty bit and requests a
 * rebind. executeBindings takes a snapshot of the bits, then recomputes and writes only the views
 * tied to changed inputs. The bits are 0x1 expanded, 0x2 sortPosition, 0x4 enabled, 0x8 selected,
 * 0x10 univ and 0x20 full refresh, and each test mask pairs one input bit with 0x20. Null Boolean
 * and Integer inputs are unboxed as false and 0.
 */
package com.prinetra.university.component_form.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.component_form.BR;
import com.prinetra.university.component_form.R;

public class FormMajorInfoBindingImpl extends FormItemCheckZySortBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mRoot;
    @androidx.annotation.NonNull
    private final android.widget.TextView mMajorMarkView;
    @androidx.annotation.NonNull
    private final android.widget.TextView mMajorMarkSecondTag;
    @androidx.annotation.NonNull
    private final android.widget.TextView mMajorMarkSecondView;
    @androidx.annotation.NonNull
    private final android.widget.TextView mCollegeCodeView;
    @androidx.annotation.NonNull
    private final android.widget.TextView mMajorGroupView;
    @androidx.annotation.NonNull
    private final android.widget.TextView mMajorCodeView;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mSpecialTagLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView mSpecialTagView;
    // pending change bits; all set until the first bind
    private long mDirtyFlags = -1L;

    public FormMajorInfoBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Fifteen slots: 0 is the root, 1 to 12 are views with expressions, and 13 and 14 are
        // views found only by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FormMajorInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields: none of the inputs is observable, so onFieldChange never
        // has work to do.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mMajorMarkView = (android.widget.TextView) bindings[10];
        this.mMajorMarkView.setTag(null);
        this.mMajorMarkSecondTag = (android.widget.TextView) bindings[11];
        this.mMajorMarkSecondTag.setTag(null);
        this.mMajorMarkSecondView = (android.widget.TextView) bindings[12];
        this.mMajorMarkSecondView.setTag(null);
        this.mCollegeCodeView = (android.widget.TextView) bindings[5];
        this.mCollegeCodeView.setTag(null);
        this.mMajorGroupView = (android.widget.TextView) bindings[6];
        this.mMajorGroupView.setTag(null);
        this.mMajorCodeView = (android.widget.TextView) bindings[7];
        this.mMajorCodeView.setTag(null);
        this.mSpecialTagLayout = (android.widget.LinearLayout) bindings[8];
        this.mSpecialTagLayout.setTag(null);
        this.mSpecialTagView = (android.widget.TextView) bindings[9];
        this.mSpecialTagView.setTag(null);
        // Base-class views that carry expressions also have their binding tags cleared once they
        // are mapped.
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.label.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit; every block in executeBindings tests a mask that
                // includes it, so invalidateAll rewrites every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind(); // Invalidate root
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves variableSet false, which tells the caller this layout has no such
        // variable. A value of the wrong type fails its cast with a ClassCastException.
        if (BR.expanded == variableId) {
            setExpanded((Boolean) variable);
        }
        else if (BR.sortPosition == variableId) {
            setSortPosition((Integer) variable);
        }
        else if (BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else if (BR.univ == variableId) {
            setUniv((com.prinetra.university.common_work.bean.Univ) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUniv(@androidx.annotation.Nullable Univ Univ) {
        // The field is written before the bit is set, so the scheduled pass reads the new record.
        this.univ = Univ;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged informs anyone observing this binding's univ property, separate
        // from the view rebind.
        notifyPropertyChanged(BR.univ);
        super.requestRebind();
    }
    @Override
    public void setSelected(@androidx.annotation.Nullable Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            // Bit 0x8 feeds only the visibility of the major group view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    @Override
    public void setExpanded(@androidx.annotation.Nullable Boolean Expanded) {
        this.expanded = Expanded;
        synchronized(this) {
            // Bit 0x1 feeds only the visibility of the special tag layout.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@androidx.annotation.Nullable Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            // Bit 0x4 feeds the visibility of both the major code view and subtitle.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }
    @Override
    public void setSortPosition(@androidx.annotation.Nullable Integer SortPosition) {
        this.sortPosition = SortPosition;
        synchronized(this) {
            // Bit 0x2 feeds only the text of value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sortPosition);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and clearing them in one locked step means a setter that runs
            // during the pass sets a fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch local variable update
        java.lang.Boolean expanded = this.expanded;
        java.lang.Integer sortPosition = this.sortPosition;
        java.lang.Boolean enabled = this.enabled;
        java.lang.Boolean selected = this.selected;
        com.prinetra.university.common_work.bean.Univ univ = this.univ;
        int specialTagLayoutVisibility = 0;
        java.lang.String sortText = null;
        int majorCodeVisibility = 0;
        int majorGroupVisibility = 0;
        java.lang.String univMajorCode = null;
        java.lang.String univName = null;
        java.lang.String univMajorMark = null;
        java.lang.String univGlShow = null;
        java.lang.String univCollegeCode = null;
        java.lang.String univMajorGroupCode = null;
        java.lang.String univMajorMarkSecond = null;
        java.lang.String univMajorNameOfSpecial = null;
        java.lang.String majorCodeText = null;
        java.lang.String majorGroupText = null;
        java.lang.String collegeCodeText = null;
        java.lang.String markLabel = null;
        int collegeCodeVisibility = 0;
        int majorMarkSecondVisibility = 0;

        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {
            // safeUnbox turns a null expanded into false, so an unset flag counts as not expanded.
            boolean notExpanded = !ViewDataBinding.safeUnbox(expanded);
            if ((dirtyFlags & 0x21L) != 0) {
                if (notExpanded) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // With expanded true the special tag layout is GONE; with false or null it is VISIBLE.
            specialTagLayoutVisibility = notExpanded ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Shows the position one-based: sortPosition 2 fills the format with 3, and a null
            // position gives 1.
            sortText = String.format("增加%s", Integer.valueOf(ViewDataBinding.safeUnbox(sortPosition) + 1));
        }
        if ((dirtyFlags & 0x24L) != 0) {
            boolean enabledValue = ViewDataBinding.safeUnbox(enabled);
            if ((dirtyFlags & 0x24L) != 0) {
                if (enabledValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Both the major code view and subtitle take this value; null enabled hides them.
            majorCodeVisibility = enabledValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x28L) != 0) {
            boolean selectedValue = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 0x28L) != 0) {
                if (selectedValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Only the major group view follows selected; null counts as false and hides it.
            majorGroupVisibility = selectedValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // With univ null every field stays null. String.format then inserts the text null
            // after each prefix, and both empty checks come out true.
            if (univ != null) {
                univName = univ.getName();
                univMajorCode = univ.getMajor_code();
                univGlShow = univ.getGlShow();
                univMajorGroupCode = univ.getMajor_group_code();
                univMajorNameOfSpecial = univ.getMajorNameOfSpecial();
                univCollegeCode = univ.getCollege_code();
                univMajorMarkSecond = univ.getMajor_mark_second();
                univMajorMark = univ.getMajor_mark();
            }
            majorCodeText = String.format("专业代码: %s", univMajorCode);
            majorGroupText = String.format("专业组%s", univMajorGroupCode);
            // TextUtils.isEmpty treats null and an empty string alike, so either hides the college
            // code view.
            boolean collegeCodeEmpty = TextUtils.isEmpty(univCollegeCode);
            collegeCodeText = String.format("院校代码: %s", univCollegeCode);
            boolean majorMarkSecondEmpty = TextUtils.isEmpty(univMajorMarkSecond);
            if((dirtyFlags & 0x30L) != 0) {
                if(!collegeCodeEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(!majorMarkSecondEmpty) {
                        dirtyFlags |= 0x8000L | 0x20000L;
                }
                else {
                        dirtyFlags |= 0x4000L | 0x10000L;
                }
            }

            collegeCodeVisibility = (collegeCodeEmpty) ? View.GONE : View.VISIBLE;
            majorMarkSecondVisibility = (majorMarkSecondEmpty) ? View.GONE : View.VISIBLE;
            // markLabel takes one of two fixed strings: the first when the second mark is null or
            // empty, the second otherwise. In the second case the second-mark tag and view also
            // become visible.
            markLabel = (majorMarkSecondEmpty) ? "选科" : "首选";
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Every text derived from univ is written in this one block, so a new record refreshes
            // all of them and both univ-driven visibilities together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mMajorMarkView, univMajorMark);
            this.mMajorMarkSecondTag.setVisibility(majorMarkSecondVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mMajorMarkSecondView, univMajorMarkSecond);
            this.mMajorMarkSecondView.setVisibility(majorMarkSecondVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mCollegeCodeView, collegeCodeText);
            this.mCollegeCodeView.setVisibility(collegeCodeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mMajorGroupView, majorGroupText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mMajorCodeView, majorCodeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSpecialTagView, markLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, univGlShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, univMajorNameOfSpecial);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, univName);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.mMajorGroupView.setVisibility(majorGroupVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.mMajorCodeView.setVisibility(majorCodeVisibility);
            // subtitle's text comes from univ, but its visibility comes from enabled.
            this.subtitle.setVisibility(majorCodeVisibility);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.mSpecialTagLayout.setVisibility(specialTagLayoutVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Only a sortPosition change or a full refresh rewrites value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, sortText);
        }
    }
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_tag and tv_split carry no expressions and are found by id into slots 13 and 14.
        sViewsWithIds.put(R.id.iv_tag, 13);
        sViewsWithIds.put(R.id.tv_split, 14);
    }
}
