/*
 * Shows favorite entries as removable tags in a flow layout. initFavoriteList binds each entry's
 * toString() into a title and makes the icon delete that entry and redraw the list.
 * submitFavorites replaces all entries. The RecyclerView's right and bottom padding are set to
 * minus the same dimen_20 that the spacing decoration uses.
 */
package com.prinetra.university.component_form.ui.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.binding.FormItemFavoriteBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.prinetra.university.util.FlowLayoutManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class FavoriteAdapter extends MultiTypeAdapter {

    public static void initFavoriteList(RecyclerView recyclerView) {
        FavoriteAdapter adapter = new FavoriteAdapter();
        adapter.setLayoutId(R.layout.form_item_favorite);
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {

                    private FormItemFavoriteBinding itemBinding;
                    private ClickDebouncer debouncer = new ClickDebouncer();

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        itemBinding = (FormItemFavoriteBinding) binding;
                    }

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel model, int position) {
                        super.prepare(items, model, position);
                        // data is read once per bind and captured by the listeners below, so a
                        // recycled row's listeners always refer to the model from its latest bind.
                        Object data = model.getData();
                        itemBinding.getRoot().setOnClickListener(v -> {
                            if (data == null) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                return;
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                        // Any object type works as data, because toString() supplies the label.
                        itemBinding.title.setText(data.toString());
                        itemBinding.icon.setOnClickListener(v -> {
                            // Removes the model captured at bind time from the items list passed
                            // to prepare, matching by object rather than by position, then redraws
                            // every row.
                            items.remove(model);
                            adapter.notifyDataSetChanged();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    }
                };
            }
        });
        // FlowLayoutManager places the tags one after another instead of in a fixed grid or
        // column.
        recyclerView.setLayoutManager(new FlowLayoutManager());
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20), CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20), null));
        // setPadding takes left, top, right, bottom, so only the right and bottom edges move, each
        // outward by dimen_20, the same size given to the decoration's third and fourth values.
        recyclerView.setPadding(0, 0, -CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20), -CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_20));
        recyclerView.setAdapter(adapter);
    }

    public void submitFavorites(List<Object> objects) {
        // Clears the current rows before setItems, so the list ends up holding only the new
        // objects.
        getItems().clear();
        List<ItemModel> items = ItemModel.wrapList(objects);
        setItems(items);
        notifyDataSetChanged();
    }
}
