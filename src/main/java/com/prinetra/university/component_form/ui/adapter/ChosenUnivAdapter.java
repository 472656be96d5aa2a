/*
 * Sets up a vertical list of chosen universities and feeds it data. initChosenUnivList builds the
 * adapter and gives it a binder that writes each university's name and sends debounced icon taps
 * to the caller's listener. It then adds a divider decoration, a LinearLayoutManager and the
 * adapter to the RecyclerView. submitUnivs later replaces the rows and redraws the whole list.
 */
package com.prinetra.university.component_form.ui.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.binding.ChosenUnivDialogItemBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class ChosenUnivAdapter extends MultiTypeAdapter {

    public static void initChosenUnivList(RecyclerView recyclerView, OnItemClickListener<Univ> listener) {
        ChosenUnivAdapter adapter = new ChosenUnivAdapter();
        adapter.setLayoutId(R.layout.form_item_dialog_chosen_univ);
        // Each ItemBinder returned here keeps its own itemBinding field, so binders never share
        // view references.
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {

                    private ChosenUnivDialogItemBinding itemBinding;

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        itemBinding = (ChosenUnivDialogItemBinding) binding;
                        // The listener is attached once per binding, not once per bind, so it
                        // reads the current item field when the tap happens instead of capturing a
                        // Univ here.
                        itemBinding.iconView.setOnClickListener(new View.OnClickListener() {

                            // Debounce state is kept per icon listener and lasts as long as the
                            // binding.
                            private ClickDebouncer debouncer = new ClickDebouncer();

                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                if (debouncer.isValidClick(v)) {
                                    Univ univ = (Univ) item.getData();
                                    // A null listener is allowed; the tap is then only tracked.
                                    if (listener != null) {
                                        listener.onClick(univ);
                                    }
                                }
                                // Tracking runs for every tap, including ones the debouncer
                                // rejects.
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel model, int position) {
                        super.prepare(items, model, position);
                        // The model's data must be a Univ, or this cast throws.
                        Univ univ = (Univ) model.getData();
                        itemBinding.tvName.setText(univ.getName());
                    }
                };
            }
        });
        // The decoration gets zeros for its first three values and dimen_1 in pixels for the
        // fourth, drawn by a ColorSideDrawer in color_eeeeee.
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, 0, CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_1), new ColorSideDrawer(ColorUtils.getColor(R.color.color_eeeeee))));
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    public void submitUnivs(List<Univ> univList) {
        List<ItemModel> items = ItemModel.wrapList(univList);
        // The whole list is rebound; there is no per-item change notice or diffing.
        setItems(items);
        notifyDataSetChanged();
    }
}
