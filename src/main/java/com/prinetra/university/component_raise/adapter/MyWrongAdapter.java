/*
 * Shows subjects in a two-column grid, each cell with an icon, the subject name and its error
 * total. A tap opens the wrong-question list for that subject. The click listener is attached once
 * per binding in setBinding, while prepare refreshes the texts on every bind. updateList either
 * replaces the subjects or appends to them.
 */
package com.prinetra.university.component_raise.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.bean.Subject;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.prinetra.university.common_work.util.CommonUtils2;
import com.prinetra.university.component_raise.R;
import com.prinetra.university.component_raise.activity.RaiseWrongListActivity;
import com.prinetra.university.component_raise.binding.ItemMyWrongBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class MyWrongAdapter extends MultiTypeAdapter {

    public static void setupMyWrong(final RecyclerView recyclerView){
        final MyWrongAdapter adapter = new MyWrongAdapter();
        adapter.setLayoutId(R.layout.raise_item_my_wrong);
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private ItemMyWrongBinding binding;

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        this.binding = (ItemMyWrongBinding) binding;
                        // Attached once per binding rather than on every prepare, so the same
                        // listener serves every item this cell shows.
                        this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                            private ClickDebouncer debouncer = new ClickDebouncer();
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                if (debouncer.isValidClick(v)) {
                                    // Reads the binder's inherited item field when tapped, not a
                                    // value captured at bind time.
                                    Subject subject = (Subject) item.getData();
                                    // Only the subject id is passed on to the list screen.
                                    RaiseWrongListActivity.goHere(v.getContext(),subject.getSubjectId());
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        final Subject subject = (Subject) item.getData();
                        // getIcon() is used directly as a drawable resource id.
                        binding.iconView.setImageResource(subject.getIcon());
                        // numText receives the subject name and titleText the error count.
                        binding.numText.setText(subject.getSubjectName());
                        // The error total goes through str2Int and back to a string, so "12" is
                        // shown as 12.
                        binding.titleText.setText(String.valueOf(DataUtils.str2Int(subject.getErrorTotals())));
                    }
                };
            }
        });

        // Two columns, with dimen_30 spacing in two decoration slots and no fill.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));
        int margin1 = CommonUtils2.getDimensionPixelSize2(R.dimen.dimen_30);
        recyclerView.addItemDecoration(new SpacingItemDecoration(0,0,margin1,margin1, null));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Pass true to replace the list or false to append a page. For example, 10 shown items plus 10
     * more with clear false gives 20. The whole grid redraws either way.
     */
    public void updateList(List<Subject> list, boolean clear) {
        if (clear) getItems().clear();
        getItems().addAll(ItemModel.wrapList(list));
        notifyDataSetChanged();
    }
}
