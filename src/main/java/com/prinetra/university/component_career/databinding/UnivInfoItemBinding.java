/*
 * Binds one university list item: it pushes a Univ's name, logo, location, level-and-type text and
 * three tag visibilities into views found in the inflated LinearLayout. The constructor maps
 * thirteen view slots, passes seven to the superclass and keeps the tag and text views itself.
 * setVariable or setUniv stores the item, raises bit 0 and requests a rebind; executeBindings then
 * snapshots and clears the flags under the instance lock, reads the Univ once and writes every
 * view. invalidateAll sets bit 1 so the next pass rewrites everything even without a new item.
 */
package com.prinetra.university.component_career.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.component_career.R;
import com.prinetra.university.component_career.RequestCodes;
import com.prinetra.university.view.AlwaysMarqueeTextView;

/**
 * Binding implementation for the university item layout with its 985/211/double first-class tags.
 */
public class UnivInfoItemBinding extends ItemUnivIntentBinding {

    /**
     * No included layouts, so mapBindings has only tagged and id-addressed views to collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 12 are views located by id; slots 1 to 7 are filled from binding tags, and
        // slot 0 is the root.
        sViewsWithIds.put(R.id.univInfoLayout, 8);
        sViewsWithIds.put(R.id.layout_marks, 9);
        sViewsWithIds.put(R.id.layout_delete, 10);
        sViewsWithIds.put(R.id.iv_delete, 11);
        sViewsWithIds.put(R.id.tv_set_target, 12);
    }
    // views
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final TextView tv985;
    @NonNull
    private final TextView tv211;
    @NonNull
    private final TextView tvSyl;
    @NonNull
    private final TextView tvLocation;
    @NonNull
    private final TextView tvLevelAndType;

    public UnivInfoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover the root, seven tagged views and five id views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private UnivInfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: this binding observes no observable fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[8]
            , (ImageView) bindings[1]
            , (AlwaysMarqueeTextView) bindings[2]
            );
        this.layoutRoot = (LinearLayout) bindings[0];
        // Each tag is cleared after mapping so the binding markers from inflation do not stay on
        // the views.
        this.layoutRoot.setTag(null);
        this.tv985 = (TextView) bindings[3];
        this.tv985.setTag(null);
        this.tv211 = (TextView) bindings[4];
        this.tv211.setTag(null);
        this.tvSyl = (TextView) bindings[5];
        this.tvSyl.setTag(null);
        this.tvLocation = (TextView) bindings[6];
        this.tvLocation.setTag(null);
        this.tvLevelAndType = (TextView) bindings[7];
        this.tvLevelAndType.setTag(null);
        // arrowView and marqueeTextView are the superclass fields built from slots 1 and 2.
        this.arrowView.setTag(null);
        this.marqueeTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable objects are registered, so no field change can schedule a rebind here.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags matter; it has no included layouts to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted; any other returns false so callers know the variable does not
        // belong to this layout.
        if (RequestCodes.CODE_177 == variableId) {
            setUniv((Univ) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUniv(@Nullable Univ Univ) {
        this.univ = Univ;
        synchronized(this) {
            // Bit 0 marks a new item, so the next executeBindings passes its 0x3 check.
            mDirtyFlags |= 0x1L;
        }
        // Listeners observing this property are told before the rebind is scheduled.
        notifyPropertyChanged(RequestCodes.CODE_177);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and clearing under the lock means a setUniv arriving during execution
            // sets a fresh bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String univLevelAndType = null;
        boolean isUniv211 = false;
        java.lang.String univName = null;
        int univImgPlaceholder = 0;
        boolean isUnivIs985 = false;
        java.lang.String univLocation = null;
        java.lang.String univImgUrl = null;
        boolean isUnivIssyl = false;
        com.prinetra.university.common_work.bean.Univ univ = this.univ;
        int univ985Visibility = 0;
        int univ211Visibility = 0;
        int univSylVisibility = 0;

        // Bit 0 or bit 1 triggers a full rewrite; the initial all-ones value also passes, so the
        // first pass always runs.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null univ every value keeps its default: texts null, placeholder 0, all three
            // tags false.
            if (univ != null) {
                // read univ.levelAndType
                univLevelAndType = univ.getLevelAndType();
                // read univ.is211
                isUniv211 = univ.is211();
                // read univ.name
                univName = univ.getName();
                // read univ.imgPlace
                univImgPlaceholder = univ.getImgPlace();
                // read univ.is985
                isUnivIs985 = univ.is985();
                // read univ.location
                univLocation = univ.getLocation();
                // read univ.imgUrl
                univImgUrl = univ.getImgUrl();
                // read univ.issyl
                isUnivIssyl = univ.issyl();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isUniv211) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isUnivIssyl) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isUnivIs985) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // read univ.is211? View.VISIBLE: View.GONE
            univ211Visibility = ((isUniv211) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read univ.issyl? View.VISIBLE: View.GONE
            univSylVisibility = ((isUnivIssyl) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read univ.is985? View.VISIBLE: View.GONE
            univ985Visibility = ((isUnivIs985) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // All views are written together under the same condition, so a partial update never
        // happens.
        if ((dirtyFlags & 0x3L) != 0) {

                this.tv985.setVisibility(univ985Visibility);
                this.tv211.setVisibility(univ211Visibility);
                this.tvSyl.setVisibility(univSylVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, univLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevelAndType, univLevelAndType);
            // The logo URL and placeholder resource are applied to arrowView through the project's
            // image adapter.
            com.prinetra.university.common_work.util.BindingAdapters.bindImageUrl(this.arrowView, univImgUrl, univImgPlaceholder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marqueeTextView, univName);
        }
    }
    // dirty flags: bit 0 = univ changed, bit 1 = invalidate all, bits 2-7 = tag visibility branches
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
