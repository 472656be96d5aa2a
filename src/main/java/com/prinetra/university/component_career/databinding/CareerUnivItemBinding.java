/*
 * Binds one university row. From a Univ it fills the name, location and level-and-type texts,
 * shows or hides the 985, 211 and syl marks, loads the icon image and sets the logo's selected
 * state. setUniv stores the object, marks bit 0x1 and requests a rebind; invalidateAll marks 0x2.
 * executeBindings snapshots the flags and, when either bit is set, reads each value from univ
 * once, derives visibilities, then writes all views together. No field of Univ is observed, so
 * changes inside the same object appear only after setUniv or invalidateAll.
 */
package com.prinetra.university.component_career.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_career.R;

public class CareerUnivItemBinding extends ItemUnivSubjectBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    @androidx.annotation.NonNull
    private final LinearLayout boundView0;
    @androidx.annotation.NonNull
    private final TextView tv985;
    @androidx.annotation.NonNull
    private final TextView tv211;
    @androidx.annotation.NonNull
    private final TextView tvSyl;
    @androidx.annotation.NonNull
    private final TextView tvLocation;
    @androidx.annotation.NonNull
    private final TextView tvLevelAndType;

    private long dirtyFlags = -1L;
    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // univInfoLayout and layout_marks take slots 9 and 10, after the root in slot 0 and the
        // views in slots 1 to 8, for 11 slots.
        viewsWithIds.put(R.id.univInfoLayout, 9);
        viewsWithIds.put(R.id.layout_marks, 10);
    }

    public CareerUnivItemBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    private CareerUnivItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Only the bound views have their
        // plain tags cleared below; the two id-only layouts in slots 9 and 10 keep theirs.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.ImageView) bindings[1]
                , (com.prinetra.university.view.AlwaysMarqueeTextView) bindings[2]
                );
        this.ivLogo.setTag(null);
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.tv985 = (android.widget.TextView) bindings[3];
        this.tv985.setTag(null);
        this.tv211 = (android.widget.TextView) bindings[4];
        this.tv211.setTag(null);
        this.tvSyl = (android.widget.TextView) bindings[5];
        this.tvSyl.setTag(null);
        this.tvLocation = (android.widget.TextView) bindings[6];
        this.tvLocation.setTag(null);
        this.tvLevelAndType = (android.widget.TextView) bindings[7];
        this.tvLevelAndType.setTag(null);
        this.ivIcon.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.univ is accepted; other ids return false, and a value that is not a Univ fails
        // the cast.
        if (com.prinetra.university.component_career.BR.univ == variableId) {
            setUniv((com.prinetra.university.common_work.bean.Univ) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x2, which the 0x3 mask in executeBindings treats
                // like a new univ.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setUniv(@androidx.annotation.Nullable com.prinetra.university.common_work.bean.Univ univ) {
        this.univ = univ;
        synchronized(this) {
            // Bit 0x1 marks univ as changed; setting the same object again still forces a full
            // rewrite of the row.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.prinetra.university.component_career.BR.univ);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Works on a local copy and clears the field under the lock, so a setUniv during this
            // pass schedules another.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.prinetra.university.common_work.bean.Univ univ = this.univ;
        // These defaults apply when univ is null: texts and URL null, each flag false and imgPlace
        // 0. A null univ therefore hides all three marks and clears the texts.
        java.lang.String univLogoImgUrl = null;
        boolean univIntention = false;
        java.lang.String univLocation = null;
        int visible985 = 0;
        int univImgPlace = 0;
        boolean univSyl = false;
        boolean univFirst = false;
        java.lang.Boolean javaLangBooleanUniv161 = null;
        java.lang.String univLevelAndType = null;
        int visible211 = 0;
        boolean univIs985 = false;
        int visibleSyl = 0;
        java.lang.String univName = null;
        boolean univIs211 = false;

        // Mask 0x3 runs this block for either a new univ (0x1) or a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {


                // Each getter is read once here and the results are reused below, so the Univ is
                // not queried again while the views are written.
                if (univ != null) {
                    // read univ.imgUrl
                    univLogoImgUrl = univ.getImgUrl();
                    // read univ.name
                    univName = univ.getName();
                    // read univ.location
                    univLocation = univ.getLocation();
                    // read univ.levelAndType
                    univLevelAndType = univ.getLevelAndType();
                    // read univ.intention
                    univIntention = univ.isIntention();
                    // read univ.is211
                    univIs211 = univ.is211();
                    // read univ.syl
                    univSyl = univ.issyl();
                    // read univ.is985
                    univIs985 = univ.is985();
                    // read univ.imgPlace
                    univImgPlace = univ.getImgPlace();
                }
            // These branches record in the local copy which side each condition took, as listed in
            // the flag mapping; the field itself stays cleared.
            if((dirtyFlags & 0x3L) != 0) {
                if(univIntention) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(univIs211) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(univSyl) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(univIs985) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read univ.intention ? true : false
                javaLangBooleanUniv161 = univIntention ? true : false;
                // read univ.is211 ? View.VISIBLE : View.GONE
                visible211 = univIs211 ? android.view.View.VISIBLE : android.view.View.GONE;
                // read univ.syl ? View.VISIBLE : View.GONE
                visibleSyl = univSyl ? android.view.View.VISIBLE : android.view.View.GONE;
                // read univ.is985 ? View.VISIBLE : View.GONE
                visible985 = univIs985 ? android.view.View.VISIBLE : android.view.View.GONE;

                // read ViewDataBinding.safeUnbox(univ.intention ? true : false)
                univFirst = ViewDataBinding.safeUnbox(javaLangBooleanUniv161);
            }
        // Writes every view under the same mask. For example, a univ with is985 true and is211 and
        // syl false shows tv985 and sets tv211 and tvSyl to GONE, which removes them from layout
        // rather than just hiding them.
        if ((dirtyFlags & 0x3L) != 0) {
            // univFirst equals univ.isIntention(), unboxed through safeUnbox, which yields false
            // for null.
            com.prinetra.baselibrary.utils.DataBindingCommonUtil.setSelected(this.ivLogo, univFirst);
            this.tv985.setVisibility(visible985);
            this.tv211.setVisibility(visible211);
            this.tvSyl.setVisibility(visibleSyl);
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, so rebinding the same univ does not reset the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, univLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevelAndType, univLevelAndType);
            // bindImageUrl receives the image URL together with imgPlace as its int argument;
            // these are null and 0 when univ is null.
            com.prinetra.university.common_work.util.BindingAdapters.bindImageUrl(this.ivIcon, univLogoImgUrl, univImgPlace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, univName);
        }
    }

    /* flag mapping
        flag 0 (0x1L): univ
        flag 1 (0x2L): null
        flag 2 (0x4L): univ.is985 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): univ.is985 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): univ.syl ? View.VISIBLE : View.GONE
        flag 5 (0x20L): univ.syl ? View.VISIBLE : View.GONE
        flag 6 (0x40L): univ.intention ? true : false
        flag 7 (0x80L): univ.intention ? true : false
        flag 8 (0x100L): univ.is211 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): univ.is211 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
