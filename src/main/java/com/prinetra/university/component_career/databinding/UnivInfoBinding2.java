/*
 * Binds one university entry. It keeps a Univ and, on each bind pass, copies its image, name,
 * location, level, type and three boolean flags into the row's views. setUniv, or setVariable with
 * RequestCodes.CODE_177, stores the Univ, marks bit 0 and schedules a rebind; invalidateAll marks
 * bit 1. executeBindings reads the Univ once, turns the three booleans into VISIBLE or GONE for
 * three tag views, maps level and type id to text through CommonUtils, and writes every value when
 * bit 0 or bit 1 was set. A null Univ leaves every read value at its default, so the three tags
 * are hidden.
 */
package com.prinetra.university.component_career.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.util.BindingAdapters;
import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.RequestCodes;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.view.AlwaysMarqueeTextView;

public class UnivInfoBinding2 extends UnivItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Seven entries for slots 9 to 15. Slots 1 to 8 are found by binding tag and slot 0 is the
     * root, 16 slots in all.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The field suffixes differ from the slot numbers: mboundView1 holds slot 3, mboundView10 slot
     * 4, mboundView11 slot 5, and mboundView3 to mboundView5 hold slots 6 to 8.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    // bit 0: univ changed, bit 1: full rebind requested, higher bits: visibility branches
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.univInfoLayout, 9);
        sViewsWithIds.put(R.id.layout_marks, 10);
        sViewsWithIds.put(R.id.layout_matchMsg, 11);
        sViewsWithIds.put(R.id.tv_majorNum, 12);
        sViewsWithIds.put(R.id.iv_msg_arrow, 13);
        sViewsWithIds.put(R.id.view_line, 14);
        sViewsWithIds.put(R.id.view_line_shadow, 15);
    }

    public UnivInfoBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private UnivInfoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[13]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[11]
                , (TextView) bindings[12]
                , (LinearLayout) bindings[9]
                , (ImageView) bindings[1]
                , (AlwaysMarqueeTextView) bindings[2]
                , (View) bindings[14]
                , (ImageView) bindings[15]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[3];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[4];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[5];
        this.mboundView11.setTag(null);
        this.mboundView3 = (TextView) bindings[6];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[7];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[8];
        this.mboundView5.setTag(null);
        // The two superclass views written in executeBindings also carried binding tags, which are
        // cleared like the others.
        this.tagImage.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only RequestCodes.CODE_177 is taken; the value must be a Univ or null, and any other id
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (RequestCodes.CODE_177 == variableId) {
            setUniv((Univ) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: after construction the flags are 2; this makes them 3, and the next pass reads this
     * Univ because 3 & 0x3 is non-zero. Passing null is allowed and hides the three tags on that
     * pass.
     */
    @Override
    public void setUniv(@Nullable Univ Univ) {
        this.univ = Univ;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(RequestCodes.CODE_177);
        super.requestRebind();
    }

    /**
     * The locals below hold what the views receive when univ is null: false for each flag, 0 for
     * the image resource and null for each string read from the Univ.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String univLevelValue = null;
        java.lang.String univType = null;
        int univImgResource = 0;
        java.lang.String univImg = null;
        java.lang.String univName = null;
        java.lang.String uniLevel = null;
        java.lang.String univLocation = null;
        boolean univis211 = false;
        boolean univissyl = false;
        java.lang.String univTypeId = null;
        boolean univis985 = false;
        int sylVisibility = 0;
        int is211Visibility = 0;

        Univ univ = this.univ;
        int is985Visibility = 0;

        // Everything is read and derived only when bit 0 or bit 1 is set; on any other pass every
        // view keeps what it already shows.
        if ((dirtyFlags & 0x3L) != 0) {
            if (univ != null) {
                // read univ.imgUrl
                univImg = univ.getImgUrl();
                // read univ.name
                univName = univ.getName();
                // read univ.location
                univLocation = univ.getLocation();
                // read univ.is211
                univis211 = univ.is211();
                // read univ.issyl
                univissyl = univ.issyl();
                // read univ.is985
                univis985 = univ.is985();
                // read univ.imgPlace
                univImgResource = univ.getImgPlace();
                // read univ.level
                uniLevel = univ.getLevel();
                // read univ.typeId
                univTypeId = univ.getTypeId();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (univis211) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (univissyl) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (univis985) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // Example: a Univ with is985 true and is211 false gives VISIBLE for the view at slot 3
            // and GONE for the one at slot 4. GONE removes the view from layout, so no empty gap
            // is left.
            is985Visibility = ((univis985) ? (View.VISIBLE) : (View.GONE));
            is211Visibility = ((univis211) ? (View.VISIBLE) : (View.GONE));
            sylVisibility = ((univissyl) ? (View.VISIBLE) : (View.GONE));
            // Both helpers receive the raw level and type id, which are null when univ is null;
            // what they return in that case is up to CommonUtils.
            univLevelValue = CommonUtils.getBgValue(uniLevel);
            univType = CommonUtils.getSchoolTypeLabel(univTypeId);
        }

        // Same mask as above, so views are written only in a pass that recomputed their values; a
        // clean pass never overwrites them with the defaults.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(is985Visibility);
            this.mboundView10.setVisibility(is211Visibility);
            this.mboundView11.setVisibility(sylVisibility);
            TextViewBindingAdapter.setText(this.mboundView3, univType);
            TextViewBindingAdapter.setText(this.mboundView4, univLevelValue);
            TextViewBindingAdapter.setText(this.mboundView5, univLocation);
            // The Univ's image place resource goes along with the URL; it is 0 when univ is null.
            BindingAdapters.bindImageUrl(this.tagImage, univImg, univImgResource);
            TextViewBindingAdapter.setText(this.nameText, univName);
        }
    }
}
