/*
 * Renders a VipPriceBean as four integer texts and shows or hides two sub-layouts depending on
 * whether the coupon and lijian amounts are positive. setPrice stores the bean, sets dirty bit 0x1
 * and requests a rebind, while invalidateAll sets 0x2. executeBindings snapshots the bits under
 * the lock. When either bit is set (mask 0x3), it reads the four prices, with 0 used for a null
 * bean. It converts each price with String.valueOf, derives the two visibilities, and applies
 * everything to the views in one block.
 */
package com.prinetra.university.component_vip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinetra.university.component_vip.VipCodes;
import com.prinetra.university.component_vip.bean.VipPriceBean;

public class VipPriceBinding extends IncludeVipPriceLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =  null;
    @Nullable
    private static final SparseIntArray sViewsWithIds =  null;
    /**
     * Views bound only by expressions are held privately here, while layoutPriceOne and
     * layoutPriceTwo live in the parent class.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView trueText;
    @NonNull
    private final TextView normalText;
    @NonNull
    private final TextView lijianText;
    @NonNull
    private final TextView couponText;

    /**
     * Starts at -1 so the binding reports pending work before the constructor's invalidateAll
     * narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public VipPriceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 for the root and 1 to 6 for the tagged views. With no id table, every
        // slot is found through the layout's binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private VipPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes the parent's layoutPriceOne and slot 3 its layoutPriceTwo, in the order
        // the parent constructor expects.
        super(bindingComponent, root, 0, (LinearLayout) bindings[5]
            , (LinearLayout) bindings[3]
            );
        this.layoutPriceOne.setTag(null);
        this.layoutPriceTwo.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.trueText = (TextView) bindings[1];
        this.trueText.setTag(null);
        this.normalText = (TextView) bindings[2];
        this.normalText.setTag(null);
        this.lijianText = (TextView) bindings[4];
        this.lijianText.setTag(null);
        this.couponText = (TextView) bindings[6];
        this.couponText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        // Only the VipCodes.VIP_CODE_116 id is accepted; any other id returns false and leaves
        // price unchanged.
        if (VipCodes.VIP_CODE_116 == variableId) {
            setPrice((VipPriceBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is caught by the 0x3 mask in executeBindings, so a full invalidation re-renders
            // even when price has not changed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
    }


    @Override
    public void setPrice(@Nullable VipPriceBean Price) {
        this.price = Price;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(VipCodes.VIP_CODE_116);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // These zero defaults are what a null price renders as: both sub-layouts GONE and every
        // text "0".
        int pricePricelijianPrice = 0;
        int pricePricetruePrice = 0;
        int pricePricenormalPrice = 0;
        int pricePricecouponPrice = 0;
        boolean pricePricelijianPriceLessThanOrEqualZero = false;
        java.lang.String pricePricetruePriceString = null;
        java.lang.String pricePricenormalPriceString = null;
        int layoutPriceTwoVisibility = 0;
        boolean pricePricecouponPriceLessThanOrEqualZero = false;
        java.lang.String pricePricelijianPriceString = null;
        java.lang.String pricePricecouponPriceString = null;
        int layoutPriceOneVisibility = 0;

        // Snapshot and reset under the lock, so a setPrice that arrives mid-pass marks the binding
        // dirty again rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.university.component_vip.bean.VipPriceBean price = this.price;

        // Example: price with couponPrice 5 and lijianPrice 0 gives couponText "5" with
        // layoutPriceOne visible, and lijianText "0" with layoutPriceTwo GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            // read price
            if((price) != null) {
                // read price.lijianPrice
                pricePricelijianPrice = price.getLijianPrice();
                // read price.truePrice
                pricePricetruePrice = price.getTruePrice();
                // read price.normalPrice
                pricePricenormalPrice = price.getNormalPrice();
                // read price.couponPrice
                pricePricecouponPrice = price.getCouponPrice();
            }



            // read price.lijianPrice <= 0
            pricePricelijianPriceLessThanOrEqualZero = (pricePricelijianPrice) <= (0);



            // read String.valueOf(price.lijianPrice)
            pricePricelijianPriceString = String.valueOf(pricePricelijianPrice);
            // read String.valueOf(price.truePrice)
            pricePricetruePriceString = String.valueOf(pricePricetruePrice);
            // read String.valueOf(price.normalPrice)
            pricePricenormalPriceString = String.valueOf(pricePricenormalPrice);
            // read String.valueOf(price.couponPrice)
            pricePricecouponPriceString = String.valueOf(pricePricecouponPrice);

            // read price.couponPrice <= 0
            pricePricecouponPriceLessThanOrEqualZero = (pricePricecouponPrice) <= (0);

            if((dirtyFlags & 0x3L) != 0) {
                if(pricePricelijianPriceLessThanOrEqualZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            if((dirtyFlags & 0x3L) != 0) {
                if(pricePricecouponPriceLessThanOrEqualZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read price.lijianPrice <= 0 ? View.GONE : View.VISIBLE
                layoutPriceTwoVisibility = ((pricePricelijianPriceLessThanOrEqualZero) ? (View.GONE) : (View.VISIBLE));
                // read price.couponPrice <= 0 ? View.GONE : View.VISIBLE
                layoutPriceOneVisibility = ((pricePricecouponPriceLessThanOrEqualZero) ? (View.GONE) : (View.VISIBLE));
        }

        // layoutPriceOne follows couponPrice and layoutPriceTwo follows lijianPrice. A positive
        // amount shows the layout, and zero or less sets GONE so it takes no space.
        if((dirtyFlags & 0x3L) != 0) {
            this.layoutPriceOne.setVisibility(layoutPriceOneVisibility);
            this.layoutPriceTwo.setVisibility(layoutPriceTwoVisibility);
            // Prices are shown as bare integers. For example, a truePrice of 199 becomes "199",
            // with no currency sign or decimal formatting.
            TextViewBindingAdapter.setText(this.trueText, pricePricetruePriceString);
            TextViewBindingAdapter.setText(this.normalText, pricePricenormalPriceString);
            TextViewBindingAdapter.setText(this.lijianText, pricePricelijianPriceString);
            TextViewBindingAdapter.setText(this.couponText, pricePricecouponPriceString);
        }
    }
}
