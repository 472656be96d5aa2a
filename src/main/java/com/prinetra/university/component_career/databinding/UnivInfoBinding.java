/*
 * Fills a university item view from one Univ. The name and logo go to the superclass's nameText
 * and logoImage, province and level/type go to two TextViews, and the three flags is985, is211 and
 * issyl decide whether three badge TextViews show. setUniv, or setVariable with BR.univ, stores
 * the object and sets bit 0x1, invalidateAll sets 0x2, and the next executeBindings reads every
 * value under either bit. A null Univ leaves all values at their defaults, so the texts are set to
 * null and all three badges become GONE. The like icon, marks layout and info layout are mapped
 * but never bound.
 */
package com.prinetra.university.component_career.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.util.BindingAdapters;
import com.prinetra.university.component_career.BR;
import com.prinetra.university.component_career.R;

public class UnivInfoBinding extends UnivItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final TextView tv985;

  @NonNull
  private final TextView tv211;

  @NonNull
  private final TextView tvSyl;

  @NonNull
  private final TextView tvProvince;

  @NonNull
  private final TextView tvLevelType;

  private long mDirtyFlags = -1L;

  static {
    // Only these three views need an id entry. Slots 0 to 7 hold views with bound expressions,
    // whose tags let mapBindings place them and are cleared in the constructor.
    sViewsWithIds.put(R.id.univInfoLayout, 8);
    sViewsWithIds.put(R.id.layout_marks, 9);
    sViewsWithIds.put(R.id.iv_like, 10);
  }

  public UnivInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots: the root, seven bound views and the three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private UnivInfoBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 0 means changes inside a Univ are not observed. The view refreshes
    // only when setUniv or invalidateAll is called.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.ImageView) bindings[1]
        , (com.prinetra.university.view.AlwaysMarqueeTextView) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Each bound view's mapping tag is cleared once it has been placed in its field.
    this.tv985 = (android.widget.TextView) bindings[3];
    this.tv985.setTag(null);
    this.tv211 = (android.widget.TextView) bindings[4];
    this.tv211.setTag(null);
    this.tvSyl = (android.widget.TextView) bindings[5];
    this.tvSyl.setTag(null);
    this.tvProvince = (android.widget.TextView) bindings[6];
    this.tvProvince.setTag(null);
    this.tvLevelType = (android.widget.TextView) bindings[7];
    this.tvLevelType.setTag(null);
    this.logoImage.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, since a full rebind covers the univ bit, and the execute pass
        // tests both with mask 0x3.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Any other id returns false, so a caller can tell the variable is not part of this layout.
      if (BR.univ == variableId) {
          setUniv((com.prinetra.university.common_work.bean.Univ) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setUniv(@Nullable Univ univ) {
    // Stored before the flag is raised, so the pass that sees 0x1 reads the new object.
    this.univ = univ;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.univ);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and clear under the lock. A setUniv racing with this pass sets a fresh bit for
        // the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Read once into a local, so a concurrent setUniv cannot swap the object partway through the
    // pass.
    Univ univ = this.univ;
    // These defaults survive when univ is null: false maps to GONE below, null strings clear the
    // texts, and the image int stays 0.
    int univIs985Visibility = 0;
    java.lang.String univImgUrl = null;
    java.lang.String univName = null;
    boolean univIssyl = false;
    java.lang.String univLevelAndType = null;
    boolean univIs985 = false;
    java.lang.String univProvince = null;
    int univImgPlace = 0;
    int univIssylVisibility = 0;
    boolean univIs211 = false;
    int univIs211Visibility = 0;

    // 0x1L: univ changed, 0x2L: full rebind
    if ((dirtyFlags & 0x3L) != 0) {

        // A null univ skips every getter, so no getter runs on a missing object.
        if (univ != null) {
            // read univ.issyl
            univIssyl = univ.issyl();
            // read univ.imgUrl
            univImgUrl = univ.getImgUrl();
            // read univ.name
            univName = univ.getName();
            // read univ.is985
            univIs985 = univ.is985();
            // read univ.province
            univProvince = univ.getProvince();
            // read univ.levelAndType
            univLevelAndType = univ.getLevelAndType();
            // read univ.imgPlace
            univImgPlace = univ.getImgPlace();
            // read univ.is211
            univIs211 = univ.is211();
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(univIssyl) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(univIs985) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(univIs211) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        // Example: a Univ with is985 true and is211 false gives VISIBLE for tv985 and GONE for
        // tv211. GONE also frees the badge's space in the layout, which INVISIBLE would not.
        univIssylVisibility = univIssyl ? View.VISIBLE : View.GONE;
        univIs985Visibility = univIs985 ? View.VISIBLE : View.GONE;
        univIs211Visibility = univIs211 ? View.VISIBLE : View.GONE;
    }
    // The same mask as above, so views are written only when univ changed or a full rebind is
    // pending.
    if ((dirtyFlags & 0x3L) != 0) {
            this.tv985.setVisibility(univIs985Visibility);
            this.tv211.setVisibility(univIs211Visibility);
            this.tvSyl.setVisibility(univIssylVisibility);
        TextViewBindingAdapter.setText(this.tvProvince, univProvince);
        TextViewBindingAdapter.setText(this.tvLevelType, univLevelAndType);

            // Passes the URL together with the int from getImgPlace, which is 0 when univ is null.
            BindingAdapters.bindImageUrl(this.logoImage, univImgUrl, univImgPlace);

            // nameText is the superclass's marquee text view, cleared of its tag in the
            // constructor.
            TextViewBindingAdapter.setText(this.nameText, univName);
    }
  }
}
