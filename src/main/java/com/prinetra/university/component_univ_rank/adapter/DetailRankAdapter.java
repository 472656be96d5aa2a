/*
 * Shows a vertical ranked list of UnivRankBean rows, each with a rank number, a name and a score,
 * with a colored drawer in the item decoration. setupRecyclerView wires the adapter, its per-row
 * binder, the layout manager and the decoration into a RecyclerView. replaceItems feeds it data,
 * either replacing the rows or appending to them. Tapping a row opens the university detail
 * component for that row's cid.
 */
package com.prinetra.university.component_univ_rank.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_univ_rank.R;
import com.prinetra.university.component_univ_rank.bean.UnivRankBean;
import com.prinetra.university.component_univ_rank.databinding.UnivRankItemDetailBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class DetailRankAdapter extends MultiTypeAdapter {
    public static void setupRecyclerView(RecyclerView recyclerview) {
        MultiTypeAdapter multiTypeAdapter = new DetailRankAdapter();
        multiTypeAdapter.setLayoutId(R.layout.univ_rank_item_detail);
        multiTypeAdapter.setDefaultBinderProvider(new MultiTypeAdapter.BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private UnivRankItemDetailBinding itemBinding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        UnivRankBean bean = (UnivRankBean) item.getData();
                        // Displayed rank is position + 4, so numbering starts at 4 rather than 1.
                        // For example, position 0 shows "4" and position 6 shows "10".
                        itemBinding.tvRankNum.setText(String.valueOf(position + 4));
                        itemBinding.tvUnivName.setText(bean.getName());
                        itemBinding.tvScore.setText(bean.getScore());
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.itemBinding = (UnivRankItemDetailBinding) binding;
                        this.itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                            // One debouncer per listener, created once when setBinding installs
                            // the listener.
                            private ClickDebouncer debouncer = new ClickDebouncer();

                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                // The item is read at click time. launchWithoutContext is given
                                // only the cid, not the view's context.
                                if (debouncer.isValidClick(v)) {
                                    UnivRankBean bean = (UnivRankBean) item.getData();
                                    ComponentLauncher.launchWithoutContext(new ComponentParameter.UnivDetail(bean.getCid()));
                                }
                                // Tracked on every click, whether or not the debouncer passed it.
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                };
            }
        });
        recyclerview.setLayoutManager(new LinearLayoutManager(recyclerview.getContext()));
        // Only the fourth offset gets the dimen_1 size, and a ColorSideDrawer built from
        // color_eeeeee is passed with it.
        recyclerview.addItemDecoration(new SpacingItemDecoration(0, 0, 0, CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_1), new ColorSideDrawer(ColorUtils.getColor(R.color.color_eeeeee))));
        recyclerview.setAdapter(multiTypeAdapter);
    }

    /**
     * With refresh true the list is replaced. With false, newItems are appended after the existing
     * rows: 20 rows plus a page of 20 gives 40, numbered 4 to 43. Duplicates are not filtered, and
     * every row is redrawn either way.
     */
    public void replaceItems(List<UnivRankBean> newItems, boolean refresh) {
        if (refresh) {
            getItems().clear();
        }
        getItems().addAll(ItemModel.wrapList(newItems));
        notifyDataSetChanged();
    }
}
