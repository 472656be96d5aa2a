/*
 * Single-choice vertical list of FindSchoolBean rows, each showing area and school names with a
 * chosen or unchosen icon. A tap calls selectPosition, which keeps at most one bean chosen through
 * taps, records it in selectedPosition and repaints only the old and new rows. It then passes the
 * bean to clickListener. setData appends or replaces the list, and getSelected returns the bean at
 * selectedPosition. The icon follows each bean's chosen flag, so the flag and selectedPosition
 * stay in step only when changes go through selectPosition.
 */
package com.prinetra.university.common_work.adapter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.library_ui_optimize.ClickDebouncer;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.FindSchoolBean;
import com.prinetra.university.common_work.binding.FindEditSchoolItemBinding;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class FindSchoolAdapter extends MultiTypeAdapter {

    private OnItemClickListener<FindSchoolBean> clickListener;
    /**
     * -1 means nothing chosen; otherwise it is an index into getItems whose bean has chosen set to
     * true.
     */
    private int selectedPosition = -1;

    public static FindSchoolAdapter setup(RecyclerView mRecyclerView){
        final Context context = mRecyclerView.getContext();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        FindSchoolAdapter adapter = new FindSchoolAdapter();
        mRecyclerView.setAdapter(adapter);
        adapter.setLayoutId(R.layout.find_edit_school_item);
        adapter.setDefaultBinderProvider(new BinderProvider() {
            @Override
            public ItemBinder createBinder() {
                return new ItemBinder() {
                    private FindEditSchoolItemBinding itemBinding;
                    private ClickDebouncer debouncer = new ClickDebouncer();

                    @Override
                    public void prepare(List<ItemModel> items, ItemModel item, int position) {
                        super.prepare(items, item, position);
                        // Items must hold FindSchoolBean, or this cast throws.
                        FindSchoolBean data = (FindSchoolBean) item.getData();
                        // A new listener is set on each bind so it holds this row's position and
                        // bean.
                        itemBinding.getRoot().setOnClickListener(v -> {
                            ((FindSchoolAdapter) adapter).selectPosition(position);
                            if (((FindSchoolAdapter) adapter).clickListener != null) {
                                ((FindSchoolAdapter) adapter).clickListener.onClick(data);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                        // The subtitle shows the school name and the title shows the area name.
                        itemBinding.subtitleText.setText(data.getSchoolName());
                        itemBinding.titleText.setText(data.getAreaName());

                        // The icon reads the bean's chosen flag, not selectedPosition.
                        if (data.isChosen()){
                            itemBinding.iconView.setImageResource(R.drawable.find_select_icon_selected_single);
                        } else {
                            itemBinding.iconView.setImageResource(R.drawable.find_select_icon_unselected_single);
                        }
                    }

                    @Override
                    public void setBinding(ViewDataBinding binding) {
                        itemBinding = (FindEditSchoolItemBinding) binding;
                    }
                };
            }
        });
        return adapter;
    }

    /**
     * Example: with row 2 chosen, a tap on row 5 unchooses bean 2 and repaints row 2, then chooses
     * bean 5, repaints row 5 and stores 5. Tapping the chosen row returns early, so a tap never
     * clears the selection.
     */
    private void selectPosition(int position){
        if (selectedPosition == position){
            return;
        }
        List<ItemModel> items = getItems();
        // With -1 there is no earlier row to clear.
        if (selectedPosition != -1) {
            ((FindSchoolBean)items.get(selectedPosition).getData()).setChosen(false);
            notifyItemChanged(selectedPosition);
        }
        ((FindSchoolBean)items.get(position).getData()).setChosen(true);
        notifyItemChanged(position);
        selectedPosition = position;
    }

    /**
     * Returns null when nothing is chosen, otherwise the bean at selectedPosition.
     */
    public FindSchoolBean getSelected(){
        if (selectedPosition == -1){
            return null;
        } else {
            return (FindSchoolBean) getItems().get(selectedPosition).getData();
        }
    }

    public void setClickListener(OnItemClickListener<FindSchoolBean> clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Only stores the index; chosen flags and icons are left as they are.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    /**
     * isRefresh true replaces the list and false appends to it; selectedPosition is kept either
     * way.
     */
    public void setData(List<FindSchoolBean> data, boolean isRefresh) {
        if (isRefresh) {
            getItems().clear();
        }
        getItems().addAll(ItemModel.wrapList(data));
        notifyDataSetChanged();
    }
}
