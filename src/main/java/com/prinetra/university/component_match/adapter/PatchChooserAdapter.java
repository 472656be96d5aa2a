/*
 * Lists batch options as a single-choice column and checks the row whose label equals a stored
 * batch string. setupChooser sets up the layout, the row spacing and a binder whose rows all share
 * one click listener; it loads no data. updateBatches then fills the rows and preselects the first
 * batch whose score the user's KF value reaches.
 */
package com.prinetra.university.component_match.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.ControlBean;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.SingleChoiceAdapter;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_match.databinding.MatchItemPatchChooserBinding;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.BorderDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;

import java.util.List;

public class PatchChooserAdapter extends SingleChoiceAdapter {
    /**
     * Compared with each row's getBatch2 label at bind time; an empty value checks no row.
     */
    private String selectedBatch = "";

    public static void setupChooser(RecyclerView recyclerView, final View.OnClickListener listener) {
        final PatchChooserAdapter adapter = new PatchChooserAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
        int divider= CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_4);
        // Adds a border decoration sized from dimen_4 and drawn in color_f7f8f9 to space the rows.
        recyclerView.addItemDecoration(new BorderDecoration( 0, 0,0, divider,new ColorSideDrawer(com.blankj.utilcode.util.ColorUtils.getColor(com.prinetra.university.component_match.R.color.color_f7f8f9))));
        adapter.setLayoutId(com.prinetra.university.component_match.R.layout.match_item_patch_chooser);
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public SelectableItemBinder createBinder() {
                return new SelectableItemBinder() {
                    private MatchItemPatchChooserBinding itemBinding;

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        super.setBinding(binding);
                        itemBinding = (MatchItemPatchChooserBinding) binding;
                        // Every row gets the same listener that was passed to setupChooser.
                        clickListener = listener;
                    }

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel itemModel, int position) {
                        super.prepare(items, itemModel, position);
                        String label = ((ControlBean) itemModel.getData()).getBatch2();
                        itemBinding.setLabel(label);
                        // Read at bind time, so after setSelectedBatch the adapter must be
                        // refreshed before the checkmarks change.
                        String selectedBatch = ((PatchChooserAdapter) adapter).getSelectedBatch();
                        boolean checked = false;
                        // The match is an exact string comparison, so several rows with the same
                        // label would all show as checked.
                        if (!ObjectUtils.isEmpty(selectedBatch) && selectedBatch.equals(label)) {
                            checked = true;
                        }
                        itemBinding.setChecked(checked);
                    }
                };
            }
        });
    }

    public String getSelectedBatch() {
        return selectedBatch;
    }

    public void setSelectedBatch(String selectedBatch) {
        this.selectedBatch = selectedBatch;
    }

    /**
     * Selection is cleared to -1, then set to the first batch in list order whose score is at or
     * below the user's score. With a score of 550 against batch scores 600, 520 and 480, index 1
     * is selected.
     */
    public void updateBatches(List<ControlBean> batchList) {
        setSelectedPosition(-1);
        String score = UserInstance.getInstance().getKF();
        for (int i = 0; i < batchList.size(); i++) {
            ControlBean controlBean = batchList.get(i);
            // A non-numeric score on either side throws NumberFormatException, which is logged and
            // that batch skipped. An unparsable user score therefore leaves no selection.
            try {
                String dscore = controlBean.getScore();
                if (Integer.parseInt(score) >= Integer.parseInt(dscore)) {
                    setSelectedPosition(i);
                    break;
                }
            } catch (Exception e) {
                LogUtils.d("onGetAdvicesBatch , : " + e.getMessage());
            }
        }
        getItems().clear();
        getItems().addAll(ItemModel.wrapList(batchList));
        notifyDataSetChanged();

    }
}
