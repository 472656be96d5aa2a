package com.prinetra.university.common_work.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.databinding.bindingAdapter.ItemModel;
import com.prinetra.university.common_work.databinding.bindingAdapter.MultiTypeAdapter;
import com.tornetec.besttimer.pluginwidget.view.recyclerview.adapter.OnItemClickListener;

import java.util.List;

/**
 * Univ search results with keyword matches coloured in the name. The fields are package-private so
 * UnivViewHolder and ItemClickListener can read them directly.
 */
public class UnivHighlightAdapter extends MultiTypeAdapter {
    String keyword;
    OnItemClickListener<Univ> clickListener;

    public static void setup(RecyclerView mRecyclerView) {
        setupWithHighlight(mRecyclerView, false);
    }

    /**
     * When hideKeyword is true, every bind passes an empty string instead of the keyword.
     */
    public static void setupWithHighlight(RecyclerView mRecyclerView, boolean hideKeyword) {
        UnivHighlightAdapter adapter = new UnivHighlightAdapter();
        adapter.setLayoutId(R.layout.univ_item_search);
        adapter.setDefaultBinderProvider(new ItemFactory(adapter, hideKeyword));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mRecyclerView.getContext()));
        mRecyclerView.setAdapter(adapter);

    }

    public void setClickListener(OnItemClickListener<Univ> clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Does not redraw. The keyword is read at the next bind, so set it before setData.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * If isRefresh is false, the new items are appended to the current ones. The whole list is
     * redrawn either way.
     */
    public void setData(List<Univ> data, boolean isRefresh) {
        if (isRefresh) {
            getItems().clear();
        }
        getItems().addAll(ItemModel.wrapList(data));
        notifyDataSetChanged();
    }

}
