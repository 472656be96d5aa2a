/*
 * Binds the pay-confirm screen: 31 views found by id, an included title bar, and three settable
 * variables. Each setter stores its value, sets its own dirty bit under the lock and requests a
 * rebind. executeBindings then snapshots and clears the bits and updates only what they select:
 * the click listener of textOne and textTwo for handler, and the title bar's bean for titleBean.
 * Because the title bar is a contained binding, pending checks, invalidation and execution are all
 * forwarded to it, so it moves in lockstep with this binding.
 */
package com.prinetra.university.component_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.bean.Expert;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.bean.VipPriceBean;
import android.util.SparseIntArray;
import androidx.databinding.DataBindingComponent;
import com.prinetra.university.common_work.binding.TitleBarBinding;
import com.prinetra.university.component_vip.VipCodes;

/**
 * Concrete binding for vip_activity_common_pay_confirm: its views are found by id; handler is the click listener of textOne, textTwo, titleBean drives the included title bar.
 */
public class CommonPayConfirmBindingImpl extends CommonPayConfirmBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // 33 slots: index 0 is the root, 1 to 31 are the views listed below, and 32 is the
        // title_bar_bind include placed under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, new String[]{"title_bar_bind"}, new int[]{32}, new int[]{com.prinetra.university.component_vip.R.layout.title_bar_bind});
        // Each entry maps a view id to its slot in the bindings array; the constructor casts slots
        // 1 to 31 in this same order.
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.image_one, 1);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.image_two, 2);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.image_three, 3);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.layout_one, 4);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.layout_two, 5);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.layout_three, 6);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.layout_four, 7);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.layout_five, 8);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.layout_six, 9);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.layout_seven, 10);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.radio_group, 11);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.rb_wechat, 12);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.rb_alipay, 13);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.tv_activation_code, 14);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.tv_pay_sure, 15);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.text_three, 16);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.text_four, 17);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.text_five, 18);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.text_six, 19);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.text_seven, 20);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.text_eight, 21);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.text_nine, 22);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.text_ten, 23);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.text_eleven, 24);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.text_twelve, 25);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.text_thirteen, 26);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.text_fourteen, 27);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.text_fifteen, 28);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.text_sixteen, 29);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.text_seventeen, 30);
        sViewsWithIds.put(com.prinetra.university.component_vip.R.id.text_eighteen, 31);
    }

    @androidx.annotation.Nullable
    private final TitleBarBinding titleBar;
    /**
     * Bits: 0x1 handler, 0x2 expert, 0x4 priceBean, 0x8 titleBean, 0x10 full rebind; -1 marks
     * everything pending until invalidateAll runs.
     */
    private long dirtyFlags = -1L;

    public CommonPayConfirmBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the inflated tree and fills all 33 slots, including the included title
        // bar binding at 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }

    private CommonPayConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (RadioGroup) bindings[11]
            , (RadioButton) bindings[12]
            , (RadioButton) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[31]
            );
        // Registering the title bar as contained ties it to this binding, so the pending check and
        // the rebind requests that follow include it.
        this.titleBar = (TitleBarBinding) bindings[32];
        setContainedBinding(this.titleBar);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, because the title bar guards its own state; a change pending
        // only in the include still counts.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the word rather than ORing it, so 0x10 alone stands for a full rebind.
            dirtyFlags = 0x10L;
        }
        // Invalidates the title bar first, so the rebind requested next also redraws it.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true only for the three ids handled here; any other id returns false so the
        // caller knows the variable is not declared.
        if (VipCodes.handler == variableId) {
            setHandler((ClickCallback) variable);
            return true;
        }
        if (VipCodes.priceBean == variableId) {
            setPriceBean((VipPriceBean) variable);
            return true;
        }
        if (VipCodes.titleBean == variableId) {
            setTitleBean((TitleCommonBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setHandler(@androidx.annotation.Nullable ClickCallback handler) {
        this.handler = handler;
        synchronized (this) {
            // Each setter updates the field before it sets the bit, so a binding pass that sees
            // the bit also reads the new value.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(VipCodes.handler);
        super.requestRebind();
    }

    @Override
    public void setExpert(@androidx.annotation.Nullable Expert expert) {
        this.expert = expert;
        synchronized (this) {
            // Stores expert and sets bit 0x2.
            dirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setPriceBean(@androidx.annotation.Nullable VipPriceBean priceBean) {
        this.priceBean = priceBean;
        synchronized (this) {
            // Stores priceBean, sets bit 0x4 and notifies observers of VipCodes.priceBean before
            // scheduling a rebind.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(VipCodes.priceBean);
        super.requestRebind();
    }

    @Override
    public void setTitleBean(@androidx.annotation.Nullable TitleCommonBean titleBean) {
        this.titleBean = titleBean;
        synchronized (this) {
            // Bit 0x8 selects the title bar block in executeBindings.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(VipCodes.titleBean);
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
            // Copies and zeroes the flags in one locked step, so a setter running during this pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs when handler changed (0x1) or on a full rebind (0x10); example: flags 0x10 give
        // 0x10 & 0x11 = 0x10, so both listeners are set.
        if ((dirtyFlags & 0x11L) != 0) {
            final ClickCallback callback = handler;
            // A null handler yields a null listener, which removes any earlier click listener;
            // otherwise the handler captured at this pass receives the clicks.
            View.OnClickListener listener = callback == null ? null : callback::onClick;
            this.textOne.setOnClickListener(listener);
            this.textTwo.setOnClickListener(listener);
        }
        // Example: setTitleBean alone leaves 0x8, and 0x8 & 0x18 is non-zero, so the bean is
        // passed on while the listener block is skipped.
        if ((dirtyFlags & 0x18L) != 0) {
            titleBar.setTitleCommonBean(titleBean);
        }
        // Runs the title bar's own pending bindings now, so its new bean shows in the same pass.
        executeBindingsOn(titleBar);
    }
}
