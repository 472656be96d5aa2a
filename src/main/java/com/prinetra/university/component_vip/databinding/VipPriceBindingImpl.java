/*
 * Drives a price block of three rows and fifteen text views from two inputs. A VipPriceBean sets
 * the amounts and hides rows that carry no value. A Boolean priceVisible swaps the first row's
 * background and every text color between two schemes. Each setter stores its value, sets one
 * dirty bit and requests a rebind. executeBindings later takes and clears the bits under the
 * object lock, then updates only the views tied to the bits it found. The constructor ends with
 * invalidateAll, which sets the bit that refreshes both groups.
 */
package com.prinetra.university.component_vip.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.VipCodes;
import com.prinetra.university.component_vip.bean.VipPriceBean;

/**
 * Implements the abstract setters and binding hooks of IncludeSuperVipPriceLayoutBinding, and
 * keeps private references to the fifteen TextViews it colors and fills.
 */
public class VipPriceBindingImpl extends IncludeSuperVipPriceLayoutBinding {

    /**
     * Both tables are null, which tells mapBindings there are no nested included layouts and no
     * extra id lookup table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    // views
    @NonNull
    private final android.widget.TextView textPriceMain;
    @NonNull
    private final android.widget.TextView textOriginalPrice;
    @NonNull
    private final android.widget.TextView textCouponPrice;
    @NonNull
    private final android.widget.TextView textDiscountLabel;
    @NonNull
    private final android.widget.TextView textTruePriceLabel;
    @NonNull
    private final android.widget.TextView textPriceUnit;
    @NonNull
    private final android.widget.TextView textCouponValue;
    @NonNull
    private final android.widget.TextView textNormalValue;
    @NonNull
    private final android.widget.TextView textTrueValue;
    @NonNull
    private final android.widget.TextView textPriceMainValue;
    @NonNull
    private final android.widget.TextView textLijianLabel;
    @NonNull
    private final android.widget.TextView textLijianValue;
    @NonNull
    private final android.widget.TextView textNormalPriceValue;
    @NonNull
    private final android.widget.TextView textLabelOther;
    @NonNull
    private final android.widget.TextView textCouponLabelValue;
    // 0x1: price changed, 0x2: priceVisible changed, 0x4: rebind everything
    private long mDirtyFlags = -1L;

    /**
     * The 18 is the number of view slots mapBindings fills from root. The private constructor
     * reads each index from 0 to 17 exactly once.
     */
    public VipPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, INCLUDES, VIEWS_WITH_IDS));
    }

    private VipPriceBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots 0, 13 and 8 go to the parent as its three LinearLayouts. The 0 before them is the
        // count of observable local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[8]
        );
        // Clearing each view's tag removes the marker mapBindings used to find it, which leaves
        // the tag free.
        this.layoutFirst.setTag(null);
        this.layoutSecond.setTag(null);
        this.layoutThird.setTag(null);
        this.textPriceMain = (android.widget.TextView) bindings[1];
        this.textPriceMain.setTag(null);
        this.textOriginalPrice = (android.widget.TextView) bindings[10];
        this.textOriginalPrice.setTag(null);
        this.textCouponPrice = (android.widget.TextView) bindings[11];
        this.textCouponPrice.setTag(null);
        this.textDiscountLabel = (android.widget.TextView) bindings[12];
        this.textDiscountLabel.setTag(null);
        this.textTruePriceLabel = (android.widget.TextView) bindings[14];
        this.textTruePriceLabel.setTag(null);
        this.textPriceUnit = (android.widget.TextView) bindings[15];
        this.textPriceUnit.setTag(null);
        this.textCouponValue = (android.widget.TextView) bindings[16];
        this.textCouponValue.setTag(null);
        this.textNormalValue = (android.widget.TextView) bindings[17];
        this.textNormalValue.setTag(null);
        this.textTrueValue = (android.widget.TextView) bindings[2];
        this.textTrueValue.setTag(null);
        this.textPriceMainValue = (android.widget.TextView) bindings[3];
        this.textPriceMainValue.setTag(null);
        this.textLijianLabel = (android.widget.TextView) bindings[4];
        this.textLijianLabel.setTag(null);
        this.textLijianValue = (android.widget.TextView) bindings[5];
        this.textLijianValue.setTag(null);
        this.textNormalPriceValue = (android.widget.TextView) bindings[6];
        this.textNormalPriceValue.setTag(null);
        this.textLabelOther = (android.widget.TextView) bindings[7];
        this.textLabelOther.setTag(null);
        this.textCouponLabelValue = (android.widget.TextView) bindings[9];
        this.textCouponLabelValue.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view finds this
        // instance instead of building a new one.
        setRootTag(root);
        // Schedules the first pass so views get colors, texts and visibility even if no setter
        // ever runs. With price and priceVisible both null, that pass shows "0" for every amount,
        // hides the second and third rows and applies the colors for false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // mDirtyFlags starts at -1, with every bit set. This assignment replaces it with 0x4,
            // which both masks in executeBindings test, so no pending work is dropped. Every read
            // and write of the flags goes through synchronized(this) so a setter and a running
            // pass cannot lose each other's bits.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true whenever any bit is set, for example between a setter call and the next
        // executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes generic variable ids to the typed setters. An unknown id changes nothing and
        // returns false. A value of the wrong type fails its cast with ClassCastException. A null
        // value passes the cast and clears that variable.
        boolean variableSet = true;
        if (VipCodes.price == variableId) {
            setPrice((VipPriceBean) variable);
        } else if (VipCodes.priceVisible == variableId) {
            setPriceVisible((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPrice(@Nullable VipPriceBean Price) {
        // The value is stored before the bit is set and the rebind is requested, so the pass that
        // follows reads the new bean.
        this.price = Price;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of the price property about the change before the views refresh.
        notifyPropertyChanged(VipCodes.price);
        super.requestRebind();
    }

    @Override
    public void setPriceVisible(@Nullable Boolean priceVisible) {
        // Bit 0x2 only refreshes colors and the first row's background. Amounts and row visibility
        // stay as last bound.
        this.priceVisible = priceVisible;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(VipCodes.priceVisible);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed to the parent is 0), so there is
        // never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the shared flags inside one lock. A setter that runs after this sets
        // its bit again, and its change is handled by the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the two variables into locals once, so the whole pass works on one consistent pair
        // even if a setter replaces them partway.
        VipPriceBean price = this.price;
        java.lang.String priceTruePriceString = null;
        java.lang.String priceCouponPriceString = null;
        java.lang.String priceLijianPriceString = null;
        java.lang.String priceNormalPriceString = null;
        int priceNormalPrice = 0;
        int priceCouponPrice = 0;
        int priceLijianPrice = 0;
        int priceTruePrice = 0;
        boolean priceCouponPriceNoValue = false;
        boolean priceLijianPriceHasValue = false;
        int priceCouponPriceNoValueViewGONEViewVISIBLE = 0;
        int priceLijianPriceHasValueViewVISIBLEViewGONE = 0;
        java.lang.Boolean priceVisible = this.priceVisible;

        // Runs when price changed (0x1) or everything was invalidated (0x4). With a null bean the
        // four amounts keep their default of 0, so every text becomes "0" and both conditional
        // rows are hidden.
        if ((dirtyFlags & 0x5L) != 0) {
            if (price != null) {
                priceNormalPrice = price.getNormalPrice();
                priceCouponPrice = price.getCouponPrice();
                priceLijianPrice = price.getLijianPrice();
                priceTruePrice = price.getTruePrice();
            }

            // String.valueOf adds no formatting or currency sign, so a normalPrice of 199 shows as
            // "199".
            priceNormalPriceString = String.valueOf(priceNormalPrice);
            priceCouponPriceString = String.valueOf(priceCouponPrice);
            // read price.couponPrice <= 0
            priceCouponPriceNoValue = priceCouponPrice <= 0;
            // read price.lijianPrice > 0
            priceLijianPriceHasValue = priceLijianPrice > 0;
            priceLijianPriceString = String.valueOf(priceLijianPrice);
            priceTruePriceString = String.valueOf(priceTruePrice);
            if ((dirtyFlags & 0x5L) != 0) {
                if (priceCouponPriceNoValue) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (priceLijianPriceHasValue) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }

            // read price.couponPrice <= 0 ? View.GONE : View.VISIBLE
            priceCouponPriceNoValueViewGONEViewVISIBLE = priceCouponPriceNoValue ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            // read price.lijianPrice > 0 ? View.VISIBLE : View.GONE
            priceLijianPriceHasValueViewVISIBLEViewGONE = priceLijianPriceHasValue ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        boolean priceVisibleSafeUnbox = false;
        Drawable layoutFirstBackground = null;
        int textPriceMainTextColor = 0;
        int textOriginalPriceTextColor = 0;
        int textCouponPriceTextColor = 0;
        int textDiscountLabelTextColor = 0;
        int textTruePriceLabelTextColor = 0;
        int textPriceUnitTextColor = 0;
        int textCouponValueTextColor = 0;
        int textNormalValueTextColor = 0;
        int textTrueValueTextColor = 0;
        int textPriceMainValueTextColor = 0;
        int textLijianLabelTextColor = 0;
        int textLijianValueTextColor = 0;
        int textNormalPriceValueTextColor = 0;
        int textLabelOtherTextColor = 0;
        int textCouponLabelValueTextColor = 0;

        // Runs when priceVisible changed (0x2) or everything was invalidated (0x4). Because null
        // unboxes to false, an unset flag gets the false scheme.
        if ((dirtyFlags & 0x6L) != 0) {
            // a null priceVisible counts as false
            priceVisibleSafeUnbox = ViewDataBinding.safeUnbox(priceVisible);
            if ((dirtyFlags & 0x6L) != 0) {
                if (priceVisibleSafeUnbox) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x4000000L;
                    dirtyFlags |= 0x10000000L;
                    dirtyFlags |= 0x40000000L;
                    dirtyFlags |= 0x100000000L;
                    dirtyFlags |= 0x400000000L;
                    dirtyFlags |= 0x1000000000L;
                    dirtyFlags |= 0x4000000000L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x8000000L;
                    dirtyFlags |= 0x20000000L;
                    dirtyFlags |= 0x80000000L;
                    dirtyFlags |= 0x200000000L;
                    dirtyFlags |= 0x800000000L;
                    dirtyFlags |= 0x2000000000L;
                }
            }

            // layoutFirst's background is shape_rectangle_solid_ffffff for true and
            // vip_super_to_open_price_bg for false, resolved against layoutFirst's own context.
            layoutFirstBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.layoutFirst.getContext(), priceVisibleSafeUnbox ? R.drawable.shape_rectangle_solid_ffffff : R.drawable.vip_super_to_open_price_bg);
            // Two color pairs are used. textPriceMain, textPriceMainValue and textTrueValue switch
            // between color_f62f43 (true) and color_ffad00 (false). The other twelve text views
            // switch between color_333333 and color_ebf3ff. Each color is resolved against the
            // view it is applied to.
            textPriceMainValueTextColor = priceVisibleSafeUnbox ? (ViewDataBinding.getColorFromResource(this.textPriceMainValue, R.color.color_f62f43)) : (ViewDataBinding.getColorFromResource(this.textPriceMainValue, R.color.color_ffad00));
            textOriginalPriceTextColor = ViewDataBinding.getColorFromResource(this.textOriginalPrice, priceVisibleSafeUnbox ? R.color.color_333333 : R.color.color_ebf3ff);
            textCouponValueTextColor = priceVisibleSafeUnbox ? (ViewDataBinding.getColorFromResource(this.textCouponValue, R.color.color_333333)) : (ViewDataBinding.getColorFromResource(this.textCouponValue, R.color.color_ebf3ff));
            textNormalValueTextColor = ViewDataBinding.getColorFromResource(this.textNormalValue, priceVisibleSafeUnbox ? R.color.color_333333 : R.color.color_ebf3ff);
            textCouponLabelValueTextColor = priceVisibleSafeUnbox ? (ViewDataBinding.getColorFromResource(this.textCouponLabelValue, R.color.color_333333)) : (ViewDataBinding.getColorFromResource(this.textCouponLabelValue, R.color.color_ebf3ff));
            textDiscountLabelTextColor = ViewDataBinding.getColorFromResource(this.textDiscountLabel, priceVisibleSafeUnbox ? R.color.color_333333 : R.color.color_ebf3ff);
            textLabelOtherTextColor = priceVisibleSafeUnbox ? (ViewDataBinding.getColorFromResource(this.textLabelOther, R.color.color_333333)) : (ViewDataBinding.getColorFromResource(this.textLabelOther, R.color.color_ebf3ff));
            textPriceMainTextColor = priceVisibleSafeUnbox ? (ViewDataBinding.getColorFromResource(this.textPriceMain, R.color.color_f62f43)) : (ViewDataBinding.getColorFromResource(this.textPriceMain, R.color.color_ffad00));
            textCouponPriceTextColor = priceVisibleSafeUnbox ? (ViewDataBinding.getColorFromResource(this.textCouponPrice, R.color.color_333333)) : (ViewDataBinding.getColorFromResource(this.textCouponPrice, R.color.color_ebf3ff));
            textLijianLabelTextColor = priceVisibleSafeUnbox ? (ViewDataBinding.getColorFromResource(this.textLijianLabel, R.color.color_333333)) : (ViewDataBinding.getColorFromResource(this.textLijianLabel, R.color.color_ebf3ff));
            textTruePriceLabelTextColor = priceVisibleSafeUnbox ? (ViewDataBinding.getColorFromResource(this.textTruePriceLabel, R.color.color_333333)) : (ViewDataBinding.getColorFromResource(this.textTruePriceLabel, R.color.color_ebf3ff));
            textNormalPriceValueTextColor = priceVisibleSafeUnbox ? (ViewDataBinding.getColorFromResource(this.textNormalPriceValue, R.color.color_333333)) : (ViewDataBinding.getColorFromResource(this.textNormalPriceValue, R.color.color_ebf3ff));
            textLijianValueTextColor = priceVisibleSafeUnbox ? (ViewDataBinding.getColorFromResource(this.textLijianValue, R.color.color_333333)) : (ViewDataBinding.getColorFromResource(this.textLijianValue, R.color.color_ebf3ff));
            textPriceUnitTextColor = priceVisibleSafeUnbox ? (ViewDataBinding.getColorFromResource(this.textPriceUnit, R.color.color_333333)) : (ViewDataBinding.getColorFromResource(this.textPriceUnit, R.color.color_ebf3ff));
            textTrueValueTextColor = ViewDataBinding.getColorFromResource(this.textTrueValue, priceVisibleSafeUnbox ? R.color.color_f62f43 : R.color.color_ffad00);
        }

        // Views are written only under the same mask that computed the values. Outside it the
        // locals keep their defaults: color 0 would make the text transparent and the null
        // drawable would clear the background.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutFirst, layoutFirstBackground);
            this.textPriceMain.setTextColor(textPriceMainTextColor);
            this.textOriginalPrice.setTextColor(textOriginalPriceTextColor);
            this.textCouponPrice.setTextColor(textCouponPriceTextColor);
            this.textDiscountLabel.setTextColor(textDiscountLabelTextColor);
            this.textTruePriceLabel.setTextColor(textTruePriceLabelTextColor);
            this.textPriceUnit.setTextColor(textPriceUnitTextColor);
            this.textCouponValue.setTextColor(textCouponValueTextColor);
            this.textNormalValue.setTextColor(textNormalValueTextColor);
            this.textTrueValue.setTextColor(textTrueValueTextColor);
            this.textPriceMainValue.setTextColor(textPriceMainValueTextColor);
            this.textLijianLabel.setTextColor(textLijianLabelTextColor);
            this.textLijianValue.setTextColor(textLijianValueTextColor);
            this.textNormalPriceValue.setTextColor(textNormalPriceValueTextColor);
            this.textLabelOther.setTextColor(textLabelOtherTextColor);
            this.textCouponLabelValue.setTextColor(textCouponLabelValueTextColor);
        }
        // Guarded by the same 0x5 mask as the block that fills these locals. Without the guard,
        // null texts would be written and visibility 0, which is VISIBLE, would show both rows.
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: couponPrice 20 with lijianPrice 0 shows layoutSecond and hides layoutThird.
            // A couponPrice of -5 counts as no value, like 0, and hides layoutSecond.
            this.layoutSecond.setVisibility(priceCouponPriceNoValueViewGONEViewVISIBLE);
            this.layoutThird.setVisibility(priceLijianPriceHasValueViewVISIBLEViewGONE);
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so an unchanged amount causes no relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCouponPrice, priceLijianPriceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCouponValue, priceCouponPriceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTrueValue, priceTruePriceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNormalPriceValue, priceNormalPriceString);
        }
    }

}
