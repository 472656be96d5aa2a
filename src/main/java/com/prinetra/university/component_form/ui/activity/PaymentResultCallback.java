/*
 * Handles the result of a payment component call: success shows a toast, while failure clears
 * pendingPayment on the activity reached through owner and shows a failure toast.
 */
package com.prinetra.university.component_form.ui.activity;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;
import com.prinetra.university.util.ToastUtils;

class PaymentResultCallback implements IComponentCallback {
    final FormListActivity$c$a$b$a owner;

    PaymentResultCallback(FormListActivity$c$a$b$a owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(CC cc, CCResult result) {
        if (result.isSuccess()) {
            ToastUtils.showShort("支付成功");
        } else {
            // Only a failed result clears pendingPayment; a success leaves it set.
            owner.this$3.this$2.this$1.this$0.pendingPayment = null;
            ToastUtils.showShort("支付失败");
        }
    }
}
