/*
 * Shows a vertical list of source files, each row showing an icon chosen from the file's extension
 * type and the file's name. setup creates the adapter and gives each row a binder that fills the
 * row in prepare. A debounced click opens SourceDetailActivity for that file's id, and setup then
 * installs the adapter on the RecyclerView. setSources replaces the list and redraws every row.
 */
package com.prinetra.university.component_source.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.SourceBean;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_source.R;
import com.prinetra.university.component_source.bean.FileTypeEnum;
import com.prinetra.university.component_source.databinding.SourceItemHomeBinding;
import com.prinetra.university.component_source.ui.activity.SourceDetailActivity;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class SourceHomeAdapter extends MultiTypeAdapter {
    public static void setup(RecyclerView rv) {
        SourceHomeAdapter adapter = new SourceHomeAdapter();
        adapter.setLayoutId(R.layout.source_item_home);
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private SourceItemHomeBinding binding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        // Writes through the binding field, so setBinding must have run first;
                        // every item must hold a SourceBean.
                        super.prepare(items, item, position);
                        SourceBean bean = (SourceBean) item.getData();
                        // findType maps the extension type to an enum entry, and that entry's icon
                        // resource is what the row shows.
                        FileTypeEnum fte = FileTypeEnum.findType(bean.getFile_ext_type());
                        binding.icon.setImageResource(fte.getIcon());
                        binding.description.setText(bean.getFile_name());
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.binding = (SourceItemHomeBinding) binding;
                        // The listener is attached once per binding but reads item only when
                        // clicked, so it opens the file the row holds at that moment.
                        binding.getRoot().setOnClickListener(new View.OnClickListener() {

                            private ClickDebouncer clickGuard = new ClickDebouncer();

                            @Override
                            @SensorsDataInstrumented
                            public void onClick(final View v) {
                                // Clicks the debouncer rejects open nothing but are still passed
                                // to the tracker below.
                                if (clickGuard.isValidClick(v)) {
                                    SourceBean bean = (SourceBean) item.getData();
                                    SourceDetailActivity.goHere(v.getContext(), bean.getId());
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                };
            }
        });
        // Vertical list; the dimen_14 size is passed as the spacing in two of the decoration's
        // positions.
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        int padding = CommonUtils2.getDimensionPixelSize(R.dimen.dimen_14);
        rv.addItemDecoration(new SpacingItemDecoration(0, 0, 0, padding, 0, 0, 0, padding, null));
        rv.setAdapter(adapter);
    }

    /**
     * Wraps each SourceBean in an ItemModel and redraws all rows at once.
     */
    public void setSources(List<SourceBean> items) {
        setItems(ItemModel.wrapList(items));
        notifyDataSetChanged();
    }
}
