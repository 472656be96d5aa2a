/*
 * Fills a university list item from a Univ bean. The constructor maps ten views from the root,
 * passes four to CareerItemUniv3Binding and keeps five text views in private fields. setUniv
 * stores the bean, sets dirty bit 1 and schedules a rebind, while invalidateAll sets bit 2.
 * executeBindings copies and clears the flags under the lock, and when either bit is set it reads
 * the bean once and pushes the name, location, level-and-type text, logo and three visibilities
 * onto the views. A null Univ leaves every string null and all three flags false, so the texts are
 * cleared and those three views are hidden.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.util.BindingAdapters;
import com.prinetra.university.component_career.BR;
import com.prinetra.university.component_career.R;
import com.prinetra.university.view.AlwaysMarqueeTextView;

public class UnivItemBinding2 extends CareerItemUniv3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starting at -1 sets every bit, so the first executeBindings sees the mask 3 as set and
     * performs a full bind.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final TextView rankText;
    @NonNull
    private final TextView levelText;
    @NonNull
    private final TextView locationText;
    @NonNull
    private final TextView tagsText;
    @NonNull
    private final TextView typeText;

    static {
        // These two ids mark views that are looked up only so they can be handed to the
        // superclass; mapBindings stores them in slots 8 and 9.
        sViewsWithIds.put(R.id.univInfoLayout, 8);
        sViewsWithIds.put(R.id.layout_marks, 9);
    }

    public UnivItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root, 1 to 7 are tagged views that receive data, and 8 and 9 are the
        // id lookups registered in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private UnivItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the two layouts found by id, from slots 9 and 8, along with the
        // image and marquee views from slots 1 and 2.
        super(bindingComponent, root, 0, (LinearLayout) bindings[9], (LinearLayout) bindings[8], (ImageView) bindings[1], (AlwaysMarqueeTextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Each tag is cleared right after its reference is taken, because it was needed only while
        // mapBindings located the view.
        this.rankText = (TextView) bindings[3];
        this.rankText.setTag(null);
        this.levelText = (TextView) bindings[4];
        this.levelText.setTag(null);
        this.typeText = (TextView) bindings[5];
        this.typeText.setTag(null);
        this.locationText = (TextView) bindings[6];
        this.locationText.setTag(null);
        this.tagsText = (TextView) bindings[7];
        this.tagsText.setTag(null);
        // The two views held by the superclass also carry tags, so they are cleared here as well,
        // which leaves all of slots 1 to 7 untagged.
        this.ivUnivLogo.setTag(null);
        this.tvUnivName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.univ is accepted; any other id returns false, telling the caller that this
        // layout has no such variable.
        if (BR.univ == variableId) {
            setUniv((Univ) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 requests a full rebind separately from bit 1, which setUniv uses, and
            // executeBindings treats the two the same through the mask 3.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setUniv(@Nullable Univ Univ) {
        // The field is stored before the dirty bit is set, because executeBindings reads this.mUniv
        // only after seeing the bit.
        this.mUniv = Univ;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // This notifies observers that univ changed, and requestRebind then schedules
        // executeBindings, so several setUniv calls within one frame produce a single pass.
        notifyPropertyChanged(BR.univ);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a setUniv that arrives during the
            // bind sets its bit again and triggers another pass rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Univ univ = this.mUniv;
        String imgUrl = null;
        String name = null;
        String location = null;
        String levelAndType = null;
        int imgPlace = 0;
        // visibilities: 0 = VISIBLE, 8 = GONE
        int sylVisibility = 0;
        int is985Visibility = 0;
        int is211Visibility = 0;
        // The mask 3 covers bit 1 (univ set) and bit 2 (invalidateAll); for example, flags of 2
        // give 2 & 3 = 2, so the bean is read again even though it did not change.
        if ((dirtyFlags & 3) != 0) {
            boolean syl = false;
            boolean is985 = false;
            boolean is211 = false;
            // With a null bean every local keeps its default: null strings, imgPlace 0 and all
            // three flags false.
            if (univ != null) {
                syl = univ.issyl();
                imgUrl = univ.getImgUrl();
                name = univ.getName();
                is985 = univ.is985();
                location = univ.getLocation();
                levelAndType = univ.getLevelAndType();
                imgPlace = univ.getImgPlace();
                is211 = univ.is211();
            }
            if ((dirtyFlags & 3) != 0) {
                if (syl) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (is985) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (is211) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // For example, is985 true gives 0, so the rank text is shown; false gives 8, so it is
            // removed from the layout.
            sylVisibility = syl ? 0 : 8;
            is985Visibility = is985 ? 0 : 8;
            is211Visibility = is211 ? 0 : 8;
        }
        if ((dirtyFlags & 3) != 0) {
            // Each visibility drives a different view: the rank text follows is985, the level text
            // follows is211 and the type text follows syl.
            this.rankText.setVisibility(is985Visibility);
            this.levelText.setVisibility(is211Visibility);
            this.typeText.setVisibility(sylVisibility);
            TextViewBindingAdapter.setText(this.locationText, location);
            TextViewBindingAdapter.setText(this.tagsText, levelAndType);
            // The logo receives both the URL and the imgPlace value from the bean; with a null
            // bean these are null and 0.
            BindingAdapters.bindImageUrl(this.ivUnivLogo, imgUrl, imgPlace);
            TextViewBindingAdapter.setText(this.tvUnivName, name);
        }
    }
}
