/*
 * Shows schools in a four-column grid, each cell with a logo and a name, and opens a school's
 * detail page when its cell is tapped. setupSchoolGrid creates the adapter, sets the item layout
 * and a binder provider, then adds the grid layout manager and spacing before attaching it. Each
 * binder sets its click listener once in setBinding and fills the logo and name in prepare, so
 * both the shown data and the click target follow the item the binder currently holds. replaceData
 * installs a new school list and redraws everything.
 */
package com.prinetra.university.component_univ.adapter;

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
import com.prinetra.university.common_work.util.component.ComponentLauncher;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.component_univ.binding.UnivItemRecSchoolBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class UnivSchoolAdapter extends MultiTypeAdapter {
    public static void setupSchoolGrid(RecyclerView rv) {
        MultiTypeAdapter schoolGridAdapter = new UnivSchoolAdapter();
        schoolGridAdapter.setLayoutId(R.layout.univ_item_rec_school);
        // Each created view gets its own binder, and with it its own click listener and debouncer.
        schoolGridAdapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private UnivItemRecSchoolBinding binding;

                    @Override
                    public void prepare(List<ItemModel> itemModelList, ItemModel item, int position) {
                        super.prepare(itemModelList, item, position);
                        Univ univ = (Univ) item.getData();
                        // Loads the logo from the school's image URL into schoolLogo, with the
                        // school's own placeholder value.
                        ImageLoaderUtil.getInstance().loadImage(univ.getImgUrl(),univ.getImgPlace(),binding.schoolLogo);
                        binding.schoolName.setText(univ.getName());
                    }
                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.binding = (UnivItemRecSchoolBinding) binding;
                        // One listener is attached per bound view, not per item. It reads
                        // item when the click happens, so a recycled view always opens the
                        // item it shows now.
                        this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                            // Kept per listener, so rapid taps are filtered for each cell
                            // separately, not across the whole grid.
                            private ClickDebouncer debouncer = new ClickDebouncer();
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                if (debouncer.isValidClick(v)) {
                                    // the item currently bound to this binder
                                    Univ univ = (Univ) item.getData();
                                    // Opens the detail page keyed only by the school's cid; the
                                    // other arguments are an empty string and nulls.
                                    ComponentLauncher.launchWithoutContext(new ComponentParameter.UnivDetail("", null, univ.getCid(), null));
                                }

                                // Runs on every tap, including taps the debouncer rejects, so
                                // tracking counts raw clicks.
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                };
            }
        });
        // A span count of 4 places four schools per row; for example, ten schools fill rows of 4,
        // 4 and 2.
        rv.setLayoutManager(new GridLayoutManager(rv.getContext(), 4));
        rv.addItemDecoration(new SpacingItemDecoration(0, 0, CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_4), CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_4), null));
        rv.setAdapter(schoolGridAdapter);
    }

    public void replaceData(List<Univ> list) {
        // Unlike the major adapters, this does not clear the old items first; it passes the new
        // wrapped list straight to setItems.
        setItems(ItemModel.wrapList(list));
        notifyDataSetChanged();
    }
}
