/*
 * Shows a four-column grid of universities, each cell with a logo and a name, and reports
 * debounced taps on a cell to an optional listener as the tapped Univ. setupGuessLike builds the
 * adapter, registers one item layout and one binder provider, adds spacing and a grid layout
 * manager, then attaches the adapter. It returns nothing, so setData and setItemClickListener are
 * reached through the adapter installed on the RecyclerView. Each binder keeps its data-binding
 * object from setBinding and fills it in prepare, so setBinding must have run before prepare.
 */
package com.prinetra.university.component_prob.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.baselibrary.widget.imageloader.ImageLoaderUtil;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_prob.R;
import com.prinetra.university.component_prob.databinding.ProbItemMainGuessLikeBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

/**
 * 猜你喜欢的院校
 */
public class GuessLikeAdapter extends MultiTypeAdapter {

    public static void setupGuessLike(final RecyclerView recyclerView) {
        final GuessLikeAdapter adapter = new GuessLikeAdapter();

        adapter.setLayoutId(R.layout.prob_item_main_guess_like);

        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {

                    ProbItemMainGuessLikeBinding itemBinding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        // Every item must wrap a Univ, as setData produces; any other data type
                        // makes this cast throw.
                        Univ datum = (Univ) item.getData();
                        ImageLoaderUtil.getInstance().loadImage(datum.getImgUrl(), datum.getImgPlace(), itemBinding.logoImage);
                        itemBinding.nameText.setText(datum.getName());
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        itemBinding = (ProbItemMainGuessLikeBinding) binding;
                        itemBinding.contentLayout.setOnClickListener(new View.OnClickListener() {

                            // Each cell's listener has its own debouncer, so rapid repeat taps are
                            // filtered per cell rather than across the whole grid.
                            private ClickDebouncer debouncer = new ClickDebouncer();

                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                if (debouncer.isValidClick(v)) {
                                    // the binder's current item, set by prepare
                                    Univ univ = (Univ) item.getData();
                                    // The listener is read at tap time, so one set after
                                    // setupGuessLike still receives taps; with none set, taps are
                                    // only tracked.
                                    if (((GuessLikeAdapter) adapter).itemClickListener != null) {
                                        ((GuessLikeAdapter) adapter).itemClickListener.onClick(univ);
                                    }
                                }
                                // Tracking runs for every tap, including those the debouncer
                                // rejects.
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                };
            }
        });

        int space = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_4);
        recyclerView.addItemDecoration(new SpacingItemDecoration(
                0,
                0,
                space,
                0,
                new ColorSideDrawer(0)));
        // No span size lookup is set, so each cell takes one of the four columns.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 4));
        recyclerView.setAdapter(adapter);

    }

    private OnItemClickListener<Univ> itemClickListener;

    public void setItemClickListener(OnItemClickListener<Univ> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Replaces the whole item list and rebinds everything; an empty list clears the grid.
     */
    public void setData(List<Univ> univs) {
        getItems().clear();
        getItems().addAll(ItemModel.wrapList(univs));
        notifyDataSetChanged();
    }
}
