/*
 * Binds one university row from a MatchUnivBean. It reads the bean's show flags and its Univ,
 * turns flags into VISIBLE or GONE, turns codes into labels through CommonUtils, and turns the
 * match count into text. Setting the bean or invalidating raises dirty bits under the object's
 * lock and requests a rebind. executeBindings takes and clears the bits, computes every value, and
 * then applies all of them together, including an image load through BindingAdapters with the
 * Univ's placeholder. Views come from a 22-slot bindings array; some are passed to inherited
 * fields and the rest are kept here.
 */
package com.prinetra.university.component_match.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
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
import com.prinetra.university.component_match.MatchCodes;
import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.bean.MatchUnivBean;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.view.AlwaysMarqueeTextView;

public class ItemUnivBindingImpl extends MatchItemUnivBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 12 to 21 are found by id. Slots 0 to 11 are not listed, and the constructor clears
        // the tags of those views.
        sViewsWithIds.put(R.id.layout_univ, 12);
        sViewsWithIds.put(R.id.univInfoLayout, 13);
        sViewsWithIds.put(R.id.tv_majors, 14);
        sViewsWithIds.put(R.id.layout_marks, 15);
        sViewsWithIds.put(R.id.univ_item_score_tv, 16);
        sViewsWithIds.put(R.id.univProLayout, 17);
        sViewsWithIds.put(R.id.univ_item_pro_tv, 18);
        sViewsWithIds.put(R.id.iv_msg_arrow, 19);
        sViewsWithIds.put(R.id.view_line, 20);
        sViewsWithIds.put(R.id.view_line_shadow, 21);
    }

    @NonNull
    private final LinearLayout layoutRoot;
    /**
     * Shows the Univ's match count as text.
     */
    @NonNull
    private final TextView tvScore;
    /**
     * Shown or hidden by the Univ's is985 flag.
     */
    @NonNull
    private final TextView layoutMarks;
    /**
     * Shown or hidden by the Univ's is211 flag.
     */
    @NonNull
    private final TextView layoutUnivInfo;
    /**
     * Shown or hidden by the Univ's issyl flag.
     */
    @NonNull
    private final TextView layoutUnivPro;
    /**
     * Shows the label CommonUtils derives from the type id.
     */
    @NonNull
    private final TextView tvMajors;
    /**
     * Shows the label CommonUtils derives from the level.
     */
    @NonNull
    private final TextView tvProName;
    /**
     * Shows the Univ's location.
     */
    @NonNull
    private final TextView tvMatchNum;
    /**
     * Visible only when the bean's showRequire is true.
     */
    @NonNull
    private final FrameLayout layoutProBadge;
    // bit 0: univBean changed, bit 1: everything invalidated
    private long mDirtyFlags = -1L;

    public ItemUnivBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size, covering slots 0 through 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ItemUnivBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are handed to the inherited fields in parameter order, not slot order. Slots 1, 2
        // and 10 are not in the id map, unlike the other views passed here.
        super(bindingComponent, root, 0
                        , (ImageView) bindings[19]

                        , (LinearLayout) bindings[15]
                        , (LinearLayout) bindings[10]
                        , (LinearLayout) bindings[12]
                        , (TextView) bindings[14]
                        , (LinearLayout) bindings[13]
                , (ImageView) bindings[1]

                , (AlwaysMarqueeTextView) bindings[2]
                        , (TextView) bindings[18]
                        , (TextView) bindings[16]
                        , (FrameLayout) bindings[17]
                        , (View) bindings[20]
                        , (ImageView) bindings[21]
        );
        // llUnivTags, ivUnivFlag and univNameMarquee are inherited fields already assigned by the
        // super call, so they can be used here.
        this.llUnivTags.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvScore = (TextView) bindings[11];
        this.tvScore.setTag(null);
        this.layoutMarks = (TextView) bindings[3];
        this.layoutMarks.setTag(null);
        this.layoutUnivInfo = (TextView) bindings[4];
        this.layoutUnivInfo.setTag(null);
        this.layoutUnivPro = (TextView) bindings[5];
        this.layoutUnivPro.setTag(null);
        this.tvMajors = (TextView) bindings[6];
        this.tvMajors.setTag(null);
        this.tvProName = (TextView) bindings[7];
        this.tvProName.setTag(null);
        this.tvMatchNum = (TextView) bindings[8];
        this.tvMatchNum.setTag(null);
        this.layoutProBadge = (FrameLayout) bindings[9];
        this.layoutProBadge.setTag(null);
        this.ivUnivFlag.setTag(null);
        this.univNameMarquee.setTag(null);
        setRootTag(root);
        // With no bean, the first pass applies defaults: all flag-driven views GONE, tvScore "0",
        // and labels taken from whatever CommonUtils returns for null codes.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only MATCH_CODE_179 is accepted. The value must be a MatchUnivBean or null, or the cast
        // throws ClassCastException.
        if (MatchCodes.MATCH_CODE_179 == variableId) {
            setUnivBean((MatchUnivBean) variable);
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

    @Override
    public void setUnivBean(@Nullable MatchUnivBean UnivBean) {
        this.univBean = UnivBean;
        synchronized (this) {
            // Under the lock because executeBindings reads and clears this field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(MatchCodes.MATCH_CODE_179);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step, so a change made during binding triggers a
        // further pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MatchUnivBean univBean = this.univBean;
        String matchNumText = null;
        int llUnivTagsVisibility = 0;
        // Non-zero when the bean changed (bit 0) or everything was invalidated (bit 1).
        long beanDirty = dirtyFlags & 0x3L;
        String typeIdLabel;
        String levelLabel;
        int imgPlace;
        int is211Visibility;
        int is985Visibility;
        String imgUrl;
        String location;
        String name;
        int requireVisibility;
        int sylVisibility;

        if (beanDirty != 0) {
            boolean showMatchMsg;
            boolean showRequire;
            Univ univ;
            if (univBean != null) {
                showMatchMsg = univBean.isShowMatchMsg();
                showRequire = univBean.isShowRequire();
                univ = univBean.getUniv();
            } else {
                univ = null;
                showMatchMsg = false;
                showRequire = false;
            }
            if (beanDirty != 0) {
                // These extra bits record which branch each flag took. Later checks mask with 0x3,
                // so the extra bits do not change which views update.
                dirtyFlags |= showMatchMsg ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= showRequire ? 0x8L : 0x4L;
            }
            // This value ends up as the visibility of llUnivTags.
            int matchMsgVisibility = showMatchMsg ? View.VISIBLE : View.GONE;
            requireVisibility = showRequire ? View.VISIBLE : View.GONE;

            boolean is985;
            boolean is211;
            boolean issyl;
            String typeId;
            String level;
            int matchNum;
            // A null Univ falls back to false flags, null text, and 0 for both the placeholder and
            // the match count.
            if (univ != null) {
                is985 = univ.is985();
                is211 = univ.is211();
                issyl = univ.issyl();
                imgPlace = univ.getImgPlace();
                location = univ.getLocation();
                typeId = univ.getTypeId();
                level = univ.getLevel();
                name = univ.getName();
                matchNum = univ.getMatch_num();
                imgUrl = univ.getImgUrl();
            } else {
                imgUrl = null;
                location = null;
                typeId = null;
                level = null;
                name = null;
                is985 = false;
                is211 = false;
                issyl = false;
                imgPlace = 0;
                matchNum = 0;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= is985 ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= is211 ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= issyl ? 0x80L : 0x40L;
            }
            is985Visibility = is985 ? View.VISIBLE : View.GONE;
            is211Visibility = is211 ? View.VISIBLE : View.GONE;
            sylVisibility = issyl ? View.VISIBLE : View.GONE;
            // Labels are computed even when typeId or level is null, so CommonUtils can receive
            // null input.
            typeIdLabel = CommonUtils.getSchoolTypeLabel(typeId);
            levelLabel = CommonUtils.getLevelLabel(level);
            // For example, a getMatch_num of 7 gives "7", which is shown in tvScore.
            matchNumText = String.valueOf(matchNum);
            llUnivTagsVisibility = matchMsgVisibility;
        } else {
            // Reached only when bits 0 and 1 are both clear; in that case the view updates below
            // are skipped too.
            location = null;
            typeIdLabel = null;
            levelLabel = null;
            name = null;
            imgUrl = null;
            requireVisibility = 0;
            sylVisibility = 0;
            is985Visibility = 0;
            is211Visibility = 0;
            imgPlace = 0;
        }
        // Every view is rewritten on any change, because the bean is this binding's only variable.
        if ((dirtyFlags & 0x3L) != 0) {
            this.llUnivTags.setVisibility(llUnivTagsVisibility);
            TextViewBindingAdapter.setText(this.tvScore, matchNumText);
            this.layoutMarks.setVisibility(is985Visibility);
            this.layoutUnivInfo.setVisibility(is211Visibility);
            this.layoutUnivPro.setVisibility(sylVisibility);
            TextViewBindingAdapter.setText(this.tvMajors, typeIdLabel);
            TextViewBindingAdapter.setText(this.tvProName, levelLabel);
            TextViewBindingAdapter.setText(this.tvMatchNum, location);
            this.layoutProBadge.setVisibility(requireVisibility);
            // imgPlace is passed along with the URL, and is 0 when there is no Univ.
            BindingAdapters.bindImageUrl(this.ivUnivFlag, imgUrl, imgPlace);
            TextViewBindingAdapter.setText(this.univNameMarquee, name);
        }
    }
}
