/*
 * Shows a list of coupons in a non-cancelable dialog and reports, through one callback, whether
 * the user chose to use them. The title and coupon list are set through setters and read only
 * inside onBindView, which runs during show(), so they must be set before show(). The banner and
 * close buttons each record a choice in useCoupon and dismiss the dialog. The dismiss listener
 * then passes that flag to resultCallback.
 */
package com.prinetra.university.common_work.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.MemberCouponBean;
import com.prinetra.university.common_work.binding.CommonItemGiftBinding;
import com.prinetra.university.common_work.binding.DialogGiftListBinding;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class GiftListDialog extends BindingDialog {
    private CharSequence title = "";
    private List<MemberCouponBean> coupons = new ArrayList<>();
    private OnItemClickListener<Boolean> resultCallback;
    /**
     * Choice reported on dismiss; it stays false unless the banner was clicked.
     */
    private boolean useCoupon = false;

    public GiftListDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_gift_list;
    }

    @Override
    public void onBindView(Dialog dialog, ViewDataBinding binding) {
        DialogGiftListBinding giftListBinding = (DialogGiftListBinding) binding;
        giftListBinding.tvTitle.setText(title);

        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.setLayoutId(R.layout.common_item_gift);
        // Every row uses the common_item_gift layout. The binder keeps the row binding it gets
        // from setBinding, and prepare fills that binding with the item's data cast to
        // MemberCouponBean, so prepare relies on setBinding having run first.
        adapter.setDefaultBinderProvider(new MultiTypeAdapter.BinderProvider() {
            @Override
            public MultiTypeAdapter.ItemBinder createBinder() {
                return new MultiTypeAdapter.ItemBinder() {
            private CommonItemGiftBinding giftBinding;

            @Override
            public void prepare(List<ItemModel> items, ItemModel item, int position) {
                super.prepare(items, item, position);
                giftBinding.setCoupon((MemberCouponBean) item.getData());
            }

            @Override
            public void setBinding(ViewDataBinding binding) {
                giftBinding = (CommonItemGiftBinding) binding;
            }
                };
            }
        });

        giftListBinding.rvGifts.setLayoutManager(new LinearLayoutManager(getContext()));
        giftListBinding.rvGifts.setAdapter(adapter);
        // The list is wrapped once at bind time, so a later setCoupons call does not reach a
        // dialog that is already shown.
        adapter.setItems(ItemModel.wrapList(coupons));
        adapter.notifyDataSetChanged();

        // Fires on any dismissal and reports the current useCoupon; with a null callback the
        // result is dropped.
        dialog.setOnDismissListener(dialogInterface -> {
            if (resultCallback != null) {
                resultCallback.onClick(useCoupon);
            }
        });
        giftListBinding.ivBanner.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    // The flag is set before dismiss so that the dismiss listener reports this
                    // choice.
                    useCoupon = true;
                    dialog.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        giftListBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    useCoupon = false;
                    dialog.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Back presses and outside touches cannot close the dialog, so within this class it closes
        // only through the banner or the close button.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
    }

    public void setResultCallback(OnItemClickListener<Boolean> resultCallback) {
        this.resultCallback = resultCallback;
    }

    /**
     * Stores the reference as given; the list is passed to ItemModel.wrapList only when the dialog
     * is bound.
     */
    public void setCoupons(List<MemberCouponBean> coupons) {
        this.coupons = coupons;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }
}
