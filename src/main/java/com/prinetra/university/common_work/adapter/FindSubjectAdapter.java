/*
 * Multi-choice vertical list of IdAndName subjects, each showing a name and a selected or
 * unselected icon. A tap flips that bean's selected flag, passes the bean to clickListener and
 * repaints only that row. getSubjects returns every bean in list order, selected or not, so
 * callers check isSelected themselves. setData replaces the whole list, and the initial selection
 * comes from the flags on the given beans.
 */
package com.prinetra.university.common_work.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.binding.FindEditSubjectItemBinding;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class FindSubjectAdapter extends MultiTypeAdapter {

    private OnItemClickListener<IdAndName> clickListener;
    private int selectedPosition = -1;

    public static FindSubjectAdapter setup(RecyclerView mRecyclerView){
        final Context context = mRecyclerView.getContext();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        FindSubjectAdapter adapter = new FindSubjectAdapter();
        mRecyclerView.setAdapter(adapter);
        adapter.setLayoutId(R.layout.find_edit_subject_item);
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private FindEditSubjectItemBinding itemBinding;
                    private ClickDebouncer debouncer = new ClickDebouncer();

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        // Items must hold IdAndName, or this cast throws.
                        IdAndName data = (IdAndName) item.getData();
                        // The listener is set again on each bind so it holds the current position
                        // and bean.
                        itemBinding.getRoot().setOnClickListener(v -> {
                            // Flipped before the listener runs, so an unselected bean reaches the
                            // listener with isSelected() already true.
                            data.setSelected(!data.isSelected());
                            if (((FindSubjectAdapter) adapter).clickListener != null) {
                                ((FindSubjectAdapter) adapter).clickListener.onClick(data);
                            }
                            // Repaints only this row so its icon follows the new flag.
                            adapter.notifyItemChanged(position);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                        itemBinding.subjectName.setText(data.getName());
                        // deleteIcon shows the selected or unselected image, following the bean's
                        // flag.
                        if (data.isSelected()){
                            itemBinding.deleteIcon.setImageResource(R.drawable.find_select_icon_selected_single);
                        } else {
                            itemBinding.deleteIcon.setImageResource(R.drawable.find_select_icon_unselected_single);
                        }
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        itemBinding = (FindEditSubjectItemBinding) binding;
                    }
                };
            }
        });
        return adapter;
    }

    /**
     * Builds a new list on each call, in adapter order; with no items it returns an empty list,
     * not null.
     */
    public List<IdAndName> getSubjects() {
        List<ItemModel> items = getItems();
        if (items.size() > 0) {
            List<IdAndName> result = new ArrayList<>();
            for (ItemModel item : items) {
                result.add((IdAndName) item.getData());
            }
            return result;
        } else {
            return new ArrayList<>();
        }
    }

    public void setClickListener(OnItemClickListener<IdAndName> clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Clears and refills the list, then does a full refresh; the beans keep whatever selected
     * flags they carry.
     */
    public void setData(List<IdAndName> data) {
        getItems().clear();
        getItems().addAll(ItemModel.wrapList(data));
        notifyDataSetChanged();
    }
}
