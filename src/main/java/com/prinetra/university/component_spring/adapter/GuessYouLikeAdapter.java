/*
 * Fills a four-column grid of universities. setupRecycler builds the adapter with one item layout
 * and a binder factory, adds spacing and a GridLayoutManager, then installs the adapter on the
 * given RecyclerView. Each binder keeps the item binding it receives in setBinding, fills the logo
 * and name in prepare, and on a debounced click opens that university's detail page through
 * ComponentLauncher. replaceData swaps the whole list and redraws. setupRecycler returns nothing,
 * so replaceData can only be reached through the adapter the RecyclerView holds.
 */
package com.prinetra.university.component_spring.adapter;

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
import com.prinetra.university.common_work.util.ConfigUtil;
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_spring.R;
import com.prinetra.university.component_spring.binding.GuessYouLikeBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class GuessYouLikeAdapter extends MultiTypeAdapter {
    public static void setupRecycler(RecyclerView guessYouLikeRecycler) {
        MultiTypeAdapter adapter = new GuessYouLikeAdapter();
        adapter.setLayoutId(R.layout.spring_item_guess_you_like);
        // Each createBinder call returns a new ItemBinder with its own itemBinding field, so
        // binders do not share views.
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    // Assigned in setBinding and dereferenced in prepare, so setBinding must run
                    // before prepare or prepare throws a NullPointerException.
                    private GuessYouLikeBinding itemBinding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        // The cast assumes the item's data is a Univ; any other type throws
                        // ClassCastException here.
                        Univ univ = (Univ) item.getData();
                        String logo = ConfigUtil.toFullImageUrl(univ.getImg());
                        ImageLoaderUtil.getInstance().loadImage(logo, R.mipmap.logo, itemBinding.imageLogo);
                        itemBinding.setText(univ.getName());
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        itemBinding = (GuessYouLikeBinding) binding;
                        // The listener is attached once per binding, not in each prepare, so it
                        // reads the item at click time instead of holding on to one Univ.
                        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                            // One debouncer per row listener; isValidClick decides whether this
                            // tap on this view counts.
                            private ClickDebouncer debouncer = new ClickDebouncer();
                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View v) {

                                if(debouncer.isValidClick(v)){
                                    // the item currently bound to this binder
                                    Univ univ = (Univ) item.getData();
                                    // Opens the detail component for this university's cid, with
                                    // the spring flag set on the parameter.
                                    ComponentLauncher.launchWithoutContext(new ComponentParameter.UnivDetail(univ.getCid()).setSpring(true));
                                }
                                // Tracking runs on every click, including those the debouncer
                                // rejected.
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                };
            }
        });

        // Of the four spacing values, only the third is non-zero, taken from the dimen_4 resource.
        guessYouLikeRecycler.addItemDecoration(new SpacingItemDecoration(0, 0, CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_4), 0, null));
        // Four columns, so ten universities fill two full rows plus a third row of two.
        guessYouLikeRecycler.setLayoutManager(new GridLayoutManager(guessYouLikeRecycler.getContext(), 4));
        guessYouLikeRecycler.setAdapter(adapter);
    }

    /**
     * No diffing is done: the shared item list is cleared and refilled, and notifyDataSetChanged
     * rebinds every visible row. An empty list leaves the grid empty.
     */
    public void replaceData(List<Univ> collegeList) {
        getItems().clear();
        getItems().addAll(ItemModel.wrapList(collegeList));
        notifyDataSetChanged();
    }


}
