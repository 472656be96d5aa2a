/*
 * setupBatchList wires a RecyclerView to a new BatchAdapter: it picks the initial selection,
 * installs a binder that fills each row from its CommonBatch, then adds the batches and attaches
 * the adapter. The selection lives in the adapter's selectedItem field. Row bindings read it, and
 * row taps write it and then redraw every row. Whether a batch is open, and its explanation text,
 * both depend on the origin type captured at setup.
 */
package com.prinetra.university.common_work.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.CommonBatch;
import com.prinetra.university.common_work.binding.HpItemCommonPiciListBinding;
import com.prinetra.university.common_work.constant.Constants;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.dialog.BatchSelectDialog;

import android.text.TextUtils;

import java.util.List;

/**
 * Batch list of the batch chooser (item hp_item_common_pici_list). The current batch shows as
 * selected; a batch that is closed for the origin shows its lock and, tapped, its explanation.
 * Tapping an open batch selects it and reports it.
 */
public class BatchAdapter extends MultiTypeAdapter {

    /**
     * Compared by reference in prepare, so it marks a row only when it is the same object as one
     * in the list; null marks none.
     */
    private Object selectedItem;

    public static void setupBatchList(RecyclerView recyclerView, Constants.OriginType originType, String category,
                                      String batchId, List<CommonBatch> batches,
                                      BatchSelectDialog.OnBatchSelectListener listener) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        BatchAdapter batchAdapter = new BatchAdapter();
        // the batch the chooser shows (category), not the server's suggestion (batchId)
        batchAdapter.selectedItem = BatchSelectDialog.findBatch(batches, category);
        batchAdapter.setLayoutId(R.layout.hp_item_common_pici_list);
        batchAdapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    // Set by setBinding before prepare uses it; prepare reads it without a null
                    // check.
                    private HpItemCommonPiciListBinding itemBinding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        CommonBatch batch = (CommonBatch) item.getData();
                        boolean available = BatchSelectDialog.isBatchAvailable(originType, batch);
                        itemBinding.setBatch(batch);
                        itemBinding.setShowSelected(batch == batchAdapter.selectedItem);
                        // showEdit is true only for a closed batch.
                        itemBinding.setShowEdit(!available);
                        // For origins other than ORIGIN_MATCH and ORIGIN_PRO the title is null.
                        itemBinding.setBatchTitle(explain(originType, batch));
                        // The listener is replaced on every bind, so it always captures this row's
                        // batch and availability.
                        itemBinding.getRoot().setOnClickListener(v -> {
                            // A closed batch changes nothing: at most its explanation is toasted,
                            // and the listener is not called.
                            if (!available) {
                                String explain = explain(originType, batch);
                                if (!TextUtils.isEmpty(explain)) {
                                    ToastUtils.showShort(explain);
                                }
                                return;
                            }
                            batchAdapter.selectedItem = batch;
                            // Redraws every row so the old selection loses its mark and the new
                            // one gains it.
                            batchAdapter.notifyDataSetChanged();
                            if (listener != null) {
                                listener.onBatchSelected(batch);
                            }
                        });
                        // Applies the values set above now, before the row is drawn.
                        itemBinding.executePendingBindings();
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        itemBinding = (HpItemCommonPiciListBinding) binding;
                    }
                };
            }
        });
        // A null list leaves the chooser empty.
        if (batches != null) {
            batchAdapter.getItems().addAll(ItemModel.wrapList(batches));
        }
        recyclerView.setAdapter(batchAdapter);
    }

    /**
     * Gives znpp_explain for ORIGIN_MATCH, lqgl_explain for ORIGIN_PRO, and null for any other
     * origin, which the tap handler then skips.
     */
    private static String explain(Constants.OriginType originType, CommonBatch batch) {
        if (originType == Constants.OriginType.ORIGIN_MATCH) {
            return batch.getZnpp_explain();
        } else if (originType == Constants.OriginType.ORIGIN_PRO) {
            return batch.getLqgl_explain();
        }
        return null;
    }

    /**
     * The batch found at setup, or the last open batch tapped.
     */
    public Object getSelectedItem() {
        return selectedItem;
    }
}
