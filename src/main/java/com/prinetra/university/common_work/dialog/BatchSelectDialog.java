/*
 * Bottom sheet for picking a filling batch. Callers set the origin type, batches, current batch
 * id, category and listener, then call show(), and onBindView hands all of these to
 * BatchAdapter.setupBatchList to build the list. Both a tapped list item and a tap on the title
 * view dismiss the sheet and give the listener a CommonBatch. The static helpers look up a batch
 * by id and decide whether a batch is open for a given origin type.
 */
package com.prinetra.university.common_work.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.adapter.BatchAdapter;
import com.prinetra.university.common_work.bean.CommonBatch;
import com.prinetra.university.common_work.binding.PiciSelectBinding;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.constant.Constants.OriginType;

import java.util.List;

/**
 * 填报批次选择
 */
public class BatchSelectDialog extends BaseBottomSheetDialog {

    private OriginType originType;
    private OnBatchSelectListener listener;
    private List<CommonBatch> batches;
    /**
     * Typed view of the binding inflated by the base class, assigned in onBindView.
     */
    private PiciSelectBinding binding;
    private String batchId;
    private String category;

    public BatchSelectDialog(@NonNull Context context, OriginType originType) {
        super(context);
        setOriginType(originType);
    }

    /**
     * Linear scan comparing each batch's getBatch2() with batchId through TextUtils.equals, so two
     * nulls also match; returns the first hit, or null for a null list or no hit.
     */
    public static CommonBatch findBatch(List<CommonBatch> batches, String batchId) {
        if (batches != null) {
            for (CommonBatch bean : batches) {
                if (TextUtils.equals(bean.getBatch2(), batchId)) {
                    return bean;
                }
            }
        }
        return null;
    }

    /**
     * A null batch, and any origin other than ORIGIN_MATCH or ORIGIN_PRO, counts as available; for
     * those two origins the matching open flag must equal the string "1".
     */
    public static boolean isBatchAvailable(Constants.OriginType originType, CommonBatch commonBatch) {
        if (commonBatch == null) {
            return true;
        }
        if (originType == OriginType.ORIGIN_MATCH) {
            return TextUtils.equals("1", commonBatch.getIs_open_znpp());
        } else if (originType == OriginType.ORIGIN_PRO) {
            return TextUtils.equals("1", commonBatch.getIs_open_lqgl());
        }
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.hp_dialog_pici_select;
    }

    @Override
    public void onBindView(BottomSheetDialog dialog, ViewDataBinding viewDataBinding) {
        binding = (PiciSelectBinding) viewDataBinding;
        // Wraps the caller's listener; the sheet is dismissed only when a listener is set, so
        // without one a list pick leaves the sheet open.
        OnBatchSelectListener batchSelectListener = new OnBatchSelectListener() {
            @Override
            public void onBatchSelected(CommonBatch bean) {
                if (listener != null) {
                    dialog.dismiss();
                    listener.onBatchSelected(bean);
                }
            }
        };
        // The fields are read here, when show() binds the view, so every setter must run before
        // show().
        BatchAdapter.setupBatchList(binding.listView, originType, category, batchId, batches, batchSelectListener);

        binding.titleView.setOnClickListener(new View.OnClickListener() {

            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            public void onClick(View view) {
                // Unlike a list pick, a title tap always dismisses; the listener then gets the
                // adapter's selected item only when that item is a CommonBatch.
                if (debouncer.isValidClick(view)) {
                    dialog.dismiss();
                    if (listener != null) {
                        Object selectedItem = ((BatchAdapter) binding.listView.getAdapter()).getSelectedItem();
                        if (selectedItem instanceof CommonBatch) {
                            listener.onBatchSelected((CommonBatch) selectedItem);
                        }
                    }
                }

            }
        });
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setBatches(List<CommonBatch> batches) {
        this.batches = batches;
    }

    public void setListener(OnBatchSelectListener listener) {
        this.listener = listener;
    }

    public void setOriginType(OriginType originType) {
        this.originType = originType;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public interface OnBatchSelectListener {
        void onBatchSelected(CommonBatch commonBatch);
    }
}
