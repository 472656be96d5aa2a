/*
 * Lists MajorName search results in a RecyclerView. Each static setup method builds the adapter,
 * sets the univ_item_search layout and a MajorNameItemFactory, and attaches the adapter with a
 * vertical LinearLayoutManager. Rows read the keyword and the click listener from this adapter
 * when they bind or are tapped, so both can be set after setup.
 */
package com.prinetra.university.common_work.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.MajorName;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;

import java.util.List;

public class MajorNameSearchAdapter extends MultiTypeAdapter {
    OnItemClickListener<MajorName> itemClickListener;
    String keyword;

    public static void setUpRecyclerView(RecyclerView recyclerView) {
        setUpRecyclerViewWithMode(recyclerView, false);
    }

    /**
     * hideKeyword=true shows names without keyword highlighting. setUpRecyclerView passes false.
     */
    public static void setUpRecyclerViewWithMode(RecyclerView recyclerView, boolean hideKeyword) {
        MajorNameSearchAdapter adapter = new MajorNameSearchAdapter();
        adapter.setLayoutId(R.layout.univ_item_search);
        adapter.setDefaultBinderProvider(new MajorNameItemFactory(adapter, hideKeyword));
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
    }

    public void setItemClickListener(OnItemClickListener<MajorName> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * The keyword is only stored here. Rows pick it up on their next bind, so a new keyword shows
     * only after refreshMajorNames or some other rebind.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * clear=true replaces the list and false appends to it: 10 rows plus 5 new names with
     * clear=false gives 15. notifyDataSetChanged then rebinds every row, which also applies the
     * current keyword.
     */
    public void refreshMajorNames(List<MajorName> majorNameList, boolean clear) {
        if (clear) {
            getItems().clear();
        }
        getItems().addAll(ItemModel.wrapList(majorNameList));
        notifyDataSetChanged();
    }
}
