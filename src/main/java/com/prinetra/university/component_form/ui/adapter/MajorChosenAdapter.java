/*
 * Lists chosen majors by name, one row each, with an icon whose tap hands that row's
 * FormEnjoyMajorBean to an OnItemClickListener. setupAdapter builds the adapter with an inline
 * binder provider, adds a spacing decoration and a vertical layout manager, then attaches it.
 * setMajors replaces the whole list.
 */
package com.prinetra.university.component_form.ui.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.bean.FormEnjoyMajorBean;
import com.prinetra.university.component_form.binding.ChosenUnivDialogItemBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.decoration.ColorSideDrawer;

import java.util.List;

public class MajorChosenAdapter extends MultiTypeAdapter {

    /**
     * listener may be null, in which case icon taps do nothing.
     */
    public static void setupAdapter(RecyclerView recyclerView, OnItemClickListener<FormEnjoyMajorBean> listener) {
        MultiTypeAdapter adapter = new MajorChosenAdapter();
        adapter.setLayoutId(R.layout.form_item_dialog_chosen_univ);
        adapter.setDefaultBinderProvider(new BinderProvider() {

            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private ChosenUnivDialogItemBinding binding;

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        FormEnjoyMajorBean bean = (FormEnjoyMajorBean) item.getData();
                        binding.tvName.setText(bean.getMajor());
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.binding = (ChosenUnivDialogItemBinding) binding;
                        // Set once per binding rather than on every bind, so the debouncer lasts
                        // as long as the view.
                        this.binding.iconView.setOnClickListener(new View.OnClickListener() {
                            private ClickDebouncer debouncer = new ClickDebouncer();

                            @Override
                            public void onClick(View v) {
                                // Acts only when the debouncer accepts the click.
                                if (debouncer.isValidClick(v)) {
                                    // Reads item, the binder's current field, at click time, so a
                                    // recycled row reports the major it now shows.
                                    FormEnjoyMajorBean bean = (FormEnjoyMajorBean) item.getData();
                                    if (null != listener) {
                                        listener.onClick(bean);
                                    }
                                }
                            }
                        });
                    }
                };
            }
        });
        // Spacing is built from dimen_1 with a ColorSideDrawer in color_eeeeee.
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, 0, CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_1), new ColorSideDrawer(ColorUtils.getColor(R.color.color_eeeeee))));
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Replaces the whole item list with the wrapped majors rather than appending, then redraws
     * every row.
     */
    public void setMajors(List<FormEnjoyMajorBean> majors) {
        setItems(ItemModel.wrapList(majors));
        notifyDataSetChanged();
    }
}
