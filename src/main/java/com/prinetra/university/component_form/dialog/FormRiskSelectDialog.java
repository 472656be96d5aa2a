/*
 * Builds a bottom popup whose rows come from a list of FormTbStyle values, with the pick reported
 * through TbStyleSelectListener. All wiring happens in onCreate(): the layout is bound, a
 * presenter closes the popup, and a MultiTypeAdapter is given one item layout and a binder
 * provider. The provider creates a fresh ItemBinder, which receives its row binding through
 * setBinding() and, in prepare(), fills it from the item's data and attaches a tap handler. If
 * binding the layout yields null, onCreate() returns early, and no adapter or click handler is set
 * up.
 */
package com.prinetra.university.component_form.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.binding.ClickCallback;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.bean.FormTbStyle;
import com.prinetra.university.component_form.binding.DialogSelectRiskTypeBinding;
import com.prinetra.university.component_form.binding.FormItemTbStyleBinding;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom popup listing FormTbStyle options. Tapping one calls dismiss() and then passes that style to
 * the listener, if any.
 */
public class FormRiskSelectDialog extends BottomPopupView {
    private DialogSelectRiskTypeBinding binding;
    /**
     * Starts as an empty list, so a popup created without setTbStyleList gets an empty adapter
     * instead of a null list.
     */
    private List<FormTbStyle> tbStyleList = new ArrayList<>();
    private TbStyleSelectListener listener;

    public FormRiskSelectDialog(@NonNull  Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        binding = DataBindingUtil.bind(getPopupImplView());
        // Nothing below can be wired without a binding, so the method stops here and the popup
        // keeps no presenter and no adapter.
        if (binding == null) {
            return;
        }
        // The presenter closes the popup on an accepted click without reporting any style, so it
        // acts as a cancel path.
        binding.setPresenter(new ClickCallback() {

            private ClickDebouncer debouncer = new ClickDebouncer();

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (debouncer.isValidClick(v)) {
                    FormRiskSelectDialog.this.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.setLayoutId(R.layout.form_item_tb_style);
        adapter.setDefaultBinderProvider(new MultiTypeAdapter.BinderProvider() {
            @Override
            public MultiTypeAdapter.ItemBinder createBinder() {
                return new MultiTypeAdapter.ItemBinder() {

                    // Holds the row binding handed over by setBinding(). prepare() writes into it,
                    // so setBinding() has to run before prepare(). Inside this binder it hides the
                    // dialog's own binding field.
                    private FormItemTbStyleBinding binding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel model, int position) {
                        super.prepare(items, model, position);
                        // The cast holds because every item comes from
                        // ItemModel.wrapList(tbStyleList), so each item's data is a FormTbStyle.
                        FormTbStyle tbStyle = (FormTbStyle) model.getData();
                        binding.setTbStyle(tbStyle);
                        // A new listener, with its own debouncer, is attached each time prepare()
                        // runs. It replaces any earlier one on the same row view, so a tap reports
                        // the style bound most recently.
                        binding.getRoot().setOnClickListener(new View.OnClickListener() {

                            private ClickDebouncer debouncer = new ClickDebouncer();

                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                if (debouncer.isValidClick(v)) {
                                    // dismiss() runs before the listener is told, and a null listener
                                    // just means the choice is not reported.
                                    FormRiskSelectDialog.this.dismiss();
                                    if (FormRiskSelectDialog.this.listener != null) {
                                        FormRiskSelectDialog.this.listener.onSelect(tbStyle);
                                    }
                                }
                                // Tracking sits outside the debounce check, so repeat taps that
                                // are ignored are still recorded.
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.binding = (FormItemTbStyleBinding) binding;
                    }
                };
            }
        });
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // clear() then addAll() leaves the adapter holding exactly the wrapped styles in list
        // order; for example, three styles give three rows. notifyDataSetChanged() then redraws
        // them.
        adapter.getItems().clear();
        adapter.getItems().addAll(ItemModel.wrapList(tbStyleList));
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.form_dialog_select_risk_type;
    }

    /**
     * The list is kept by reference, not copied, so it must hold its final contents by the time
     * onCreate() runs.
     */
    public void setTbStyleList(List<FormTbStyle> tbStyleList) {
        this.tbStyleList = tbStyleList;
    }

    public void setListener(TbStyleSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Receives one style per accepted row tap. A presenter click closes the popup without calling
     * it.
     */
    public interface TbStyleSelectListener {
        void onSelect(FormTbStyle tbStyle);
    }
}
